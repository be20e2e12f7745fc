/*
 * Stores the logged-in user's session, profile fields and cached home page JSON as strings in one
 * private SharedPreferences file. Each getter and setter pair shares one literal key, and renaming
 * a key makes previously saved values unreadable. Instances built from any Context read and write
 * the same file.
 */
package com.ixvera.commoncore.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地偏好存储：登录用户的会话、身份与资料，以及首页缓存。
 */
public class PreferenceProvider {
    private static final String NAME = "tianbang_preference";

    private final SharedPreferences mPreferences;

    public PreferenceProvider(Context context) {
        mPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    private String get(String key) {
        // A key that was never written reads as "", never null. Callers test for emptiness rather
        // than null.
        return mPreferences.getString(key, "");
    }

    private void put(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background. A get
        // right after a set sees the new value.
        mPreferences.edit().putString(key, value).apply();
    }

    /**
     * Each getter uses the same literal key as its setter. Both must change together.
     */
    public String getToken() { return get("token"); }
    public void setToken(String token) { put("token", token); }
    public String getUId() { return get("uid"); }
    public void setUId(String uid) { put("uid", uid); }
    public String getId() { return get("id"); }
    public void setId(String id) { put("id", id); }
    public String getMobile() { return get("mobile"); }
    public void setMobile(String mobile) { put("mobile", mobile); }
    public String getUserName() { return get("userName"); }
    public void setUserName(String userName) { put("userName", userName); }
    public String getPhoto() { return get("photo"); }
    public void setPhoto(String photo) { put("photo", photo); }
    public String getUserType() { return get("userType"); }
    public void setUserType(String userType) { put("userType", userType); }
    public String getIsPayPwd() { return get("isPayPwd"); }
    public void setIsPayPwd(String isPayPwd) { put("isPayPwd", isPayPwd); }
    public String getIsBindWx() { return get("isBindWx"); }
    public void setIsBindWx(String isBindWx) { put("isBindWx", isBindWx); }
    public String getRealAuth() { return get("realAuth"); }
    public void setRealAuth(String realAuth) { put("realAuth", realAuth); }
    public String getLevelName() { return get("levelName"); }
    public void setLevelName(String levelName) { put("levelName", levelName); }
    public String getUserlevel() { return get("userlevel"); }
    public void setUserlevel(String userlevel) { put("userlevel", userlevel); }
    public String getShopId() { return get("shopId"); }
    public void setShopId(String shopId) { put("shopId", shopId); }
    /**
     * Location is only written here. Nothing in this class reads it back.
     */
    public void setLatitude(String latitude) { put("latitude", latitude); }
    public void setLongitude(String longitude) { put("longitude", longitude); }
    public String getHomeSelectTop() { return get("homeSelectTop"); }
    public void setHomeSelectTop(String json) { put("homeSelectTop", json); }
    public String getHomeSelectBottom() { return get("homeSelectBottom"); }
    public void setHomeSelectBottom(String json) { put("homeSelectBottom", json); }

    /** 退出登录：清除会话与用户资料。 */
    public void clear() {
        // clear removes every key in the file, including location and the cached home JSON, not
        // only session and profile data.
        mPreferences.edit().clear().apply();
    }
}
