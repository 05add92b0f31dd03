/*
 * Fills chat rows and puts each message on the right when the signed-in (master) user sent it and
 * on the left otherwise. Every bind queries the default Realm for the sender and for the master
 * user, then shows one bubble, hides the other, and fills its text and avatar.
 */
package com.talbenor.cdcc.cd_adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.talbenor.cdcc.R;
import com.talbenor.cdcc.cd_base.CD_BaseActivity;
import com.talbenor.cdcc.cd_model.CDUser;
import com.talbenor.cdcc.cd_model.ChatModel;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;

public class ChatAdapter extends BGARecyclerViewAdapter<ChatModel> {
    private Realm realm;
    private CD_BaseActivity activity;
    public ChatAdapter(RecyclerView recyclerView,CD_BaseActivity activity) {
        super(recyclerView, R.layout.item_chat);
        this.activity = activity;
        // Both queries in fillData use this Realm, so binds must stay on the creating thread.
        realm = Realm.getDefaultInstance();
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, ChatModel model) {
        // Sender of this message, or null when no user has this id.
        CDUser cdUser = realm.where(CDUser.class).equalTo("userId",model.getUserId()).findFirst();
        // Queried on each bind; with no master user stored, every message falls to the left side.
        CDUser masterUser = realm.where(CDUser.class).equalTo("master",true).findFirst();
        if(masterUser != null && masterUser.getUserId() == model.getUserId()){
            // Hiding the unused side on each bind matters because rows are reused across senders.
            helper.setVisibility(R.id.leftMessage, View.GONE);
            helper.setVisibility(R.id.rightMessage,View.VISIBLE);
            helper.setText(R.id.rightContentTv,model.getContent());
            CircleImageView circleImageView = helper.getView(R.id.rightHeadCiv);
            // The avatar always comes from the message's sender, whichever side it is drawn on,
            // and stays blank when the sender is missing from Realm.
            Glide.with(activity).load(cdUser == null ? null : cdUser.getFace()).into(circleImageView);
        }else{
            // Messages from anyone but the master user, or all messages when no master exists, use
            // the left bubble and avatar.
            helper.setVisibility(R.id.leftMessage,View.VISIBLE);
            helper.setVisibility(R.id.rightMessage, View.GONE);
            helper.setText(R.id.leftContentTv,model.getContent());
            CircleImageView circleImageView = helper.getView(R.id.leftHeadCiv);
            Glide.with(activity).load(cdUser == null ? null : cdUser.getFace()).into(circleImageView);
        }
    }
}
