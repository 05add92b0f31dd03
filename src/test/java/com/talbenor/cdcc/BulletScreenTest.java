package com.talbenor.cdcc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.talbenor.cdcc.cd_activity.CD_BulletScreenActivity;
import com.talbenor.cdcc.cd_activity.CD_MainActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;

public class BulletScreenTest extends AppTest {

    private static String text(ViewGroup bullet, int child) {
        return ((TextView) bullet.getChildAt(child)).getText().toString().trim();
    }

    /** The server's answer waits behind the next frame, so the clock moves a frame at a time until it lands. */
    private static void awaitFirstBullet(ViewGroup screen) {
        long end = System.currentTimeMillis() + 15000;
        while (screen.getChildCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.yield();
        }
    }

    /** The frame lets ButterKnife's pending re-enable run, which the next test's clicks need. */
    @After
    public void framesRunAgain() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void presetBulletsOfServerUsersArriveOnTheirTimersAndTheUserSendsOwn() {
        loadConfig();
        // Frames run only as the test moves the clock, so a bullet stays for its 20 s crossing.
        ShadowChoreographer.setPaused(true);
        masterUser();
        CD_MainActivity main = start(CD_MainActivity.class);
        click(main.findViewById(R.id.bulletTv));
        CD_BulletScreenActivity bullets = open(main, CD_BulletScreenActivity.class);
        ViewGroup screen = bullets.findViewById(R.id.bulletScreenRl);
        awaitFirstBullet(screen);
        assertEquals("用户1：", text((ViewGroup) screen.getChildAt(0), 1));
        assertEquals("好好看啊", text((ViewGroup) screen.getChildAt(0), 2));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(4, screen.getChildCount());
        assertEquals("用户4：", text((ViewGroup) screen.getChildAt(3), 1));

        EditText content = bullets.findViewById(R.id.contentEt);
        content.setText("   ");
        click(bullets.findViewById(R.id.sendTv));
        assertEquals("说点什么吧", toast());
        assertEquals(4, screen.getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        content.setText("你好");
        click(bullets.findViewById(R.id.sendTv));
        assertEquals("我：", text((ViewGroup) screen.getChildAt(4), 1));
        assertEquals("你好", text((ViewGroup) screen.getChildAt(4), 2));
        assertEquals("", content.getText().toString());
    }

    @Test
    public void fewerServerUsersThanBulletsShowOneBulletEach() {
        loadConfig();
        ShadowChoreographer.setPaused(true);
        masterUser();
        server.userCount = 3;
        ViewGroup screen = start(CD_BulletScreenActivity.class).findViewById(R.id.bulletScreenRl);
        awaitFirstBullet(screen);
        // Every timer runs out; the bullets past the third have no user and are not shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("用户3：", text((ViewGroup) screen.getChildAt(2), 1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
    }
}
