/*
 * Base activity that keeps each live instance registered with ExitManager and gives subclasses
 * toast, soft-keyboard and runtime-permission helpers.
 */
package com.selrono.quatro.activity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.base.app.util.ExitManager;
import com.base.app.util.ToastUtils;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Base for the app's activities, built on SupportActivity.
 */
public class BaseActivity extends SupportActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the removal in onDestroy, so ExitManager holds this activity only while it
        // is alive.
        ExitManager.getInstance().add(this);
    }

    @Override
    protected void onDestroy() {
        ExitManager.getInstance().remove(this);
        super.onDestroy();
    }

    public void showToast(String msg) {
        ToastUtils.show(this, msg);
    }

    /**
     * Hides the soft keyboard of whichever view has the focus, if any.
     */
    public void hideKeyboardFromFocus() {
        View focus = getCurrentFocus();
        // getCurrentFocus returns null when nothing in the window has focus, so the hide call is
        // skipped.
        if (focus != null) {
            hideKeyboard(focus);
        }
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Focuses the view and opens the soft keyboard for it.
     */
    public void showKeyboard(View view) {
        // Focus is requested first so the view is the input target when the keyboard opens.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * An empty array returns true because no entry fails; {GRANTED, DENIED} returns false at the
     * second entry.
     */
    public boolean allGranted(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
