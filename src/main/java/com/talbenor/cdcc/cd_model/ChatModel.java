/*
 * A Realm record for one chat line, holding its sender, recipient, text and send time, each with a
 * getter and setter.
 */
package com.talbenor.cdcc.cd_model;

import io.realm.RealmObject;

/**
 * One chat line from userId to toUserId; createTime is in epoch milliseconds.
 */
public class ChatModel extends RealmObject {
    /**
     * CD_ChatActivity assigns this from the count of stored lines at send time, so it grows with
     * each send. loadData sorts lines from both directions by this value.
     */
    private long id;
    private long userId;
    private long toUserId;
    private String content;
    private long createTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getToUserId() {
        return toUserId;
    }

    public void setToUserId(long toUserId) {
        this.toUserId = toUserId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
