/*
 * Serializable label record of an id, a name and two Integer flags, with plain getters and
 * setters.
 */
package com.selrono.quatro.entity;

import java.io.Serializable;

public class QUserLabel implements Serializable {
  /**
   * id
   */
  public int id;

  /**
   * 标签名字
   */
  public String name;

  /**
   * Boxed Integer, so it stays null until set; this class fixes no value that means selected.
   */
  public Integer selected  ; // 标识是否被选中

  public Integer exclusive ;  // 排他性
  public Integer getExclusive() {
    return exclusive;
  }

  public int getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public Integer getSelected() {
    return selected;
  }

  public void setExclusive(Integer exclusive) {
    this.exclusive = exclusive;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setSelected(Integer selected) {
    this.selected = selected;
  }
}
