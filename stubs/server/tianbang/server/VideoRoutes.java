// Part of the server replacement (stubs/server, for the tests and the start only): stands in for TianBang's shop and live servers.
package tianbang.server;

import static tianbang.server.GoodsRoutes.id;
import static tianbang.server.GoodsRoutes.page;
import static tianbang.server.GoodsRoutes.str;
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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Short videos: video lists by category / shop, the player's list, play count, like, follow, comments,
 * publishing (signature + the upload callback), my videos (list, delete) and paid "热门" placement orders.
 * Videos, comments, likes are tables seeded from video.json; goods and shops come from seed.json; a shop followed
 * here is a row of MineRoutes' table "focus" (type 1), as when followed on the shop page.
 */
public class VideoRoutes implements StubServer.Routes {
    private static String hourMoney;

    @Override
    public void register() {
        try (Reader in = new InputStreamReader(VideoRoutes.class.getResourceAsStream("video.json"), StandardCharsets.UTF_8)) {
            JsonObject video = JsonParser.parseReader(in).getAsJsonObject();
            for (String table : new String[]{"videos", "videoDiscusses", "videoLikes"}) {
                Store.table(table).addAll(video.getAsJsonArray(table));
            }
            hourMoney = video.get("hourMoney").getAsString();
        } catch (Exception e) {
            throw new IllegalStateException("video.json", e);
        }
        // VIDEO_HOME_LIST: pid "" = all, else a top category (or a sub-category); newest first, the videos placed
        // "热门" on 视频首页 ahead while their paid time window runs
        shop("api/v1/video/queryVideoList", req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject v : hotFirst(videos(), "0")) {
                if (inCategory(v, req.param("pid"))) {
                    found.add(card(v));
                }
            }
            return ok(page(found, req), "查询成功");
        });
        // VIDEO_DETAIL_LIST: the list the opened video is in (type 2: its shop's videos, classifyId: that category),
        // in the order its list shows (type 1 the home feed: APP首页 placements first; type 4 the video tab: 视频首页 ones)
        shop("api/v1/video/queryVideoDetailList", req -> {
            if (find(req.param("videoId")) == null) {
                throw fail(500, "视频不存在或已下架");
            }
            JsonObject user = req.userOrNull();
            JsonArray list = new JsonArray();
            String position = "1".equals(req.param("type")) ? "1" : "4".equals(req.param("type")) ? "0" : "";
            for (JsonObject v : hotFirst(videos(), position)) {
                boolean same = "2".equals(req.param("type")) ? str(v, "shopId").equals(req.param("anchorId"))
                        : inCategory(v, req.param("classifyId"));
                if (same) {
                    list.add(detail(v, user));
                }
            }
            return ok(list, "查询成功");
        });
        shop("api/v1/video/queryVideoDetail", req -> ok(legacyDetail(video(req), req.userOrNull()), "查询成功"));
        shop("api/v1/video/addPlayNum", req -> {
            JsonObject v = video(req);
            v.addProperty("playNum", v.get("playNum").getAsInt() + 1);
            return ok(null, "操作成功");
        });
        shop("api/v1/video/doLike", req -> {
            String userId = id(req.user());
            JsonObject v = video(req);
            JsonArray likes = Store.table("videoLikes");
            for (int i = 0; i < likes.size(); i++) {
                JsonObject l = likes.get(i).getAsJsonObject();
                if (str(l, "videoId").equals(id(v)) && str(l, "userId").equals(userId)) {
                    likes.remove(i);
                    v.addProperty("likeNum", v.get("likeNum").getAsInt() - 1);
                    return ok(null, "已取消点赞");
                }
            }
            JsonObject l = new JsonObject();
            l.addProperty("videoId", id(v));
            l.addProperty("userId", userId);
            likes.add(l);
            v.addProperty("likeNum", v.get("likeNum").getAsInt() + 1);
            MessageRoutes.video(v, userId, "2", "赞了你的视频");
            return ok(null, "点赞成功");
        });
        // follow / unfollow a shop
        shop("api/v1/video/doAttention", req -> {
            String userId = id(req.user());
            JsonObject s = shopOf(req.param("shopId"));
            if (follows(id(s), userId)) {
                throw fail(500, "您已关注过该店铺");
            }
            ShopRoutes.follow(userId, id(s), "1");
            return ok(null, "关注成功");
        });
        shop("api/v1/video/doNotAttention", req -> {
            JsonObject f = ShopRoutes.focus(id(req.user()), req.param("shopId"), "1");
            if (f == null) {
                throw fail(500, "您还没有关注该店铺");
            }
            Store.table("focus").remove(f);
            return ok(null, "已取消关注");
        });
        // comments: top-level comments of a video (newest first), replies of one comment, adding either
        shop("api/v1/video/queryVideoDisscus", req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : Store.table("videoDiscusses")) {
                JsonObject d = e.getAsJsonObject();
                if (str(d, "videoId").equals(req.param("videoId")) && str(d, "replyDiscussId").isEmpty()) {
                    JsonObject c = comment(d);
                    c.addProperty("replyNum", replies(id(d)).size());
                    found.add(0, c);
                }
            }
            return ok(page(found, req), "查询成功");
        });
        shop("api/v1/video/queryVideoDisscusLevel", req -> {
            JsonObject d = new JsonObject();
            JsonArray records = new JsonArray();
            for (JsonObject r : replies(req.param("discussId"))) {
                records.add(comment(r));
            }
            d.add("records", records);
            return ok(d, "查询成功");
        });
        shop("api/v1/video/doDiscuss", req -> {
            JsonObject user = req.user();
            JsonObject v = video(req);
            if (req.param("discussContent").trim().isEmpty()) {
                throw fail(500, "请输入评论内容");
            }
            JsonArray all = Store.table("videoDiscusses");
            JsonObject d = new JsonObject();
            d.addProperty("id", "" + (7001 + all.size()));
            d.addProperty("videoId", id(v));
            d.addProperty("userId", id(user));
            d.addProperty("discussContent", req.param("discussContent").trim());
            d.addProperty("replyDiscussId", req.param("replyDiscussId"));
            d.addProperty("time", time(System.currentTimeMillis()));
            all.add(d);
            MessageRoutes.video(v, id(user), "1", "评论了你的视频：" + str(d, "discussContent"));
            return ok(null, "评论成功");
        });
        // a shop's video page
        shop("api/v1/video/queryIndexMessage", req -> {
            JsonObject s = shopOf(req.param("shopId"));
            JsonObject user = req.userOrNull();
            JsonObject d = new JsonObject();
            d.addProperty("shopLogo", str(s, "logo"));
            d.addProperty("shopName", str(s, "shopName"));
            d.addProperty("isFocus", user != null && follows(id(s), id(user)) ? "1" : "0");
            d.addProperty("focusNum", "" + MineRoutes.followers(s));
            return ok(d, "查询成功");
        });
        shop("api/v1/video/queryIndexVideoList", req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject v : videos()) {
                if (str(v, "shopId").equals(req.param("shopId"))) {
                    found.add(card(v));
                }
            }
            return ok(page(found, req), "查询成功");
        });
        // publishing: the upload signature (for TXUGCPublish), then the video with its goods
        shop("api/v1/autograph/queryAutograph", req -> ok("sign-" + id(req.user()) + "-" + System.currentTimeMillis(), "查询成功"));
        shop("api/v1/video/videoUploadCallback", req -> {
            JsonObject s = myShop(req.user());
            JsonObject goods = Store.find("goods", "id", req.param("goodsId"));
            if (goods == null || !str(goods, "shopId").equals(id(s))) {
                throw fail(500, "请选择本店商品");
            }
            if (req.param("videoUrl").isEmpty()) {
                throw fail(500, "视频上传失败，请重新上传");
            }
            JsonArray all = Store.table("videos");
            JsonObject v = new JsonObject();
            v.addProperty("id", "" + (5001 + all.size()));
            v.addProperty("userId", id(req.user()));
            v.addProperty("shopId", id(s));
            v.addProperty("goodsId", id(goods));
            v.addProperty("bidId", "");
            v.addProperty("videoUrl", req.param("videoUrl"));
            v.addProperty("videoPic", req.param("videoPic"));
            v.addProperty("videoContent", req.param("videoContent"));
            v.addProperty("videoDuration", req.param("videoDuration"));
            v.addProperty("videoOssId", req.param("videoOssId"));
            v.addProperty("playNum", 0);
            v.addProperty("likeNum", 0);
            v.addProperty("createTime", time(System.currentTimeMillis()));
            all.add(v);
            return ok(null, "发布成功");
        });
        // my videos, deleting some
        shop("api/v1/video/queryVideoByUserId", req -> {
            String shopId = id(myShop(req.user()));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject v : videos()) {
                if (str(v, "shopId").equals(shopId)) {
                    found.add(card(v));
                }
            }
            return ok(page(found, req), "查询成功");
        });
        shop("api/v1/video/deleteByVideoIds", req -> {
            String shopId = id(myShop(req.user()));
            List<String> ids = Arrays.asList(req.param("videoIds").split(","));
            JsonArray all = Store.table("videos");
            int removed = 0;
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject v = all.get(i).getAsJsonObject();
                if (ids.contains(id(v)) && str(v, "shopId").equals(shopId)) {
                    all.remove(i);
                    removed++;
                }
            }
            if (removed == 0) {
                throw fail(500, "请选择要删除的视频");
            }
            return ok(null, "删除成功");
        });
        // "热门" placement: my videos, one video's figures and price per hour, the placement order
        shop("api/v1/video/queryPopularList", req -> {
            String shopId = id(myShop(req.user()));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject v : videos()) {
                if (str(v, "shopId").equals(shopId)) {
                    found.add(card(v));
                }
            }
            return ok(page(found, req), "查询成功");
        });
        shop("api/v1/video/queryExtension", req -> {
            JsonObject v = video(req);
            JsonObject d = card(v);
            d.addProperty("createTime", str(v, "createTime"));
            d.addProperty("discussNum", "" + discussCount(id(v)));
            d.addProperty("hourMoney", hourMoney);
            return ok(d, "查询成功");
        });
        shop("api/v1/video/extensionPage", req -> {
            JsonObject user = req.user();
            JsonObject v = video(req);
            int hours = req.intParam("putInHours", 0);
            if (hours <= 0 || req.param("startTime").isEmpty()) {
                throw fail(500, "请选择投放时长和开始时间");
            }
            JsonArray orders = Store.table("videoOrders");
            JsonObject o = new JsonObject();
            String no = "V" + System.currentTimeMillis() + orders.size();
            o.addProperty("id", "" + (8001 + orders.size()));
            o.addProperty("orderNo", no);
            o.addProperty("userId", id(user));
            o.addProperty("videoId", id(v));
            o.addProperty("putInHours", hours);
            o.addProperty("placingPosition", req.param("placingPosition"));
            o.addProperty("startTime", req.param("startTime"));
            o.addProperty("money", new BigDecimal(hourMoney).multiply(new BigDecimal(hours)).setScale(2).toPlainString());
            o.addProperty("status", "0");
            orders.add(o);
            return ok(no, "下单成功");
        });
        // HOT_VIDEO_WX_PAY: paymentType 2 Alipay / 3 WeChat, orderNo -> OrderPayBean; as for goods orders the
        // placement stays unpaid until the payment channel confirms, which the billing stand-ins never do
        shop("api/v1/video/extensionPay", req -> {
            JsonObject o = unpaid(req.user(), req.param("orderNo"));
            JsonObject d = MoneyRoutes.channelOrder(req.param("paymentType"), str(o, "orderNo"), str(o, "money"));
            d.add("payMoney", o.get("money"));
            d.addProperty("redEnvelopesId", "");
            d.addProperty("redMoney", "0");
            return ok(d, "下单成功");
        });
        // HOT_VIDEO_BALANCE_PAY: payPassWord, orderNo; paid from the balance, the video is then "热门" in its window (hotNow)
        shop("api/v1/orderVideo/balancePay", req -> {
            JsonObject user = req.user();
            JsonObject o = unpaid(user, req.param("orderNo"));
            MoneyRoutes.payFromBalance(user, req.param("payPassWord"), o.get("money").getAsBigDecimal(), "余额支付热门");
            o.addProperty("status", "1");
            JsonObject d = new JsonObject();
            d.addProperty("redEnvelopesId", "");
            d.addProperty("redMoney", "0");
            return ok(d, "支付成功");
        });
    }

    /** The user's placement order of that number, not yet paid. */
    private static JsonObject unpaid(JsonObject user, String orderNo) {
        for (JsonElement e : Store.table("videoOrders")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "orderNo").equals(orderNo) && str(o, "userId").equals(id(user)) && "0".equals(str(o, "status"))) {
                return o;
            }
        }
        throw fail(500, "订单不存在或已支付");
    }

    /** The videos, those placed "热门" at the position (0 视频首页, 1 APP首页) ahead while their window runs; "" = as they are. */
    static List<JsonObject> hotFirst(List<JsonObject> videos, String position) {
        List<JsonObject> hot = new ArrayList<>();
        List<JsonObject> rest = new ArrayList<>();
        for (JsonObject v : videos) {
            (hotNow(v, position) ? hot : rest).add(v);
        }
        hot.addAll(rest);
        return hot;
    }

    /** Whether a paid placement of the video at the position runs now: startTime ("yyyy-M-d H:00:00") + putInHours. */
    private static boolean hotNow(JsonObject v, String position) {
        long now = System.currentTimeMillis();
        for (JsonElement e : Store.table("videoOrders")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "videoId").equals(id(v)) && "1".equals(str(o, "status")) && position.equals(str(o, "placingPosition"))) {
                try {
                    long start = new SimpleDateFormat("yyyy-M-d H:mm:ss").parse(str(o, "startTime")).getTime();
                    if (now >= start && now < start + o.get("putInHours").getAsLong() * 3600000) {
                        return true;
                    }
                } catch (ParseException ignored) {
                    // not a time: no window
                }
            }
        }
        return false;
    }

    /** Videos, newest first. */
    static List<JsonObject> videos() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : Store.table("videos")) {
            list.add(e.getAsJsonObject());
        }
        list.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
        return list;
    }

    private static JsonObject find(String videoId) {
        return Store.find("videos", "id", videoId);
    }

    private static JsonObject video(Req req) {
        JsonObject v = find(req.param("videoId"));
        if (v == null) {
            throw fail(500, "视频不存在或已下架");
        }
        return v;
    }

    private static JsonObject goods(JsonObject v) {
        JsonObject g = Store.find("goods", "id", str(v, "goodsId"));
        return g == null ? new JsonObject() : g;
    }

    private static JsonObject shopOf(String shopId) {
        JsonObject s = Store.find("shops", "id", shopId);
        if (s == null) {
            throw fail(500, "店铺不存在");
        }
        return s;
    }

    private static JsonObject myShop(JsonObject user) {
        JsonObject s = Store.find("shops", "userId", id(user));
        if (s == null || !"1".equals(str(s, "shopState"))) {
            throw fail(500, "您还没有开通店铺");
        }
        return s;
    }

    /** A video is in category pid when pid is empty, its goods' category is pid, or that category's parent is pid. */
    private static boolean inCategory(JsonObject v, String pid) {
        if (pid.isEmpty()) {
            return true;
        }
        String categoryId = str(goods(v), "categoryId");
        JsonObject c = Store.find("categories", "id", categoryId);
        return pid.equals(categoryId) || (c != null && pid.equals(str(c, "parentId")));
    }

    private static boolean follows(String shopId, String userId) {
        return ShopRoutes.focus(userId, shopId, "1") != null;
    }

    private static boolean likes(String videoId, String userId) {
        for (JsonElement e : Store.table("videoLikes")) {
            JsonObject l = e.getAsJsonObject();
            if (str(l, "videoId").equals(videoId) && str(l, "userId").equals(userId)) {
                return true;
            }
        }
        return false;
    }

    private static int discussCount(String videoId) {
        int n = 0;
        for (JsonElement e : Store.table("videoDiscusses")) {
            n += str(e.getAsJsonObject(), "videoId").equals(videoId) ? 1 : 0;
        }
        return n;
    }

    private static List<JsonObject> replies(String discussId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : Store.table("videoDiscusses")) {
            if (str(e.getAsJsonObject(), "replyDiscussId").equals(discussId)) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private static JsonObject comment(JsonObject d) {
        JsonObject u = Store.find("users", "id", str(d, "userId"));
        JsonObject c = new JsonObject();
        c.addProperty("id", id(d));
        c.addProperty("time", str(d, "time"));
        c.addProperty("discussContent", str(d, "discussContent"));
        c.addProperty("avatar", u == null ? "" : str(u, "avatar"));
        c.addProperty("nickname", u == null ? "" : str(u, "nickname"));
        return c;
    }

    /** List entry (ItemVideoBean, AnchorBean, ManageBean, CompileBean, UpHotBean). */
    private static JsonObject card(JsonObject v) {
        JsonObject g = goods(v);
        JsonObject c = new JsonObject();
        c.addProperty("id", id(v));
        c.addProperty("bidId", str(v, "bidId"));
        c.addProperty("videoPic", str(v, "videoPic"));
        c.addProperty("picture", str(v, "videoPic"));
        c.addProperty("videoContent", str(v, "videoContent"));
        c.addProperty("videoDuration", str(v, "videoDuration"));
        c.addProperty("goodsName", str(g, "goodsName"));
        c.addProperty("price", str(g, "price"));
        c.addProperty("realSales", str(g, "sales"));
        c.addProperty("playNum", str(v, "playNum"));
        c.addProperty("likeNum", str(v, "likeNum"));
        return c;
    }

    /** One page of the player (VideoGoodsBean). */
    private static JsonObject detail(JsonObject v, JsonObject user) {
        JsonObject g = goods(v);
        JsonObject s = Store.find("shops", "id", str(v, "shopId"));
        JsonObject d = new JsonObject();
        d.addProperty("id", id(v));
        d.addProperty("userId", s == null ? "" : str(s, "userId"));
        d.addProperty("shopId", str(v, "shopId"));
        d.addProperty("shopLogo", s == null ? "" : str(s, "logo"));
        d.addProperty("shopName", s == null ? "" : str(s, "shopName"));
        d.addProperty("videoUrl", str(v, "videoUrl"));
        d.addProperty("picture", str(g, "picture"));
        d.addProperty("goodsName", str(g, "goodsName"));
        d.addProperty("promotionPrice", str(g, "price"));
        d.addProperty("realSales", str(g, "sales"));
        d.addProperty("playNum", str(v, "playNum"));
        d.addProperty("likeNum", v.get("likeNum").getAsInt());
        d.addProperty("discussNum", discussCount(id(v)));
        d.addProperty("isFocus", user != null && follows(str(v, "shopId"), id(user)) ? "1" : "0");
        d.addProperty("isLike", user != null && likes(id(v), id(user)) ? "1" : "0");
        d.addProperty("videoGoods", str(v, "goodsId"));
        d.addProperty("bidId", str(v, "bidId"));
        return d;
    }

    /** The older single-video page (VideoDetailBean). */
    private static JsonObject legacyDetail(JsonObject v, JsonObject user) {
        JsonObject d = detail(v, user);
        d.addProperty("avatar", d.get("shopLogo").getAsString());
        d.addProperty("nickName", d.get("shopName").getAsString());
        d.addProperty("videoUserId", d.get("userId").getAsString());
        d.addProperty("price", d.get("promotionPrice").getAsString());
        return d;
    }
}
