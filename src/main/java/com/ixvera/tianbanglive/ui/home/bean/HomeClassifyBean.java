/*
 * One category in the home category row: id, full and short names, image, and a select flag. It
 * has the same fields as GoodsClassifyBean except the second-level list. select starts false and
 * changes only through setSelect.
 */
package com.ixvera.tianbanglive.ui.home.bean;

/**
 * description：分类
 */
public class HomeClassifyBean {

    private String id;
    private String categoryName;
    private String shortName;
    private String image;
    private boolean select;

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

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
