/*
 * A Realm record for one direction of a conversation. CD_ChatActivity finds it by userId and
 * toUserId and sets lastChatId to each newly sent ChatModel's id.
 */
package com.talbenor.cdcc.cd_model;

import io.realm.RealmObject;

/**
 * A conversation of userId with toUserId, pointing at its last chat line.
 */
public class MessageModel extends RealmObject {
    private long userId;
    private long toUserId;
    /**
     * Holds a ChatModel id, not a list position.
     */
    private long lastChatId;

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getToUserId() {
        return toUserId;
    }

    public void setToUserId(long toUserId) {
        this.toUserId = toUserId;
    }

    public long getLastChatId() {
        return lastChatId;
    }

    public void setLastChatId(long lastChatId) {
        this.lastChatId = lastChatId;
    }
}
