/*
 * Checks the feedback screen's form rules: send validates the feedback text first and the phone
 * number second, through CD_StringUtil.isMobileNO, and only a valid pair shows the thanks toast
 * and finishes the screen.
 */
package com.talbenor.cdcc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.talbenor.cdcc.cd_activity.CD_FeedbackActivity;
import com.talbenor.cdcc.cd_utils.CD_StringUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FeedbackTest extends AppTest {

    /** Types the form, taps send and returns the toast it shows. */
    private static String send(CD_FeedbackActivity screen, String feedback, String phone) {
        ((EditText) screen.findViewById(R.id.feedbackEt)).setText(feedback);
        ((EditText) screen.findViewById(R.id.phoneEt)).setText(phone);
        // Clears earlier toasts so that the value returned belongs to this tap.
        ShadowToast.reset();
        click(screen.findViewById(R.id.sendTv));
        return toast();
    }

    @Test
    public void sendChecksTheFormThenThanksAndCloses() {
        CD_FeedbackActivity screen = start(CD_FeedbackActivity.class);
        assertEquals("请输入反馈意见", send(screen, "", "13812345678"));
        assertEquals("请输入正确的手机号", send(screen, "太卡了", "123"));
        assertFalse(screen.isFinishing());
        assertEquals("已反馈", send(screen, "太卡了", "13812345678"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void feedbackIsCheckedFirstAndPhoneMustBeElevenDigitsFrom13To19() {
        CD_FeedbackActivity screen = start(CD_FeedbackActivity.class);
        // Whitespace-only feedback counts as empty, and its message wins over the bad phone
        // number.
        assertEquals("请输入反馈意见", send(screen, "   ", "123"));
        assertFalse(screen.isFinishing());
        // Ten digits, twelve digits, a second digit of 2 and a letter are all rejected.
        for (String bad : new String[]{"1381234567", "138123456789", "12812345678", "1381234567a"}) {
            assertFalse(bad, CD_StringUtil.isMobileNO(bad));
        }
        assertTrue(CD_StringUtil.isMobileNO("19812345678"));
    }
}
