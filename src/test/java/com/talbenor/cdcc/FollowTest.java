/*
 * Checks the follow list: it shows only rows whose follower is the master user and whose follow
 * flag is on. Each row's face opens that user's page and its chat button opens a chat, and a pause
 * followed by a resume reloads the list from Realm.
 */
package com.talbenor.cdcc;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talbenor.cdcc.cd_activity.CD_ChatActivity;
import com.talbenor.cdcc.cd_activity.CD_FollowActivity;
import com.talbenor.cdcc.cd_activity.CD_UserActivity;
import com.talbenor.cdcc.cd_model.CDFollowMo;
import com.talbenor.cdcc.cd_model.CDUser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class FollowTest extends AppTest {

    /**
     * Stores one follow record and the followed user in one transaction. The record is returned so
     * that a test can flip its flag later.
     */
    private CDFollowMo follow(long userId, long toUserId, boolean on, String nick) {
        realm.beginTransaction();
        CDUser user = realm.createObject(CDUser.class);
        user.setUserId(toUserId);
        user.setNick(nick);
        CDFollowMo mo = realm.createObject(CDFollowMo.class);
        mo.setUserId(userId);
        mo.setToUserId(toUserId);
        mo.setFollow(on);
        realm.commitTransaction();
        return mo;
    }

    /**
     * Reads the nick shown in the list row at the given position.
     */
    private static String nick(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.nickTv)).getText().toString();
    }

    @Test
    public void listsFollowedUsersOpensTheirPageAndChatAndReloadsOnResume() {
        masterUser();
        // Of these four records, only user 1's active ones, to users 2 and 5, should appear. The
        // record to 3 is unfollowed and the one to 4 belongs to user 9.
        CDFollowMo first = follow(1, 2, true, "阿甲");
        follow(1, 3, false, "阿乙");
        follow(9, 4, true, "阿丙");
        follow(1, 5, true, "阿丁");
        ActivityController<CD_FollowActivity> controller =
                Robolectric.buildActivity(CD_FollowActivity.class).setup();
        CD_FollowActivity screen = controller.get();
        RecyclerView list = screen.findViewById(R.id.fRlv);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("阿甲", nick(list, 0));
        assertEquals("阿丁", nick(list, 1));

        // Row 1 is the follow of user 5, so the page intent carries userId 5.
        click(row(list, 1).findViewById(R.id.faceCiv));
        Intent page = next(screen);
        assertEquals(CD_UserActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(5L, page.getLongExtra("userId", 0));
        click(row(list, 0).findViewById(R.id.chatTv));
        Intent chat = next(screen);
        assertEquals(CD_ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(2L, chat.getLongExtra("toUserId", 0));

        // Unfollows user 2 directly in Realm. Only the reload on resume picks this up, leaving one
        // row.
        realm.beginTransaction();
        first.setFollow(false);
        realm.commitTransaction();
        controller.pause().resume();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("阿丁", nick(list, 0));
    }
}
