/*
 * greenDAO entity for one stored chat bubble between userId and toUserId; type uses the same 1
 * text, 2 image split that Q_ConversationAdapter reads from QConversationEntity.
 */
package com.selrono.quatro.data;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One chat bubble of the local chat: sender, receiver, its text or image path, and its type (1 text, 2 image).
 */
@Entity
public class ConversationDao {
    /**
     * Null on a new bubble; greenDAO assigns it on insert.
     */
    @Id
    private Long id;
    /**
     * Boxed, so sender and receiver may be null unless set.
     */
    private Long userId;
    private Long toUserId;
    private String contentStr;
    /**
     * A byte, so callers cast int literals, for example (byte) 2 for an image.
     */
    private byte type;

    /**
     * Fills every column at once.
     */
    public ConversationDao(Long id, Long userId, Long toUserId, String contentStr, byte type) {
        this.id = id;
        this.userId = userId;
        this.toUserId = toUserId;
        this.contentStr = contentStr;
        this.type = type;
    }

    public ConversationDao() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getToUserId() {
        return this.toUserId;
    }

    public void setToUserId(Long toUserId) {
        this.toUserId = toUserId;
    }

    public String getContentStr() {
        return this.contentStr;
    }

    public void setContentStr(String contentStr) {
        this.contentStr = contentStr;
    }

    public byte getType() {
        return this.type;
    }

    public void setType(byte type) {
        this.type = type;
    }
}
