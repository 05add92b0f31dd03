/*
 * A Realm record of one user's follow state toward another. follow holds whether userId follows
 * toUserId, and userId has a setter only.
 */
package com.talbenor.cdcc.cd_model;

import io.realm.RealmObject;

/**
 * Whether userId follows toUserId.
 */
public class CDFollowMo extends RealmObject {
    private long userId;
    private long toUserId;
    private boolean follow;

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getToUserId() {
        return toUserId;
    }

    public void setToUserId(long toUserId) {
        this.toUserId = toUserId;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }
}
