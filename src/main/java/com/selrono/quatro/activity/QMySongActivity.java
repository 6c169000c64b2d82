/*
 * Lists the songs stored in SongPrefs. Tapping a row plays that song through the application's
 * shared media player, and the more button opens a pop-up menu that deletes it. onCreate binds the
 * views and builds the adapter over songList; onResume fills the list. dispatchTouchEvent records
 * where the last touch went down, and the pop-up menu is anchored there.
 */
package com.selrono.quatro.activity;

import android.graphics.Point;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.stwkdi.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrono.quatro.adapter.Q_SongListAdapter;
import com.selrono.quatro.base.Q_BaseApplication;
import com.selrono.quatro.entity.QSongEntity;
import com.selrono.quatro.view.Q_MyFloadMenu;

import app.util.UserPrefs;
import app.util.JsonUtil;
import app.util.DensityUtil;
import app.util.SongPrefs;

import java.io.IOException;
import java.util.ArrayList;

@Route(path = "/app/mysong")
public class QMySongActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.img_right)
    public ImageView img_right;
    @BindView(R.id.rlv)
    public RecyclerView rlv;
    /**
     * Holds the raw screen coordinates of the latest ACTION_DOWN. It is updated before any child
     * view handles the touch, so a row's more button sees the point where it was pressed.
     */
    public Point touchPoint = new Point();
    public ArrayList<QSongEntity> songList = new ArrayList<>();
    public Q_SongListAdapter songAdapter;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            touchPoint.x = (int) ev.getRawX();
            touchPoint.y = (int) ev.getRawY();
        }
        // The event is passed on unchanged, because recording the point never consumes it.
        return super.dispatchTouchEvent(ev);
    }

    @OnClick({R.id.img_back, R.id.img_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_right:
                ARouter.getInstance().build("/app/addsong").navigation(this);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_song);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume, not just in onCreate, picks up changes made while this screen
        // was hidden, such as a song added on the add-song route.
        loadSongList();
    }

    public final void loadSongList() {
        // Clearing first keeps repeated resumes from appending duplicate rows. The list object
        // itself is kept because the adapter holds a reference to it.
        songList.clear();
        songList.addAll(JsonUtil.parseList(SongPrefs.getSongData(), QSongEntity.class));
        songAdapter.notifyDataSetChanged();
    }

    public final void initView() {
        tv_title.setText("我添加的歌曲");
        img_right.setVisibility(View.VISIBLE);
        img_right.setImageResource(R.mipmap.icon_add_song);
        songAdapter = new Q_SongListAdapter(this, songList, new Q_SongListAdapter.SongActionListener() {
            @Override
            public void onItemClick(int position) {
                QSongEntity songEntity = songList.get(position);
                try {
                    // The song id sits between "song/" and the next "/" of the share link
                    int first = songEntity.getSongUrl().indexOf("song/") + 5;
                    // Example: for "x/song/12345/y", first lands on "1", last on the following
                    // "/", and songId is "12345". If no "/" follows, the id runs to the end of the
                    // link.
                    int last = songEntity.getSongUrl().indexOf("/", first);
                    if (last < 0) last = songEntity.getSongUrl().length();
                    String songId = songEntity.getSongUrl().substring(first, last);
                    // The extracted id goes into the outer media URL with an .mp3 suffix; for
                    // example, songId "12345" ends the query as id=12345.mp3.
                    String url = "http://music.163.com/song/media/outer/url?id=" + songId + ".mp3";
                    // The player is shared through the application and may hold a previous song.
                    // It is reset before a new source is set. prepareAsync() prepares off this
                    // thread, and the player starts once prepared.
                    Q_BaseApplication.getInstance().getMediaPlayer().reset();
                    Q_BaseApplication.getInstance().getMediaPlayer().setDataSource(url);
                    Q_BaseApplication.getInstance().getMediaPlayer().prepareAsync();
                    // The song name is stored only after the source is taken.
                    UserPrefs.setSongName(songEntity.getName());
                } catch (IOException e) {
                    // setDataSource may throw IOException, which is only logged. After a failed
                    // tap the player is left reset and the stored song name is unchanged.
                    e.printStackTrace();
                }
            }

            @Override
            public void onMoreClick(final int position) {
                Q_MyFloadMenu myFloadMenu = new Q_MyFloadMenu(QMySongActivity.this);
                // The menu has a single entry, and its size argument is 50dp converted to pixels
                // for this screen's density.
                myFloadMenu.items(DensityUtil.dp2px(QMySongActivity.this, 50.0F), new String[]{"删除"});
                myFloadMenu.setOnItemClickListener(new Q_MyFloadMenu.OnItemClickListener() {
                    @Override
                    public void onClick(View menu, int which) {
                        // position was captured when the more button was pressed. The row at that
                        // index is removed, the adapter is refreshed, and the remaining list is
                        // saved back as JSON so the next loadSongList sees the deletion.
                        songList.remove(position);
                        songAdapter.notifyDataSetChanged();
                        SongPrefs.setSongData(JsonUtil.toJson(songList));
                    }
                });
                // The menu opens at touchPoint, the press that opened it.
                myFloadMenu.show(touchPoint);
            }
        });

        rlv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlv.setAdapter(songAdapter);
    }
}
