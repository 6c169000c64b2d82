/*
 * A mutable bean whose fields all have getters and setters and none is checked, so formatting the
 * time and loading the face are left to whoever displays the row.
 */
package com.selrono.quatro.entity;

/**
 * One row of the local chat list: the partner's name and face, the last message and its time.
 */
public class QConversationListEntity {

    /**
     * Strings start null and time starts at 0 until a setter runs.
     */
    public String toUserName;
    public String faceStr;
    public String lastMessage;
    /**
     * Milliseconds since the epoch.
     */
    public long time;

    public String getToUserName() {
        return toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public String getFaceStr() {
        return faceStr;
    }

    public void setFaceStr(String faceStr) {
        this.faceStr = faceStr;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
