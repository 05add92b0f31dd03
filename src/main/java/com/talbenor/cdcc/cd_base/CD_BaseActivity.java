package com.talbenor.cdcc.cd_base;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Base of every screen: status bar styling, toasts and the check for an answering server URL.
 */
public class CD_BaseActivity extends AppCompatActivity {

    /**
     * How many times the config step has been retried on this screen.
     */
    protected int checkUrlTimes = 0;

    public interface RequestListener {
        void success();

        void fail();
    }

    /**
     * Lays the content under a transparent status bar.
     */
    protected void setTransparent() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Dark status bar text and icons, for light backgrounds.
     */
    protected void setStatusBarTextBlack() {
        View decor = getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Tries a, then b, off the main thread. The first that answers HTTP 200 becomes the server base
     * (its scheme and host) and success runs; fail runs when neither answers. Both run on the main
     * thread.
     */
    protected void checkUrl(final String a, final String b, final RequestListener listener) {
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (String url : new String[]{a, b}) {
                    try {
                        URL u = new URL(url);
                        HttpURLConnection connection = (HttpURLConnection) u.openConnection();
                        connection.setConnectTimeout(10000);
                        connection.setReadTimeout(10000);
                        int code = connection.getResponseCode();
                        connection.disconnect();
                        if (code == 200) {
                            CD_Constant.CHECKED_SERVER_URL = u.getProtocol() + "://" + u.getAuthority() + "/";
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.success();
                                }
                            });
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.fail();
                    }
                });
            }
        }).start();
    }
}
