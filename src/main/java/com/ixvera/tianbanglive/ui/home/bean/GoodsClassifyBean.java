/*
 * One first-level goods category, with id, names, image, and its second-level categories in
 * goodsCategoryList. The select flag is a primitive boolean that starts false and is changed
 * through setSelect. This gives each category a local selection state alongside its data.
 */
package com.ixvera.tianbanglive.ui.home.bean;

import java.util.List;

/**
 * description：商品分类（一级，含二级列表）
 */
public class GoodsClassifyBean {

    private String id;
    private String categoryName;
    private String shortName;
    private String image;
    private boolean select;
    /**
     * It has only a getter, so the list is returned as held and is null if never assigned.
     */
    private List<ClassifySecondBean> goodsCategoryList;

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

    public List<ClassifySecondBean> getGoodsCategoryList() {
        return goodsCategoryList;
    }
}
