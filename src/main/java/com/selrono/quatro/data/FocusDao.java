/*
 * greenDAO entity for one followed user, kept as a JSON string rather than columns, so reading it
 * needs a JSON parse back into a user object.
 */
package com.selrono.quatro.data;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A followed user, kept as the user's JSON.
 */
@Entity
public class FocusDao {
    /**
     * Null until greenDAO assigns it on insert.
     */
    @Id
    private Long id;
    /**
     * Fields added to the user later need no schema change here.
     */
    private String userVoStr;

    public FocusDao(Long id, String userVoStr) {
        this.id = id;
        this.userVoStr = userVoStr;
    }

    public FocusDao() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserVoStr() {
        return this.userVoStr;
    }

    public void setUserVoStr(String userVoStr) {
        this.userVoStr = userVoStr;
    }
}
