/*
 * Settings screen for the current user. On create it loads a background image from the app's
 * static URL and fills in the user's avatar and nickname from CD_UserUtil. Clicks go through
 * onViewClicked, which opens the follow, message or feedback screens, shows the agreement or
 * policy text in a dialog, or leaves for the login screen. Log-off asks for confirmation, then
 * clears the master flag on the stored Realm user before leaving. Logout leaves without touching
 * Realm. Both exits set RESULT_OK and finish.
 */
package com.talbenor.cdcc.cd_activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talbenor.cdcc.R;
import com.talbenor.cdcc.cd_base.CD_BaseActivity;
import com.talbenor.cdcc.cd_dialog.TextDialog;
import com.talbenor.cdcc.cd_model.CDUser;
import com.talbenor.cdcc.cd_utils.CD_AppUtil;
import com.talbenor.cdcc.cd_utils.CD_UserUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;

public class CD_SettingActivity extends CD_BaseActivity {

    @BindView(R.id.settingBg)
    ImageView settingBg;
    @BindView(R.id.backTv)
    TextView backTv;
    @BindView(R.id.faceCiv)
    CircleImageView faceCiv;
    @BindView(R.id.sexTv)
    TextView sexTv;
    @BindView(R.id.nickTv)
    TextView nickTv;
    @BindView(R.id.myFollowLl)
    LinearLayout myFollowLl;
    @BindView(R.id.myMsgLl)
    LinearLayout myMsgLl;
    @BindView(R.id.userLl)
    LinearLayout userLl;
    @BindView(R.id.userAgreementLl)
    LinearLayout userAgreementLl;
    @BindView(R.id.privacyPoliceLl)
    LinearLayout privacyPoliceLl;
    @BindView(R.id.feedbackLl)
    LinearLayout feedbackLl;
    @BindView(R.id.userLl1)
    LinearLayout userLl1;
    @BindView(R.id.logoffTv)
    TextView logoffTv;
    @BindView(R.id.logoutTv)
    TextView logoutTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setContentView(R.layout.activity_setting);
        // Binding must come before the Glide calls and setText, which use the bound views.
        ButterKnife.bind(this);

        // The image URL is the static base from the load response with a fixed path appended.
        // Glide.with(this) ties the asynchronous load to this activity's lifecycle.
        Glide.with(this)
                .load(CD_AppUtil.getLoadDataResponse().getStaticUrl() + "upload/100-169/15917761405832238.png")
                .into(settingBg);

        Glide.with(this)
                .load(CD_UserUtil.getUser().getFace())
                .into(faceCiv);

        nickTv.setText(CD_UserUtil.getUser().getNick());
    }

    /**
     * settingBg, faceCiv, sexTv, nickTv, userLl and userLl1 are bound but have no click handling
     * here.
     */
    @OnClick({R.id.backTv, R.id.myFollowLl, R.id.myMsgLl, R.id.userAgreementLl, R.id.privacyPoliceLl, R.id.feedbackLl, R.id.logoffTv, R.id.logoutTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.myFollowLl:
                CD_FollowActivity.jump(this);
                break;
            case R.id.myMsgLl:
                CD_MessageActivity.jump(this);
                break;
            case R.id.userAgreementLl:
                showUserAgreement();
                break;
            case R.id.privacyPoliceLl:
                showPrivacyPolicy();
                break;
            case R.id.feedbackLl:
                CD_FeedbackActivity.jump(this);
                break;
            case R.id.logoffTv: {
                // The negative button has a null listener, so it only closes the dialog; the
                // log-off itself runs only in the positive button's listener.
                new AlertDialog.Builder(this)
                        .setTitle("注销登录")
                        .setMessage("注销登录会删除你的个人所有记录！")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确认注销", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The Realm instance is opened and closed within this handler, and
                                // the change is made inside a transaction that is committed before
                                // close. The query takes the first CDUser whose master field is
                                // true and sets it to false, so that record no longer matches this
                                // query.
                                Realm realm = Realm.getDefaultInstance();
                                realm.beginTransaction();
                                CDUser cdUser = realm.where(CDUser.class).equalTo("master", true).findFirst();
                                cdUser.setMaster(false);
                                realm.commitTransaction();
                                realm.close();
                                // Login is started before finish, and RESULT_OK is set before
                                // finish, so the caller receives the result when this screen
                                // closes.
                                CD_LoginActivity.jump(CD_SettingActivity.this);
                                setResult(RESULT_OK);
                                finish();
                            }
                        })
                        .show();
            }
            // This break ends the logoffTv case that the braced block opened.
            break;
            case R.id.logoutTv:
                // Same exit as log-off, but the Realm record and its master flag are left as they
                // are.
                CD_LoginActivity.jump(CD_SettingActivity.this);
                setResult(RESULT_OK);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the privacy policy text in a TextDialog wrapped in an AlertDialog. Because the dialog
     * cannot be cancelled, the agree label is its only way out.
     */
    private void showPrivacyPolicy() {
        TextDialog textDialog = new TextDialog(this);
        textDialog.setTitle("隐私政策");
        textDialog.setContentStr(getResources().getString(R.string.privacyPolice));
        // setCancelable(false) stops the back key and outside touches from closing the dialog.
        AlertDialog ppAlert = new AlertDialog.Builder(CD_SettingActivity.this)
                .setView(textDialog)
                .setCancelable(false)
                .create();
        ppAlert.getWindow().setBackgroundDrawableResource(R.color.transparency); //设置window背景
        // The disagree label is emptied, leaving a single visible action; this method gives it no
        // listener.
        textDialog.disagreeTv.setText("");
        textDialog.agreeTv.setText("确定");
        textDialog.agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ppAlert is an effectively final local, so the listener can close the same dialog
                // it belongs to.
                ppAlert.dismiss();
            }
        });
        ppAlert.show();
    }

    /**
     * Same pattern as showPrivacyPolicy, with the user agreement text. The builder calls come in a
     * different order but give the same dialog settings.
     */
    private void showUserAgreement() {
        TextDialog textDialog = new TextDialog(this);
        textDialog.setTitle("用户协议");
        textDialog.setContentStr(getResources().getString(R.string.userAgreement));
        AlertDialog suAlert = new AlertDialog.Builder(CD_SettingActivity.this)
                .setCancelable(false)
                .setView(textDialog)
                .create();
        suAlert.getWindow().setBackgroundDrawableResource(R.color.transparency); //设置window背景
        textDialog.disagreeTv.setText("");
        textDialog.agreeTv.setText("确定");
        textDialog.agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                suAlert.dismiss();
            }
        });
        suAlert.show();
    }
}
