/*
 * Shows the login and consent screen. It loads a background image from the stored configuration's
 * static URL and, on creation, opens a consent dialog that cannot be cancelled. The read flag
 * records whether the user has accepted the terms, and the checkbox, the consent dialog and the
 * two document dialogs all update it. Login starts CD_MainActivity only while read is true.
 */
package com.talbenor.cdcc.cd_activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talbenor.cdcc.R;
import com.talbenor.cdcc.cd_base.CD_BaseActivity;
import com.talbenor.cdcc.cd_dialog.PPDialog;
import com.talbenor.cdcc.cd_dialog.TextDialog;
import com.talbenor.cdcc.cd_utils.CD_AppUtil;

public class CD_LoginActivity extends CD_BaseActivity {

    @BindView(R.id.loginBgIv)
    ImageView loginBgIv;
    @BindView(R.id.nnCheckTx)
    TextView nnCheckTx;
    @BindView(R.id.nnLoginTv)
    TextView nnLoginTv;
    @BindView(R.id.nnPrivacyPolice)
    TextView nnPrivacyPolice;
    @BindView(R.id.nnUserAgreement)
    TextView nnUserAgreement;

    /**
     * Always set together with the checkbox icon: mm_pick_p when true, mm_pick_n when false.
     */
    private boolean read = false;

    public static void jump(Context context) {
        context.startActivity(new Intent(context, CD_LoginActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Relies on a configuration response already saved by the launch screen; the image path is
        // appended to its static URL.
        Glide.with(this)
                .load(CD_AppUtil.getLoadDataResponse().getStaticUrl() +
                        "upload/100-169/15917570225479324.png")
                .into(loginBgIv);
        showPPUA();
    }

    @OnClick({R.id.nnCheckTx, R.id.nnLoginTv, R.id.nnUserAgreement, R.id.nnPrivacyPolice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nnCheckTx:
                // Toggles the flag and the icon together so they stay in step.
                if (read) {
                    nnCheckTx.setBackgroundResource(R.mipmap.mm_pick_n);
                    read = false;
                } else {
                    nnCheckTx.setBackgroundResource(R.mipmap.mm_pick_p);
                    read = true;
                }
                break;
            case R.id.nnLoginTv:
                if (read) {
                    // Starts the main screen without finishing this one, so back returns to login.
                    startActivity(new Intent(this, CD_MainActivity.class));
                } else {
                    showToast("请阅读并理解用户协议和隐私政策");
                }
                break;
            case R.id.nnUserAgreement:
                showUserAgreement();
                break;
            case R.id.nnPrivacyPolice:
                showPrivacyPolicy();
                break;
        }
    }

    /**
     * 显示用户协议和隐私政策
     */
    private void showPPUA() {
        // Builds the two bracketed document names as tappable, theme-coloured links for the
        // consent text.
        SpannableStringBuilder privacyPolice, userAgreement;
        privacyPolice = new SpannableStringBuilder("《隐私政策》");
        userAgreement = new SpannableStringBuilder("《用户协议》");

        // Each text gets its own colour span instance.
        ForegroundColorSpan purpleSpan = new ForegroundColorSpan(getResources().getColor(R.color.theme));
        ForegroundColorSpan purpleSpan1 = new ForegroundColorSpan(getResources().getColor(R.color.theme));

        // The span covers the whole text, from 0 to its length, so a tap anywhere on the name
        // opens the document.
        privacyPolice.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                showPrivacyPolicy();
            }
        }, 0, privacyPolice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        userAgreement.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                showUserAgreement();
            }
        }, 0, userAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        privacyPolice.setSpan(purpleSpan, 0, privacyPolice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        userAgreement.setSpan(purpleSpan1, 0, userAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        PPDialog ppDialog = new PPDialog(this);
        ppDialog.contentTv.setText("请你务必审慎阅读、重复理解“用户协议”和“隐私政策”各条款，" +
                "包括但不限于：为了向你提供即时通讯、内容分享等服务，我们需要收集的设备信息、操作日志等个人信息。" +
                "你可以在“设置”中查看，删除个人信息。你可阅读");
        // append keeps each builder's spans, so the names stay coloured and tappable inside the
        // longer text.
        ppDialog.contentTv.append(userAgreement);
        ppDialog.contentTv.append("和");
        ppDialog.contentTv.append(privacyPolice);
        ppDialog.contentTv.append("了解详细信息。如你同意，请点击“同意”开始接受我们的服务");
        // Without LinkMovementMethod, taps on the text would not reach the ClickableSpans.
        ppDialog.contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        // Not cancellable, so the user must leave the dialog through dismissTv or confirmTv.
        AlertDialog ppuaDialog = new AlertDialog.Builder(this)
                .setView(ppDialog)
                .setCancelable(false)
                .create();
        // A transparent window background lets the custom view's own background show.
        ppuaDialog.getWindow().setBackgroundDrawableResource(R.color.transparency);
        ppDialog.dismissTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refusing clears acceptance and resets the checkbox.
                read = false;
                nnCheckTx.setBackgroundResource(R.mipmap.mm_pick_n);
                ppuaDialog.dismiss();
            }
        });
        ppDialog.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agreeing marks the terms as read, which enables login.
                read = true;
                nnCheckTx.setBackgroundResource(R.mipmap.mm_pick_p);
                ppuaDialog.dismiss();
            }
        });
        ppuaDialog.show();
    }

    /**
     * Here agree only closes the dialog, while disagree clears acceptance and resets the checkbox.
     */
    private void showPrivacyPolicy() {
        TextDialog ppDialog = new TextDialog(CD_LoginActivity.this);
        ppDialog.setTitle("隐私政策");
        ppDialog.setContentStr(getResources().getString(R.string.privacyPolice));
        AlertDialog ppAlert = new AlertDialog.Builder(CD_LoginActivity.this)
                .setView(ppDialog)
                .setCancelable(false)
                .create();
        ppAlert.getWindow().setBackgroundDrawableResource(R.color.transparency);
        ppDialog.agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ppAlert.dismiss();
            }
        });
        ppDialog.disagreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                read = false;
                nnCheckTx.setBackgroundResource(R.mipmap.mm_pick_n);
                ppAlert.dismiss();
            }
        });
        ppAlert.show();
    }

    /**
     * Here agree sets acceptance and checks the box, while disagree only closes the dialog,
     * leaving read unchanged.
     */
    private void showUserAgreement() {
        TextDialog suDialog = new TextDialog(this);
        suDialog.setTitle("用户协议");
        suDialog.setContentStr(getResources().getString(R.string.userAgreement));
        AlertDialog suAlert = new AlertDialog
                .Builder(this)
                .setCancelable(false)
                .setView(suDialog)
                .create();
        suAlert.getWindow().setBackgroundDrawableResource(R.color.transparency);
        suDialog.agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                read = true;
                nnCheckTx.setBackgroundResource(R.mipmap.mm_pick_p);
                suAlert.dismiss();
            }
        });
        suDialog.disagreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                suAlert.dismiss();
            }
        });
        suAlert.show();
    }
}
