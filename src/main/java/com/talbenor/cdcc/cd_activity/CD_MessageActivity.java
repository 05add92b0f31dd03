/*
 * Lists the current user's conversations from Realm under a fixed system-message header row.
 * onCreate must create the adapter in initView before initSm adds the header and before loadData
 * fills the list. onResume reloads the rows, so returning from a chat shows current data. Tapping
 * the header opens the system chat, and tapping a row opens a chat with that row's toUserId.
 */
package com.talbenor.cdcc.cd_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import com.bumptech.glide.Glide;
import com.talbenor.cdcc.R;
import com.talbenor.cdcc.cd_adapter.MessageAdapter;
import com.talbenor.cdcc.cd_base.CD_BaseActivity;
import com.talbenor.cdcc.cd_model.CDUser;
import com.talbenor.cdcc.cd_model.MessageModel;
import com.talbenor.cdcc.cd_utils.CD_AppUtil;
import com.talbenor.cdcc.cd_utils.CD_UserUtil;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

public class CD_MessageActivity extends CD_BaseActivity implements BGAOnRVItemClickListener {

    @BindView(R.id.backTv)
    TextView backTv;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.mRlv)
    RecyclerView mRlv;

    private MessageAdapter messageAdapter;

    /**
     * Opened with the activity object and closed in onDestroy; loadData's query depends on it
     * staying open until then.
     */
    private Realm realm = Realm.getDefaultInstance();

    public static void jump(Context context) {
        Intent intent = new Intent(context, CD_MessageActivity.class);
        context.startActivity(intent);
    }

    @OnClick(R.id.backTv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check keeps a resume from querying before initView has built the adapter.
        if (messageAdapter != null) {
            loadData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        titleTv.setText("消息");
        initView();
        initSm();
        loadData();
    }

    private void initSm() {
        // Inflated against mRlv without attaching, so it takes the list's layout params while the
        // adapter's header wrapper adds it.
        View v = getLayoutInflater().inflate(R.layout.item_message, mRlv, false);
        TextView nameTv = v.findViewById(R.id.nameTv);
        TextView lastMessageTv = v.findViewById(R.id.lastMessageTv);
        ImageView headCiv = v.findViewById(R.id.headCiv);

        Glide.with(this).load(CD_AppUtil.getLoadDataResponse().getStaticUrl() + "upload/100-156/1585902947092230.png").into(headCiv);
        nameTv.setText("系统消息");
        lastMessageTv.setText("暂无系统消息");

        // Needs messageAdapter from initView, which is why onCreate calls this after initView.
        messageAdapter.addHeaderView(v);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CD_ChatActivity.smJump(CD_MessageActivity.this, true);
            }
        });
    }

    private void loadData() {
        CDUser user = CD_UserUtil.getUser();
        // Assumes a stored user, because getUser's result is dereferenced with no null check. Only
        // rows whose userId matches are copied into a plain list before it is handed to the
        // adapter.
        RealmResults<MessageModel> ms = realm.where(MessageModel.class).equalTo("userId", user.getUserId()).findAll();
        ArrayList<MessageModel> models = new ArrayList<>(ms);
        messageAdapter.setData(models);
    }

    private void initView() {
        mRlv.setLayoutManager(new LinearLayoutManager(this));
        messageAdapter = new MessageAdapter(mRlv, this);
        // The RecyclerView gets the header-and-footer wrapper rather than messageAdapter itself,
        // so the header row shows above the data rows.
        mRlv.setAdapter(messageAdapter.getHeaderAndFooterAdapter());
        messageAdapter.setOnRVItemClickListener(this);
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // position indexes the adapter's data list.
        CD_ChatActivity.jump(this, messageAdapter.getData().get(position).getToUserId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        realm.close();
    }
}
