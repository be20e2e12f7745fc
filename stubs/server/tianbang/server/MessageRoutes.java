// Part of the server replacement (stubs/server, for the tests and the start only): stands in for TianBang's shop and live servers.
package tianbang.server;

import static tianbang.server.GoodsRoutes.str;
import static tianbang.server.ShopRoutes.rowsOf;
import static tianbang.server.ShopRoutes.time;
import static tianbang.server.StubServer.fail;
import static tianbang.server.StubServer.ok;
import static tianbang.server.StubServer.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Footprints, my team and messages. Footprints are MineRoutes' table "footprints" joined with goods,
 * recorded by GoodsRoutes when a logged-in user reads a goods detail;
 * the team is the users whose inviterId is the user (level 1) or one of those (level 2), earning teamRates of their
 * paid orders (orderStatus other than "1"); messages (type 1 system / 2 order / 3 video with subtype 1 comment,
 * 2 like) and teamRates are seeded from message.json, and order / video messages are written as those events happen.
 */
public class MessageRoutes implements StubServer.Routes {

    @Override
    public void register() {
        seed();
        // NetUrlUtils.MINE_FOOTER_LIST: the user's footprints grouped by day, newest day first, days paged
        shop("api/v1/goodsBrowse/list", req -> {
            String uid = uid(req);
            TreeMap<String, JsonArray> days = new TreeMap<>();
            for (JsonObject row : rowsOf("footprints", "userId", uid)) {
                JsonObject goods = Store.find("goods", "id", str(row, "goodsId"));
                JsonObject item = new JsonObject();
                item.addProperty("id", str(row, "id"));
                item.addProperty("userId", uid);
                item.addProperty("goodsId", str(row, "goodsId"));
                item.addProperty("goodsName", goods == null ? "" : str(goods, "goodsName"));
                item.addProperty("goodsPicture", goods == null ? "" : str(goods, "picture"));
                item.addProperty("goodsPrice", goods == null ? "" : str(goods, "price"));
                item.addProperty("createBy", uid);
                item.addProperty("createTime", str(row, "createTime"));
                item.addProperty("updateBy", "");
                item.addProperty("updateTime", "");
                days.computeIfAbsent(str(row, "createTime").substring(0, 10), k -> new JsonArray()).add(item);
            }
            JsonArray groups = new JsonArray();
            for (Map.Entry<String, JsonArray> day : days.descendingMap().entrySet()) {
                JsonObject group = new JsonObject();
                group.addProperty("createTime", day.getKey() + " 00:00:00");
                group.add("goodsBrowseList", day.getValue());
                groups.add(group);
            }
            return ok(GoodsRoutes.page(groups, req), "查询成功");
        });
        // NetUrlUtils.MINE_DELETE_FOOTER: ids comma-separated; only the user's own footprints
        shop("api/v1/goodsBrowse/deleteBatch", req -> {
            String uid = uid(req);
            List<String> ids = Arrays.asList(req.param("ids").split(","));
            int removed = 0;
            for (JsonObject row : rowsOf("footprints", "userId", uid)) {
                if (ids.contains(str(row, "id"))) {
                    Store.table("footprints").remove(row);
                    removed++;
                }
            }
            if (removed == 0) {
                throw fail(500, "请选择要删除的足迹");
            }
            return ok(null, "删除成功");
        });
        // NetUrlUtils.MINE_TEAM: inviter's nickname, my earnings from level 1 (myMoney) and level 2 (amount)
        shop("api/v1/userExtension/myMoney", req -> {
            JsonObject user = req.user();
            JsonObject inviter = Store.find("users", "id", str(user, "inviterId"));
            JsonObject data = new JsonObject();
            data.addProperty("inviter", inviter == null ? "" : str(inviter, "nickname"));
            data.addProperty("myMoney", earnings(team(str(user, "id"), 1), "1").toPlainString());
            data.addProperty("amount", earnings(team(str(user, "id"), 2), "2").toPlainString());
            return ok(data, "查询成功");
        });
        // NetUrlUtils.MINE_MY_INVITATION: type 1 my friends, 2 friends of friends, paged
        shop("api/v1/userExtension/myTeam", req -> {
            int level = req.intParam("type", 0);
            if (level != 1 && level != 2) {
                throw fail(500, "参数错误");
            }
            JsonArray friends = new JsonArray();
            for (JsonObject u : team(uid(req), level)) {
                JsonObject friend = new JsonObject();
                friend.addProperty("id", str(u, "id"));
                friend.addProperty("nickname", str(u, "nickname"));
                friend.addProperty("avatar", str(u, "avatar"));
                friends.add(friend);
            }
            return ok(GoodsRoutes.page(friends, req), "查询成功");
        });
        // NetUrlUtils.MINE_MY_INVITATION_New: one team member's paid orders
        shop("api/v1/userExtension/myTeam/order", req -> {
            String uid = uid(req);
            JsonObject friend = null;
            for (int level = 1; level <= 2 && friend == null; level++) {
                for (JsonObject u : team(uid, level)) {
                    if (str(u, "id").equals(req.param("userId"))) {
                        friend = u;
                    }
                }
            }
            if (friend == null) {
                throw fail(500, "该用户不是您的团队成员");
            }
            List<JsonObject> orders = paidOrders(friend);
            JsonObject data = new JsonObject();
            data.addProperty("nickname", str(friend, "nickname"));
            data.addProperty("orderCount", orders.size());
            data.addProperty("orderMoney", sum(orders).toPlainString());
            return ok(data, "查询成功");
        });
        // NetUrlUtils.MESSAGE_LIST: the message centre, one row per type (1 system / 2 order / 3 video) with its
        // newest message (title, or sender and text for video) and the count of unread ones
        shop("api/v1/message/list", req -> {
            String uid = uid(req);
            JsonArray kinds = new JsonArray();
            String[] names = {"系统消息", "订单消息", "视频消息"};
            for (int i = 0; i < names.length; i++) {
                String type = String.valueOf(i + 1);
                JsonArray list = messages(uid, type, "");
                JsonObject latest = list.size() == 0 ? new JsonObject() : list.get(0).getAsJsonObject();
                JsonObject from = Store.find("users", "id", str(latest, "fromUserId"));
                int unread = 0;
                for (JsonElement m : list) {
                    unread += "0".equals(str(m.getAsJsonObject(), "isRead")) ? 1 : 0;
                }
                JsonObject kind = new JsonObject();
                kind.addProperty("type", type);
                kind.addProperty("title", names[i]);
                kind.addProperty("content", from == null ? str(latest, "title")
                        : str(from, "nickname") + " " + str(latest, "content"));
                kind.addProperty("createTime", str(latest, "createTime"));
                kind.addProperty("unreadNum", unread);
                kinds.add(kind);
            }
            return ok(kinds, "查询成功");
        });
        // NetUrlUtils.MESSAGE_TYPE_LIST: type 1 system / 2 order, newest first, paged
        shop("api/v1/message/listByType", req -> {
            String type = req.param("type");
            if (!"1".equals(type) && !"2".equals(type)) {
                throw fail(500, "参数错误");
            }
            return ok(GoodsRoutes.page(messages(uid(req), type, ""), req), "查询成功");
        });
        // NetUrlUtils.MESSAGE_VIDEO_LIST: subtype "" all / 1 comments / 2 likes, with the sender's nickname and avatar
        shop("api/v1/message/videoList", req -> {
            JsonArray list = messages(uid(req), "3", req.param("subtype"));
            for (JsonElement e : list) {
                JsonObject m = e.getAsJsonObject();
                JsonObject from = Store.find("users", "id", str(m, "fromUserId"));
                m.addProperty("nickname", from == null ? "" : str(from, "nickname"));
                m.addProperty("avatar", from == null ? "" : str(from, "avatar"));
            }
            return ok(GoodsRoutes.page(list, req), "查询成功");
        });
        // NetUrlUtils.MESSAGE_CHANGE_STATUE: marks the user's messages of a type read
        shop("api/v1/message/read", req -> {
            for (JsonObject m : rowsOf("messages", "userId", uid(req))) {
                if (str(m, "type").equals(req.param("type"))) {
                    m.addProperty("isRead", "1");
                }
            }
            return ok(null, "操作成功");
        });
        // NetUrlUtils.MESSAGE_DELETE_ID
        shop("api/v1/message/delete", req -> {
            for (JsonObject m : rowsOf("messages", "userId", uid(req))) {
                if (str(m, "id").equals(req.param("id"))) {
                    Store.table("messages").remove(m);
                    return ok(null, "删除成功");
                }
            }
            throw fail(500, "消息不存在");
        });
    }

