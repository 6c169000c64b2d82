/*
 * Serializable post record that keeps its ids, text, counts, type and level as public fields, with
 * a matching getter and setter for each. No method derives one field from another. Numeric counts
 * and their display strings (likes and likesStr, comments and commentsStr, createTime and timeStr)
 * are set independently, and nothing here keeps them in step.
 */
package com.selrono.quatro.entity;

import java.io.Serializable;

public class CircleVo implements Serializable {
  /**
   * id
   */
  public long id;

  /**
   * Stored as a raw long with no unit check or conversion in this class; the text shown for it
   * comes from timeStr instead.
   */
  public long createTime;

  /**
   * 用户id
   */
  public long userId;

  /**
   * 时间的描述
   */
  public String timeStr;

  /**
   * 微头条的内容
   */
  public String content;

  /**
   * 点赞数
   */
  public long likes;
  /**
   * 点赞数字符串
   */
  public String likesStr;


  /**
   * 评论数
   */
  public long comments;
  /**
   * 评论数字符串
   */
  public String commentsStr;

  /**
   * 友友圈类型
   */
  public int resourceType;

  /**
   * 友友圈级别
   */
  public Integer circleLevel;
  /**
   * Free text set apart from circleLevel; no code here fills one from the other.
   */
  public String circleLevelDesc;

  /**
   * Returns the boxed Integer as stored, so it is null until setCircleLevel is called, and
   * unboxing that null into an int would throw.
   */
  public Integer getCircleLevel() {
    return circleLevel;
  }

  public String getCircleLevelDesc() {
    return circleLevelDesc;
  }

  public long getComments() {
    return comments;
  }

  public String getCommentsStr() {
    return commentsStr;
  }

  public String getContent() {
    return content;
  }

  public long getCreateTime() {
    return createTime;
  }

  public long getId() {
    return id;
  }

  public long getLikes() {
    return likes;
  }

  public String getLikesStr() {
    return likesStr;
  }

  public int getResourceType() {
    return resourceType;
  }

  /**
   * The feed adapter shows this string as the post time in each row.
   */
  public String getTimeStr() {
    return timeStr;
  }

  public long getUserId() {
    return userId;
  }

  public void setCircleLevel(Integer circleLevel) {
    this.circleLevel = circleLevel;
  }

  public void setCircleLevelDesc(String circleLevelDesc) {
    this.circleLevelDesc = circleLevelDesc;
  }

  public void setComments(long comments) {
    this.comments = comments;
  }

  public void setCommentsStr(String commentsStr) {
    this.commentsStr = commentsStr;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setCreateTime(long createTime) {
    this.createTime = createTime;
  }

  public void setId(long id) {
    this.id = id;
  }

  public void setLikes(long likes) {
    this.likes = likes;
  }

  public void setLikesStr(String likesStr) {
    this.likesStr = likesStr;
  }

  public void setResourceType(int resourceType) {
    this.resourceType = resourceType;
  }

  public void setTimeStr(String timeStr) {
    this.timeStr = timeStr;
  }

  public void setUserId(long userId) {
    this.userId = userId;
  }
}
