package com.talbenor.cdcc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.talbenor.cdcc.cd_activity.CD_LaunchActivity;
import com.talbenor.cdcc.cd_activity.CD_LoginActivity;
import com.talbenor.cdcc.cd_activity.CD_MainActivity;
import com.talbenor.cdcc.cd_base.CD_Constant;
import com.talbenor.cdcc.cd_utils.CD_AppUtil;

import org.junit.Test;

public class LaunchTest extends AppTest {

    @Test
    public void loadsConfigAndRoutesByStoredUser() {
        CD_LaunchActivity launch = start(CD_LaunchActivity.class);
        waitFor(() -> launch.isFinishing());
        assertEquals(CD_LoginActivity.class.getName(), next(launch).getComponent().getClassName());
        assertEquals(server.baseUrl(), CD_AppUtil.getLoadDataResponse().getStaticUrl());

        masterUser();
        CD_LaunchActivity again = start(CD_LaunchActivity.class);
        waitFor(() -> again.isFinishing());
        assertEquals(CD_MainActivity.class.getName(), next(again).getComponent().getClassName());
    }
}
