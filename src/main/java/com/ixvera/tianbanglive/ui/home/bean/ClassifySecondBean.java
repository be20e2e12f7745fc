/*
 * One second-level category: id, full name, short name and image. id and image have setters; the
 * two names are read-only. GoodsClassifyBean holds a list of these in goodsCategoryList.
 */
package com.ixvera.tianbanglive.ui.home.bean;

/**
 * description：二级分类
 */
public class ClassifySecondBean {

    private String id;
    private String categoryName;
    private String shortName;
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

    public String getShortName() {
        return shortName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
