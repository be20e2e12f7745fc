// Part of the server replacement (stubs/server, for the tests and the start only): stands in for TianBang's shop and live servers.
package tianbang.server;

import static tianbang.server.GoodsRoutes.str;
import static tianbang.server.StubServer.fail;
import static tianbang.server.StubServer.live;
import static tianbang.server.StubServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The live server: live list, entering a room, viewers, admins, mute/kick, gifts, report, a room's goods,
 * creating / starting / stopping a broadcast and its summary. Rooms live in the table liveRooms (seeded from live.json,
 * one row per broadcast, keyed by stream; status 1 = on air); the chat itself goes through {@link LiveSocketServer},
 * whose socket_url and a per-user socket_handle are handed out when entering or creating a room.
 * Error -3002 = the anchor is not on air (the app closes the room on it).
 */
public class LiveRoutes implements StubServer.Routes {
    static final int NOT_LIVE = -3002;
    private static JsonObject live;

    @Override
    public void register() {
        try (Reader in = new InputStreamReader(LiveRoutes.class.getResourceAsStream("live.json"), StandardCharsets.UTF_8)) {
            live = JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("live.json", e);
        }
        Store.table("liveRooms").addAll(live.getAsJsonArray("liveRooms"));
        LiveSocketServer.start();
        // rooms on air, newest first, ThinkPHP-style page {total, per_page, current_page, last_page, data}
        live("api/v1/5efff4f55db13", req -> {
            List<JsonObject> onAir = new ArrayList<>();
            for (JsonElement e : Store.table("liveRooms")) {
                if (e.getAsJsonObject().get("status").getAsInt() == 1) {
                    onAir.add(e.getAsJsonObject());
                }
            }
            onAir.sort((a, b) -> Long.compare(b.get("start").getAsLong(), a.get("start").getAsLong()));
            int page = Math.max(1, req.intParam("page", 1));
            int size = Math.max(1, req.intParam("page_size", 10));
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(onAir.size(), page * size); i++) {
                data.add(info(onAir.get(i)));
            }
            JsonObject d = new JsonObject();
            d.addProperty("total", onAir.size());
            d.addProperty("per_page", size);
            d.addProperty("current_page", page);
            d.addProperty("last_page", Math.max(1, (onAir.size() + size - 1) / size));
            d.add("data", data);
            return ok(d, "获取成功");
        });
        // the gate before the room screen, then the room itself
        live("api/v1/5d383dae3ca30", req -> ok(onAir(req.param("anchor_id")).get("stream").getAsString(), "获取成功"));
        live("api/v1/5cab010d53c97", req -> {
            JsonObject me = req.user();
            JsonObject room = onAir(req.param("anchor_id"));
            if (jsonContains(room, "kicked", str(me, "id"))) {
                throw fail(-3003, "您已被踢出该直播间");
            }
            JsonObject bean = roomBean(room, me, false);
            JsonObject pull = new JsonObject();
            pull.addProperty("rtmp", "rtmp://127.0.0.1/live/" + str(room, "stream"));
            bean.add("pull", pull);
            return ok(bean, "进入直播间成功");
        });
        live("api/v1/5cac626d79027", req -> {
            JsonArray lists = new JsonArray();
            for (LiveSocketServer.Member m : LiveSocketServer.viewers(req.param("stream"))) {
                JsonObject u = new JsonObject();
                u.addProperty("id", m.uid);
                u.addProperty("user_nickname", m.nickname);
                u.addProperty("avatar", m.avatar);
                lists.add(u);
            }
            JsonObject d = new JsonObject();
            d.addProperty("nums", String.valueOf(lists.size()));
            d.add("lists", lists);
            return ok(d, "获取成功");
        });
        live("api/v1/5f0e5cdd0c762", req -> {
            JsonObject d = new JsonObject();
            d.add("sensitiveword", live.get("sensitiveWords"));
            return ok(d, "获取成功");
        });
        live("api/v1/5cac6086e2dad", req -> ok(live.get("gifts"), "获取成功"));
        live("api/v1/5cc2aca48e264", req -> ok(live.get("reportClassify"), "获取成功"));
        live("api/v1/5f0e579d48f78", req -> {
            JsonObject report = new JsonObject();
            report.addProperty("userId", str(req.user(), "id"));
            report.addProperty("anchorId", req.param("user_id"));
            report.addProperty("classify", req.param("classify"));
            Store.table("liveReports").add(report);
            return ok("", "举报成功，我们会尽快处理");
        });
        // admins, mute (type 0, second) and kick (type 1): by the anchor; mute/kick also by an admin
        live("api/v1/5cac631dcfc89", req -> {
            JsonArray admins = new JsonArray();
            for (JsonElement id : list(lastRoom(req.param("anchor_id")), "admins")) {
                JsonObject a = new JsonObject();
                a.add("id", id);
                admins.add(a);
            }
            return ok(admins, "获取成功");
        });
        live("api/v1/5cac62b15ecba", req -> {
            JsonObject room = ownRoom(req, req.param("anchor_id"));
            if (!jsonContains(room, "admins", req.param("user_id"))) {
                list(room, "admins").add(req.param("user_id"));
            }
            return ok("", "设置管理员成功");
        });
        live("api/v1/5cac62ed2bf96", req -> {
            JsonObject room = ownRoom(req, req.param("anchor_id"));
            remove(list(room, "admins"), req.param("user_id"));
            return ok("", "已取消管理员");
        });
        live("api/v1/5cac5ffd43a85", req -> {
            JsonObject room = onAir(req.param("anchor_id"));
            String me = str(req.user(), "id");
            String target = req.param("user_id");
            if (!me.equals(str(room, "user_id")) && !jsonContains(room, "admins", me)) {
                throw fail(500, "您没有管理权限");
            }
            if (target.equals(str(room, "user_id"))) {
                throw fail(500, "不能对主播操作");
            }
            if ("1".equals(req.param("type"))) {
                list(room, "kicked").add(target);
                return ok("", "已将该用户踢出直播间");
            }
            LiveSocketServer.mute(str(room, "stream"), target, 1000L * req.intParam("second", 300));
            return ok("", "禁言成功");
        });
        // host a broadcast
        live("api/v1/5e4b5a4fbf470", req -> {
            JsonObject last = lastRoom(str(req.user(), "id"));
            if (last == null) {
                return ok(null, "暂无直播记录");
            }
            JsonObject d = new JsonObject();
            d.addProperty("tags_id", str(last, "tags_id"));
            d.addProperty("tags_id_name", title("tags", str(last, "tags_id")));
            d.addProperty("topic_id", str(last, "topic_id"));
            d.addProperty("topic_id_name", title("topics", str(last, "topic_id")));
            d.addProperty("city", str(last, "city"));
            d.addProperty("title", str(last, "title"));
            d.addProperty("thumb_url", str(last, "thumb"));
            return ok(d, "获取成功");
        });
        live("api/v1/5ca9b9a73f6e9", req -> {
            JsonObject me = req.user();
            JsonObject shop = Store.find("shops", "userId", str(me, "id"));
            if (shop == null || shop.get("shopState").getAsInt() != 1) {
                throw fail(500, "您还没有开通直播权限");
            }
            if (req.param("title").trim().isEmpty()) {
                throw fail(500, "请输入标题");
            }
            for (JsonElement e : Store.table("liveRooms")) {
                if (str(e.getAsJsonObject(), "user_id").equals(str(me, "id"))) {
                    e.getAsJsonObject().addProperty("status", 0);
                }
            }
            long now = System.currentTimeMillis();
            JsonObject room = new JsonObject();
            room.addProperty("user_id", str(me, "id"));
            room.addProperty("nickname", str(me, "nickname"));
            room.addProperty("avatar", str(me, "avatar"));
            room.addProperty("stream", str(me, "id") + "_" + now);
            for (String key : new String[]{"title", "thumb", "city", "tags_id", "topic_id"}) {
                room.addProperty(key, req.param(key));
            }
            room.addProperty("status", 0);
            room.addProperty("heart_number", 0);
            room.addProperty("earnings", 0);
            room.addProperty("start", now);
            room.add("goods", new JsonArray());
            Store.table("liveRooms").add(room);
            JsonObject bean = roomBean(room, me, true);
            bean.addProperty("rtmp", "rtmp://127.0.0.1/live/" + str(room, "stream"));
            return ok(bean, "创建成功");
        });
        live("api/v1/5caafe7620142", req -> {
            JsonObject room = ownRoom(req, req.param("anchor_id"));
            room.addProperty("status", req.intParam("live_status", 0));
            return ok("", "修改成功");
        });
        live("api/v1/5cab096a0708e", req -> {
            JsonObject room = byStream(req.param("stream"));
            ownRoom(req, str(room, "user_id"));
            room.addProperty("status", 0);
            room.addProperty("end", System.currentTimeMillis());
            return ok("", "已下播");
        });
        live("api/v1/5cac612833807", req -> {
            JsonObject room = byStream(req.param("stream"));
            long seconds = ((room.has("end") ? room.get("end").getAsLong() : System.currentTimeMillis())
                    - room.get("start").getAsLong()) / 1000;
            JsonObject d = new JsonObject();
            d.addProperty("total_fee", str(room, "earnings"));
            d.addProperty("fans_number", String.valueOf(fans(room)));
            d.addProperty("nums", String.valueOf(list(room, "viewers").size()));
            d.addProperty("times", String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
            d.addProperty("order_pay_money", orderMoney(room).toPlainString());
            return ok(d, "获取成功");
        });
        // a room's goods: generalGoods / teamGoods (team = the goods marked isTeam)
        live("api/v1/5ec4ea0feeca3", req -> {
            JsonArray general = new JsonArray();
            JsonArray team = new JsonArray();
            for (JsonElement id : list(byStream(req.param("stream")), "goods")) {
                JsonObject g = Store.find("goods", "id", id.getAsString());
                if (g != null) {
                    ("1".equals(str(g, "isTeam")) ? team : general).add(goodsItem(g));
                }
            }
            JsonObject d = new JsonObject();
            d.add("generalGoods", general);
            d.add("teamGoods", team);
            return ok(d, "获取成功");
        });
        live("api/v1/5ec4e16729931", req -> {
            JsonObject room = byStream(req.param("stream"));
            ownRoom(req, str(room, "user_id"));
            int added = 0;
            for (String id : req.param("goods_ids").split(",")) {
                if (Store.find("goods", "id", id.trim()) == null) {
                    throw fail(500, "商品不存在或已下架");
                }
                if (!jsonContains(room, "goods", id.trim())) {
                    list(room, "goods").add(id.trim());
                    added++;
                }
            }
            return ok(String.valueOf(added), "添加成功");
        });
        live("api/v1/5ec4eea2abe2d", req -> {
            JsonObject room = byStream(req.param("stream"));
            ownRoom(req, str(room, "user_id"));
            if (!remove(list(room, "goods"), req.param("goods_id"))) {
                throw fail(500, "直播间没有该商品");
            }
            return ok(req.param("goods_id"), "删除成功");
        });
    }

