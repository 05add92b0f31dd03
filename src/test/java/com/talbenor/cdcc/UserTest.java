/*
 * Robolectric tests of the user page, both for one's own user and for another user. openPage
 * writes the data in a single Realm transaction: 小红 as user 2, home 1, and posts 1 to 3. Post 1 is
 * by user 1 and posts 2 and 3 are by user 2, so the own page lists 1 post and the other page lists
 * 2. seen turns the page's controls into text, with "-" for a gone view, so the tests can check
 * which buttons each kind of page shows. The other-page test also checks that the follow state is
 * shared with the post detail screen and stored in Realm.
 */
package com.talbenor.cdcc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talbenor.cdcc.cd_activity.*;
import com.talbenor.cdcc.cd_model.*;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class UserTest extends AppTest {

    /** Me (user 1) with post 1, 小红 (user 2) with posts 2 and 3; opens the page of userId. */
    private CD_UserActivity openPage(long userId) {
        loadConfig();
        masterUser();
        // Realm needs an open transaction for createObject; the objects are visible to the app
        // once it is committed.
        realm.beginTransaction();
        CDUser other = realm.createObject(CDUser.class);
        other.setUserId(2);
        other.setNick("小红");
        realm.createObject(CDHomeMo.class).setHomeId(1);
        for (long id = 1; id <= 3; id++) {
            CDHomeSingleMo post = realm.createObject(CDHomeSingleMo.class);
            post.setSingleId(id);
            // Post 1 goes to user 1 and posts 2 and 3 to user 2.
            post.setUserId(id == 1 ? 1 : 2);
            post.setHomeId(1);
        }
        realm.commitTransaction();
        // jump is called from a bare host activity, and the page is taken from what that host
        // started.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        CD_UserActivity.jump(from, userId);
        return open(from, CD_UserActivity.class);
    }

    /** The text of a view, or "-" when it is gone. */
    private static String seen(Activity a, int id) {
        View v = a.findViewById(id);
        // Only GONE gives "-": an invisible view still returns its text, and a view that is not a
        // TextView throws ClassCastException.
        return v.getVisibility() == View.GONE ? "-" : ((TextView) v).getText().toString();
    }

    private static int posts(Activity a) {
        return ((RecyclerView) a.findViewById(R.id.cRlv)).getAdapter().getItemCount();
    }

    @Test
    public void ownPageListsMyPostsAndPassesSettingsResultUp() {
        CD_UserActivity page = openPage(1);
        assertEquals("我的主页", seen(page, R.id.titleTv));
        for (int id : new int[]{R.id.editTv, R.id.settingTv, R.id.messageTv}) assertFalse(seen(page, id).equals("-"));
        // "--" means both follow and chat are gone on one's own page.
        assertEquals("--", seen(page, R.id.followTv) + seen(page, R.id.chatTv));
        assertEquals(1, posts(page));

        click(page.findViewById(R.id.settingTv));
        ShadowActivity.IntentForResult settings = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(CD_SettingActivity.class.getName(), settings.intent.getComponent().getClassName());
        // The page starts settings with request code 1456.
        assertEquals(1456, settings.requestCode);
        // Feeding RESULT_OK back makes the page set RESULT_OK itself and finish, passing the
        // result on to its caller.
        shadowOf(page).receiveResult(settings.intent, Activity.RESULT_OK, null);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertTrue(page.isFinishing());
    }

    @Test
    public void otherPageFollowsSharedRecordAndOpensChat() {
        CD_UserActivity page = openPage(2);
        // On another user's page the title reads TA的主页, edit and setting are gone, and follow is
        // shown in its unfollowed state.
        assertEquals("TA的主页 - - 关注", seen(page, R.id.titleTv) + " " + seen(page, R.id.editTv) + " "
                + seen(page, R.id.settingTv) + " " + seen(page, R.id.followTv));
        assertEquals(2, posts(page));

        click(page.findViewById(R.id.followTv));
        assertEquals("已关注", seen(page, R.id.followTv));
        // Post 2 belongs to user 2, so its detail screen shows the follow state just set.
        CD_SingleDetailActivity.jump(page, 2);
        assertEquals("已关注", seen(open(page, CD_SingleDetailActivity.class), R.id.followTv));
        click(page.findViewById(R.id.followTv));
        assertEquals("关注", seen(page, R.id.followTv));
        // Unfollowing keeps the CDFollowMo record for user 2 and clears its isFollow flag.
        assertFalse(realm.where(CDFollowMo.class).equalTo("toUserId", 2L).findFirst().isFollow());

        click(page.findViewById(R.id.chatTv));
        android.content.Intent chat = next(page);
        assertEquals(CD_ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat screen gets the other user's id as the toUserId extra.
        assertEquals(2L, chat.getLongExtra("toUserId", 0));
    }
}
