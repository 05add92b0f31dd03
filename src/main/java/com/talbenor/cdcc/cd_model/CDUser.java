/*
 * A Realm record for a user profile: id, face, nick, sex, sign, constellation and the master flag.
 * master can be set but has no getter in this class. CD_ChatActivity looks a user up by userId and
 * puts the nick in its title.
 */
package com.talbenor.cdcc.cd_model;

import io.realm.RealmObject;

/**
 * A user; the one whose master flag is true is the person using the app.
 */
public class CDUser extends RealmObject {
    /**
     * CD_ChatActivity queries with equalTo on "userId", so that string must match this field's
     * name.
     */
    private long userId;
    private String face;
    private String nick;
    private int sex;
    private String sign;
    private String constellation;
    private boolean master;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setMaster(boolean master) {
        this.master = master;
    }
}