    private static JsonObject info(JsonObject room) {
        JsonObject i = new JsonObject();
        for (String key : new String[]{"user_id", "nickname", "avatar", "title", "thumb", "city"}) {
            i.addProperty(key, str(room, key));
        }
        i.addProperty("nums", String.valueOf(LiveSocketServer.viewers(str(room, "stream")).size()));
        return i;
    }

    /** LiveRoomBean: the room, its chat socket and this user's handle to it. */
    private static JsonObject roomBean(JsonObject room, JsonObject me, boolean anchor) {
        JsonObject b = info(room);
        String stream = str(room, "stream");
        b.addProperty("stream", stream);
        b.addProperty("socket_url", LiveSocketServer.start());
        b.add("socket_handle", LiveSocketServer.handle(me, stream, anchor));
        b.addProperty("is_follow", ShopRoutes.focus(str(me, "id"), str(room, "user_id"), "2") != null ? "1" : "0");
        b.addProperty("activity_id", 0);
        b.addProperty("earnings", room.get("earnings").getAsDouble());
        b.addProperty("heart_number", room.get("heart_number").getAsLong() + LiveSocketServer.hearts(stream));
        b.addProperty("view_num", LiveSocketServer.viewers(stream).size());
        b.addProperty("is_open_escort", 0);
        if (!anchor && !jsonContains(room, "viewers", str(me, "id"))) {
            list(room, "viewers").add(str(me, "id"));
        }
        return b;
    }

