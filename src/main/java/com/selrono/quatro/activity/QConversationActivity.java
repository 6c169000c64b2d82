/*
 * Runs a one-to-one chat screen with the peer in the user field. Each sent text or picked image is
 * stored three ways: as a ConversationDao row, as an update to one MessageListDao summary row, and
 * as a QConversationEntity in the in-memory entities list that the adapter displays. onCreate has
 * to inject the extras, bind the views, build the adapter in initViews and only then load stored
 * entries, because loading calls the adapter. Sending an image goes through a permission request,
 * the Matisse picker and back into onActivityResult, linked by request codes 0x02 and 0x04.
 */
package com.selrono.quatro.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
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
import com.greendao.gen.ConversationDaoDao;
import com.greendao.gen.MessageListDaoDao;
import com.selrono.quatro.adapter.Q_ConversationAdapter;
import com.selrono.quatro.base.Q_BaseApplication;
import com.selrono.quatro.data.ConversationDao;
import com.selrono.quatro.data.MessageListDao;
import com.selrono.quatro.entity.QConversationEntity;
import com.selrono.quatro.view.Q_MyFloadMenu;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;

import lib.core.base.util.AppDataManager;
import app.util.DensityUtil;
import app.util.DateUtil;
import app.matisse.filter.GifSizeFilter;
import app.matisse.filter.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/conversation")
public class QConversationActivity extends BaseActivity {

