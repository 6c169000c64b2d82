/*
 * Shows another user's avatar and the song they are listening to, and lets the viewer follow or
 * unfollow them, like them, and pause or resume the app-wide media player. onCreate fills user and
 * song from the route extras, binds the views, then calls showDetails, which scans the stored
 * follow records to set the initial follow state. focused and focusId mirror one row in the follow
 * table and must change together. playing tracks the shared player only through this screen's
 * toggle.
 */
package com.selrono.quatro.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.stwkdi.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.greendao.gen.FocusDaoDao;
import app.util.JsonUtil;
import com.selrono.quatro.base.Q_BaseApplication;
import com.selrono.quatro.data.FocusDao;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import java.util.List;

@Route(path = "/app/otherlisten")
public class QOtherListenActivity extends BaseActivity {

    @BindView(R.id.img_focus)
    public ImageView img_focus;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.img_head)
    public ImageView img_head;
    @BindView(R.id.tv_song_name)
    public TextView tv_song_name;
    @BindView(R.id.img_status)
    public ImageView img_status;

    @Autowired
    public UserVo user;
    @Autowired
    public String song;

    /**
     * This initializer runs when the activity is constructed, so the application's DAO session
     * must already exist by then.
     */
    public FocusDaoDao focusDao = Q_BaseApplication.getInstance().getDaoSession().getFocusDao();
    /**
     * This holds the database key of this user's follow row and is meaningful only while focused
     * is true; 0 means no row.
     */
    public long focusId = 0L;
    public boolean focused = false;
    
    /**
     * This starts as true whatever the player is actually doing, so the first tap on img_status
     * always pauses.
     */
    public boolean playing = true;

    @OnClick({R.id.img_back, R.id.img_focus, R.id.img_fabulous, R.id.img_status})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.img_focus:
                if (focused){
                    // This deletes the row whose key was found in showDetails or returned by the
                    // insert below.
                    focusDao.deleteByKey(focusId);
                    focusId = 0;
                    img_focus.setImageResource(R.mipmap.icon_focus);
                    focused = false;
                } else {
                    // A null id lets the database assign the key, which insert returns. The user
                    // is stored as JSON text.
                    focusId = focusDao.insert(new FocusDao(null, JsonUtil.toJson(user)));
                    img_focus.setImageResource(R.mipmap.icon_focused);
                    focused = true;
                }
                break;
            case R.id.img_fabulous:
                showToast("给Ta点了一个赞");
                break;
            case R.id.img_status:
                if (playing){
                    playing = false;
                    // The state flag is flipped before the player call, while on resume the icon
                    // is changed before start.
                    Q_BaseApplication.getInstance().getMediaPlayer().pause();
                    img_status.setImageResource(R.mipmap.icon_play);
                } else {
                    playing = true;
                    img_status.setImageResource(R.mipmap.icon_pause);
                    Q_BaseApplication.getInstance().getMediaPlayer().start();
                }
                break;
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_listen);

        // inject must run before showDetails reads user and song. setContentView must precede bind
        // so the bound views exist.
        ARouter.getInstance().inject(this);
        
        ButterKnife.bind(this);
        
        showDetails();
    }

    public final void showDetails(){
        tv_title.setText("");

        // Each stored record is decoded from JSON until one has this user's id, so the cost grows
        // with the number of follows. user must be non-null here.
        List<FocusDao> list = focusDao.queryBuilder().list();
        for (int i = 0; i < list.size(); i++) {
            UserVo vo = JsonUtil.fromJson(list.get(i).getUserVoStr(), UserVo.class);
            // Comparing longValue() compares the numbers. Comparing the Long objects with == could
            // be false even for equal ids.
            if (vo.getUserId().longValue() == user.getUserId().longValue()){
                focused = true;
                focusId = list.get(i).getId();
                break;
            }
        }
        
        if (focused){
            img_focus.setImageResource(R.mipmap.icon_focused);
        } else {
            img_focus.setImageResource(R.mipmap.icon_focus);
        }

        Glide.with(this).load(user.getFace()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(img_head);

        // A null song still concatenates as "null", giving "在听 null".
        String info = "在听 " + song;
        SpannableString spannableString = new SpannableString(info);
        // Indices 0 to 3 cover the first three characters, the two Chinese characters and the
        // space, so for song "A" only "在听 " gets the opaque color 0xFF0577FE.
        spannableString.setSpan(new ForegroundColorSpan(0xFF0577FE), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_song_name.setText(spannableString);
        
    }
}
