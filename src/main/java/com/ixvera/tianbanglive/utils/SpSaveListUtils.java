/*
 * Stores string lists as JSON text under a key in a private preferences file and reads them back
 * as new lists.
 */
package com.ixvera.tianbanglive.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 用 SharedPreferences 保存字符串列表（搜索历史）
 */
public class SpSaveListUtils {
    private SharedPreferences preferences;

    public SpSaveListUtils(Activity activity, String preferenceName) {
        preferences = activity.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
    }

    public void setDataList(String tag, List<String> dataList) {
        // A null list leaves the stored value untouched, while an empty list is stored as "[]".
        if (dataList == null) {
            return;
        }
        // apply updates the in-memory values at once and writes to disk later, so a read straight
        // after through the same preferences already sees the new list.
        preferences.edit().putString(tag, new Gson().toJson(dataList)).apply();
    }

    public List<String> getDataList(String tag) {
        String json = preferences.getString(tag, null);
        // A missing key gives a new empty list rather than null.
        if (json == null) {
            return new ArrayList<>();
        }
        // The TypeToken keeps the element type, so Gson builds a List of String.
        return new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }

    public void clearList(String tag) {
        preferences.edit().remove(tag).apply();
    }
}
