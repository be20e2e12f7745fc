/*
 * One home-page function menu entry, with id, name and image, each a string with a plain getter
 * and setter. HomeSelectNewBean keeps a list of these as its menuList.
 */
package com.ixvera.tianbanglive.ui.home.bean;

/**
 * description：首页功能菜单
 */
public class ClassifyBean {

    private String id;
    private String name;
    private String image;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