    /** Records that the user (when logged in) viewed the goods now; an earlier footprint of the same goods keeps its id. */
    static void footprint(JsonObject user, String goodsId) {
        if (user == null) {
            return;
        }
        JsonObject row = null;
        for (JsonObject f : rowsOf("footprints", "userId", str(user, "id"))) {
            row = str(f, "goodsId").equals(goodsId) ? f : row;
        }
        if (row == null) {
            row = new JsonObject();
            row.addProperty("id", String.valueOf(System.nanoTime()));
            row.addProperty("userId", str(user, "id"));
            row.addProperty("goodsId", goodsId);
            Store.table("footprints").add(row);
        }
        row.addProperty("createTime", time(System.currentTimeMillis()));
    }

    /** An order message to the order's buyer: "订单已支付", "您购买的赣南脐橙 5斤装已支付" for what = "已支付". */
    static void order(JsonObject order, String what) {
        JsonArray lines = order.getAsJsonArray("goodsList");
        String goods = lines.size() == 0 ? "" : str(lines.get(0).getAsJsonObject(), "goodsName") + (lines.size() > 1 ? "等" : "");
        JsonObject m = message(str(order, "userId"), "2", "");
        m.addProperty("title", "订单" + what);
        m.addProperty("content", "您购买的" + goods + what);
    }

