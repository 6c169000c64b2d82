/*
 * Wraps an AlertDialog.Builder: each show call builds and shows a fresh two-button dialog from the
 * stored context and listener.
 */
package com.selrono.quatro.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Asks to confirm the account cancellation; only the confirm button tells the listener.
 */
public class CancellationDlg {
    public Context context;
    public OnConfirmListener listener;

    public interface OnConfirmListener {
        void onConfirm();
    }

    public CancellationDlg(Context context, OnConfirmListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Calling show twice shows two dialogs. The null negative listener only lets that button
     * dismiss the dialog, as AlertDialog does after any button.
     */
    public void show() {
        new AlertDialog.Builder(context)
                .setTitle("注销账号")
                .setMessage("注销后账号将无法登录，确定要注销吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // listener must be non-null, or confirming throws.
                        listener.onConfirm();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
