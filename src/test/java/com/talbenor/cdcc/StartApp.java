/*
 * Runs the app as a whole inside one test. A BackendServer is started, and its address is written
 * into CD_Constant.PROXY_SERVER_URL before the launcher activity is built. The main looper is then
 * pumped until that activity finishes or 15 s pass. The first activity it started, if any, is
 * built in turn and its visible texts are printed through print, followed by those of a dialog
 * still showing. The test asserts nothing and fails only on an exception.
 */
package com.talbenor.cdcc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import com.talbenor.cdcc.cd_base.CD_Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: Robolectric is the host, so this does the host's part. It starts the backend stand-in
 * server, points the app at it, launches the manifest's launcher activity and prints the screen the
 * app went to.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer server = new BackendServer();
        CD_Constant.PROXY_SERVER_URL = server.baseUrl();
        Application app = RuntimeEnvironment.getApplication();
        // The package manager resolves the manifest's launcher intent; its component class name is
        // loaded by reflection and built with setup, which runs create, start and resume.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity launch = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName())
                .asSubclass(Activity.class), launcher).setup().get();
        System.out.println("Launched " + launch.getClass().getSimpleName() + ", server at " + server.baseUrl());
        // Waits at most 15 s of wall time: each pass runs the tasks queued on the main looper,
        // then sleeps 20 ms so work on other threads can post its results; the loop ends early
        // once the launch activity finishes.
        long end = System.currentTimeMillis() + 15000;
        while (!launch.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Null when the launch activity started nothing.
        Intent next = shadowOf(launch).getNextStartedActivity();
        if (next == null) {
            System.out.println("The app stayed on " + launch.getClass().getSimpleName());
        } else {
            // The started intent is passed to the new activity so it gets the same extras.
            Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            // Runs tasks posted while the screen was set up, before its views are read.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("The app went to " + screen.getClass().getSimpleName() + ", which shows:");
            print(screen.getWindow().getDecorView());
            // The latest dialog of the whole run is printed only if it is still showing.
            if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
                System.out.println("and over it a dialog, which shows:");
                print(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            }
        }
        server.stop();
    }

    /**
     * Walks the view tree depth first; a view that is not visible is skipped with all its
     * children, and only TextViews with non-empty text are printed, which includes buttons and
     * edit fields.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
