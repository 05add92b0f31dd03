package com.talbenor.cdcc.cd_model;

/**
 * A song the user added: its name, a comment and its share link.
 */
public class CD_SongEntity {
    private String name;
    private String comment;
    private String songUrl;

    public CD_SongEntity(String name, String comment, String songUrl) {
        this.name = name;
        this.comment = comment;
        this.songUrl = songUrl;
    }

    public String getName() {
        return name;
    }

    public String getComment() {
        return comment;
    }

    public String getSongUrl() {
        return songUrl;
    }
}
