/*
 * Fills circle post rows for a BGA recycler adapter. Each bind looks up the post's author and its
 * home in the default Realm and shows the avatar, nickname, post image, text, like and comment
 * counts, like state and home title. Taps on the like, more and avatar views are reported as
 * item-child clicks.
 */
package com.talbenor.cdcc.cd_adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.talbenor.cdcc.R;
import com.talbenor.cdcc.cd_base.CD_BaseActivity;
import com.talbenor.cdcc.cd_model.CDHomeMo;
import com.talbenor.cdcc.cd_model.CDHomeSingleMo;
import com.talbenor.cdcc.cd_model.CDUser;
import com.talbenor.cdcc.cd_utils.CD_AppUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;

/**
 * 圈子适配器
 */
public class CDCircleAdapter extends BGARecyclerViewAdapter<CDHomeSingleMo> {
    private Realm realm;
    private CD_BaseActivity activity;

    public CDCircleAdapter(RecyclerView recyclerView,CD_BaseActivity activity){
        super(recyclerView, R.layout.item_circle);
        this.activity = activity;
        // Opened once per adapter and used for every row query, so binds must run on the thread
        // that created the adapter, as Realm instances are confined to their thread.
        realm = Realm.getDefaultInstance();
    }
    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        // Calling super keeps the base listeners, and the three ids below report clicks through
        // the adapter's item-child click listener.
        super.setItemChildListener(helper, viewType);
        helper.setItemChildClickListener(R.id.likeTv);
        helper.setItemChildClickListener(R.id.moreTv);
        helper.setItemChildClickListener(R.id.faceCiv);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, CDHomeSingleMo model) {
        // Both lookups run again on each bind and return null when no record has the id.
        CDUser user = realm.where(CDUser.class).equalTo("userId",model.getUserId()).findFirst();
        CDHomeMo homeMo = realm.where(CDHomeMo.class).equalTo("homeId",model.getHomeId()).findFirst();
        // A missing author or home record leaves its part of the row blank, so a reused row shows
        // nothing from before.
        CircleImageView circleImageView = helper.getView(R.id.faceCiv);
        Glide.with(activity).load(user == null ? null : user.getFace()).into(circleImageView);

        ImageView imageView = helper.getImageView(R.id.imgIv);
        // The post image path is relative and is appended to the static base URL from the
        // load-data response.
        Glide.with(activity).load(CD_AppUtil.getLoadDataResponse().getStaticUrl() + model.getImg()).into(imageView);
        helper.setText(R.id.nickTv,user == null ? "" : user.getNick());
        helper.setText(R.id.contentTv,model.getContent());
        // Concatenating with an empty string turns the count into text.
        helper.setText(R.id.likesTv,""+model.getLikes());
        helper.setText(R.id.commentsTv,""+model.getComments());
        // Chooses the pressed heart for a liked post and the normal heart otherwise, so a reused
        // row never keeps the old state.
        helper.setBackgroundRes(R.id.likeTv,model.isLike() ? R.mipmap.icon_like_p : R.mipmap.icon_like_n);
        // The home title is shown with a trailing "#", so a home titled "Travel" reads "Travel#".
        helper.setText(R.id.homeTv,homeMo == null ? "" : homeMo.getTitle() + "#");
    }
}
