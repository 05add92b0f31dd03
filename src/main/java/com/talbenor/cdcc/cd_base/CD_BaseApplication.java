package com.talbenor.cdcc.cd_base;

import android.app.Application;
import android.media.MediaPlayer;

import io.realm.Realm;

/**
 * The application. It opens the local store and keeps the one music player the screens share.
 */
public class CD_BaseApplication extends Application {

    private static CD_BaseApplication instance;

    private MediaPlayer player;

    public static CD_BaseApplication getNNInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Realm.init(this);
    }

    public MediaPlayer getPlayer() {
        return player;
    }

    public void setPlayer(MediaPlayer player) {
        this.player = player;
    }
}
