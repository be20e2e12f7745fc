/*
 * One comment on a video: id, time, text, the author's avatar and nickname, a reply count and a
 * list of ResponseBean replies. The count and the list are separate fields, and nothing here keeps
 * replyNum equal to the list's size. discussContent and replyNum have getters only.
 */
package com.ixvera.tianbanglive.pop.bean;

import com.ixvera.tianbanglive.ui.video.bean.ResponseBean;
import java.util.List;

/**
 * 视频评论
 */
public class VideoEvaluateBean {

    private String id;
    private String time;
    private String discussContent;
    private String avatar;
    private String nickname;
    /**
     * A plain int, so it is 0 when no value was set.
     */
    private int replyNum;
    /**
     * Stays null until setResponseBeans is called or the field is filled otherwise, so readers
     * should check it.
     */
    private List<ResponseBean> responseBeans;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDiscussContent() {
        return discussContent;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public List<ResponseBean> getResponseBeans() {
        return responseBeans;
    }

    public void setResponseBeans(List<ResponseBean> responseBeans) {
        this.responseBeans = responseBeans;
    }
}
