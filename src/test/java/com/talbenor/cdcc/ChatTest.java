/*
 * Walks the chat screen as a user would. The test stores the app's own user (id 1) and a second
 * user (id 2), and opens the chat through CD_ChatActivity.jump. It sends a blank line and then two
 * real lines. It checks the Realm records these produce and the conversation row on the message
 * screen. The second test opens the system-message variant through smJump and checks that it hides
 * the input bar.
 */
package com.talbenor.cdcc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.talbenor.cdcc.cd_activity.CD_ChatActivity;
import com.talbenor.cdcc.cd_activity.CD_MessageActivity;
import com.talbenor.cdcc.cd_model.CDUser;
import com.talbenor.cdcc.cd_model.ChatModel;
import com.talbenor.cdcc.cd_model.MessageModel;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ChatTest extends AppTest {

    /**
     * The title is searched from the decor view, so it is found wherever it sits in the window's
     * layout.
     */
    private static String title(Activity a) {
        return text(a.getWindow().getDecorView(), R.id.titleTv);
    }


    @Test
    public void sendsLinesThatTheMessageListShows() {
        loadConfig();
        masterUser();
        realm.beginTransaction();
        CDUser other = realm.createObject(CDUser.class);
        other.setUserId(2);
        other.setNick("小红");
        realm.commitTransaction();
        // A bare activity gives jump something to start from, and open then reads the intent that
        // jump started.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        CD_ChatActivity.jump(from, 2);
        CD_ChatActivity chat = open(from, CD_ChatActivity.class);
        assertEquals("小红", title(chat));
        RecyclerView list = chat.findViewById(R.id.mRlv);
        EditText input = chat.findViewById(R.id.contentEt);

        // The input is still empty, so the first send must be refused with a toast.
        click(chat.findViewById(R.id.sendTv));
        assertEquals("不能发送空白内容", toast());
        long before = System.currentTimeMillis();
        // The second line has spaces around it, and the check further down expects the stored
        // content to be trimmed to 在吗.
        for (String line : new String[]{"你好", " 在吗 "}) {
            input.setText(line);
            click(chat.findViewById(R.id.sendTv));
            assertEquals("", input.getText().toString());
        }
        // Two sends give two chat rows but only one MessageModel for the pair of users, whose
        // lastChatId points at the newer ChatModel.
        assertEquals(2, list.getAdapter().getItemCount());
        MessageModel message = realm.where(MessageModel.class).equalTo("userId", 1L).findFirst();
        assertEquals(1, realm.where(MessageModel.class).findAll().size());
        assertEquals(2L, message.getToUserId());
        ChatModel last = realm.where(ChatModel.class).equalTo("id", message.getLastChatId()).findFirst();
        assertEquals("在吗", last.getContent());
        assertEquals(1L, last.getUserId());
        assertEquals(2L, last.getToUserId());
        // The time taken before sending shows the stamp was set at send time.
        assertTrue(last.getCreateTime() >= before);
        assertEquals(2, realm.where(ChatModel.class).findAll().size());

        // The conversation must show the other user's nick and the last trimmed line.
        View row = row(start(CD_MessageActivity.class).findViewById(R.id.mRlv), 1);
        assertEquals("小红", text(row, R.id.nameTv));
        assertEquals("在吗", text(row, R.id.lastMessageTv));
    }

    @Test
    public void systemMessagesTakeNoInput() {
        // Runs with no config and no user stored.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        CD_ChatActivity.smJump(from, true);
        CD_ChatActivity chat = open(from, CD_ChatActivity.class);
        assertEquals("系统消息", title(chat));
        assertEquals(View.GONE, chat.findViewById(R.id.inputLl).getVisibility());
    }
}
