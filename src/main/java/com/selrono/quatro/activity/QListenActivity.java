/*
 * Shows a vertical list of QFocusEntity records read from the listen data in SongPrefs, under a
 * fixed title. onCreate injects the route extras, binds the views, builds the adapter in initView
 * and then fills focusList in loadFocusList. The adapter is built over that same list object, so
 * appending to it and notifying the adapter refreshes the screen. Tapping a row opens the user
 * info route with that row's user.
 */
package com.selrono.quatro.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.stwkdi.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.selrono.quatro.adapter.Q_FocusAdapter;
import com.selrono.quatro.entity.QFocusEntity;

import app.util.JsonUtil;
import app.util.SongPrefs;
import app.util.DateUtil;

import java.util.ArrayList;

@Route(path = "/app/listen")
public class QListenActivity extends BaseActivity {

    @BindView(R.id.rlv)
    public RecyclerView rlv;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    public Q_FocusAdapter focusAdapter;
    /**
     * This is the backing list handed to focusAdapter, and the click callback reads rows from it
     * by position.
     */
    public ArrayList<QFocusEntity> focusList = new ArrayList<>();

    @Autowired
    public int listenNum;

    @OnClick({R.id.img_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listen);
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        // initView must run before loadFocusList, which calls notifyDataSetChanged on
        // focusAdapter; that field stays null until initView creates it.
        initView();
        loadFocusList();
    }

    public final void loadFocusList() {
        // Stored data is parsed only when DateUtil.isEmpty says it is not empty, and otherwise the
        // list stays empty. Parsed items are appended to what the list already holds, not swapped
        // in for it.
        if (!DateUtil.isEmpty(SongPrefs.getSongListen())) {
            focusList.addAll(JsonUtil.parseList(SongPrefs.getSongListen(), QFocusEntity.class));
            focusAdapter.notifyDataSetChanged();
        }
    }

    public final void initView() {
        tv_title.setText("我的听众");
        focusAdapter = new Q_FocusAdapter(this, focusList, new Q_FocusAdapter.FocusActionListener() {
            @Override
            public void onItemClick(int position) {
                // The row's stored user string is parsed back into a UserVo and passed as the
                // "user" extra, which QOtherInfoActivity's injector reads with
                // getSerializableExtra.
                ARouter.getInstance().build("/app/otherinfo")
                        .withSerializable("user", JsonUtil.fromJson(focusList.get(position).getUserVoString(), UserVo.class)).navigation(QListenActivity.this);
            }

            @Override
            public void onFollow(int position) {
            }

            @Override
            public void onUnfollow(int position) {
            }
        }, true);

        rlv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlv.setAdapter(focusAdapter);
    }
}