    @BindView(R.id.rlv)
    public RecyclerView rlv;
    @BindView(R.id.img_right)
    public ImageView img_right;
    @BindView(R.id.edt_content)
    public EditText edt_content;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    public Q_ConversationAdapter adapter;
    /**
     * Both DAOs come from the application's shared DaoSession when the activity is constructed,
     * before onCreate runs.
     */
    public MessageListDaoDao messageListDao= Q_BaseApplication.getInstance().getDaoSession().getMessageListDao();
    public ConversationDaoDao conversationDao= Q_BaseApplication.getInstance().getDaoSession().getConversationDao();
    @Autowired
    public UserVo user;
    @Autowired
    public long conversationId;
    /**
     * The same list object is handed to the adapter in initViews, so adding to it and then calling
     * notifyDataSetChanged is how new messages appear.
     */
    public ArrayList<QConversationEntity> entities=new ArrayList<>();
    public String imagePath="";
    /**
     * Raw screen position of the latest finger-down, later used to anchor the report menu.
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


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from openImagePicker, which uses request code 0x04, are handled. A
        // cancelled pick returns a code other than RESULT_OK and is ignored.
        if (resultCode == RESULT_OK && requestCode == 0x04) {
            List<Uri> mSelected = Matisse.obtainResult(data);
            // maxSelectable(1) limits the picker to one image, so only the first URI is used. It
            // is stored as a string.
            imagePath=mSelected.get(0).toString();

            // The sender is the logged-in user and the recipient is the peer. Type 2 marks an
            // image entry, as text sends use 1.
            ConversationDao entity=new ConversationDao(null, AppDataManager.getLoginData().getUserVo().getUserId(),user.getUserId(),imagePath, (byte) 2);
            conversationDao.insert(entity);

            QConversationEntity quatroEntity=new QConversationEntity(imagePath, (byte) 2);
            entities.add(quatroEntity);

            // Example: on the first send conversationId is 0, so a summary row is inserted and its
            // returned row id, say 7, is kept. Every later send then looks up Id == 7 and updates
            // that row's last message and time.
            if (conversationId==0){
                MessageListDao messageEntity=new MessageListDao(null, user.getUserId(),user.getFace(),user.getNick(),"图片",System.currentTimeMillis());
                conversationId= messageListDao.insert(messageEntity);
            }else {
                // If no row has this id, list() is empty and get(0) throws
                // IndexOutOfBoundsException.
                MessageListDao messageEntity= messageListDao.queryBuilder().where(MessageListDaoDao.Properties.Id.eq(conversationId)).list().get(0);
                messageEntity.setLastMessage("图片");
                messageEntity.setTime(System.currentTimeMillis());
                messageListDao.update(messageEntity);
            }
            adapter.notifyDataSetChanged();
            // With n entries the newest sits at position n − 1. For example, 5 items scroll to
            // index 4.
            rlv.scrollToPosition(adapter.getItemCount()-1);

            edt_content.setText("");

        }
    }

    @OnClick({R.id.img_back,R.id.img_right,R.id.img_send,R.id.tv_send})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.img_back:
                hideKeyboardFromFocus();
                finish();
                break;
            case R.id.img_right:
                Q_MyFloadMenu menu=new Q_MyFloadMenu(this);
                // Builds a one-item menu whose rows are 50 dp tall. Choosing the item only shows a
                // toast.
                menu.items(DensityUtil.dp2px(this, 50.0F), new String[]{"举报"});
                menu.setOnItemClickListener(new Q_MyFloadMenu.OnItemClickListener() {
                            @Override
                            public void onClick(View v, int pos) {
                               showToast("举报成功");
                            }
                        });
                menu.show(touchPoint);
                break;
            case R.id.tv_send:
                // Empty input stops the send before anything is stored.
                if (DateUtil.isEmpty(edt_content.getText().toString())){
                    showToast("请输入内容");
                    return;
                }

                // The text is read again at each step, so all four records get the same content
                // before the field is cleared at the end.
                ConversationDao entity=new ConversationDao(null, AppDataManager.getLoginData().getUserVo().getUserId(),user.getUserId(),edt_content.getText().toString(), (byte) 1);
                conversationDao.insert(entity);

                if (conversationId==0){
                    MessageListDao messageEntity=new MessageListDao(null, user.getUserId(),user.getFace(),user.getNick(),edt_content.getText().toString(),System.currentTimeMillis());
                     conversationId= messageListDao.insert(messageEntity);
                }else {
                    MessageListDao messageEntity= messageListDao.queryBuilder().where(MessageListDaoDao.Properties.Id.eq(conversationId)).list().get(0);
                    messageEntity.setLastMessage(edt_content.getText().toString());
                    messageEntity.setTime(System.currentTimeMillis());
                    messageListDao.update(messageEntity);
                }

                QConversationEntity quatroEntity=new QConversationEntity(edt_content.getText().toString(), (byte) 1);
                entities.add(quatroEntity);
                adapter.notifyDataSetChanged();
                rlv.scrollToPosition(adapter.getItemCount()-1);

                edt_content.setText("");
                break;
            case R.id.img_send:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // On Android 6.0 and later, only the write permission is checked, but both
                    // read and write are requested. The answer arrives in
                    // onRequestPermissionsResult under code 0x02.
                    if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        openImagePicker();
                    } else {
                        ActivityCompat.requestPermissions(this,
                               new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0x02);
                    }
                } else {//6.0以下不用请求权限
                    openImagePicker();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);
        // Injection has to precede initViews and loadConversations, since both rely on user.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        // A missing "user" extra is replaced by an empty UserVo, so the later user.getUserId()
        // calls have an object to call on.
        if (user==null)user=new UserVo();
        initViews();
        // Must come after initViews, because it calls notifyDataSetChanged on the adapter created
        // there.
        loadConversations();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Matches the 0x02 code used when requesting storage permissions. If every permission was
        // granted, the picker opens straight away.
        if (requestCode == 0x02) {
            if (!allGranted(grantResults)) {
                showToast("请开启权限");
            } else {
                openImagePicker();
            }
        }
    }

    /**
     * Fetches only entries sent by the logged-in user to this peer and appends them in the order
     * the query returns them. It does not clear entities first, so it relies on running once, from
     * onCreate.
     */
    public final void loadConversations(){
        List<ConversationDao> list=conversationDao.queryBuilder().where(ConversationDaoDao.Properties.UserId.eq(AppDataManager.getLoginData().getUserVo().getUserId()),ConversationDaoDao.Properties.ToUserId.eq(user.getUserId())).list();
        for (int i=0;i<list.size();i++){
            QConversationEntity entity=new QConversationEntity(list.get(i).getContentStr(),list.get(i).getType());
            entities.add(entity);
        }
        adapter.notifyDataSetChanged();
    }

    public final void initViews() {
        tv_title.setText("聊天");
        adapter=new Q_ConversationAdapter(this,entities);
        rlv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlv.setAdapter(adapter);
        edt_content.requestFocus();
        img_right.setVisibility(View.VISIBLE);
        // Hides the keyboard whenever the list is touched. Returning false leaves the event
        // unconsumed, so scrolling still works.
        rlv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboardFromFocus();
                return false;
            }
        });
    }

    /**
     * Opens the Matisse picker for a single image, with a GIF size filter and the Glide loader.
     * The chosen image comes back through onActivityResult under request code 0x04.
     */
    public final void openImagePicker() {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(1)
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideImageLoader())
                .forResult(0x04);
    }
}