    /** People who followed during the show the anchor (type 2) or the anchor's shop (type 1), each counted once. */
    private static int fans(JsonObject room) {
        JsonObject shop = Store.find("shops", "userId", str(room, "user_id"));
        Set<String> people = new HashSet<>();
        for (JsonElement e : Store.table("focus")) {
            JsonObject f = e.getAsJsonObject();
            boolean anchor = "2".equals(str(f, "typeId")) && str(f, "shopId").equals(str(room, "user_id"));
            boolean ofShop = shop != null && "1".equals(str(f, "typeId")) && str(f, "shopId").equals(str(shop, "id"));
            if ((anchor || ofShop) && during(room, str(f, "createTime"))) {
                people.add(str(f, "userId"));
            }
        }
        return people.size();
    }

    /** Money of the room's goods in the orders made during the show and paid (status neither 1 待付款 nor 0 已取消). */
    private static BigDecimal orderMoney(JsonObject room) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : Store.table("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (!"1".equals(str(o, "orderStatus")) && !"0".equals(str(o, "orderStatus")) && during(room, str(o, "createTime"))) {
                for (JsonElement l : o.getAsJsonArray("goodsList")) {
                    JsonObject line = l.getAsJsonObject();
                    if (jsonContains(room, "goods", str(line, "goodsId"))) {
                        sum = sum.add(line.get("price").getAsBigDecimal().multiply(line.get("num").getAsBigDecimal()));
                    }
                }
            }
        }
        return sum.setScale(2, RoundingMode.HALF_UP);
    }

    /** Whether a "yyyy-MM-dd HH:mm:ss" time lies between the show's start (to the second) and its end (or now). */
    private static boolean during(JsonObject room, String time) {
        try {
            long t = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
            long end = room.has("end") ? room.get("end").getAsLong() : System.currentTimeMillis();
            return t >= room.get("start").getAsLong() / 1000 * 1000 && t <= end;
        } catch (ParseException e) {
            return false;
        }
    }

    private static JsonObject goodsItem(JsonObject g) {
        JsonObject i = new JsonObject();
        i.addProperty("id", str(g, "id"));
        i.addProperty("goodsName", str(g, "goodsName"));
        i.addProperty("goods_name", str(g, "goodsName"));
        i.addProperty("picture", str(g, "picture"));
        i.addProperty("thumb", str(g, "picture"));
        i.addProperty("price", str(g, "price"));
        i.addProperty("shop_price", new BigDecimal(str(g, "price")));
        i.addProperty("realSales", str(g, "sales"));
        i.addProperty("sales_sum", g.get("sales").getAsInt());
        i.addProperty("star", 5);
        return i;
    }

    /** The anchor's room on air, or -3002. */
    private static JsonObject onAir(String anchorId) {
        JsonObject room = lastRoom(anchorId);
        if (room == null || room.get("status").getAsInt() != 1) {
            throw fail(NOT_LIVE, "主播暂未开播");
        }
        return room;
    }

    /** The anchor's latest room (on air or not), or null. */
    private static JsonObject lastRoom(String anchorId) {
        JsonObject last = null;
        for (JsonElement e : Store.table("liveRooms")) {
            JsonObject r = e.getAsJsonObject();
            if (str(r, "user_id").equals(anchorId) && (last == null || r.get("start").getAsLong() > last.get("start").getAsLong())) {
                last = r;
            }
        }
        return last;
    }

    /** The session user's own latest room (only the anchor manages it). */
    private static JsonObject ownRoom(Req req, String anchorId) {
        if (!str(req.user(), "id").equals(anchorId)) {
            throw fail(500, "只有主播可以操作");
        }
        JsonObject room = lastRoom(anchorId);
        if (room == null) {
            throw fail(500, "直播间不存在");
        }
        return room;
    }

    private static JsonObject byStream(String stream) {
        JsonObject room = Store.find("liveRooms", "stream", stream);
        if (room == null) {
            throw fail(500, "直播间不存在");
        }
        return room;
    }

    private static String title(String table, String id) {
        for (JsonElement e : live.getAsJsonArray(table)) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                return str(e.getAsJsonObject(), "title");
            }
        }
        return "";
    }

    private static JsonArray list(JsonObject row, String key) {
        if (row == null) {
            return new JsonArray();
        }
        if (!row.has(key)) {
            row.add(key, new JsonArray());
        }
        return row.getAsJsonArray(key);
    }

    private static boolean jsonContains(JsonObject row, String key, String value) {
        for (JsonElement e : list(row, key)) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static boolean remove(JsonArray array, String value) {
        for (int i = 0; i < array.size(); i++) {
            if (array.get(i).getAsString().equals(value)) {
                array.remove(i);
                return true;
            }
        }
        return false;
    }
}
