/*
 * Builds a new AlertDialog from the stored fields on every show call, so changing title or content
 * afterwards affects only the next show.
 */
package com.selrono.quatro.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Shows the complaint title and content; the copy button hands the content to the listener and
 * closes the dialog.
 */
public class ComplaintDlg {
    public Context context;
    public String title;
    public String content;
    public OnCopyListener listener;

    public interface OnCopyListener {
        void onCopy(String copy);
    }

    public ComplaintDlg(Context context, String title, String content, OnCopyListener listener) {
        this.context = context;
        this.title = title;
        this.content = content;
        this.listener = listener;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton("复制", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // listener must be non-null by the time the button is tapped; it receives
                        // content as it is at that moment, not as it was when show ran.
                        listener.onCopy(content);
                    }
                })
                .show();
    }
}
