/*
 * Wraps an evaluation list in two parts: CountBean holds the counts per kind, and PageListBean
 * holds one page of GoodsEvaluateBean records. The outer class has no setters, so both parts are
 * read as held and are null if never assigned.
 */
package com.ixvera.tianbanglive.ui.home.bean;

import java.util.List;

/**
 * 评价列表（GOODS_EVALUATE_LIST）：各类数量与分页记录
 */
public class EvaluateAllBean {
    private CountBean count;
    private PageListBean pageList;

    public CountBean getCount() {
        return count;
    }

    public PageListBean getPageList() {
        return pageList;
    }

    /**
     * All counts are strings. content and videoUrl have setters; total and countImage do not.
     */
    public static class CountBean {
        private String total;
        private String content;
        private String countImage;
        private String videoUrl;

        public String getTotal() {
            return total;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCountImage() {
            return countImage;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }

    /**
     * records holds the evaluations of one page. No page number or total page count is kept here.
     */
    public static class PageListBean {
        private List<GoodsEvaluateBean> records;

        public List<GoodsEvaluateBean> getRecords() {
            return records;
        }
    }
}
