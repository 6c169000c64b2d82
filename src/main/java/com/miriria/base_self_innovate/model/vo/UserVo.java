/*
 * Plain data object for one user; being Serializable lets it travel in an Intent or Bundle, so
 * every field type must stay serializable.
 */
package com.miriria.base_self_innovate.model.vo;

import java.io.Serializable;

/**
 * A user as the server sends it. Travels as a serializable extra between screens.
 */
public class UserVo implements Serializable {
    /**
     * Boxed, so it can be null when absent, unlike vip and vipEndTime, which default to 0.
     */
    public Long userId;
    public String face;
    public String nick;
    public String imId;
    /**
     * 1 male, 2 female.
     */
    public Integer sex;
    /**
     * 签名
     */
    public String sing;
    /**
     * 0 when the user is not a VIP.
     */
    public int vip;
    public long vipEndTime;

    public Long getUserId() {
        return userId;
    }

    /**
     * The only setter; the other fields are written directly.
     */
    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getFace() {
        return face;
    }

    public String getNick() {
        return nick;
    }

    public String getImId() {
        return imId;
    }

    public Integer getSex() {
        return sex;
    }

    public String getSing() {
        return sing;
    }

    public int getVip() {
        return vip;
    }

    public long getVipEndTime() {
        return vipEndTime;
    }
}
