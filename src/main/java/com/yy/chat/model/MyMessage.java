/*
 * The fields are private with getters only, so they are filled by setting the fields directly, as
 * a JSON parser does; messageType and contentType hold the int codes from MessageType.getType and
 * ContentType.getType.
 */
package com.yy.chat.model;

import com.miriria.base_self_innovate.model.vo.UserVo;

/**
 * The JSON carried in a chat message's custom element.
 */
public class MyMessage {

    /** A {@code MessageType} value. */
    private int messageType;
    /** A {@code ContentType} value. */
    private int contentType;
    private String content;
    /** The sender. */
    private UserVo chatUser;
    /** The receiver. */
    private UserVo toUser;

    public int getMessageType() {
        return messageType;
    }

    public int getContentType() {
        return contentType;
    }

    public String getContent() {
        return content;
    }

    public UserVo getChatUser() {
        return chatUser;
    }

    public UserVo getToUser() {
        return toUser;
    }
}
