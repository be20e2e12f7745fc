/*
 * Holds one video entry with its uploader's profile fields, counters and status flags, each
 * readable and writable through a plain getter and setter. Equality and hashing both use all 24
 * fields, so two instances match only when every value agrees. Implementing Serializable lets an
 * instance be written and read back whole.
 */
package com.ixvera.tianbanglive.ui.live.bean;

import java.io.Serializable;
import java.util.Objects;

public class VideoTabListBean implements Serializable {

    /**
     * The String fields may be null; equals and hashCode handle them through Objects.equals and
     * Objects.hash, which accept null.
     */
    private String head_img;
    private int video_id;
    private int user_id;
    private String file_name;
    private String file_id;
    private String image_url;
    private String video_url;
    /**
     * Counters default to 0 when never set, and 0 is compared like any other value in equals.
     */
    private int play_num;
    private String create_time;
    private int heart_number;
    private int comment_number;
    private int share_number;
    private int check;
    private int public_status;
    /**
     * Width and height are kept as strings, so they are compared as text: "720" and "720.0" count
     * as different.
     */
    private String width;
    private String height;
    private int top;
    private String nickname;
    private String avatar;
    private int is_live;
    private String stream;
    private int is_focus;
    private int is_heart;

    /**
     * videoNumber takes part in equals and hashCode like the other fields, so setting it on a copy
     * makes that copy unequal to the original.
     */
    private int videoNumber;

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public int getVideoNumber() {
        return videoNumber;
    }

    /**
     * Changing this or any other field alters hashCode, so an instance should not be changed while
     * it sits in a HashSet or serves as a HashMap key, or lookups will miss it.
     */
    public void setVideoNumber(int videoNumber) {
        this.videoNumber = videoNumber;
    }

    public int getVideo_id() {
        return video_id;
    }

    public void setVideo_id(int video_id) {
        this.video_id = video_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getFile_id() {
        return file_id;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public int getPlay_num() {
        return play_num;
    }

    public void setPlay_num(int play_num) {
        this.play_num = play_num;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getHeart_number() {
        return heart_number;
    }

    public void setHeart_number(int heart_number) {
        this.heart_number = heart_number;
    }

    public int getComment_number() {
        return comment_number;
    }

    public void setComment_number(int comment_number) {
        this.comment_number = comment_number;
    }

    public int getShare_number() {
        return share_number;
    }

    public void setShare_number(int share_number) {
        this.share_number = share_number;
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public int getPublic_status() {
        return public_status;
    }

    public void setPublic_status(int public_status) {
        this.public_status = public_status;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getIs_live() {
        return is_live;
    }

    public void setIs_live(int is_live) {
        this.is_live = is_live;
    }

    public String getStream() {
        return stream;
    }

    public void setStream(String stream) {
        this.stream = stream;
    }

    public int getIs_focus() {
        return is_focus;
    }

    public void setIs_focus(int is_focus) {
        this.is_focus = is_focus;
    }

    public int getIs_heart() {
        return is_heart;
    }

    public void setIs_heart(int is_heart) {
        this.is_heart = is_heart;
    }

    /**
     * Field-by-field value equality; an instance always equals itself, and null or another class
     * never matches.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass instead of using instanceof means a subclass instance never equals a
        // VideoTabListBean, which keeps the relation symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        VideoTabListBean that = (VideoTabListBean) o;
        // The thirteen int fields are compared first with ==, then the eleven strings with
        // Objects.equals, where two nulls count as equal; the first mismatch ends the check.
        return video_id == that.video_id &&
                user_id == that.user_id &&
                play_num == that.play_num &&
                heart_number == that.heart_number &&
                comment_number == that.comment_number &&
                share_number == that.share_number &&
                check == that.check &&
                public_status == that.public_status &&
                top == that.top &&
                is_live == that.is_live &&
                is_focus == that.is_focus &&
                is_heart == that.is_heart &&
                videoNumber == that.videoNumber &&
                Objects.equals(file_name, that.file_name) &&
                Objects.equals(file_id, that.file_id) &&
                Objects.equals(image_url, that.image_url) &&
                Objects.equals(video_url, that.video_url) &&
                Objects.equals(create_time, that.create_time) &&
                Objects.equals(head_img, that.head_img) &&
                Objects.equals(width, that.width) &&
                Objects.equals(height, that.height) &&
                Objects.equals(nickname, that.nickname) &&
                Objects.equals(avatar, that.avatar) &&
                Objects.equals(stream, that.stream);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal instances always produce the same
        // hash; the ints are boxed into the varargs array on each call.
        return Objects.hash(video_id, user_id, file_name, file_id, image_url, video_url, play_num, create_time, head_img, heart_number, comment_number, share_number, check, public_status, width, height, top, nickname, avatar, is_live, stream, is_focus, is_heart, videoNumber);
    }
}
