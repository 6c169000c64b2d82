/*
 * Lists the users stored as followed in the local greenDAO FocusDao table and reacts to follow,
 * unfollow and row taps. onCreate binds views, builds the adapter around focusEntities, then fills
 * that list from the table. Every row keeps its user as a JSON string that is parsed into a UserVo
 * whenever it is read. Follow and unfollow change only the table, not the shown list.
 */
package com.selrono.quatro.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.stwkdi.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.greendao.gen.FocusDaoDao;
import com.selrono.quatro.adapter.Q_FocusAdapter;
import com.selrono.quatro.base.Q_BaseApplication;
import com.selrono.quatro.data.FocusDao;
import com.selrono.quatro.entity.QFocusEntity;

import app.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注类
 */

@Route(path = "/app/focus")
public class QFocusActivity extends AppCompatActivity {

    @BindView(R.id.rlv)
    public RecyclerView rlv;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    /**
     * Obtained when the activity is created, so Q_BaseApplication's DAO session must already
     * exist.
     */
    public FocusDaoDao focusDao = Q_BaseApplication.getInstance().getDaoSession().getFocusDao();
    /**
     * Shared with the adapter, which reads this same list object.
     */
    public ArrayList<QFocusEntity> focusEntities = new ArrayList<>();
    public Q_FocusAdapter adapter;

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
        setContentView(R.layout.activity_focus);
        ButterKnife.bind(this);
        // initRecyclerView must come first, since loadFocusList calls notifyDataSetChanged on the
        // adapter it creates.
        initRecyclerView();
        loadFocusList();
    }

    public final void loadFocusList() {
        // Reads every row; each JSON string is turned into a UserVo to fill one list entry, and
        // the raw string is kept so a row tap can rebuild the user.
        List<FocusDao> focusDaos = focusDao.queryBuilder().list();
        for (int i = 0;i<focusDaos.size();i++) {
            FocusDao row = focusDaos.get(i);
            UserVo userVo = JsonUtil.fromJson(row.getUserVoStr(), UserVo.class);
            // The byte 1 is passed for every stored row, since each row in this table is a
            // followed user.
            focusEntities.add(new QFocusEntity(userVo.getFace(), userVo.getNick(), userVo.getUserId(), (byte) 1,row.getUserVoStr()));
        }
        adapter.notifyDataSetChanged();
    }

    public final void initRecyclerView() {
        tv_title.setText("我的关注");
        rlv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new Q_FocusAdapter(this, focusEntities, new Q_FocusAdapter.FocusActionListener() {
            @Override
            public void onItemClick(int position) {
                // Opens the other-user screen with the UserVo rebuilt from the stored JSON string.
                ARouter.getInstance().build("/app/otherinfo").withSerializable("user", JsonUtil.fromJson(focusEntities.get(position).getUserVoString(), UserVo.class)).navigation(QFocusActivity.this);
            }

            @Override
            public void onUnfollow(int position) {
                // Finds the table row by comparing user ids, because list positions and table keys
                // are not linked.
                List<FocusDao> focusDaos = focusDao.queryBuilder().list();
                for (int i = 0;i<focusDaos.size();i++){
                    UserVo userVo = JsonUtil.fromJson(focusDaos.get(i).getUserVoStr(), UserVo.class);
                    if (userVo.getUserId().longValue() == focusEntities.get(position).getUserId()) {
                        long id = focusDaos.get(i).getId();
                        // Deletes only the first matching row; focusEntities and the adapter are
                        // left as they are.
                        focusDao.deleteByKey(id);
                        break;
                    }
                }
            }

            @Override
            public void onFollow(int position) {
                // Passes a null key so the DAO assigns one; nothing here checks whether the user
                // is already stored.
                focusDao.insert(new FocusDao(null,focusEntities.get(position).getUserVoString()));
            }
        });
        rlv.setAdapter(adapter);
    }
}
