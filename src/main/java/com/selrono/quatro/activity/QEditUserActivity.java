/*
 * Shows the logged-in user's avatar, nickname, sex and signature, and lets the user save a new
 * signature. onCreate binds views first, then loadUserInfo fills them from AppDataManager's login
 * data and from UserPrefs. Saving writes only the signature to UserPrefs and closes the screen.
 */
package com.selrono.quatro.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.stwkdi.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.util.UserPrefs;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import lib.core.base.util.AppDataManager;

@Route(path = "/app/edituser")
public class QEditUserActivity extends BaseActivity {
    @BindView(R.id.img_head)
    public ImageView img_head;
    @BindView(R.id.tv_sex)
    public TextView tv_sex;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.edt_name)
    public TextView edt_name;
    @BindView(R.id.edt_sign)
    public EditText edt_sign;

    /**
     * Start values, overwritten by loadUserInfo before any view shows them.
     */
    public int sex = 1;
    public String face = "";

    /**
     * Both ids reach this method through QEditUserActivity_ViewBinding, which passes the clicked
     * view.
     */
    @OnClick({R.id.img_back,R.id.tv_save})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_save:
                // Name and sex are not written back here, so edits to edt_name are lost when the
                // screen closes.
                UserPrefs.setSign(edt_sign.getText().toString());
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_user);
        ButterKnife.bind(this);
        loadUserInfo();
    }

    /**
     * Needs ButterKnife.bind to have run, since it writes to every bound view.
     */
    public final void loadUserInfo() {
        tv_title.setText("完善资料");
        face = AppDataManager.getLoginData().getUserVo().getFace();
        sex = AppDataManager.getLoginData().getUserVo().getSex();
        // Only 1 selects the first label; any other value, including 0, selects the second.
        if (sex == 1) {
            tv_sex.setText("男");
        } else {
            tv_sex.setText("女");
        }
        // face is passed to Glide as is, and the image is drawn through the CircleCrop transformation.
        Glide.with(this).load(face).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(img_head);
        edt_name.setText(AppDataManager.getLoginData().getUserVo().getNick());
        edt_sign.setText(UserPrefs.getSign());
    }
}
