/*
 * Converts JSON text into beans and lists with one shared Gson instance. It also extracts one
 * field of a top-level JSON object through getNode. Failures are logged and never thrown:
 * single-object methods return null, list methods return a new empty list, and getNoteJson returns
 * "".
 */
package com.ixvera.commoncore.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON 解析（Gson）。接口返回的 data 节点以原始字符串交给调用方，再由这里转成实体。
 */
public class JSONUtils {
    private static final String TAG = "JSONUtils";
    /**
     * A single Gson is reused by every method.
     */
    private static final Gson GSON = new Gson();

    /** JSON 对象 → 实体；空串或格式错误返回 null。 */
    public static <T> T jsonString2Bean(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            LogUtils.e(TAG, "jsonString2Bean: " + e.getMessage());
            return null;
        }
    }

    /** JSON 数组 → 实体列表；空串或格式错误返回空列表。 */
    public static <T> List<T> jsonString2Beans(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        try {
            // TypeToken.getParameterized builds List<clazz> at runtime because the generic type is
            // erased. A plain List.class would yield Gson's default map objects.
            List<T> list = GSON.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
            // Gson returns null for input such as the literal null, so this keeps the never-null
            // contract.
            return list == null ? new ArrayList<>() : list;
        } catch (Exception e) {
            LogUtils.e(TAG, "jsonString2Beans: " + e.getMessage());
            return new ArrayList<>();
        }
    }

    /** 取对象中 key 对应的数组（如分页的 "records"）；没有该节点时返回空列表。 */
    public static <T> List<T> parserArray(String json, String key, Class<T> clazz) {
        JsonElement node = getNode(json, key);
        if (node == null || !node.isJsonArray()) {
            return new ArrayList<>();
        }
        try {
            List<T> list = GSON.fromJson(node, TypeToken.getParameterized(List.class, clazz).getType());
            return list == null ? new ArrayList<>() : list;
        } catch (Exception e) {
            LogUtils.e(TAG, "parserArray: " + e.getMessage());
            return new ArrayList<>();
        }
    }

    /** 取对象中 key 对应的节点并转成 clazz；String.class 时返回节点原文（字符串不带引号）。 */
    @SuppressWarnings("unchecked")
    public static <T> T parserObject(String json, String key, Class<T> clazz) {
        JsonElement node = getNode(json, key);
        if (node == null) {
            return null;
        }
        // String.class bypasses Gson, so a string field comes back without quotes and an object
        // field comes back as its JSON text.
        if (clazz == String.class) {
            return (T) asText(node);
        }
        try {
            return GSON.fromJson(node, clazz);
        } catch (Exception e) {
            LogUtils.e(TAG, "parserObject: " + e.getMessage());
            return null;
        }
    }

    /** 取对象中 key 对应节点的文本：字符串/数字原样，对象/数组为 JSON；没有则返回 ""。 */
    public static String getNoteJson(String json, String key) {
        JsonElement node = getNode(json, key);
        return node == null ? "" : asText(node);
    }

    /**
     * Gson's default settings leave out fields whose value is null.
     */
    public static String toJsonString(Object object) {
        return GSON.toJson(object);
    }

    private static JsonElement getNode(String json, String key) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // Only a top-level JSON object can yield a node. Arrays, primitives and malformed text
            // all give null.
            JsonElement root = JsonParser.parseString(json);
            if (!root.isJsonObject()) {
                return null;
            }
            JsonObject object = root.getAsJsonObject();
            JsonElement node = object.get(key);
            // A present key with JSON null is treated the same as a missing key.
            return node == null || node.isJsonNull() ? null : node;
        } catch (Exception e) {
            LogUtils.e(TAG, "getNode: " + e.getMessage());
            return null;
        }
    }

    private static String asText(JsonElement node) {
        // Primitives become their plain text, so "abc" gives abc and 12 gives "12". Objects and
        // arrays are serialised back, so {"id":1} stays as {"id":1}.
        return node.isJsonPrimitive() ? node.getAsString() : node.toString();
    }
}
