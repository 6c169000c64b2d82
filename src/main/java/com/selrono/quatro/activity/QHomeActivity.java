/*
 * Hosts four tab fragments in one container, creating them once and afterwards only hiding and
 * showing them, so each keeps its state. It creates the MediaPlayer the fragments share through
 * Q_BaseApplication and releases it in onDestroy. A broadcast with the action
 * ACTION_SHOW_MESSAGE_RED and a boolean isShow extra toggles the dot on the messages tab.
 */
package com.selrono.quatro.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.stwkdi.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.selrono.quatro.base.Q_BaseApplication;
import com.selrono.quatro.fragment.DynamicFragment;
import com.selrono.quatro.fragment.HomeFragment;
import com.selrono.quatro.fragment.MessageFragment;
import com.selrono.quatro.fragment.MineFragment;

/**
 * Main screen: Home, Dynamic, Message and Mine behind four bottom tabs. Owns the shared
 * MediaPlayer and shows MessageFragment's unread red dot on the messages tab.
 */
@Route(path = "/app/main")
public class QHomeActivity extends com.miriria.base_self_innovate.base_.BaseActivity {

    public static final String ACTION_SHOW_MESSAGE_RED = "com.tongda.tcrl.SHOW_MESSAGE_RED";
    /**
     * Fragment tags by index; index i here, in tabs, in fragments and in newFragment means the
     * same tab.
     */
    private static final String[] TAGS = {"home", "dynamic", "message", "mine"};

    public Fragment[] fragments = new Fragment[4];
    public TextView[] tabs = new TextView[4];
    public View messageRed;
    /**
     * -1 means no tab is shown yet, which makes the first selectTab skip the hide step.
     */
    public int current = -1;

    public BroadcastReceiver messageRedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the extra counts as false and hides the dot.
            messageRed.setVisibility(intent.getBooleanExtra("isShow", false) ? View.VISIBLE : View.GONE);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        setContentView(R.layout.activity_home);
        // The fragments use the shared player from their first onResume on; a prepared song plays.
        MediaPlayer mediaPlayer = new MediaPlayer();
        // Playback starts by itself once a prepare finishes, so callers only set the source and
        // prepare.
        mediaPlayer.setOnPreparedListener(MediaPlayer::start);
        Q_BaseApplication.getInstance().setMediaPlayer(mediaPlayer);

        tabs[0] = findViewById(R.id.tv_tab_home);
        tabs[1] = findViewById(R.id.tv_tab_dynamic);
        tabs[2] = findViewById(R.id.tv_tab_message);
        tabs[3] = findViewById(R.id.tv_tab_mine);
        // Found before the receiver is registered, so onReceive always has the view.
        messageRed = findViewById(R.id.v_message_red);
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(index);
                }
            });
        }

        // After a re-creation the fragment manager already holds the fragments.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Every fragment, new or found by tag, is hidden here; selectTab(0) then shows only the
        // first, so no two overlap after a re-creation.
        for (int i = 0; i < fragments.length; i++) {
            fragments[i] = fm.findFragmentByTag(TAGS[i]);
            if (fragments[i] == null) {
                fragments[i] = newFragment(i);
                transaction.add(R.id.fl_content, fragments[i], TAGS[i]);
            }
            transaction.hide(fragments[i]);
        }
        transaction.commit();
        selectTab(0);

        IntentFilter filter = new IntentFilter(ACTION_SHOW_MESSAGE_RED);
        // From Android 13 the flag form is used, and RECEIVER_NOT_EXPORTED keeps other apps from
        // sending to this receiver; older versions take the two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(messageRedReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(messageRedReceiver, filter);
        }
    }

    /**
     * Any index other than 0 to 2 gives MineFragment.
     */
    public final Fragment newFragment(int index) {
        switch (index) {
            case 0:
                return new HomeFragment();
            case 1:
                return new DynamicFragment();
            case 2:
                return new MessageFragment();
            default:
                return new MineFragment();
        }
    }

    /**
     * Shows the fragment of the tab at index, hides the one shown before and marks the tab.
     */
    public final void selectTab(int index) {
        // Tapping the current tab again does nothing.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
        }
        transaction.show(fragments[index]);
        transaction.commit();
        current = index;
        for (int i = 0; i < tabs.length; i++) {
            // The chosen tab gets one text color, all others another.
            tabs[i].setTextColor(i == index ? 0xFF0577FE : 0xFF999999);
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released and cleared, so later getMediaPlayer calls get null rather than a
        // released player.
        unregisterReceiver(messageRedReceiver);
        MediaPlayer mediaPlayer = Q_BaseApplication.getInstance().getMediaPlayer();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            Q_BaseApplication.getInstance().setMediaPlayer(null);
        }
        super.onDestroy();
    }
}
