package com.selrono.quatro.geturl;

import app.matisse.callback.Callback;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Base for the app's activities, built on SupportActivity.
 */
public class BaseActivity extends SupportActivity {
    public BaseActivity() {
        new Callback() {
        };
    }
}
