/*
 * Fills conversation list rows with the other party's avatar and name and, when the conversation's
 * last chat message is found in the default Realm, its text and time of day. The lastChatId on
 * each row links it to a ChatModel record.
 */
package com.talbenor.cdcc.cd_adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.talbenor.cdcc.R;
import com.talbenor.cdcc.cd_base.CD_BaseActivity;
import com.talbenor.cdcc.cd_model.CDUser;
import com.talbenor.cdcc.cd_model.ChatModel;
import com.talbenor.cdcc.cd_model.MessageModel;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MessageAdapter extends BGARecyclerViewAdapter<MessageModel> {
    private Realm realm;
    private CD_BaseActivity activity;

    public MessageAdapter(RecyclerView recyclerView,CD_BaseActivity activity) {
        super(recyclerView, R.layout.item_message);
        this.activity = activity;
        // Both lookups in fillData run on this Realm, so the adapter must be used on the creating
        // thread.
        realm = Realm.getDefaultInstance();
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, MessageModel model) {
        // The row shows the other party of the conversation (toUserId), blank when that user is
        // missing from Realm.
        CDUser cdUser = realm.where(CDUser.class).equalTo("userId",model.getToUserId()).findFirst();
        CircleImageView circleImageView = helper.getView(R.id.headCiv);
        Glide.with(activity).load(cdUser == null ? null : cdUser.getFace()).into(circleImageView);
        helper.setText(R.id.nameTv,cdUser == null ? "" : cdUser.getNick());

        // Fetches the conversation's last message by id; findFirst gives null when it is absent.
        ChatModel chatModel = realm.where(ChatModel.class).equalTo("id",model.getLastChatId()).findFirst();
        if(chatModel != null){
            helper.setText(R.id.lastMessageTv,chatModel.getContent());
            // The time field is treated as epoch milliseconds and formatted in the device's
            // default time zone.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String date = formatter.format(new Date(chatModel.getCreateTime()));
            // The formatted string has 19 characters, and keeping indices 11 to length - 3 (16)
            // drops the date and seconds, so a time of 14:05:33 shows as "14:05".
            helper.setText(R.id.timeTextZz,date.substring(11,date.length() - 3));
        }
    }
}
