/*
 * Holds one member entry (head picture, nickname, leader flag and an isEmpty marker) as a
 * Serializable value with plain getters and setters.
 */
package com.ixvera.tianbanglive.pop.bean;

import java.io.Serializable;

public class StartMemberBean implements Serializable {
    /**
     * Exposed as isEmpty() and setEmpty, so bean tools see the property as "empty".
     */
    private boolean isEmpty;

    private String followUserHeadPic;
    private String followUserNickName;
    private int isLeader;

    public boolean isEmpty() {
        return isEmpty;
    }

    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }

    public String getFollowUserHeadPic() {
        return followUserHeadPic;
    }

    public void setFollowUserHeadPic(String followUserHeadPic) {
        this.followUserHeadPic = followUserHeadPic;
    }

    public String getFollowUserNickName() {
        // A null nickname is returned as "", so callers can display it without a null check; the
        // head picture getter has no such guard.
        return followUserNickName == null ? "" : followUserNickName;
    }

    public void setFollowUserNickName(String followUserNickName) {
        this.followUserNickName = followUserNickName;
    }

    public int getIsLeader() {
        return isLeader;
    }

    public void setIsLeader(int isLeader) {
        this.isLeader = isLeader;
    }
}
