/*
 * Holds one group-buy category: its id, display name and image. The id and image can be set, while
 * the name is read-only from outside.
 */
package com.ixvera.tianbanglive.ui.home.bean;

/**
 * description：团拼分类
 */
public class SuperSpellClassifyBean {

    private String id;
    private String categoryName;
    private String image;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
