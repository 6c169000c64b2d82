/*
 * Serializable so it can travel with its enclosing post object; one plain field with a getter.
 */
package com.selrono.quatro.entity;

import java.io.Serializable;

/**
 * A resource (image) attached to a post, carried inside CircleListRespone.
 */
public class CircleResourceVo implements Serializable {
  /**
   * 资源地址
   */
  public String url;

  public String getUrl() {
    return url;
  }
}
