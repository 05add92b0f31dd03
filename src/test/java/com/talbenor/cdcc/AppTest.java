package com.talbenor.cdcc;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.talbenor.cdcc.cd_activity.CD_LaunchActivity;
import com.talbenor.cdcc.cd_base.CD_Constant;
import com.talbenor.cdcc.cd_model.CDUser;

import io.realm.Realm;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Base of the app's tests: one backend stand-in server for the run, the app pointed at it, and the
 * steps a user takes.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendServer server;
    protected final Realm realm = Realm.getDefaultInstance();

    @Before
    public void pointAppAtServer() throws Exception {
        if (server == null) server = new BackendServer();
        server.backState = 0;
        server.userCount = BackendServer.USER_COUNT;
        CD_Constant.PROXY_SERVER_URL = server.baseUrl();
        CD_Constant.RESET_URL = true;
    }

    /** Runs the main looper until the condition holds (background HTTP answers arrive on it). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not reached in time");
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** A tap as the user makes it; the looper runs after it, so ButterKnife takes the next one. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at a list position, laid out as on a phone screen. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the item with this text in the bottom choice dialog that the screen shows. */
    protected static void choose(AppCompatActivity activity, String item) {
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("tag");
        ViewGroup items = (ViewGroup) dialog.getDialog().findViewById(android.R.id.content);
        items = (ViewGroup) items.getChildAt(0);
        for (int i = 0; i < items.getChildCount(); i++) {
            if (((TextView) items.getChildAt(i)).getText().toString().equals(item)) {
                click(items.getChildAt(i));
                return;
            }
        }
        fail("no item " + item);
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    protected static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Opens the screen that the activity started last, with the intent it was started with. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Activity from, Class<T> expected) {
        Intent intent = next(from);
        org.junit.Assert.assertEquals(expected.getName(), intent.getComponent().getClassName());
        return start(expected, intent);
    }

    /** Runs the launch screen until it has loaded and saved the config from the server. */
    protected static void loadConfig() {
        CD_LaunchActivity launch = start(CD_LaunchActivity.class);
        waitFor(launch::isFinishing);
        // What launch started is dropped, so next() answers for the screens the test opens.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** Stores the app's own user, as the profile editor does on register. */
    protected CDUser masterUser() {
        realm.beginTransaction();
        CDUser user = realm.createObject(CDUser.class);
        user.setUserId(1L);
        user.setNick("我");
        user.setFace("face.png");
        user.setSex(1);
        user.setSign("签名");
        user.setConstellation("白羊座");
        user.setMaster(true);
        realm.commitTransaction();
        return user;
    }
}
