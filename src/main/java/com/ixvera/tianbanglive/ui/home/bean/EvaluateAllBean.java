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

    public void setCount(CountBean count) {
        this.count = count;
    }

    public PageListBean getPageList() {
        return pageList;
    }

    public void setPageList(PageListBean pageList) {
        this.pageList = pageList;
    }

    public static class CountBean {
        private String total;
        private String content;
        private String countImage;
        private String videoUrl;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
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

        public void setCountImage(String countImage) {
            this.countImage = countImage;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }

    public static class PageListBean {
        private List<GoodsEvaluateBean> records;

        public List<GoodsEvaluateBean> getRecords() {
            return records;
        }

        public void setRecords(List<GoodsEvaluateBean> records) {
            this.records = records;
        }
    }
}
