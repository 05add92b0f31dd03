package com.talbenor.cdcc.cd_utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.talbenor.cdcc.cd_base.CD_BaseApplication;
import com.talbenor.cdcc.cd_model.LoadDataResponse;

/**
 * App-wide values kept in SharedPreferences: the config loaded at launch and the name of the song
 * playing.
 */
public class CD_AppUtil {
    public static final String PREFS = "cd_app";
    public static final String KEY_LOAD_DATA = "loadDataResponse";
    public static final String KEY_SONG_NAME = "userSongName";

    static SharedPreferences prefs() {
        return CD_BaseApplication.getNNInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void saveLoadDataResponse(LoadDataResponse response) {
        prefs().edit().putString(KEY_LOAD_DATA, CD_GsonUtil.GsonToString(response)).apply();
    }

    /**
     * The config that launch saved, or null before any was saved.
     */
    public static LoadDataResponse getLoadDataResponse() {
        return CD_GsonUtil.GsonToBean(prefs().getString(KEY_LOAD_DATA, null), LoadDataResponse.class);
    }

    public static void setUserSongName(String name) {
        prefs().edit().putString(KEY_SONG_NAME, name).apply();
    }
}
