/*
 * Lets the user compose a post by picking a category from a bottom dialog, typing text and
 * choosing one image, then writes it as a CDHomeSingleMo record to the default Realm. All taps go
 * through onViewClicked, switched on the view id. The chosen image path arrives later in
 * onActivityResult under request code 1212. The fields homeId and img carry the user's choices
 * until publish checks them. The Realm is opened when the activity object is constructed and
 * closed in onDestroy, so every write happens between the two.
 */
package com.talbenor.cdcc.cd_activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talbenor.cdcc.R;
import com.talbenor.cdcc.cd_base.CD_BaseActivity;
import com.talbenor.cdcc.cd_model.CDHomeSingleMo;
import com.talbenor.cdcc.cd_utils.CD_BottomPopUpDialog;
import com.talbenor.cdcc.cd_utils.CD_Glide4Engine;
import com.talbenor.cdcc.cd_utils.CD_UserUtil;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.realm.Realm;

import rx.functions.Action1;

public class CD_IssueActivity extends CD_BaseActivity {

    @BindView(R.id.cancelTv)
    TextView cancelTv;
    @BindView(R.id.homeTv)
    TextView homeTv;
    @BindView(R.id.homeRl)
    RelativeLayout homeRl;
    @BindView(R.id.contentEt)
    EditText contentEt;
    @BindView(R.id.imgIv)
    ImageView imgIv;
    @BindView(R.id.addImg)
    TextView addImg;
    @BindView(R.id.issueTv)
    TextView issueTv;
    /**
     * Obtained at construction, before onCreate, and held for the activity's whole life; onDestroy
     * closes it.
     */
    private Realm realm = Realm.getDefaultInstance();

    /**
     * Zero means no category has been chosen, and publishing is refused while it stays zero; the
     * category dialog sets it to a value from 1 to 9.
     */
    private int homeId = 0;
    /**
     * An empty string means no image has been picked; onActivityResult replaces it with the
     * selected file path.
     */
    private String img = "";

    public static void jump(Context context) {
        context.startActivity(new Intent(context, CD_IssueActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setContentView(R.layout.activity_issue);
        // Binding must come after setContentView so the ids resolve against the inflated layout.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.cancelTv, R.id.homeRl, R.id.addImg, R.id.issueTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancelTv:
                finish();
                break;
            case R.id.homeRl:
                // The options come from the R.array.home resource; the dialog closes itself after
                // a pick because of setCallBackDismiss(true).
                new CD_BottomPopUpDialog.Builder()
                        .setDialogData(getResources().getStringArray(R.array.home))
                        .setCallBackDismiss(true)
                        .setItemOnListener(new CD_BottomPopUpDialog.BottomPopDialogOnClickListener() {
                            @Override
                            public void onDialogClick(String data) {
                                // Each of the nine known labels maps to an id from 1 to 9, in the
                                // order listed. A label not listed here leaves homeId at its
                                // previous value (possibly 0) even though homeTv still shows that
                                // label.
                                switch (data) {
                                    case "说唱":
                                        homeId = 1;
                                        break;
                                    case "街舞":
                                        homeId = 2;
                                        break;
                                    case "美妆":
                                        homeId = 3;
                                        break;
                                    case "绘画":
                                        homeId = 4;
                                        break;
                                    case "穿搭":
                                        homeId = 5;
                                        break;
                                    case "电影":
                                        homeId = 6;
                                        break;
                                    case "滑板":
                                        homeId = 7;
                                        break;
                                    case "宠物":
                                        homeId = 8;
                                        break;
                                    case "吃喝玩乐":
                                        homeId = 9;
                                        break;
                                }
                                homeTv.setText(data);
                            }
                        })
                        .show(getSupportFragmentManager(), "tag");
                break;
            case R.id.addImg:
                // Storage permission is requested on every tap; the picker opens only when it is
                // granted, and a denial does nothing.
                RxPermissions.getInstance(this)
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if (granted) {
                                    Matisse.from(CD_IssueActivity.this)
                                            .choose(MimeType.ofImage())
                                            .showSingleMediaType(true)
                                            .maxSelectable(1)
                                            .imageEngine(new CD_Glide4Engine())
                                            .forResult(1212);
                                }
                            }
                        });
                break;
            case R.id.issueTv:
                // Checks run in order: category, then non-blank text, then image. The first one
                // that fails shows a toast and returns before any Realm write.
                if (homeId == 0) {
                    showToast("请选择一个城堡");
                    return;
                }
                if (contentEt.getText().toString().trim().equals("")) {
                    showToast("说点什么吧");
                    return;
                }
                if (img.equals("")) {
                    showToast("选择张照片吧");
                    return;
                }
                // The object is created and filled inside one transaction, so the commit stores it
                // with all fields set.
                realm.beginTransaction();
                CDHomeSingleMo singleMo = realm.createObject(CDHomeSingleMo.class);
                // The post id is the current time in milliseconds.
                singleMo.setSingleId(System.currentTimeMillis());
                // The author is read from the user held by CD_UserUtil, so publishing requires a
                // logged-in user.
                singleMo.setUserId(CD_UserUtil.getUser().getUserId());
                singleMo.setHomeId(homeId);
                // A new post starts with zero likes, zero comments and not liked by the author.
                singleMo.setLikes(0);
                // Stores the trimmed text, the same form that passed the blank check above.
                singleMo.setContent(contentEt.getText().toString().trim());
                singleMo.setImg(img);
                singleMo.setComments(0);
                singleMo.setLike(false);
                realm.commitTransaction();
                showToast("发布成功，待审核");
                // The screen closes only after the commit, so the record is in Realm before the
                // activity goes away.
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1212 && resultCode == Activity.RESULT_OK) {
            // Takes the first returned path; the picker was limited to one item with
            // maxSelectable(1).
            img = Matisse.obtainPathResult(data).get(0);
            // Shows the picked file as a preview so the user can see what will be posted.
            Glide.with(this).load(img).into(imgIv);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the Realm opened at construction; the activity must not touch realm after this.
        realm.close();
    }
}
