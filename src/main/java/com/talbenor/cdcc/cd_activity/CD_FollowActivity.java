/*
 * Lists the current user's followed users from the default Realm and opens a profile or chat
 * screen when an item's avatar or chat button is tapped. onCreate wires a linear RecyclerView to
 * the adapter, registers the activity as the child-click listener and loads data. onResume
 * reloads, so changes made on the screens opened from here show on return. Each load queries
 * follow records matching the current user's id with follow set to true, and hands the adapter a
 * list copy.
 */
package com.talbenor.cdcc.cd_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.talbenor.cdcc.R;
import com.talbenor.cdcc.cd_adapter.CDFollowAdapter;
import com.talbenor.cdcc.cd_base.CD_BaseActivity;
import com.talbenor.cdcc.cd_model.CDFollowMo;
import com.talbenor.cdcc.cd_utils.CD_UserUtil;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

public class CD_FollowActivity extends CD_BaseActivity implements BGAOnItemChildClickListener {

    @BindView(R.id.fRlv)
    RecyclerView fRlv;
    @BindView(R.id.backTv)
    TextView backTv;

    private CDFollowAdapter adapter;
    private Realm realm=Realm.getDefaultInstance();

    public static void jump(Context context){
        Intent intent=new Intent(context,CD_FollowActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check keeps setData from running before onCreate has built the adapter; after
        // that, every return to the screen reloads from the Realm.
        if(adapter!=null){
            setData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setTransparent();
        setContentView(R.layout.activity_follow);
        ButterKnife.bind(this);

        fRlv.setLayoutManager(new LinearLayoutManager(this));
        adapter=new CDFollowAdapter(fRlv,this);
        fRlv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);

        setData();
    }

    private void setData(){
        RealmResults<CDFollowMo> results=realm.where(CDFollowMo.class).equalTo("userId",CD_UserUtil.getUser().getUserId())
                .equalTo("follow",true).findAll();
        // Copying into an ArrayList gives the adapter a plain list instead of the live query
        // result.
        ArrayList<CDFollowMo> data=new ArrayList<>(results);
        adapter.setData(data);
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
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        if(childView.getId()==R.id.faceCiv){
            CD_UserActivity.jump(this,adapter.getData().get(position).getToUserId());
        } else if(childView.getId()==R.id.chatTv){
            CD_ChatActivity.jump(this,adapter.getData().get(position).getToUserId());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the Realm the queries ran on, which was opened when the activity was built.
        realm.close();
    }
}
