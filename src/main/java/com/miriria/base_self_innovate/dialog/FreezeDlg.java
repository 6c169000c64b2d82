/*
 * An AlertDialog that shows a given hint text with one positive button and no click handler.
 */
package com.miriria.base_self_innovate.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Tells the user the account is frozen; its one button closes it.
 */
public class FreezeDlg extends AlertDialog {

    /**
     * Nothing else is set, so the dialog can also be cancelled with the back key.
     */
    public FreezeDlg(Context context, String hint) {
        super(context);
        setMessage(hint);
        // AlertDialog closes itself after a button click
        setButton(BUTTON_POSITIVE, "确定", (DialogInterface.OnClickListener) null);
    }
}
