/*
 * Fills post rows inside one home for a BGA recycler adapter. Each bind looks up the post's author
 * in the default Realm for the avatar and nickname and shows the post image, text, counts and like
 * state. Taps on the like, more and avatar views are reported as item-child clicks.
 */
package com.talbenor.cdcc.cd_adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.talbenor.cdcc.R;
import com.talbenor.cdcc.cd_base.CD_BaseActivity;
import com.talbenor.cdcc.cd_model.CDHomeSingleMo;
import com.talbenor.cdcc.cd_model.CDUser;
import com.talbenor.cdcc.cd_utils.CD_AppUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;

public class CDSingleHomeAdapter extends BGARecyclerViewAdapter<CDHomeSingleMo> {
    private Realm realm;
    private CD_BaseActivity activity;

    public CDSingleHomeAdapter(RecyclerView recyclerView,CD_BaseActivity activity){
        super(recyclerView, R.layout.item_single_home);
        this.activity = activity;
        // Row lookups run on this Realm, so the adapter is tied to the thread that created it.
        realm = Realm.getDefaultInstance();
    }
    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        // Calling super keeps the base listeners before the like, more and avatar ids are
        // registered for item-child clicks.
        super.setItemChildListener(helper, viewType);
        helper.setItemChildClickListener(R.id.likeTv);
        helper.setItemChildClickListener(R.id.moreTv);
        helper.setItemChildClickListener(R.id.faceCiv);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, CDHomeSingleMo model) {
        // An author missing from Realm leaves the avatar and nickname blank.
        CDUser user = realm.where(CDUser.class).equalTo("userId",model.getUserId()).findFirst();

        CircleImageView circleImageView = helper.getView(R.id.faceCiv);
        Glide.with(activity).load(user == null ? null : user.getFace()).into(circleImageView);

        ImageView imageView = helper.getImageView(R.id.imgIv);
        // The image path is relative and is appended to the static base URL from the load-data
        // response.
        Glide.with(activity).load(CD_AppUtil.getLoadDataResponse().getStaticUrl() + model.getImg()).into(imageView);
        helper.setText(R.id.nickTv,user == null ? "" : user.getNick());
        helper.setText(R.id.contentTv,model.getContent());
        // Concatenation turns each count into text for the view.
        helper.setText(R.id.likesTv,""+model.getLikes());
        helper.setText(R.id.commentsTv,""+model.getComments());
        // A liked post gets the pressed heart and any other post the normal one, which resets
        // reused rows.
        helper.setBackgroundRes(R.id.likeTv,model.isLike() ? R.mipmap.icon_like_p : R.mipmap.icon_like_n);
    }
}
