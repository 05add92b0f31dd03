/*
 * Covers the login screen's consent rules: a consent dialog shows on open, the tick box and the
 * two agreement dialogs set or clear consent, and login opens main only while consent is given,
 * otherwise showing a toast. Each login call also checks that the tick image matches the outcome.
 */
package com.talbenor.cdcc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.talbenor.cdcc.cd_activity.CD_LoginActivity;
import com.talbenor.cdcc.cd_activity.CD_MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTest {

    /** Loads the config the screen reads and opens login. */
    private static CD_LoginActivity openLogin() {
        loadConfig();
        return start(CD_LoginActivity.class);
    }

    /** Taps login: true when main opens, false when the consent toast shows instead. */
    private static boolean login(CD_LoginActivity login) {
        ShadowToast.reset();
        click(login.findViewById(R.id.nnLoginTv));
        Intent intent = next(login);
        // The resource the tick box background was built from shows whether it is drawn ticked,
        // and it must agree with whether main opened.
        int box = shadowOf(login.findViewById(R.id.nnCheckTx).getBackground()).getCreatedFromResId();
        assertEquals(intent == null ? R.mipmap.mm_pick_n : R.mipmap.mm_pick_p, box);
        if (intent == null) {
            assertEquals("请阅读并理解用户协议和隐私政策", toast());
            return false;
        }
        assertEquals(CD_MainActivity.class.getName(), intent.getComponent().getClassName());
        return true;
    }

    /** Opens the agreement dialog from its link and taps one of its buttons. */
    private static void answer(CD_LoginActivity login, int link, String title, int button) {
        click(login.findViewById(link));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, ((TextView) dialog.findViewById(R.id.titleTv)).getText().toString());
        click(dialog.findViewById(button));
        // Either button closes the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void consentDialogShowsAndAgreeLetsLoginOpenMain() {
        CD_LoginActivity login = openLogin();
        // The consent dialog is the latest one, because opening login shows it.
        AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(consent.isShowing());
        String text = ((TextView) consent.findViewById(R.id.contentTv)).getText().toString();
        assertTrue(text.contains("《用户协议》和《隐私政策》"));
        // Before agreeing, login is refused.
        assertFalse(login(login));
        click(consent.findViewById(R.id.confirmTv));
        assertFalse(consent.isShowing());
        assertTrue(login(login));
    }

    @Test
    public void tickBoxAndAgreementDialogsSetTheTickAsCommented() {
        CD_LoginActivity login = openLogin();
        AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
        // Ticked first, so the consent's disagree has a tick to clear.
        click(login.findViewById(R.id.nnCheckTx));
        // Disagreeing in the consent dialog clears the tick set just above.
        click(consent.findViewById(R.id.dismissTv));
        assertFalse(consent.isShowing());
        assertFalse(login(login));
        // The tick box toggles: one tap ticks it and the next tap clears it.
        click(login.findViewById(R.id.nnCheckTx));
        assertTrue(login(login));
        click(login.findViewById(R.id.nnCheckTx));
        assertFalse(login(login));

        // Disagree in an agreement dialog clears consent and agree sets it, for both agreements
        // and whatever the state before.
        answer(login, R.id.nnUserAgreement, "用户协议", R.id.disagreeTv);
        assertFalse(login(login));
        answer(login, R.id.nnUserAgreement, "用户协议", R.id.agreeTv);
        assertTrue(login(login));
        answer(login, R.id.nnPrivacyPolice, "隐私政策", R.id.agreeTv);
        assertTrue(login(login));
        answer(login, R.id.nnPrivacyPolice, "隐私政策", R.id.disagreeTv);
        assertFalse(login(login));
    }
}
