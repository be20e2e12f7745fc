/*
 * Holds one live-room record as plain fields with getters and setters. Every accessor returns its
 * field unchanged except getNumber, which turns null into an empty string. Numeric flags and times
 * are ints with no range checks, so any value the source gives is kept. Unlike IntegralListBean,
 * this class is not Serializable.
 */
package com.ixvera.tianbanglive.ui.home.bean;

/**
 * Not Serializable, so writing an instance through ObjectOutputStream throws a
 * NotSerializableException.
 */
public class LiveDataBean {

    private String cdnName;
    /**
     * The setter accepts values outside 1–5, such as the default 0, so display code needs a
     * fallback case.
     */
    private int yellowLevel;//'黄金信息描述：1-沙漠，2-新手，3-勇士，4-高手，5-王者',
    private String userId;
    private int isRecording;//'大于0则为回放主播',
    private String number;
    private String pushUrl;
    private String stream;
    private String extra;
    private String jingweidu;
    private String city;
    /**
     * Stored as an int with no conversion, so values are limited to ±2147483647.
     */
    private int startTime;
    private int liveType;//直播类型：1-视频，2-语音
    /**
     * A plain int set from outside. Nothing keeps it non-negative or counts viewers itself.
     */
    private int userCount;//当前在线人数
    private int recommend;//'是否推荐：0-不推荐，1-推荐',
    private String title;
    private String thumb;
    private int sex;
    /**
     * An int, so it holds whole amounts only.
     */
    private int money;
    private int pushNowTime;
    private int liveStatus;
    private int pushStatus;
    private String appName;//直播间名称
    /**
     * An int here, while IntegralListBean keeps its updateTime as text.
     */
    private int updateTime;
    /**
     * Only 1 is described. The default 0 and any other value are stored unchanged.
     */
    private int linkMic;//是否开启连麦：1-开启
    private int isInitiativeClose;//是否主动关闭，1-开启
    private String avatar;
    private String nickname;

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    /**
     * The only null-guarded getter here: an unset or null number comes back as "", so callers can
     * call length() or concatenate it safely. As a result, callers cannot tell null from a real
     * empty value, and setNumber still stores null as given.
     */
    public String getNumber() {
        return number == null ? "" : number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getYellowLevel() {
        return yellowLevel;
    }

    public void setYellowLevel(int yellowLevel) {
        this.yellowLevel = yellowLevel;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public int getLiveType() {
        return liveType;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public int getRecommend() {
        return recommend;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIsRecording() {
        return isRecording;
    }

    public void setIsRecording(int isRecording) {
        this.isRecording = isRecording;
    }

    public int getPushNowTime() {
        return pushNowTime;
    }

    public void setPushNowTime(int pushNowTime) {
        this.pushNowTime = pushNowTime;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    public String getStream() {
        return stream;
    }

    public void setStream(String stream) {
        this.stream = stream;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public int getLinkMic() {
        return linkMic;
    }

    public void setLinkMic(int linkMic) {
        this.linkMic = linkMic;
    }

    public int getIsInitiativeClose() {
        return isInitiativeClose;
    }

    public void setIsInitiativeClose(int isInitiativeClose) {
        this.isInitiativeClose = isInitiativeClose;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public int getPushStatus() {
        return pushStatus;
    }

    public void setPushStatus(int pushStatus) {
        this.pushStatus = pushStatus;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getJingweidu() {
        return jingweidu;
    }

    public void setJingweidu(String jingweidu) {
        this.jingweidu = jingweidu;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public String getCdnName() {
        return cdnName;
    }

    public void setCdnName(String cdnName) {
        this.cdnName = cdnName;
    }
}
