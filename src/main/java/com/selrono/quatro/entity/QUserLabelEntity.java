/*
 * Serializable label record with the same fields and accessors as QUserLabel, kept as its own type
 * with no conversion between the two.
 */
package com.selrono.quatro.entity;

import java.io.Serializable;

public class QUserLabelEntity implements Serializable {
    /**
     * id
     */
    public int id;

    /**
     * 标签名字
     */
    public String name;

    public Integer selected  ; // 标识是否被选中

    /**
     * Boxed Integer, null until setExclusive is called; no code here reads it to restrict other
     * labels.
     */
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
