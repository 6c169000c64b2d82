package com.selrono.quatro.entity;

import java.io.Serializable;

/**
 * The topic a post belongs to, carried inside CircleListRespone.
 */
public class TopicVo implements Serializable {
  /**
   * 话题id
   */
  public long id;

  /**
   * 话题名字
   */
  public String name;
}