    /** A video message (subtype 1 comment / 2 like) from the user to the video's owner (its shop's owner), not to oneself. */
    static void video(JsonObject video, String fromUserId, String subtype, String content) {
        JsonObject shop = Store.find("shops", "id", str(video, "shopId"));
        String owner = str(video, "userId").isEmpty() && shop != null ? str(shop, "userId") : str(video, "userId");
        if (!owner.isEmpty() && !owner.equals(fromUserId)) {
            JsonObject m = message(owner, "3", subtype);
            m.addProperty("fromUserId", fromUserId);
            m.addProperty("content", content);
        }
    }

    /** A new unread message of the user, stored. */
    private static JsonObject message(String uid, String type, String subtype) {
        JsonObject m = new JsonObject();
        m.addProperty("id", String.valueOf(System.nanoTime()));
        m.addProperty("userId", uid);
        m.addProperty("type", type);
        m.addProperty("subtype", subtype);
        m.addProperty("isRead", "0");
        m.addProperty("createTime", time(System.currentTimeMillis()));
        Store.table("messages").add(m);
        return m;
    }

    private static String uid(Req req) {
        return str(req.user(), "id");
    }

    /** Users invited by uid (level 1) or by those (level 2). */
    private static List<JsonObject> team(String uid, int level) {
        List<JsonObject> friends = rowsOf("users", "inviterId", uid);
        if (level == 1) {
            return friends;
        }
        List<JsonObject> next = new ArrayList<>();
        for (JsonObject f : friends) {
            next.addAll(rowsOf("users", "inviterId", str(f, "id")));
        }
        return next;
    }

    private static List<JsonObject> paidOrders(JsonObject user) {
        List<JsonObject> paid = new ArrayList<>();
        for (JsonObject o : rowsOf("orders", "userId", str(user, "id"))) {
            if (!"1".equals(str(o, "orderStatus"))) {
                paid.add(o);
            }
        }
        return paid;
    }

    private static BigDecimal sum(List<JsonObject> orders) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject o : orders) {
            total = total.add(new BigDecimal(str(o, "payMoney")));
        }
        return total;
    }

    private static BigDecimal earnings(List<JsonObject> members, String level) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject u : members) {
            total = total.add(sum(paidOrders(u)));
        }
        return total.multiply(new BigDecimal(str(Store.find("teamRates", "level", level), "rate"))).setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /** The user's messages of a type (and subtype when given), newest first, as copies. */
    private static JsonArray messages(String uid, String type, String subtype) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : rowsOf("messages", "userId", uid)) {
            if (str(m, "type").equals(type) && (subtype.isEmpty() || str(m, "subtype").equals(subtype))) {
                list.add(m.deepCopy());
            }
        }
        list.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    private static void seed() {
        try (Reader in = new InputStreamReader(MessageRoutes.class.getResourceAsStream("message.json"), StandardCharsets.UTF_8)) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(in).getAsJsonObject().entrySet()) {
                Store.table(e.getKey()).addAll(e.getValue().getAsJsonArray());
            }
        } catch (Exception e) {
            throw new IllegalStateException("message.json", e);
        }
    }
}
