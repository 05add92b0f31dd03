/*
 * Checks the message list: a fixed system row comes first, followed by the conversations started
 * by the master user. Each of those rows shows the partner's nick, the last chat's text and its
 * time as hours and minutes. The system row opens the chat screen with the sm flag, and the other
 * rows open it with the partner's id.
 */
package com.talbenor.cdcc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talbenor.cdcc.cd_activity.CD_ChatActivity;
import com.talbenor.cdcc.cd_activity.CD_MessageActivity;
import com.talbenor.cdcc.cd_model.CDUser;
import com.talbenor.cdcc.cd_model.ChatModel;
import com.talbenor.cdcc.cd_model.MessageModel;

import java.util.Calendar;

import org.junit.Test;

public class MessageTest extends AppTest {


    @Test
    public void listsSystemRowOverMyConversations() {
        loadConfig();
        masterUser();
        Calendar time = Calendar.getInstance();
        // This sets 9:05 local time, and the row shows only 09:05.
        time.set(2024, Calendar.MAY, 3, 9, 5);
        realm.beginTransaction();
        CDUser other = realm.createObject(CDUser.class);
        other.setUserId(2);
        other.setNick("小红");
        ChatModel chat = realm.createObject(ChatModel.class);
        chat.setId(1);
        chat.setContent("晚安");
        chat.setCreateTime(time.getTimeInMillis());
        // The conversation's last chat id of 1 links it to the chat above, which supplies its text
        // and time.
        MessageModel mine = realm.createObject(MessageModel.class);
        mine.setUserId(1);
        mine.setToUserId(2);
        mine.setLastChatId(1);
        // A conversation started by user 2 is left out, so only one row follows the header.
        MessageModel notMine = realm.createObject(MessageModel.class);
        notMine.setUserId(2);
        notMine.setToUserId(1);
        realm.commitTransaction();

        CD_MessageActivity messages = start(CD_MessageActivity.class);
        RecyclerView list = messages.findViewById(R.id.mRlv);
        assertEquals(2, list.getAdapter().getItemCount());
        View header = row(list, 0);
        assertEquals("系统消息", text(header, R.id.nameTv));
        View row = row(list, 1);
        assertEquals("小红", text(row, R.id.nameTv));
        assertEquals("晚安", text(row, R.id.lastMessageTv));
        assertEquals("09:05", text(row, R.id.timeTextZz));

        click(header);
        Intent system = next(messages);
        assertEquals(CD_ChatActivity.class.getName(), system.getComponent().getClassName());
        assertTrue(system.getBooleanExtra("sm", false));
        click(row);
        assertEquals(2L, next(messages).getLongExtra("toUserId", 0));
    }

    @Test
    public void aConversationWhosePartnerIsNotStoredShowsNoName() {
        loadConfig();
        masterUser();
        realm.beginTransaction();
        MessageModel message = realm.createObject(MessageModel.class);
        message.setUserId(1);
        message.setToUserId(9);
        realm.commitTransaction();
        RecyclerView list = start(CD_MessageActivity.class).findViewById(R.id.mRlv);
        // Row 1 exists although user 9 is not stored, and its name is empty.
        assertEquals("", text(row(list, 1), R.id.nameTv));
    }
}
