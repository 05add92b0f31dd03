package com.talbenor.cdcc.cd_utils;

/**
 * The user's song list, kept as JSON in SharedPreferences.
 */
public class CD_SongUtil {
    public static final String KEY_SONGS = "songData";

    /**
     * The stored list's JSON, or "" when none was stored.
     */
    public static String getSongData() {
        return CD_AppUtil.prefs().getString(KEY_SONGS, "");
    }

    public static void setSongData(String json) {
        CD_AppUtil.prefs().edit().putString(KEY_SONGS, json).apply();
    }
}
