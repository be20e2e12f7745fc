/*
 * A tag or topic with an id and a title. getFilterString returns the title, which
 * BottomMenuMorePopupWindow uses as each row's text.
 */
package com.ixvera.tianbanglive.ui.live.bean;

/**
 * 直播标签/话题
 */
public class LiveTopicTagBean extends FilterableBean {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String getFilterString() {
        return title;
    }
}
