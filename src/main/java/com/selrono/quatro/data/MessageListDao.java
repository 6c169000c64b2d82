/*
 * greenDAO entity for one row of the local chat list: who the partner is, copies of the partner's
 * avatar and name, and the latest message text with its time.
 */
package com.selrono.quatro.data;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * The summary row of one local chat: the partner, the last message and its time.
 */
@Entity
public class MessageListDao {
    /**
     * Null until greenDAO assigns it on insert.
     */
    @Id
    private Long id;
    private Long toUserId;
    /**
     * faceStr and toUserName are stored copies, so the row can be drawn without loading the
     * partner.
     */
    private String faceStr;
    private String toUserName;
    private String lastMessage;
    /**
     * Primitive long, 0 until set.
     */
    private long time;

    /**
     * Fills all six columns in one call; the empty constructor leaves them to the setters.
     */
    public MessageListDao(Long id, Long toUserId, String faceStr, String toUserName, String lastMessage, long time) {
        this.id = id;
        this.toUserId = toUserId;
        this.faceStr = faceStr;
        this.toUserName = toUserName;
        this.lastMessage = lastMessage;
        this.time = time;
    }

    public MessageListDao() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getToUserId() {
        return this.toUserId;
    }

    public void setToUserId(Long toUserId) {
        this.toUserId = toUserId;
    }

    public String getFaceStr() {
        return this.faceStr;
    }

    public void setFaceStr(String faceStr) {
        this.faceStr = faceStr;
    }

    public String getToUserName() {
        return this.toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public String getLastMessage() {
        return this.lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
