/*
 * Shows one circle post and its stored comments in a load-more list. A header row holds the
 * author's name, the text, the time, the first image and the avatar. The injected circle field
 * feeds the header, the comment query, the chat and profile navigation, and the follow check, so
 * it has to be set before initViews runs. Following saves the author as JSON in FocusDao after
 * checking every stored entry for the same user id. Sending a comment validates the text, clears
 * the input, hides the overlay and shows a toast; it writes nothing to the comment store.
 */
package com.selrono.quatro.activity;

import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.stwkdi.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.greendao.gen.CommentDaoDao;
import com.greendao.gen.FocusDaoDao;
import com.selrono.quatro.adapter.Q_CommentAdapter;
import com.selrono.quatro.base.Q_BaseApplication;
import com.selrono.quatro.data.CommentDao;
import com.selrono.quatro.data.FocusDao;
import com.selrono.quatro.entity.CircleListRespone;
import com.selrono.quatro.view.Q_LoadMoreRecycleView;
import com.selrono.quatro.view.Q_MyFloadMenu;

import app.util.JsonUtil;
import app.util.DensityUtil;
import app.util.DateUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Route(path = "/app/dynamic")
public class QDynamicActivity extends BaseActivity {

    @BindView(R.id.rlv)
    public Q_LoadMoreRecycleView rlv;
    @BindView(R.id.img_right)
    public ImageView img_right;
    @BindView(R.id.img_focus)
    public ImageView img_focus;
    @BindView(R.id.edt_content)
    public EditText edt_content;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.fl_comment)
    public FrameLayout fl_comment;
    public Q_CommentAdapter adapter;
    @Autowired
    public CircleListRespone circle;
    public FocusDaoDao focusDao=Q_BaseApplication.getInstance().getDaoSession().getFocusDao();
    /**
     * The adapter shares this list, so loadComments fills it in place instead of replacing it.
     */
    public ArrayList<CommentDao> comments=new ArrayList<>();
    public CommentDaoDao commentDao=Q_BaseApplication.getInstance().getDaoSession().getCommentDao();
    /**
     * Raw screen point of the most recent finger-down, where the report menu opens.
     */
    public Point touchPoint = new Point();


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            touchPoint.x = (int) ev.getRawX();
            touchPoint.y = (int) ev.getRawY();
        }
        return super.dispatchTouchEvent(ev);
    }

    @OnClick({R.id.img_back,R.id.img_send,R.id.ll_reply,R.id.ll_focus,R.id.img_right,R.id.ll_message,R.id.fl_comment})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.img_back:
                hideKeyboardFromFocus();
                finish();
                break;
            case R.id.ll_message:
                // Opens the chat route with the author's user id, nickname and IM id as extras.
                ARouter.getInstance().build("/chat/chat")
                        .withLong("toUserId",circle.getUserVo().getUserId())
                .withString("toUserName",circle.getUserVo().getNick())
                .withString("toUserImId",circle.getUserVo().getImId())
                        .navigation();
                break;
            // Tapping the comment overlay itself dismisses it along with the keyboard.
            case R.id.fl_comment:
                hideKeyboard(edt_content);
                fl_comment.setVisibility(View.GONE);
                break;
            case R.id.ll_reply:
                fl_comment.setVisibility(View.VISIBLE);
                // The keyboard request waits 100 ms, giving the overlay time to become visible and
                // the edit text time to be laid out.
                fl_comment.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showKeyboard(edt_content);
                    }
                },100);
                break;
            case R.id.img_send:
                if (DateUtil.isEmpty(edt_content.getText().toString())){
                    showToast("请输入评论内容");
                    return;
                }
                edt_content.setText("");
                hideKeyboard(edt_content);
                fl_comment.setVisibility(View.GONE);
                showToast("回复正在审核中...");
                break;
            case R.id.ll_focus:
                // Scans every stored follow and parses each entry's JSON back into a UserVo.
                // Example: if a stored entry has id 42 and the post's author is 42, a toast is
                // shown and the method returns without inserting.
                List<FocusDao> list=focusDao.queryBuilder().list();
                for (int i=0;i<list.size();i++){
                    // Both Long ids are unboxed with longValue, so the values are compared rather
                    // than the object references.
                    if (JsonUtil.fromJson(list.get(i).getUserVoStr(), UserVo.class).getUserId().longValue()==circle.getUserVo().getUserId().longValue()){
                        showToast("不能重复关注同一人");
                        return;
                    }
                }
                img_focus.setImageResource(R.mipmap.icon_focused);
               // The whole author object is stored as JSON, with a null key.
               FocusDao entity=new FocusDao(null,JsonUtil.toJson(circle.getUserVo()));
                focusDao.insert(entity);
                break;
            case R.id.img_right:
                Q_MyFloadMenu menu=new Q_MyFloadMenu(this);
                menu.items(DensityUtil.dp2px(this, 50.0F), new String[]{"举报"});
                menu.setOnItemClickListener(new Q_MyFloadMenu.OnItemClickListener() {
                            @Override
                            public void onClick(View v, int pos) {
                                showToast("举报成功");
                            }
                        });
                menu.show(touchPoint);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic);
        // Must run before initViews and loadComments, since both read circle.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        initViews();
        loadComments();
    }

    public final void loadComments(){
        comments.clear();
       // Selects comments whose CircleId matches this post's id. Their order is then reversed from
       // what the query returned.
       List<CommentDao> list=commentDao.queryBuilder().where(CommentDaoDao.Properties.CircleId.eq(circle.getCircleVo().getId())).list();
       comments.addAll(list);
       Collections.reverse(comments);
       rlv.notifyLoadMoreSuccessful(false);
    }

    public final void initViews() {
        img_right.setVisibility(View.VISIBLE);
        tv_title.setText("详情");
        rlv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter receives the comments list itself, so loadComments refills it in place.
        adapter=new Q_CommentAdapter(this,comments, new Q_CommentAdapter.Callback() {

        });
        rlv.setAdapter(adapter);

        // Inflated against rlv with attachToRoot false so the header gets layout params without
        // being attached twice. It is then added through addHeaderView.
        View view= LayoutInflater.from(this).inflate(R.layout.inflater_dynamic,rlv,false);
        TextView tv_name=view.findViewById(R.id.tv_name);
        tv_name.setText(circle.getUserVo().getNick());
        TextView tv_content=view.findViewById(R.id.tv_content);
        tv_content.setText(circle.getCircleVo().getContent());
        TextView tv_time=view.findViewById(R.id.tv_time);
        tv_time.setText(circle.getCircleVo().getTimeStr());
        // Shows the first resource, and no image for a post without one.
        Glide.with(this)
                .load(circle.getCircleResourceVos().isEmpty() ? null : circle.getCircleResourceVos().get(0).getUrl())
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(this, 10.0F)))
                .into((ImageView) view.findViewById(R.id.img_content));
        // The avatar is cropped to a circle.
        Glide.with(this).load(circle.getUserVo().getFace()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) view.findViewById(R.id.img_head));
        rlv.addHeaderView(view);

        // Tapping the avatar or the name opens the author's profile, passing the UserVo as the
        // "user" extra.
        view.findViewById(R.id.img_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/otherinfo")
                        .withSerializable("user", circle.getUserVo())
                        .navigation(QDynamicActivity.this);
            }
        });

        tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/otherinfo")
                        .withSerializable("user", circle.getUserVo())
                        .navigation(QDynamicActivity.this);
            }
        });

        // Repeats the follow scan used by the ll_focus click, so an author who is already followed
        // shows the followed icon when the screen opens.
        List<FocusDao> list=focusDao.queryBuilder().list();
        for (int i=0;i<list.size();i++){
            if (JsonUtil.fromJson(list.get(i).getUserVoStr(), UserVo.class).getUserId().longValue()==circle.getUserVo().getUserId().longValue()){
                img_focus.setImageResource(R.mipmap.icon_focused);
                break;
            }
        }

    }
}
