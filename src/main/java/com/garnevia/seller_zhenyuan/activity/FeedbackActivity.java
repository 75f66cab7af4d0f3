/*
 * Sends member feedback. submit requires non-empty trimmed content and a phone that
 * StringUtil.isPhoneNumber accepts, then hands both to MockUtils.submitFeedback. The callback
 * toasts the reply's message content and closes the screen on success, or toasts the failure text
 * and keeps the form for another attempt.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.garnevia.seller_zhenyuan.OpenApi;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseActivity;
import com.garnevia.seller_zhenyuan.response.SimpleResponse;
import com.garnevia.seller_zhenyuan.utils.MockUtils;
import com.garnevia.seller_zhenyuan.utils.StringUtil;
import com.garnevia.seller_zhenyuan.utils.ToastUtils;

/**
 * 意见反馈：内容与联系电话
 */
public class FeedbackActivity extends BaseActivity {
    /**
     * Read only when the submit button is tapped; nothing is validated while typing.
     */
    private EditText contentView, phoneView;

    public static void toMe(Context context) {
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        setTitle("意见反馈");
        contentView = (EditText) findViewById(R.id.et_feedback_content);
        phoneView = (EditText) findViewById(R.id.et_feedback_phone);
        findViewById(R.id.btn_feedback_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        String content = contentView.getText().toString().trim();
        String phone = phoneView.getText().toString().trim();
        // Checked before the phone, so with both fields wrong only the missing-content toast
        // appears.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(this, "请填写反馈内容");
        } else if (!StringUtil.isPhoneNumber(phone)) {
            ToastUtils.showToast(this, "请输入正确的电话号码");
        } else {
            // Nothing is sent unless both checks pass; the callback carries the outcome back to
            // this screen.
            MockUtils.submitFeedback(content, phone, new OpenApi.Callback<SimpleResponse>() {
                @Override
                public void onSuccess(SimpleResponse bean) {
                    // submitFeedback passes the reply on unchecked: its type says whether it took.
                    ToastUtils.showToast(FeedbackActivity.this, bean.getMessage().getContent());
                    if ("success".equals(bean.getMessage().getType())) finish();
                }

                @Override
                public void onFail(String text) {
                    // The form keeps its text on failure, so the member can resubmit without
                    // retyping.
                    ToastUtils.showToast(FeedbackActivity.this, text);
                }
            });
        }
    }
}
