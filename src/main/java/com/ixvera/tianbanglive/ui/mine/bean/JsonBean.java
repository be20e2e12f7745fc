/*
 * Parses a three-level region tree: each top-level entry has a name and a list of CityBean, and
 * each CityBean has a name and a list of area strings.
 */
package com.ixvera.tianbanglive.ui.mine.bean;

import java.util.List;

/**
 * 省市区数据（assets/province.json）：省 → 市 → 区县
 * 选择器显示 getPickerViewText()
 */
public class JsonBean {

    private String name;
    private List<CityBean> city;

    /**
     * Reads the JSON field city; the getter name differs from the field name.
     */
    public List<CityBean> getCityList() {
        return city;
    }

    /**
     * The picker calls this method for its label, so the top-level name is reached only through
     * it.
     */
    public String getPickerViewText() {
        return name;
    }

    /**
     * Areas are plain strings with no nested objects, so the tree ends at this level.
     */
    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
