/*
 * Composes a post of at most 200 characters with one picked image and saves it locally as a
 * DynamicDao row. Tapping the photo checks storage permission on Android 6 and later, then opens
 * the image picker. Its result returns through onActivityResult under request code 4, which sets
 * imagePath and shows a rounded preview. Permission answers come back under code 2 and reopen the
 * picker when granted. Commit requires non-empty text and a chosen image before inserting and
 * closing.
 */
package com.selrono.quatro.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.stwkdi.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import app.matisse.filter.GifSizeFilter;
import app.matisse.filter.GlideImageLoader;
import app.util.DateUtil;
import app.util.DensityUtil;
import com.selrono.quatro.base.Q_BaseApplication;
import com.selrono.quatro.data.DynamicDao;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

@Route(path = "/app/publish")
public class QPublishActivity extends BaseActivity {

    @BindView(R.id.edt_content)
    public EditText edt_content;
    @BindView(R.id.img_photo)
    public ImageView img_photo;
    @BindView(R.id.tv_indicator)
    public TextView tv_indicator;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    
    /**
     * This stays empty until a picker result arrives, then holds the chosen image's URI as a
     * string. Commit checks it to tell whether an image was picked.
     */
    public String imagePath = "";
    
    @OnClick({R.id.img_back, R.id.img_photo, R.id.tv_commit})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.img_back:
                // The keyboard is hidden before finish so it does not linger over the previous
                // screen.
                hideKeyboardFromFocus();
                finish();
                break;
            case R.id.tv_commit:
                // Each validation shows a toast and returns before any insert, so nothing is saved
                // until both inputs are present.
                if (DateUtil.isEmpty(edt_content.getText().toString())){
                    showToast("请输入内容");
                    return;
                }

                if (DateUtil.isEmpty(imagePath)){
                    showToast("请选择图片");
                    return;
                }

                showToast("发布成功,审核成功后立即发布");

                // A null id lets the database assign the key. The text is read again from the
                // editor at this point.
                DynamicDao dao = new DynamicDao(null, edt_content.getText().toString(), imagePath);
                Q_BaseApplication.getInstance().getDaoSession().getDynamicDao().insert(dao);

                finish();

                break;
            case R.id.img_photo:

                // Below API 23, storage permissions are granted at install, so the picker opens
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    // Only write access is checked, but read and write are requested together
                    // under code 2, which onRequestPermissionsResult matches.
                    if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        openImagePicker();
                    } else {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                    }
                } else {
                    openImagePicker();
                }

                break;
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish);

        ButterKnife.bind(this);

        setupEditor();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 4 matches forResult(4) in openImagePicker. A cancelled pick returns another result
        // code and leaves any earlier image in place.
        if (resultCode == RESULT_OK && requestCode == 4){
            List<Uri> select = Matisse.obtainResult(data);
            // Only the first URI is taken, in line with maxSelectable(1).
            imagePath = select.get(0).toString();
            // The 10 dp corner radius is converted to pixels for the screen density, after a
            // center crop fills the view.
            Glide.with(this).load(imagePath).transform(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(this, 10.0F))).into(img_photo);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Code 2 is the code used when requesting storage access in onClick. On success the picker
        // opens without another tap.
        if (requestCode == 2){

            if (!allGranted(grantResults)){
                showToast("请开启权限");
            } else {
               openImagePicker();
            }

        }
    }

    public final void setupEditor(){
        
        // Only afterTextChanged does work. The other two callbacks are required by TextWatcher and
        // left empty.
        edt_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Text past 200 chars is cut to 200 and the cursor moved to the end, so pasting
                // 250 chars leaves 200. The setText call fires this watcher again, but at 200 the
                // branch is skipped, so it does not loop.
                if (editable.length() > 200){
                    edt_content.setText(edt_content.getText().toString().substring(0, 200));
                    edt_content.setSelection(200);
                }

                // The counter shows the current length against the limit, for example "57/200",
                // and is refreshed on every edit, including the truncating setText.
                tv_indicator.setText(edt_content.getText().length() + "/200");
            }
        });
        
        // The title is set in code rather than taken from the layout.
        tv_title.setText("发布");
    }

    /**
     * Opens the picker for a single image, and the result returns under code 4.
     */
    public final void openImagePicker(){
        // 打开Matisse相册
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(1)
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideImageLoader())
                .forResult(4);
    }
}
