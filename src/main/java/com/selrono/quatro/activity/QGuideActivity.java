/*
 * Shows the guide layout and leaves it for the main screen when ll_start is tapped.
 */
package com.selrono.quatro.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.stwkdi.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * ll_start opens "/app/main" and finishes this screen, so back does not return to the guide.
 */
@Route(path = "/app/guide")
public class QGuideActivity extends BaseActivity {

    @OnClick({R.id.ll_start})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_start:
                ARouter.getInstance().build("/app/main").navigation(this);
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        // Binding here is what connects the ll_start click to onClick.
        ButterKnife.bind(this);
    }
}
