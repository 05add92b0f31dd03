/*
 * Fills follow rows with the avatar and nickname of the user at the toUserId end of each follow
 * record, looked up in the default Realm. Taps on the avatar and on the chat view are reported as
 * item-child clicks.
 */
package com.talbenor.cdcc.cd_adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.talbenor.cdcc.R;
import com.talbenor.cdcc.cd_base.CD_BaseActivity;
import com.talbenor.cdcc.cd_model.CDFollowMo;
import com.talbenor.cdcc.cd_model.CDUser;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;

public class CDFollowAdapter extends BGARecyclerViewAdapter<CDFollowMo> {
    private Realm realm;
    private CD_BaseActivity activity;

    public CDFollowAdapter(RecyclerView recyclerView,CD_BaseActivity activity) {
        super(recyclerView, R.layout.item_follow);
        this.activity = activity;
        // Lookups in fillData run on this Realm instance, which ties the adapter to the thread
        // that created it.
        realm = Realm.getDefaultInstance();
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        super.setItemChildListener(helper, viewType);
        helper.setItemChildClickListener(R.id.faceCiv);
        // Each registered id is told apart by the screen's item-child click handler, so the chat
        // view and the avatar can lead to different actions.
        helper.setItemChildClickListener(R.id.chatTv);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, CDFollowMo model) {
        // The lookup uses toUserId, not the record's own user, so the row shows the other end of
        // the follow.
        CDUser user = realm.where(CDUser.class).equalTo("userId",model.getToUserId()).findFirst();
        // A missing user leaves the avatar and nickname blank, so a reused row shows no earlier
        // user.
        CircleImageView faceCiv = helper.getView(R.id.faceCiv);
        Glide.with(activity).load(user == null ? null : user.getFace()).into(faceCiv);
        helper.setText(R.id.nickTv,user == null ? "" : user.getNick());
    }
}
