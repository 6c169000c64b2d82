/*
 * Rows are built whole by the constructor; status is the only field with a setter, so following or
 * unfollowing updates the row in place while name, face, id and JSON stay as built.
 */
package com.selrono.quatro.entity;

/**
 * A followed user as the follow list shows it. userVoString is the user's full JSON.
 */
public class QFocusEntity {

    public String userFace;
    public String userName;
    /**
     * Boxed Long, so it can be null, and unboxing a null into a long throws.
     */
    public Long userId;
    /**
     * 1 followed, 0 not followed.
     */
    public byte status;
    public String userVoString;

    public QFocusEntity(String userFace, String userName, Long userId, byte status, String userVoString) {
        this.userFace = userFace;
        this.userName = userName;
        this.userId = userId;
        this.status = status;
        this.userVoString = userVoString;
    }

    public String getUserFace() {
        return userFace;
    }

    public String getUserName() {
        return userName;
    }

    public Long getUserId() {
        return userId;
    }

    public byte getStatus() {
        return status;
    }

    public void setStatus(byte status) {
        this.status = status;
    }

    public String getUserVoString() {
        return userVoString;
    }
}
