/*
 * Both fields are public and set by the only constructor; nothing here checks that type and
 * content agree.
 */
package com.selrono.quatro.entity;

/**
 * One bubble of the local chat: its text, or for an image the image's Uri string.
 */
public class QConversationEntity {

    public String content;
    /**
     * 1 text, 2 image.
     */
    public byte type;

    /**
     * Any byte is stored as given, not just 1 or 2.
     */
    public QConversationEntity(String content, byte type) {
        this.content = content;
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public byte getType() {
        return type;
    }
}
