/*
 * Shows a user's profile, chosen by the userId extra: avatar, nickname, sex icon, sign,
 * constellation and a list of every post by that user. initView splits on whether the profile
 * belongs to the current user. The user's own profile shows edit and settings entries, while
 * another user's profile shows follow and chat entries plus the stored follow state. One Realm
 * instance, made with the activity and closed in onDestroy, serves the queries and the follow
 * write. When the settings screen closes with RESULT_OK, this screen closes too and passes that
 * result to its caller.
 */
package com.talbenor.cdcc.cd_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talbenor.cdcc.R;
import com.talbenor.cdcc.cd_adapter.CDCircleAdapter;
import com.talbenor.cdcc.cd_base.CD_BaseActivity;
import com.talbenor.cdcc.cd_model.CDFollowMo;
import com.talbenor.cdcc.cd_model.CDHomeSingleMo;
import com.talbenor.cdcc.cd_model.CDUser;
import com.talbenor.cdcc.cd_utils.CD_AppUtil;
import com.talbenor.cdcc.cd_utils.CD_UserUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人主页
 */
public class CD_UserActivity extends CD_BaseActivity {

    @BindView(R.id.userBackground)
    ImageView bgUser;
    @BindView(R.id.backTv)
    TextView backTv;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.messageTv)
    TextView messageTv;
    @BindView(R.id.editTv)
    TextView editTv;
    @BindView(R.id.faceCiv)
    CircleImageView faceCiv;
    @BindView(R.id.nickTv)
    TextView nickTv;
    @BindView(R.id.sexTv)
    TextView sexTv;
    @BindView(R.id.constellationTv)
    TextView constellationTv;
    @BindView(R.id.signTv)
    TextView signTv;
    @BindView(R.id.cRlv)
    RecyclerView cRlv;
    @BindView(R.id.followTv)
    TextView followTv;
    @BindView(R.id.chatTv)
    TextView chatTv;
    @BindView(R.id.settingTv)
    TextView settingTv;

    /**
     * Managed record of the shown user. It is null when no user matches, in which case initView is
     * skipped.
     */
    private CDUser user;
    private Realm realm = Realm.getDefaultInstance();
    private long userId;
    /**
     * Follow record from the current user to this profile. It is looked up only for another user's
     * profile and is created on the first follow tap.
     */
    private CDFollowMo followMo;
    private CDCircleAdapter adapter;

    public static void jump(Context context, long userId) {
        Intent intent = new Intent(context, CD_UserActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setContentView(R.layout.activity_user);
        ButterKnife.bind(this);
        // A missing extra defaults to 0 and is looked up like any other id.
        userId = getIntent().getLongExtra("userId", 0);
        user = realm.where(CDUser.class).equalTo("userId", userId).findFirst();
        if (user == null) {
            return;
        }
        initView();
    }

    private void initView() {
        // Compares the shown id with the logged-in user's id to choose the own-profile or
        // other-profile layout.
        if (userId == CD_UserUtil.getUser().getUserId()) {
            // Each branch loads a fixed background image path under the static URL.
            Glide.with(this).load(CD_AppUtil.getLoadDataResponse().getStaticUrl() + "upload/100-169/15897714239746616.png").into(bgUser);
            editTv.setVisibility(View.VISIBLE);
            settingTv.setVisibility(View.VISIBLE);
            followTv.setVisibility(View.GONE);
            messageTv.setVisibility(View.GONE);
            chatTv.setVisibility(View.GONE);
            messageTv.setVisibility(View.VISIBLE);
            titleTv.setText("我的主页");
        } else {
            Glide.with(this).load(CD_AppUtil.getLoadDataResponse().getStaticUrl() + "upload/100-169/15897714118988568.png").into(bgUser);
            editTv.setVisibility(View.GONE);
            settingTv.setVisibility(View.GONE);
            followTv.setVisibility(View.VISIBLE);
            chatTv.setVisibility(View.VISIBLE);
            messageTv.setVisibility(View.GONE);
            titleTv.setText("TA的主页");
            followMo = realm.where(CDFollowMo.class).equalTo("userId", CD_UserUtil.getUser().getUserId()).equalTo("toUserId", userId).findFirst();
            // Having no record and having a record with follow false both show the unfollowed
            // label.
            if (followMo == null || !followMo.isFollow()) {
                followTv.setText("关注");
            } else {
                followTv.setText("已关注");
            }
        }
        Glide.with(this).load(user.getFace()).into(faceCiv);
        nickTv.setText(user.getNick());
        // A sex value of 1 selects the boy icon; any other value, including 0, selects the girl
        // icon.
        sexTv.setBackgroundResource(user.getSex() == 1 ? R.mipmap.icon_boy : R.mipmap.icon_girl);
        signTv.setText(user.getSign());
        constellationTv.setText(user.getConstellation());

        cRlv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CDCircleAdapter(cRlv, this);
        cRlv.setAdapter(adapter);
        // All posts whose userId matches are copied to a list and handed to the adapter, even when
        // the list is empty.
        RealmResults<CDHomeSingleMo> mos = realm.where(CDHomeSingleMo.class).equalTo("userId", userId).findAll();
        List<CDHomeSingleMo> singleMos = new ArrayList<>(mos);
        adapter.setData(singleMos);
    }

    @OnClick({R.id.backTv, R.id.messageTv, R.id.editTv, R.id.followTv, R.id.chatTv, R.id.settingTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.messageTv:
                CD_MessageActivity.jump(this);
                break;
            case R.id.editTv:
                CD_EditUserActivity.jump(this, false);
                break;
            case R.id.followTv:
                // The first tap creates a record with follow true, and later taps flip it. The
                // label is set from the new flag before the commit.
                realm.beginTransaction();
                if (followMo == null) {
                    followMo = realm.createObject(CDFollowMo.class);
                    followMo.setFollow(true);
                    followMo.setUserId(CD_UserUtil.getUser().getUserId());
                    followMo.setToUserId(userId);
                } else {
                    followMo.setFollow(!followMo.isFollow());
                }
                followTv.setText(followMo.isFollow() ? "已关注" : "关注");
                realm.commitTransaction();
                break;
            case R.id.chatTv:
                CD_ChatActivity.jump(this, userId);
                break;
            case R.id.settingTv:
                // Request code 1456 ties the settings result to onActivityResult below.
                startActivityForResult(new Intent(this, CD_SettingActivity.class), 1456);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a settings result of RESULT_OK is forwarded. For example, backing out of settings
        // with RESULT_CANCELED keeps this screen open.
        if (requestCode == 1456 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This close invalidates user and followMo, which are live Realm objects.
        realm.close();
    }
}
