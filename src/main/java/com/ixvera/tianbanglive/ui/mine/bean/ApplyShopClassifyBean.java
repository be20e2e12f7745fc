/*
 * Holds one store category together with a list of title/value pairs from dictModelList. The
 * category fields are read-only here, while the pair entries have setters and can be edited after
 * parsing.
 */
package com.ixvera.tianbanglive.ui.mine.bean;

import java.util.List;

/**
 * 开店：店铺类目及其所需资质
 */
public class ApplyShopClassifyBean {
    private String shopCategoryId;
    private String shopCategoryName;
    /**
     * Kept as a raw String; callers compare its text as given.
     */
    private String weatherZz;
    private List<DictModelListBean> dictModelList;

    public String getShopCategoryId() {
        return shopCategoryId;
    }

    public String getShopCategoryName() {
        return shopCategoryName;
    }

    public String getWeatherZz() {
        return weatherZz;
    }

    public List<DictModelListBean> getDictModelList() {
        return dictModelList;
    }

    /**
     * Both fields have setters, so an entry can also be built or changed locally.
     */
    public static class DictModelListBean {
        private String title;
        private String value;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
