/*
 * Maps each content kind to the int code stored in a message; getType gives that code, and nothing
 * here converts a code back to a constant.
 */
package lib.core.base.constant;

/**
 * What a chat message carries ({@code MyMessage.contentType}).
 */
public enum ContentType {
    /** Plain text in {@code MyMessage.content}. */
    TEXT(1),
    /** Command: the user's own info changed on the server and must be fetched again. */
    NEED_UPDATE_USER_INFO(2);

    private final int type;

    ContentType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
