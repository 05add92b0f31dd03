/*
 * Tests the settings screen: its items open the follow, message and feedback screens or the two
 * agreement dialogs. Logout returns to login with RESULT_OK and keeps the stored user, while log
 * off asks for confirmation and only then deletes the user. Both exits are checked through
 * leavesForLogin.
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
import android.widget.TextView;

import com.talbenor.cdcc.cd_activity.CD_FeedbackActivity;
import com.talbenor.cdcc.cd_activity.CD_FollowActivity;
import com.talbenor.cdcc.cd_activity.CD_LoginActivity;
import com.talbenor.cdcc.cd_activity.CD_MessageActivity;
import com.talbenor.cdcc.cd_activity.CD_SettingActivity;
import com.talbenor.cdcc.cd_utils.CD_UserUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class SettingTest extends AppTest {

    private static void opens(Activity from, int item, Class<?> screen) {
        click(from.findViewById(item));
        assertEquals(screen.getName(), next(from).getComponent().getClassName());
    }

    /**
     * Leaving settings means starting login, setting RESULT_OK for the caller and finishing.
     */
    private static void leavesForLogin(CD_SettingActivity setting) {
        assertEquals(CD_LoginActivity.class.getName(), next(setting).getComponent().getClassName());
        assertEquals(Activity.RESULT_OK, shadowOf(setting).getResultCode());
        assertTrue(setting.isFinishing());
    }

    @Test
    public void itemsOpenTheirScreensAndLogOutKeepsTheUserWhileLogOffClearsIt() {
        loadConfig();
        masterUser();
        CD_SettingActivity setting = start(CD_SettingActivity.class);
        opens(setting, R.id.myFollowLl, CD_FollowActivity.class);
        opens(setting, R.id.myMsgLl, CD_MessageActivity.class);
        opens(setting, R.id.feedbackLl, CD_FeedbackActivity.class);
        for (int item : new int[]{R.id.userAgreementLl, R.id.privacyPoliceLl}) {
            click(setting.findViewById(item));
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            String title = ((TextView) dialog.findViewById(R.id.titleTv)).getText().toString();
            assertEquals(item == R.id.userAgreementLl ? "用户协议" : "隐私政策", title);
            // Agree closes either agreement dialog here.
            click(dialog.findViewById(R.id.agreeTv));
            assertFalse(dialog.isShowing());
        }

        click(setting.findViewById(R.id.logoutTv));
        leavesForLogin(setting);
        // Logout keeps the stored user.
        assertNotNull(CD_UserUtil.getUser());

        // A fresh settings screen is needed, since the first one has finished.
        CD_SettingActivity again = start(CD_SettingActivity.class);
        click(again.findViewById(R.id.logoffTv));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("注销登录", shadowOf(confirm).getTitle().toString());
        // The user survives until the confirm dialog's positive button is tapped.
        assertNotNull(CD_UserUtil.getUser());
        click(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        assertNull(CD_UserUtil.getUser());
        leavesForLogin(again);
    }
}
