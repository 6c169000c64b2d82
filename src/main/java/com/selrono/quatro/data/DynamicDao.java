/*
 * greenDAO entity for one stored post: its text and the path of its image, both null when not set.
 */
package com.selrono.quatro.data;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A post written on this device: its text and the path of its image.
 */
@Entity
public class DynamicDao {
    /**
     * Null until insert, when greenDAO assigns it.
     */
    @Id
    private Long id;
    private String contentStr;
    private String imgPath;

    /**
     * The all-field constructor fills a row in one call; the empty one leaves all three fields
     * null.
     */
    public DynamicDao(Long id, String contentStr, String imgPath) {
        this.id = id;
        this.contentStr = contentStr;
        this.imgPath = imgPath;
    }

    public DynamicDao() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContentStr() {
        return this.contentStr;
    }

    public void setContentStr(String contentStr) {
        this.contentStr = contentStr;
    }

    public String getImgPath() {
        return this.imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }
}
