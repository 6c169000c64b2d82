package com.miriria.base_self_innovate.base_;

import android.app.Application;

/**
 * Application base of the app; Q_BaseApplication builds on it.
 */
public class BaseApplication extends Application {
}
