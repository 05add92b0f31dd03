/*
 * Tests the launch screen's config load against a test server. It routes to login when no user is
 * stored and to main once the master user exists. A failing load is retried six more times before
 * the screen gives up, and with no server URL set no request reaches the server and the screen
 * stays.
 */
package com.talbenor.cdcc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.talbenor.cdcc.cd_activity.CD_LaunchActivity;
import com.talbenor.cdcc.cd_activity.CD_LoginActivity;
import com.talbenor.cdcc.cd_activity.CD_MainActivity;
import com.talbenor.cdcc.cd_base.CD_Constant;
import com.talbenor.cdcc.cd_utils.CD_AppUtil;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class LaunchTest extends AppTest {

    /** Counts config requests only, as the screens of other tests may still be loading images. */
    private static int configLoads(String path) {
        return Collections.frequency(server.paths, path);
    }

    @Test
    public void loadsConfigAndRoutesByStoredUser() {
        CD_LaunchActivity launch = start(CD_LaunchActivity.class);
        // Launch finishes itself once routing is done, so waiting for that means the next intent
        // has been started.
        waitFor(launch::isFinishing);
        assertEquals(CD_LoginActivity.class.getName(), next(launch).getComponent().getClassName());
        // The static URL from the loaded config equals the test server's base URL.
        assertEquals(server.baseUrl(), CD_AppUtil.getLoadDataResponse().getStaticUrl());

        masterUser();
        CD_LaunchActivity again = start(CD_LaunchActivity.class);
        waitFor(again::isFinishing);
        assertEquals(CD_MainActivity.class.getName(), next(again).getComponent().getClassName());
    }

    @Test
    public void failedLoadRetriesSixMoreTimesThenStays() throws InterruptedException {
        // Points config loads at a path under down/, so every attempt in this test fails.
        CD_Constant.PROXY_SERVER_URL = server.baseUrl() + "down/";
        int before = configLoads("/down/config");
        CD_LaunchActivity launch = start(CD_LaunchActivity.class);
        waitFor(() -> configLoads("/down/config") - before >= 7);
        // Sleeping after the seventh request gives any eighth retry time to arrive before the
        // count is checked.
        Thread.sleep(500);
        waitFor(() -> true);
        assertEquals(7, configLoads("/down/config") - before);
        assertFalse(launch.isFinishing());
    }

    @Test
    public void withNoServerSetConfigWaitsForACandidateURLToAnswer() {
        // The hosts file of the test run points both candidate hosts at this machine, where nothing answers.
        CD_Constant.PROXY_SERVER_URL = "";
        int before = configLoads("/config");
        CD_LaunchActivity launch = start(CD_LaunchActivity.class);
        // The screen logs this failure under the BaseActivity tag, which marks the end of the
        // attempt.
        waitFor(() -> ShadowLog.getLogsForTag("BaseActivity").stream().anyMatch(log -> log.msg.equals("fail: ")));
        // No config request reaches the test server in this case.
        assertEquals(before, configLoads("/config"));
        assertFalse(launch.isFinishing());
        assertNull(next(launch));
    }
}
