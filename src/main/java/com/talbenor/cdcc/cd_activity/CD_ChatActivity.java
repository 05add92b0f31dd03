/*
 * Shows and sends chat lines stored in the default Realm. jump opens a conversation with one user
 * by id, and smJump opens the system-message view, which hides the input row and loads no lines.
 * For a conversation, onCreate binds the views, reads the other user's nick for the title and
 * calls loadData. Each send writes a ChatModel and the sender's MessageModel in one transaction,
 * then reloads the whole list through loadData. The Realm opened with the activity serves every
 * query and write here, and onDestroy closes it.
 */
package com.talbenor.cdcc.cd_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talbenor.cdcc.R;
import com.talbenor.cdcc.cd_adapter.ChatAdapter;
import com.talbenor.cdcc.cd_base.CD_BaseActivity;
import com.talbenor.cdcc.cd_model.CDUser;
import com.talbenor.cdcc.cd_model.ChatModel;
import com.talbenor.cdcc.cd_model.MessageModel;
import com.talbenor.cdcc.cd_utils.CD_StringUtil;
import com.talbenor.cdcc.cd_utils.CD_UserUtil;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The conversation of the current user with one other user, or the system messages, which take no
 * input. Each sent line is stored, and the conversation's MessageModel points at the last one.
 */
public class CD_ChatActivity extends CD_BaseActivity {

    @BindView(R.id.backTv)
    TextView backTv;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.mRlv)
    RecyclerView mRlv;
    @BindView(R.id.inputLl)
    LinearLayout inputLl;
    @BindView(R.id.contentEt)
    EditText contentEt;
    @BindView(R.id.sendTv)
    TextView sendTv;

    private ChatAdapter adapter;
    /**
     * Opened when the activity is constructed and closed in onDestroy. A Realm instance is
     * confined to the thread that opened it, so every use here must stay on the main thread.
     */
    private Realm realm = Realm.getDefaultInstance();
    /**
     * Stays 0 in the system-message view, because onCreate returns before it reads the extra.
     */
    private long toUserId;

    public static void jump(Context context, long toUserId) {
        Intent intent = new Intent(context, CD_ChatActivity.class);
        intent.putExtra("toUserId", toUserId);
        context.startActivity(intent);
    }

    public static void smJump(Context context, boolean sm) {
        Intent intent = new Intent(context, CD_ChatActivity.class);
        intent.putExtra("sm", sm);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);
        mRlv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChatAdapter(mRlv, this);
        mRlv.setAdapter(adapter);
        // The system-message branch skips toUserId, the title lookup and loadData, so no data is
        // ever set on the adapter.
        if (getIntent().getBooleanExtra("sm", false)) {
            titleTv.setText("系统消息");
            inputLl.setVisibility(View.GONE);
            return;
        }
        // Falls back to 0 when the intent carries no toUserId.
        toUserId = getIntent().getLongExtra("toUserId", 0);
        CDUser toUser = realm.where(CDUser.class).equalTo("userId", toUserId).findFirst();
        titleTv.setText(toUser.getNick());
        loadData();
    }

    /**
     * Both sides' lines, oldest first.
     */
    private void loadData() {
        // The lines the current user sent to toUserId and the lines received from toUserId come
        // from two queries. Copying the first result into an ArrayList lets the second be appended
        // and the combined list be sorted.
        long userId = CD_UserUtil.getUser().getUserId();
        List<ChatModel> chats = new ArrayList<>(realm.where(ChatModel.class).equalTo("userId", userId).equalTo("toUserId", toUserId).findAll());
        chats.addAll(realm.where(ChatModel.class).equalTo("userId", toUserId).equalTo("toUserId", userId).findAll());
        // Ids grow with each send, so sorting by id restores the order that the two separate
        // queries lost. For example, ids 4 (mine) and 3 (theirs) are shown as 3, then 4.
        Collections.sort(chats, new Comparator<ChatModel>() {
            @Override
            public int compare(ChatModel a, ChatModel b) {
                return Long.compare(a.getId(), b.getId());
            }
        });
        adapter.setData(chats);
        // Moves the list to the newest line, which is at the bottom.
        mRlv.scrollToPosition(chats.size() - 1);
    }

    @OnClick({R.id.backTv, R.id.sendTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.sendTv:
                // Trimmed, so a message made only of spaces is refused by the blank check.
                String content = contentEt.getText().toString().trim();
                if (CD_StringUtil.isBlank(content)) {
                    showToast("不能发送空白内容");
                    return;
                }
                long userId = CD_UserUtil.getUser().getUserId();
                // The new line and its conversation pointer are written in the same transaction
                // and committed together.
                realm.beginTransaction();
                // Lines are never deleted, so the count gives the next free id.
                ChatModel chat = realm.createObject(ChatModel.class);
                chat.setId(realm.where(ChatModel.class).findAll().size());
                chat.setUserId(userId);
                chat.setToUserId(toUserId);
                chat.setContent(content);
                chat.setCreateTime(System.currentTimeMillis());
                // Only the record for this direction, from the current user to toUserId, is looked
                // up. It is created on the first send, and after that only its lastChatId changes.
                MessageModel message = realm.where(MessageModel.class).equalTo("userId", userId).equalTo("toUserId", toUserId).findFirst();
                if (message == null) {
                    message = realm.createObject(MessageModel.class);
                    message.setUserId(userId);
                    message.setToUserId(toUserId);
                }
                message.setLastChatId(chat.getId());
                realm.commitTransaction();
                // The field is cleared after the commit, and loadData then rereads both directions
                // so the sent line appears in order.
                contentEt.setText("");
                loadData();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        realm.close();
    }
}
