/*
 * Tests the main screen. Homes are seeded into Realm once, however often main starts. The five
 * feature buttons send a visitor with no stored user to the editor in register mode and a
 * signed-in user to their screens, and an update prompt appears only when the config asks for it.
 */
package com.talbenor.cdcc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.talbenor.cdcc.cd_activity.CD_BulletScreenActivity;
import com.talbenor.cdcc.cd_activity.CD_EditUserActivity;
import com.talbenor.cdcc.cd_activity.CD_IssueActivity;
import com.talbenor.cdcc.cd_activity.CD_MainActivity;
import com.talbenor.cdcc.cd_activity.CD_MySongActivity;
import com.talbenor.cdcc.cd_activity.CD_UserActivity;
import com.talbenor.cdcc.cd_base.CD_BaseApplication;
import com.talbenor.cdcc.cd_model.CDHomeMo;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

public class MainTest extends AppTest {

    /**
     * Taps a button and checks which screen the resulting intent targets.
     */
    private static void opens(CD_MainActivity main, int button, Class<?> screen) {
        click(main.findViewById(button));
        assertEquals(screen.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void homesAreSeededOnceAndButtonsOpenTheirScreens() {
        loadConfig();
        start(CD_MainActivity.class);
        // Main is started twice, so the count of 9 shows that the second start did not seed again.
        CD_MainActivity main = start(CD_MainActivity.class);
        assertEquals(9, realm.where(CDHomeMo.class).findAll().size());
        assertEquals(9, ((RecyclerView) main.findViewById(R.id.mRlv)).getAdapter().getItemCount());
        // Main leaves a player on the application instance.
        assertNotNull(CD_BaseApplication.getNNInstance().getPlayer());

        // With no stored user, each of these buttons opens the editor with register set to true.
        for (int button : new int[]{R.id.circleTv, R.id.bulletTv, R.id.issueTv, R.id.musicTv, R.id.userTv}) {
            click(main.findViewById(button));
            Intent edit = next(main);
            assertEquals(CD_EditUserActivity.class.getName(), edit.getComponent().getClassName());
            assertTrue(edit.getBooleanExtra("register", false));
        }

        masterUser();
        // For this user, the circle button shows a toast and opens nothing.
        click(main.findViewById(R.id.circleTv));
        assertEquals("你还没浏览过任何城堡", toast());
        assertNull(next(main));
        opens(main, R.id.bulletTv, CD_BulletScreenActivity.class);
        opens(main, R.id.issueTv, CD_IssueActivity.class);
        opens(main, R.id.musicTv, CD_MySongActivity.class);
        click(main.findViewById(R.id.userTv));
        // The user page is started for a result with the screen's own request code and the master
        // user's id 1.
        ShadowActivity.IntentForResult user = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CD_UserActivity.class.getName(), user.intent.getComponent().getClassName());
        assertEquals(1213, user.requestCode);
        assertEquals(1L, user.intent.getLongExtra("userId", 0));
        assertFalse(main.isFinishing());
        // A RESULT_OK from the user page finishes main.
        shadowOf(main).receiveResult(user.intent, Activity.RESULT_OK, null);
        assertTrue(main.isFinishing());
    }

    @Test
    public void updatePromptShowsOnlyWhenConfigAsksAndItsButtonClosesIt() {
        loadConfig();
        start(CD_MainActivity.class);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // A backState of 1 in the served config makes main show the update prompt.
        server.backState = 1;
        loadConfig();
        start(CD_MainActivity.class);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        assertEquals("发现新版本", shadowOf(prompt).getTitle().toString());
        click(prompt.getButton(AlertDialog.BUTTON_POSITIVE));
        assertFalse(prompt.isShowing());
    }
}
