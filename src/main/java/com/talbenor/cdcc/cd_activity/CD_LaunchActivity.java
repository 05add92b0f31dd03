/*
 * Acts as the start screen. It loads remote configuration through CD_ConfigPresenter, stores the
 * response, shows a background image from the response's static URL, and then goes to login or
 * main depending on whether a user is stored. When CD_Constant.PROXY_SERVER_URL is empty, it first
 * runs checkUrl with two candidate addresses and loads only if that check succeeds. A failed load
 * sets RESET_URL and runs the whole sequence again, up to a retry limit.
 */
package com.talbenor.cdcc.cd_activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talbenor.cdcc.R;
import com.talbenor.cdcc.cd_base.CD_BaseActivity;
import com.talbenor.cdcc.cd_base.CD_Constant;
import com.talbenor.cdcc.cd_model.LoadDataResponse;
import com.talbenor.cdcc.cd_mvp.cd_config.CD_ConfigPresenter;
import com.talbenor.cdcc.cd_mvp.cd_config.CD_ConfigView;
import com.talbenor.cdcc.cd_utils.CD_AppUtil;
import com.talbenor.cdcc.cd_utils.CD_UserUtil;

public class CD_LaunchActivity extends CD_BaseActivity implements CD_ConfigView {

    /**
     * Created in onCreate with this activity as its view; results come back through getDataSuccess
     * and getDataFailed.
     */
    private CD_ConfigPresenter configPresenter;

    @BindView(R.id.launchBgIv)
    ImageView launchBgIv;

    /**
     * The two candidate addresses handed to checkUrl when no proxy address is set.
     */
    private final String A_URL = "https://bucket-a.example/icon/1594115756022-200-14-1.jpg";
    private final String B_URL = "https://bucket-b.example/icon/1594115756192-200-14-1.jpg";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTransparent();
        setContentView(R.layout.activity_launch);
        ButterKnife.bind(this);
        configPresenter = new CD_ConfigPresenter(this);
        // Runs only after binding and presenter creation, because loadData uses the presenter and
        // success uses launchBgIv.
        initConfig();
    }

    @Override
    public void onBegin() {
    }

    @Override
    public void onFinish() {
    }

    private void initConfig() {
        // With a proxy address already set, the address check is skipped and data loads at once.
        if (CD_Constant.PROXY_SERVER_URL.equals("")) {
            checkUrl(A_URL, B_URL, new RequestListener() {
                @Override
                public void success() {
                    Log.e("BaseActivity", "success: ");
                    loadData();
                }

                @Override
                public void fail() {
                    // On failure nothing further happens, so the app stays on this screen.
                    Log.e("BaseActivity", "fail: ");
                }
            });
        } else {
            loadData();
        }
    }

    private void loadData() {
        configPresenter.loadData();
    }

    @Override
    public void getDataSuccess(LoadDataResponse response) {
        // The response is saved first, because the image URL below is read back from the stored
        // copy.
        CD_AppUtil.saveLoadDataResponse(response);
        Glide.with(this)
                .load(CD_AppUtil.getLoadDataResponse().getStaticUrl() +
                        "upload/100-169/15917570225479324.png")
                .into(launchBgIv);
        // Navigation starts right away without waiting for the image. The activity then finishes,
        // so the background may not be seen.
        nextStep();
    }

    private void nextStep() {
        // With no stored user the flow goes to login; otherwise it goes to the main screen. In
        // both cases this screen finishes so back does not return to it.
        if (CD_UserUtil.getUser() == null) {
            startActivity(new Intent(CD_LaunchActivity.this, CD_LoginActivity.class));
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        } else {
            startActivity(new Intent(CD_LaunchActivity.this, CD_MainActivity.class));
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }
    }

    @Override
    public void getDataFailed(String msg) {
        // If the counter starts at 0, failures one to six each trigger a retry, and the seventh
        // failure stops retrying.
        checkUrlTimes++;
        if (checkUrlTimes > 6) {
            return;
        }
        // Sets the reset flag before retrying, so the next initConfig pass runs with it set.
        CD_Constant.RESET_URL = true;
        initConfig();
    }

    @Override
    public void onMessageShow(String message) {

    }
}
