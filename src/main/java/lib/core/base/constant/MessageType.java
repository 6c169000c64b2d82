/*
 * Same pattern as ContentType: each constant carries the int written to messageType, read back
 * only through getType.
 */
package lib.core.base.constant;

/**
 * Kind of a chat message ({@code MyMessage.messageType}).
 */
public enum MessageType {
    /** A message between users. */
    CHAT(1),
    /** An instruction to the app, not shown as a message. */
    COMMAND(2);

    private final int type;

    MessageType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
