package com.talbenor.cdcc.cd_utils;

import com.talbenor.cdcc.cd_model.CDUser;

import io.realm.Realm;

public class CD_UserUtil {

    /**
     * The user of this app: the stored user whose master flag is true, or null when there is none.
     */
    public static CDUser getUser() {
        return Realm.getDefaultInstance().where(CDUser.class).equalTo("master", true).findFirst();
    }
}
