/*
 * Serializable holder for one feed entry: a post, the user record of its author, a topic and the
 * post's attached resources, each read and written through plain accessors.
 */
package com.selrono.quatro.entity;

import com.miriria.base_self_innovate.model.vo.UserVo;

import java.io.Serializable;
import java.util.List;

public class CircleListRespone implements Serializable {
  public CircleVo circleVo;
  public UserVo userVo;
  public TopicVo topicVo;
  /**
   * Must not be null for a row shown in the feed, because the adapter calls isEmpty on it and
   * loads the first element's url as the post image.
   */
  public List<CircleResourceVo> circleResourceVos;

  public List<CircleResourceVo> getCircleResourceVos() {
    return circleResourceVos;
  }

  public CircleVo getCircleVo() {
    return circleVo;
  }

  public TopicVo getTopicVo() {
    return topicVo;
  }

  public UserVo getUserVo() {
    return userVo;
  }

  public void setCircleResourceVos(List<CircleResourceVo> circleResourceVos) {
    this.circleResourceVos = circleResourceVos;
  }

  public void setCircleVo(CircleVo circleVo) {
    this.circleVo = circleVo;
  }

  public void setTopicVo(TopicVo topicVo) {
    this.topicVo = topicVo;
  }

  public void setUserVo(UserVo userVo) {
    this.userVo = userVo;
  }
}
