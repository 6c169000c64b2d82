package com.miriria.base_self_innovate.base_;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.base.app.util.ExitManager;
import com.base.app.util.ToastUtils;

/**
 * Base of the screens that host the main tabs and of the settings screen.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
     * Gives the status bar the title bar's colour.
     */
    protected void initStatusBar() {
        getWindow().setStatusBarColor(Color.parseColor("#0577FE"));
    }
}
