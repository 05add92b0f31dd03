/*
 * A Realm record that ties a comment's text to the post it was left on, through singleId, and to
 * its author, through userId. singleId can be set, but this class gives it no getter.
 */
package com.talbenor.cdcc.cd_model;

import io.realm.RealmObject;

/**
 * A comment on a post.
 */
public class CDCommentMo extends RealmObject {
    private long singleId;
    private long userId;
    private String comment;

    public void setSingleId(long singleId) {
        this.singleId = singleId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
