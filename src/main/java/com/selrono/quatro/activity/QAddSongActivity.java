/*
 * Song picker: fills a list from MediaHelper.getSongList, and a tap on a row reads the kept songs
 * from SongPrefs as JSON, appends the tapped one, writes the JSON back and closes.
 */
package com.selrono.quatro.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.stwkdi.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.selrono.quatro.adapter.Q_SongListAdapter;
import com.selrono.quatro.entity.QSongEntity;

import app.util.JsonUtil;
import app.util.MediaHelper;
import app.util.SongPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the song catalogue; a tapped song is appended to the kept songs that QMySongActivity
 * shows, and the screen closes.
 */
@Route(path = "/app/addsong")
public class QAddSongActivity extends BaseActivity {

    /**
     * Backs the adapter; the positions handed to the listener index into it.
     */
    public ArrayList<QSongEntity> catalogue = new ArrayList<>();
    public Q_SongListAdapter songAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_song);
        ((TextView) findViewById(R.id.tv_title)).setText("添加歌曲");
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Filled once before the adapter is built, so the adapter sees the whole catalogue from
        // the start.
        catalogue.addAll(MediaHelper.getSongList());
        // Both tap targets of a row add its song.
        songAdapter = new Q_SongListAdapter(this, catalogue, new Q_SongListAdapter.SongActionListener() {
            @Override
            public void onItemClick(int position) {
                addSong(catalogue.get(position));
            }

            @Override
            public void onMoreClick(int position) {
                addSong(catalogue.get(position));
            }
        });
        RecyclerView rlv = findViewById(R.id.rlv);
        rlv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlv.setAdapter(songAdapter);
    }

    /**
     * Appends the song to the kept list and writes the whole list back.
     */
    public final void addSong(QSongEntity song) {
        // The parsed list is wrapped in a new ArrayList so add works on whatever list parseList
        // returns.
        List<QSongEntity> songs = new ArrayList<>(JsonUtil.parseList(SongPrefs.getSongData(), QSongEntity.class));
        // Nothing checks for duplicates: with songs A and B kept, tapping A again writes the list
        // A, B, A.
        songs.add(song);
        SongPrefs.setSongData(JsonUtil.toJson(songs));
        showToast("已添加 " + song.getName());
        // Closing returns to the screen that opened the picker.
        finish();
    }
}
