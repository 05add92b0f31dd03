/*
 * Lists every CDHomeSingleMo in the default Realm, from all homes, and handles taps on its rows. A
 * like tap toggles the like inside a Realm transaction and redraws the row. The more button opens
 * a bottom dialog whose report choice only shows a toast, the avatar opens the poster's page, and
 * a row tap opens the post's detail. The Realm opened with the activity backs the list and is
 * closed in onDestroy.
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
import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import com.talbenor.cdcc.R;
import com.talbenor.cdcc.cd_adapter.CDCircleAdapter;
import com.talbenor.cdcc.cd_base.CD_BaseActivity;
import com.talbenor.cdcc.cd_model.CDHomeSingleMo;
import com.talbenor.cdcc.cd_utils.CD_BottomPopUpDialog;

import io.realm.Realm;

import java.util.ArrayList;

/**
 * 圈子: every stored post of every home. Like, report, avatar and row taps behave as on one home's
 * list.
 */
public class CD_CircleActivity extends CD_BaseActivity implements BGAOnItemChildClickListener, BGAOnRVItemClickListener {

    @BindView(R.id.backTv)
    TextView backTv;
    @BindView(R.id.mRlv)
    RecyclerView mRlv;

    private CDCircleAdapter adapter;
    /**
     * Must stay open while the adapter shows its objects, because they are managed Realm objects;
     * onDestroy closes it.
     */
    private Realm realm = Realm.getDefaultInstance();

    public static void jump(Context context) {
        context.startActivity(new Intent(context, CD_CircleActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setContentView(R.layout.activity_circle);
        ButterKnife.bind(this);
        mRlv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CDCircleAdapter(mRlv, this);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnRVItemClickListener(this);
        mRlv.setAdapter(adapter);
        // The ArrayList copy holds the same managed objects, so edits made in transactions show up
        // without reloading the list.
        adapter.setData(new ArrayList<>(realm.where(CDHomeSingleMo.class).findAll()));
    }

    @OnClick(R.id.backTv)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        if (childView.getId() == R.id.likeTv) {
            CDHomeSingleMo singleMo = adapter.getData().get(position);
            realm.beginTransaction();
            // The flag flips first and the count follows its new value. For example, like false
            // with likes 5 becomes like true with likes 6, and a second tap returns to false and
            // 5.
            singleMo.setLike(!singleMo.isLike());
            singleMo.setLikes(singleMo.isLike() ? singleMo.getLikes() + 1 : singleMo.getLikes() - 1);
            realm.commitTransaction();
            // Only the tapped row is rebound.
            adapter.notifyItemChanged(position);
        } else if (childView.getId() == R.id.moreTv) {
            new CD_BottomPopUpDialog.Builder()
                    .setDialogData(getResources().getStringArray(R.array.report))
                    .setCallBackDismiss(true)
                    .setItemOnListener(new CD_BottomPopUpDialog.BottomPopDialogOnClickListener() {
                        @Override
                        public void onDialogClick(String string) {
                            // Only the choice 举报 acts, and it shows a toast without storing
                            // anything.
                            if (string.equals("举报")) showToast("已举报");
                        }
                    }).show(getSupportFragmentManager(), "tag");
        } else if (childView.getId() == R.id.faceCiv) {
            CD_UserActivity.jump(this, adapter.getData().get(position).getUserId());
        }
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // position indexes the adapter's data, which is the list copied in onCreate.
        CD_SingleDetailActivity.jump(this, adapter.getData().get(position).getSingleId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        realm.close();
    }
}
