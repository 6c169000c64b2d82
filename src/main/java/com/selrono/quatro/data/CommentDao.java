/*
 * greenDAO entity for one stored comment; circleId ties it to its post, and time feeds the time
 * text in Q_CommentAdapter.
 */
package com.selrono.quatro.data;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A comment on a post; circleId is the id of the post it belongs to.
 */
@Entity
public class CommentDao {
    /**
     * A null id lets greenDAO assign one on insert.
     */
    @Id
    private Long id;
    /**
     * Primitive long: it is 0, not null, until set.
     */
    private long circleId;
    private String content;
    private long time;

    /**
     * The all-field constructor builds a complete row; the empty one leaves fields at their
     * defaults for the setters.
     */
    public CommentDao(Long id, long circleId, String content, long time) {
        this.id = id;
        this.circleId = circleId;
        this.content = content;
        this.time = time;
    }

    public CommentDao() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getCircleId() {
        return this.circleId;
    }

    public void setCircleId(long circleId) {
        this.circleId = circleId;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
