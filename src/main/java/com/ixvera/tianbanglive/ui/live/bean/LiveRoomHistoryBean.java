/*
 * Holds the previous live's tag and topic, each as an id plus a display name, along with its city,
 * title and thumbnail URL. All are strings with getters and no setters.
 */
package com.ixvera.tianbanglive.ui.live.bean;

/**
 * 上次直播的房间信息（复播时预填）
 */
public class LiveRoomHistoryBean {
    private String tags_id;
    private String tags_id_name;
    private String topic_id;
    private String topic_id_name;
    private String city;
    private String title;
    private String thumb_url;

    public String getTags_id() {
        return tags_id;
    }

    public String getTags_id_name() {
        return tags_id_name;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public String getTopic_id_name() {
        return topic_id_name;
    }

    public String getCity() {
        return city;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb_url() {
        return thumb_url;
    }
}
