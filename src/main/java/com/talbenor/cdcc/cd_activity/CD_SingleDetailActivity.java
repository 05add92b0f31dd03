/*
 * Shows one post, chosen by the singleId extra, with its author, home title, image, like state,
 * comment list and whether the current user follows the author. The user can like the post, follow
 * the author, add a comment or open a report menu. One Realm instance, made with the activity and
 * closed in onDestroy, serves every query and write, so the managed singleMo and followMo objects
 * are used only while the screen lives. Each write runs inside a begin/commit transaction, and the
 * matching views are refreshed from the stored values right after it.
 */
package com.talbenor.cdcc.cd_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.bumptech.glide.Glide;
import com.talbenor.cdcc.R;
import com.talbenor.cdcc.cd_adapter.CDCommentAdapter;
import com.talbenor.cdcc.cd_base.CD_BaseActivity;
import com.talbenor.cdcc.cd_model.CDCommentMo;
import com.talbenor.cdcc.cd_model.CDFollowMo;
import com.talbenor.cdcc.cd_model.CDHomeMo;
import com.talbenor.cdcc.cd_model.CDHomeSingleMo;
import com.talbenor.cdcc.cd_model.CDUser;
import com.talbenor.cdcc.cd_utils.CD_AppUtil;
import com.talbenor.cdcc.cd_utils.CD_BottomPopUpDialog;
import com.talbenor.cdcc.cd_utils.CD_StringUtil;
import com.talbenor.cdcc.cd_utils.CD_UserUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class CD_SingleDetailActivity extends CD_BaseActivity implements BGAOnItemChildClickListener {

    @BindView(R.id.backTv)
    TextView backTv;
    @BindView(R.id.faceCiv)
    CircleImageView faceCiv;
    @BindView(R.id.nickTv)
    TextView nickTv;
    @BindView(R.id.homeTv)
    TextView homeTv;
    @BindView(R.id.moreTv)
    TextView moreTv;
    @BindView(R.id.contentTv)
    TextView contentTv;
    @BindView(R.id.imgIv)
    ImageView imgIv;
    @BindView(R.id.cv)
    CardView cv;
    @BindView(R.id.likeTv)
    TextView likeTv;
    @BindView(R.id.likesTv)
    TextView likesTv;
    @BindView(R.id.commentsTv)
    TextView commentsTv;
    @BindView(R.id.cRlv)
    RecyclerView cRlv;
    @BindView(R.id.commentEt)
    EditText commentEt;
    @BindView(R.id.followTv)
    TextView followTv;


    /**
     * Managed Realm record for the shown post. It stays null when no post matches singleId, which
     * the click handlers check before writing.
     */
    private CDHomeSingleMo singleMo;
    private CDCommentAdapter adapter;
    /**
     * Opened as the instance is built and closed in onDestroy. Every query, transaction and
     * managed object in this screen belongs to it.
     */
    private Realm realm = Realm.getDefaultInstance();
    private long singleId;
    /**
     * Follow record from the current user to the post's author, or null until the first follow tap
     * creates it.
     */
    private CDFollowMo followMo;

    /**
     * Starts the screen with the post id under the "singleId" extra, which onCreate reads back.
     */
    public static void jump(Context context, long singleId) {
        Intent intent = new Intent(context, CD_SingleDetailActivity.class);
        intent.putExtra("singleId", singleId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setContentView(R.layout.activity_single_detail);
        ButterKnife.bind(this);
        // A missing extra yields 0, which is then looked up like any other id.
        singleId = getIntent().getLongExtra("singleId", 0);
        singleMo = realm.where(CDHomeSingleMo.class).equalTo("singleId", singleId).findFirst();
        // With no matching post the screen keeps its bare layout: no data is shown, the adapter is
        // never made and no editor listener is attached.
        if (singleMo == null) {
            return;
        }
        CDHomeMo homeMo = realm.where(CDHomeMo.class).equalTo("homeId", singleMo.getHomeId()).findFirst();
        CDUser user = realm.where(CDUser.class).equalTo("userId", singleMo.getUserId()).findFirst();
        Glide.with(this).load(user.getFace()).into(faceCiv);
        nickTv.setText(user.getNick());
        // The home title is shown with a trailing "#"; for example, a title "Cats" reads "Cats#".
        homeTv.setText(homeMo.getTitle() + "#");
        contentTv.setText(singleMo.getContent());
        // The stored image value is appended to the static URL from the load response, so it is a
        // path relative to that base.
        Glide.with(this).load(CD_AppUtil.getLoadDataResponse().getStaticUrl() + singleMo.getImg()).into(imgIv);
        likeTv.setBackgroundResource(singleMo.isLike() ? R.mipmap.icon_like_p : R.mipmap.icon_like_n);
        likesTv.setText(singleMo.getLikes() + "");
        commentsTv.setText(singleMo.getComments() + "");
        cRlv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CDCommentAdapter(cRlv, this);
        cRlv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        setCommentData();
        // Looks for a follow record from the current user to the author. Having no record and
        // having a record with follow false both show the follow label.
        followMo = realm.where(CDFollowMo.class).equalTo("userId", CD_UserUtil.getUser().getUserId()).equalTo("toUserId", singleMo.getUserId()).findFirst();
        if (followMo == null) {
            followTv.setText("关注TA");
        } else {
            followTv.setText(followMo.isFollow() ? "已关注" : "关注TA");
        }
        // The handler returns true for every editor action, so the action is consumed even when
        // the blank check rejects the input.
        commentEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (CD_StringUtil.isBlank(commentEt.getText().toString().trim())) {
                    showToast("不能评论空白内容！");
                    return true;
                }
                // Adding the comment and raising the post's comment count share one transaction,
                // so the count shown afterwards includes the row just added.
                realm.beginTransaction();
                CDCommentMo commentMo = realm.createObject(CDCommentMo.class);
                commentMo.setSingleId(singleId);
                commentMo.setUserId(CD_UserUtil.getUser().getUserId());
                commentMo.setComment(commentEt.getText().toString().trim());
                singleMo.setComments(singleMo.getComments() + 1);
                realm.commitTransaction();
                commentsTv.setText(singleMo.getComments() + "");
                // The field is cleared before the reload, so a repeated action on the empty field
                // is rejected until new text is typed.
                commentEt.setText("");
                setCommentData();
                return true;
            }
        });
    }

    /**
     * Reloads every comment of this post from Realm and copies them into a plain list for the
     * adapter. When none exist, the adapter keeps whatever it held before, which on the first load
     * is nothing.
     */
    private void setCommentData() {
        RealmResults<CDCommentMo> mos = realm.where(CDCommentMo.class).equalTo("singleId", singleId).findAll();
        List<CDCommentMo> commentMos = new ArrayList<>(mos);
        if (commentMos.size() != 0) {
            adapter.setData(commentMos);
        }
    }

    @OnClick({R.id.backTv, R.id.followTv, R.id.likeTv, R.id.moreTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.followTv:
                // Same guard as in onCreate: without a post there is no author to follow.
                if (singleMo == null) {
                    return;
                }
                realm.beginTransaction();
                // The first tap creates the record already followed. Later taps flip the stored
                // flag, for example from true to false and back.
                if (followMo == null) {
                    followMo = realm.createObject(CDFollowMo.class);
                    followMo.setUserId(CD_UserUtil.getUser().getUserId());
                    followMo.setToUserId(singleMo.getUserId());
                    followMo.setFollow(true);
                } else {
                    followMo.setFollow(!followMo.isFollow());
                }
                realm.commitTransaction();
                followTv.setText(followMo.isFollow() ? "已关注" : "关注TA");
                break;
            case R.id.likeTv:
                if (singleMo == null) {
                    return;
                }
                realm.beginTransaction();
                // The flag is flipped before the count update because the new flag decides whether
                // the count rises or falls. For example, an unliked post with 5 likes becomes
                // liked with 6.
                singleMo.setLike(!singleMo.isLike());
                // The flag and the stored count move together, as on the home's list.
                singleMo.setLikes(singleMo.isLike() ? singleMo.getLikes() + 1 : singleMo.getLikes() - 1);
                realm.commitTransaction();
                likeTv.setBackgroundResource(singleMo.isLike() ? R.mipmap.icon_like_p : R.mipmap.icon_like_n);
                likesTv.setText(singleMo.getLikes() + "");
                break;
            case R.id.moreTv:
                // Opens a bottom menu filled from the report array. Only the item whose text is
                // "举报" reacts, with a toast, and nothing is stored.
                new CD_BottomPopUpDialog.Builder()
                        .setDialogData(getResources().getStringArray(R.array.report))
                        .setCallBackDismiss(true)
                        .setItemOnListener(new CD_BottomPopUpDialog.BottomPopDialogOnClickListener() {
                            @Override
                            public void onDialogClick(String content) {
                                if (content.equals("举报")) {
                                    showToast("已举报");
                                }
                            }
                        })
                        .show(getSupportFragmentManager(), "tag");
                break;
        }
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        // Only taps on a comment's avatar react. The position indexes the adapter's current list,
        // and the tap opens that commenter's profile.
        if (childView.getId() == R.id.faceCiv) {
            CDCommentMo commentMo = adapter.getData().get(position);
            CD_UserActivity.jump(this, commentMo.getUserId());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this close, the managed objects read through this instance can no longer be used.
        realm.close();
    }
}
