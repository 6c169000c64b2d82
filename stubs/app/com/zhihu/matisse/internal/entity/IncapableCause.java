// Stand-in for Matisse's IncapableCause (Matisse, the image picker library, is not served).
package com.zhihu.matisse.internal.entity;

/**
 * Why an item cannot be picked, and how to tell the user (toast, dialog or not at all).
 */
public class IncapableCause {

    public static final int TOAST = 0;
    public static final int DIALOG = 1;
    public static final int NONE = 2;

    private final int mForm;
    private final String mMessage;

    public IncapableCause(int form, String message) {
        mForm = form;
        mMessage = message;
    }

    public int getForm() {
        return mForm;
    }

    public String getMessage() {
        return mMessage;
    }
}
