/*
 * Shows a feedback form. On send, it checks that the feedback text is not blank and that the phone
 * number passes CD_StringUtil.isMobileNO, then shows a confirmation toast and closes.
 */
package com.talbenor.cdcc.cd_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talbenor.cdcc.R;
import com.talbenor.cdcc.cd_base.CD_BaseActivity;
import com.talbenor.cdcc.cd_utils.CD_StringUtil;

public class CD_FeedbackActivity extends CD_BaseActivity {

    @BindView(R.id.backTv)
    TextView backTv;
    @BindView(R.id.feedbackEt)
    EditText feedbackEt;
    @BindView(R.id.phoneEt)
    EditText phoneEt;
    @BindView(R.id.sendTv)
    TextView sendTv;

    public static void jump(Context context){
        Intent intent=new Intent(context,CD_FeedbackActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setTransparent();
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.backTv, R.id.sendTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.sendTv:
                // The text is trimmed first, so feedback of only spaces is rejected; the phone
                // check runs only after this one passes.
                if(feedbackEt.getText().toString().trim().equals("")){
                    showToast("请输入反馈意见");
                    return;
                }

                if(!CD_StringUtil.isMobileNO(phoneEt.getText().toString().trim())){
                    showToast("请输入正确的手机号");
                    return;
                }

                // Reached only when both checks pass; the entered text is not used beyond
                // validation.
                showToast("已反馈");
                finish();

                break;
        }
    }
}
