/*
 * Gives subclasses get, which fetches JSON from the app's server on a new thread, parses it with a
 * shared Gson into the requested type, and delivers success or fail on the main thread. baseUrl
 * chooses the base URL once and caches it in a static field, so every presenter shares it. The
 * base is chosen again only when CD_Constant.RESET_URL is set, and the same step clears that flag.
 */
package com.talbenor.cdcc.cd_mvp;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.talbenor.cdcc.cd_base.CD_Constant;

import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Runs a GET against the app's server off the main thread and answers on it. The server base is
 * CD_Constant.PROXY_SERVER_URL when set, else the URL that checkUrl found; it is taken once and
 * taken afresh after CD_Constant.RESET_URL is set.
 */
public class CD_BasePresenter {

    public interface Callback<T> {
        void success(T data);

        void fail(String msg);
    }

    private static String baseUrl;
    private static final Gson gson = new Gson();

    /**
     * Synchronized because several get threads may call it at once. The base is PROXY_SERVER_URL
     * when set, otherwise CHECKED_SERVER_URL, which checkUrl fills in.
     */
    private static synchronized String baseUrl() {
        if (baseUrl == null || CD_Constant.RESET_URL) {
            baseUrl = CD_Constant.PROXY_SERVER_URL.equals("") ? CD_Constant.CHECKED_SERVER_URL : CD_Constant.PROXY_SERVER_URL;
            CD_Constant.RESET_URL = false;
        }
        return baseUrl;
    }

    /**
     * path is appended to the base as given, and the base ends in "/", so path should not start
     * with one. For example, base B/ and path list give B/list.
     */
    protected <T> void get(final String path, final Type type, final Callback<T> callback) {
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                T data = null;
                String error = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl() + path).openConnection();
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    // Any code other than 200 becomes a fail such as "HTTP 404", and the body is
                    // not read.
                    if (connection.getResponseCode() != 200) {
                        error = "HTTP " + connection.getResponseCode();
                    } else {
                        data = gson.fromJson(new InputStreamReader(connection.getInputStream(), "UTF-8"), type);
                        // An empty body or a JSON null makes Gson return null, which is reported
                        // as a fail instead of a success with null.
                        if (data == null) error = "empty answer";
                    }
                    connection.disconnect();
                } catch (Exception e) {
                    // Network, URL and parse errors all end up here, and the reported message is
                    // the exception's toString.
                    error = e.toString();
                }
                final T result = data;
                final String msg = error;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // success is called only when no error was recorded.
                        if (msg == null) {
                            callback.success(result);
                        } else {
                            callback.fail(msg);
                        }
                    }
                });
            }
        }).start();
    }
}
