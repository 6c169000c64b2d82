/*
 * Shows another user's profile, passed in by route extras, and lets the viewer follow or unfollow
 * them, open a chat, or open a report menu. Follow state lives in a local table of FocusDao rows,
 * each holding a user serialized as JSON. loadUserInfo scans that table for the shown user's id to
 * set isFocused and focusId, and the follow button then inserts or deletes by that key. The
 * button's label, color and background are set in two places, which must stay in step.
 */
package com.selrono.quatro.activity;

import android.graphics.Point;
import android.os.Bundle;
import android.view.MotionEvent;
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
import com.selrono.quatro.base.Q_BaseApplication;
import com.selrono.quatro.data.FocusDao;
import com.selrono.quatro.view.Q_MyFloadMenu;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import app.util.MediaHelper;
import app.util.JsonUtil;
import app.util.DensityUtil;
import app.util.DateUtil;

import java.util.List;
import java.util.Random;

@Route(path = "/app/otherinfo")
public class QOtherInfoActivity extends BaseActivity {

    /**
     * Row key of this user's follow record, or 0 while the user is not followed.
     */
    public long focusId = 0;
    public boolean isFocused = false;
    /**
     * The data access object is taken from the application's session when the activity object is
     * built, before onCreate runs.
     */
    public FocusDaoDao focusDao = Q_BaseApplication.getInstance().getDaoSession().getFocusDao();

    @Autowired
    public UserVo userVo;

    @Autowired
    public String songName;

    @BindView(R.id.tv_focus)
    public TextView tv_focus;
    @BindView(R.id.img_right)
    public ImageView img_right;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_song_name)
    public TextView tv_song_name;
    @BindView(R.id.tv_sign)
    public TextView tv_sign;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.img_head)
    public ImageView img_head;
    @BindView(R.id.img_sex)
    public ImageView img_sex;
    public Point touchPoint = new Point();

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Records the last touch-down point on screen so the report menu can open where the more
        // button was pressed.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            touchPoint.x = (int) ev.getRawX();
            touchPoint.y = (int) ev.getRawY();
        }
        return super.dispatchTouchEvent(ev);
    }

    @OnClick({R.id.img_back, R.id.img_right, R.id.tv_message, R.id.tv_focus})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_right:
                Q_MyFloadMenu myFloadMenu = new Q_MyFloadMenu(this);
                myFloadMenu.items(DensityUtil.dp2px(this, 50.0F), new String[]{"举报"});
                myFloadMenu.setOnItemClickListener(new Q_MyFloadMenu.OnItemClickListener() {
                    @Override
                    public void onClick(View menu, int position) {
                        // The report entry only shows a toast and records nothing.
                        showToast("举报成功");
                    }
                });
                myFloadMenu.show(touchPoint);
                break;
            case R.id.tv_message:
                // Opens the chat route with the shown user's id, nick and IM id as extras.
                ARouter.getInstance().build("/chat/chat")
                        .withLong("toUserId", userVo.getUserId())
                        .withString("toUserName", userVo.getNick())
                        .withString("toUserImId", userVo.getImId())
                        .navigation();
                break;
            case R.id.tv_focus:
                if (isFocused) {
                    // Deletes the row found in loadUserInfo or inserted on an earlier tap, then
                    // resets the key so that focusId and isFocused stay consistent.
                    focusDao.deleteByKey(focusId);
                    focusId = 0;
                    tv_focus.setText("关注");
                    tv_focus.setTextColor(0xff0577FE);
                    tv_focus.setBackgroundResource(R.drawable.bg_cancellation);
                    isFocused = false;
                } else {
                    // The id is passed as null so the database assigns one. insert returns the new
                    // row key, which is kept for a later unfollow.
                    focusId = focusDao.insert(new FocusDao(null, JsonUtil.toJson(userVo)));
                    tv_focus.setText("取关");
                    tv_focus.setTextColor(0xffffffff);
                    tv_focus.setBackgroundResource(R.drawable.btn_unenable);
                    isFocused = true;
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_info);
        // Injection must come before loadUserInfo, which reads userVo and songName. Binding must
        // also come first, since loadUserInfo writes to the views.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        loadUserInfo();
    }

    public final void loadUserInfo() {
        img_right.setVisibility(View.VISIBLE);
        // Loads every follow row and parses each stored user back from JSON; the first one whose
        // userId matches the shown user sets the state. For example, with rows for users 7 and 9
        // and shown user 9, the second row matches and focusId becomes its key.
        List<FocusDao> list = focusDao.queryBuilder().list();
        for (int i = 0; i < list.size(); i++) {
            UserVo vo = JsonUtil.fromJson(list.get(i).getUserVoStr(), UserVo.class);
            // The ids are compared as long values, not as boxed objects, so equal ids from
            // separate parses still match.
            if (vo.getUserId().longValue() == userVo.getUserId().longValue()) {
                isFocused = true;
                focusId = list.get(i).getId();
                break;
            }
        }
        // These styles must mirror the ones set in onClick's follow branch.
        if (isFocused) {
            tv_focus.setText("取关");
            tv_focus.setTextColor(0xffffffff);
            tv_focus.setBackgroundResource(R.drawable.btn_unenable);
        } else {
            tv_focus.setText("关注");
            tv_focus.setTextColor(0xff0577FE);
            tv_focus.setBackgroundResource(R.drawable.bg_cancellation);
        }

        tv_title.setVisibility(View.GONE);
        // The avatar is loaded with a circular crop.
        Glide.with(this).load(userVo.getFace()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(img_head);
        tv_name.setText(userVo.getNick());
        // A sex value of 1 picks the male label, and any other value picks the female one.
        Glide.with(this).load(userVo.getSex().byteValue() == 1 ? R.mipmap.label_male : R.mipmap.label_female).into(img_sex);
        tv_sign.setText(userVo.getSing());

        // Without a "song" extra, a random name from MediaHelper's list is shown.
        if (DateUtil.isEmpty(songName)) {
            // nextInt(size) gives an index from 0 to size minus 1; for example, with 4 songs the
            // index is 0 to 3.
            tv_song_name.setText(MediaHelper.getSongList().get(new Random().nextInt(MediaHelper.getSongList().size())).getName());
        } else {
            tv_song_name.setText(songName);
        }
    }
}
