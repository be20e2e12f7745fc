/*
 * Describes a live room: host identity and title, the stream name, an rtmp address, a PullBean
 * with its own rtmp, the socket URL and a socket handle with uid and token, plus counters such as
 * earnings, hearts, views and follows. The object is Serializable along with both nested beans, so
 * the whole tree can go through Java serialization in one piece. After parsing, only is_follow and
 * the handle's nickname can be changed.
 */
package com.ixvera.tianbanglive.ui.live.bean;

import java.io.Serializable;

/**
 * 直播间信息（进入/创建直播间返回）
 */
public class LiveRoomBean implements Serializable {
    private String user_id;
    private String nickname;
    private String avatar;
    private String title;
    private String thumb;
    private String city;
    private String stream;
    private String rtmp;
    /**
     * pull holds a separate rtmp value from the top-level rtmp field, so the two are read through
     * different getters.
     */
    private PullBean pull;
    private String socket_url;
    /**
     * Groups uid, token, stream and nickname for the chat socket. getSocket_handle returns null
     * when this object was never filled.
     */
    private Socket_handleBean socket_handle;
    /**
     * is_follow is a String rather than a boolean. setIs_follow lets it change locally without
     * building a new room bean.
     */
    private String is_follow;
    private int activity_id;
    private String activity_icon_url;
    /**
     * earnings and the long counters below are primitives, as are activity_id and is_open_escort,
     * so an unset value reads as 0 instead of null.
     */
    private double earnings;
    private long heart_number;
    private long view_num;
    private long follow_num;
    private int is_open_escort;

    public String getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getCity() {
        return city;
    }

    public String getStream() {
        return stream;
    }

    public String getRtmp() {
        return rtmp;
    }

    public PullBean getPull() {
        return pull;
    }

    public String getSocket_url() {
        return socket_url;
    }

    public Socket_handleBean getSocket_handle() {
        return socket_handle;
    }

    public String getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }

    public int getActivity_id() {
        return activity_id;
    }

    public String getActivity_icon_url() {
        return activity_icon_url;
    }

    public double getEarnings() {
        return earnings;
    }

    public long getHeart_number() {
        return heart_number;
    }

    public long getView_num() {
        return view_num;
    }

    public long getFollow_num() {
        return follow_num;
    }

    public int getIs_open_escort() {
        return is_open_escort;
    }

    public static class PullBean implements Serializable {
        private String rtmp;

        public String getRtmp() {
            return rtmp;
        }
    }

    public static class Socket_handleBean implements Serializable {
        private String uid;
        private String token;
        private String stream;
        private String nickname;

        public String getUid() {
            return uid;
        }

        public String getToken() {
            return token;
        }

        public String getStream() {
            return stream;
        }

        public String getNickname() {
            return nickname;
        }

        /**
         * The only setter in this nested bean; uid, token and stream keep their parsed values.
         */
        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
