package com.talbenor.cdcc.cd_model.cd_vo;

/**
 * A user as the server lists it; birth is in epoch milliseconds.
 */
public class UserVo {
    private long userId;
    private String face;
    private String nick;
    private int sex;
    private String sign;
    private long birth;

    public long getUserId() {
        return userId;
    }

    public String getFace() {
        return face;
    }

    public String getNick() {
        return nick;
    }

    public int getSex() {
        return sex;
    }

    public String getSign() {
        return sign;
    }

    public long getBirth() {
        return birth;
    }
}
