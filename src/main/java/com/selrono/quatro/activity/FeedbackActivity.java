/*
 * Feedback screen: the back arrow closes it, and submit checks the text box and, when it holds
 * text, thanks the user and closes.
 */
package com.selrono.quatro.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.stwkdi.R;

import app.util.DateUtil;

/**
 * Feedback form opened from the settings screen: a text box and a submit button.
 */
public class FeedbackActivity extends BaseActivity {

    public EditText edt_feedback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ((TextView) findViewById(R.id.tv_title)).setText("意见反馈");
        edt_feedback = findViewById(R.id.edt_feedback);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * Trimming first makes input of only spaces count as empty, so the screen stays open with a
     * prompt toast.
     */
    public final void submit() {
        if (DateUtil.isEmpty(edt_feedback.getText().toString().trim())) {
            showToast("请输入反馈内容");
            return;
        }
        // The keyboard is hidden before finish so it does not stay up over the screen beneath.
        hideKeyboard(edt_feedback);
        showToast("感谢您的反馈");
        finish();
    }
}
