/*
 * A Realm record for one post, holding its id, author, home, text and image, the likes and
 * comments counts, and the like flag. Every field has a plain getter and setter, and nothing in
 * this class ties the counts to the flag.
 */
package com.talbenor.cdcc.cd_model;

import io.realm.RealmObject;

/**
 * One post in a home.
 */
public class CDHomeSingleMo extends RealmObject {
    private long singleId;
    private long userId;
    private long homeId;
    private String content;
    private String img;
    private int likes;
    private int comments;
    /**
     * CD_CircleActivity flips this flag and moves likes by one in the same transaction, so the two
     * stay matched.
     */
    private boolean like;

    public long getSingleId() {
        return singleId;
    }

    public void setSingleId(long singleId) {
        this.singleId = singleId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getHomeId() {
        return homeId;
    }

    public void setHomeId(long homeId) {
        this.homeId = homeId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getComments() {
        return comments;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }
}
