/*
 * Process-wide Application that starts the analytics and routing SDKs and the preference helper,
 * then opens the greenDAO database. onCreate runs initSdks before initDatabase. The static
 * instance and the session fields stay null until those calls have run, so getInstance and
 * getDaoSession work only after the application has started.
 */
package com.selrono.quatro.base;

import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.tendcloud.tenddata.TCAgent;

import app.dao.DaoMaster;
import app.dao.DaoSession;
import app.util.SpHelper;

public class Q_BaseApplication extends BaseApplication {

    public static Q_BaseApplication instance;
    /**
     * No player is created here. The field holds whatever setMediaPlayer last stored and is null
     * until then.
     */
    public MediaPlayer mediaPlayer;

    public DaoMaster.DevOpenHelper dbHelper;
    public SQLiteDatabase database;
    public DaoSession daoSession;
    public DaoMaster daoMaster;

    private void initSdks() {
        instance = this;
        TCAgent.LOG_ON = true;
        TCAgent.init( this );
        TCAgent.setReportUncaughtExceptions( true );

        ARouter.openLog();
        ARouter.openDebug();
        ARouter.init(this);
        SpHelper.getInstance().init( this );
    }

    public static Q_BaseApplication getInstance() {
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public void setMediaPlayer(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    public final void initDatabase() {
        // Opens or creates the database file named notes-db. getWritableDatabase runs on the
        // calling thread, which during onCreate is the main thread.
        dbHelper = new DaoMaster.DevOpenHelper(this, "notes-db", null );
        database = dbHelper.getWritableDatabase();
        daoMaster = new DaoMaster(database);
        daoSession = daoMaster.newSession();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initSdks();
        initDatabase();
    }
}
