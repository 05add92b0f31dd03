/*
 * A Realm record for one home, holding its id, cover, title and brief. It also holds join, the
 * joined flag, and joins, the member count. The class defines only accessors, so the code that
 * changes join and joins must keep them consistent.
 */
package com.talbenor.cdcc.cd_model;

import io.realm.RealmObject;

/**
 * One home (castle): an interest group that users can join.
 */
public class CDHomeMo extends RealmObject {
    private long homeId;
    private String cover;
    private String title;
    private String brief;
    private boolean join;
    private int joins;

    public long getHomeId() {
        return homeId;
    }

    public void setHomeId(long homeId) {
        this.homeId = homeId;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public boolean isJoin() {
        return join;
    }

    public void setJoin(boolean join) {
        this.join = join;
    }

    public int getJoins() {
        return joins;
    }

    public void setJoins(int joins) {
        this.joins = joins;
    }
}
