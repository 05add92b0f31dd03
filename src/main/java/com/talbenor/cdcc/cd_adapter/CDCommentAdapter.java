/*
 * Fills comment rows by looking up each comment's author in the default Realm to show the avatar
 * and nickname, next to the comment text. Taps on the avatar are reported as item-child clicks so
 * the screen can react to the author.
 */
package com.talbenor.cdcc.cd_adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.talbenor.cdcc.R;
import com.talbenor.cdcc.cd_base.CD_BaseActivity;
import com.talbenor.cdcc.cd_model.CDCommentMo;
import com.talbenor.cdcc.cd_model.CDUser;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;

public class CDCommentAdapter extends BGARecyclerViewAdapter<CDCommentMo> {
    private Realm realm;
    private CD_BaseActivity activity;

    public CDCommentAdapter(RecyclerView recyclerView,CD_BaseActivity activity) {
        super(recyclerView, R.layout.item_comment);
        this.activity = activity;
        // The rows are queried on this Realm, so the adapter must be used on the thread that
        // created it.
        realm = Realm.getDefaultInstance();
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        super.setItemChildListener(helper, viewType);
        // Only the avatar is registered, so a tap elsewhere in the row is not reported as a child
        // click.
        helper.setItemChildClickListener(R.id.faceCiv);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, CDCommentMo model) {
        // findFirst returns null when no user has this id, which the checks below handle.
        CDUser user = realm.where(CDUser.class).equalTo("userId",model.getUserId()).findFirst();
        // When the commenter is not in Realm, the avatar and nickname are left blank, so a reused
        // row shows no earlier commenter.
        CircleImageView imageView = helper.getView(R.id.faceCiv);
        Glide.with(activity).load(user == null ? null : user.getFace()).into(imageView);
        helper.setText(R.id.nickTv,user == null ? "" : user.getNick());

        // Each bind sets the text, so a reused row never shows the previous comment.
        helper.setText(R.id.contentTv,model.getComment());
    }
}
