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
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Home tab and browsing: home feed, categories, goods by category, search, campaign zones, flash sale,
 * team-buy malls. Everything is computed from the seeded categories/goods/shops, the live rooms and videos, and home.json
 * (banners, menus, adverts, hot words, which goods belong to which zone or 9.9包邮 campaign, flash-sale slots).
 */
public class HomeRoutes implements StubServer.Routes {
    private static JsonObject home;

    @Override
    public void register() {
        try (Reader in = new InputStreamReader(HomeRoutes.class.getResourceAsStream("home.json"), StandardCharsets.UTF_8)) {
            home = JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("home.json", e);
        }
        Store.table("seckillTimes").addAll(home.remove("seckillTimes").getAsJsonArray());
        // home feed
        shop("api/v1/goodsCategory/queryHomeCategory", req -> ok(categories("0", false), "查询成功"));
        shop("api/v1/index/queryIndex", req -> {
            JsonObject d = new JsonObject();
            d.addProperty("time", "" + secondsToSlotEnd());
            d.add("bannerList", home.get("banners"));
            d.add("menuList", home.get("menus"));
            // the tiles: the pictures of the running slot's first two goods and of the first two team goods
            JsonObject slot = runningSlot();
            JsonArray slotGoods = slot == null ? new JsonArray() : slot.getAsJsonArray("goods");
            List<JsonObject> team = cards("isTeam", "");
            for (int i = 0; i < 2; i++) {
                d.addProperty("seckillImg" + (i + 1), i < slotGoods.size()
                        ? str(Store.find("goods", "id", str(slotGoods.get(i).getAsJsonObject(), "goodsId")), "picture") : "");
                d.addProperty("cpImg" + (i + 1), i < team.size() ? str(team.get(i), "picture") : "");
            }
            d.add("advertisementList", home.get("advertisements"));
            return ok(d, "查询成功");
        });
        // the marquee: the free-item takes (0元拿) and the withdrawals stored, with their user's avatar
        shop("api/v1/index/queryIndexBarrageInfoList", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject take : rows(Store.table("zeroTakes"))) {
                list.add(barrage(take, "0", str(Store.find("zeroGoods", "activityGoodsId", str(take, "activityGoodsId")), "goodsName")));
            }
            for (JsonObject withdrawal : rows(Store.table("withdrawals"))) {
                list.add(barrage(withdrawal, "1", MoneyRoutes.money(withdrawal.get("amount").getAsBigDecimal()) + "元"));
            }
            return ok(page(list, req), "查询成功");
        });
        // the home live grid: the rooms on air (liveRooms status 1), newest first, as LiveDataBean
        shop("api/v1/index/queryLivesAndVideo", req -> {
            List<JsonObject> onAir = new ArrayList<>();
            for (JsonObject room : rows(Store.table("liveRooms"))) {
                if (room.get("status").getAsInt() == 1) {
                    onAir.add(room);
                }
            }
            onAir.sort(Comparator.comparingLong((JsonObject room) -> room.get("start").getAsLong()).reversed());
            JsonArray lives = new JsonArray();
            for (JsonObject room : onAir) {
                JsonObject l = new JsonObject();
                l.addProperty("userId", str(room, "user_id"));
                for (String k : new String[]{"nickname", "avatar", "title", "thumb", "city", "stream"}) {
                    l.addProperty(k, str(room, k));
                }
                l.addProperty("userCount", LiveSocketServer.viewers(str(room, "stream")).size());
                lives.add(l);
            }
            JsonObject d = new JsonObject();
            d.add("livesList", lives);
            return ok(d, "查询成功");
        });
        // recommended: goods by sales, each followed by a video card (type "1": the video and its goods), newest videos
        // first, those placed "热门" on APP首页 ahead while their paid time window runs
        shop("api/v1/index/queryIndexList", req -> {
            List<JsonObject> goods = sort(cards(null, ""), "4");
            List<JsonObject> videos = rows(Store.table("videos"));
            videos.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
            videos = VideoRoutes.hotFirst(videos, "1");
            List<JsonObject> feed = new ArrayList<>();
            for (int i = 0; i < goods.size() || i < videos.size(); i++) {
                if (i < goods.size()) {
                    feed.add(goods.get(i));
                }
                JsonObject g = i < videos.size() ? Store.find("goods", "id", str(videos.get(i), "goodsId")) : null;
                if (g != null) {
                    JsonObject v = card(g);
                    v.addProperty("id", id(videos.get(i)));
                    v.addProperty("type", "1");
                    for (String k : new String[]{"bidId", "videoPic", "videoDuration"}) {
                        v.addProperty(k, str(videos.get(i), k));
                    }
                    v.addProperty("videoId", id(videos.get(i)));
                    feed.add(v);
                }
            }
            return ok(page(feed, req), "查询成功");
        });
        // categories and goods by category
        // no pid: the whole tree (top categories with goodsCategoryList); pid: its sub-categories
        shop("api/v1/goodsCategory/queryCategory", req -> ok(req.param("pid").isEmpty() ? categories("0", true)
                : categories(req.param("pid"), false), "查询成功"));
        shop("api/v1/goods/queryByCategoryId", req -> ok(page(sort(cards(null, req.param("categoryId")), req.param("sortType")), req), "查询成功"));
        // search
        shop("api/v1/hotSearch/list", req -> ok(home.get("hotWords"), "查询成功"));
        shop("api/v1/goods/queryByKeywords", req -> {
            // no keywords: every goods (the shop page lists its goods this way, with shopId); no shop ("" / "null"): all shops.
            // goodsType 1 (search) or type 1 (live goods picker): team goods; type 0 (picker's general tab): the others
            String words = req.param("keywords").trim();
            String shopId = "null".equals(req.param("shopId")) ? "" : req.param("shopId");
            String type = "1".equals(req.param("goodsType")) ? "1" : req.param("type");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject c : cards("1".equals(type) ? "isTeam" : null, "")) {
                if (str(c, "goodsName").contains(words) && (shopId.isEmpty() || shopId.equals(str(c, "shopId")))
                        && !("0".equals(type) && "1".equals(str(Store.find("goods", "id", id(c)), "isTeam")))) {
                    found.add(c);
                }
            }
            return ok(page(sort(found, req.param("sortType")), req), "查询成功");
        });
        shop("api/v1/shop/queryByKeywords", req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : Store.table("shops")) {
                JsonObject s = e.getAsJsonObject();
                if (str(s, "shopName").contains(req.param("keywords").trim())) {
                    JsonObject r = new JsonObject();
                    r.addProperty("id", id(s));
                    r.addProperty("shopName", str(s, "shopName"));
                    r.addProperty("shopLogo", str(s, "logo"));
                    r.addProperty("goodsNum", countGoods(id(s)));
                    found.add(r);
                }
            }
            return ok(page(found, req), "查询成功");
        });
        // campaign zones: categoryId filters, "" = all
        zone("api/v1/goods/queryGoodsByIsNew", "isNew");
        zone("api/v1/dailyGoodProduct/list", "dailyGood");
        zone("api/v1/everydaySpecials/list", "specialOffer");
        zone("api/v1/activity/queryActivityGuizhouSauceWine", "alcohol");
        zone("api/v1/fullRefund/fullRefundGoodsList", "newPeople");
        zone("api/v1/helpFarmer/helpFarmerGoodsList", "helpFarmers");
        // 9.9包邮 / 19.9热卖 / 39.9封顶: the campaign's goods (home.json freeShip by activityId) of the category sent,
        // priced in the band of rangeType 1 / 2 / 3 (over the band below, up to 9.9 / 19.9 / 39.9)
        shop("api/v1/activity/queryActivityDailySaleList", req -> {
            JsonArray ids = home.getAsJsonObject("freeShip").getAsJsonArray(req.param("activityId"));
            double[] ceilings = {0, 9.9, 19.9, 39.9};
            int range = req.intParam("rangeType", 0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : cards(null, req.param("categoryId"))) {
                double price = Double.parseDouble(str(c, "promotionPrice"));
                if (ids != null && ids.contains(c.get("id"))
                        && (range < 1 || range > 3 || price > ceilings[range - 1] && price <= ceilings[range])) {
                    list.add(c);
                }
            }
            return ok(page(list, req), "查询成功");
        });
        // 9.9包邮 "猜你喜欢" (type 1 from the grid, type 2): goods by sales, paged
        shop("api/v1/goodsBrowse/queryUserLikeGoodsList", req -> ok(page(sort(cards(null, ""), "4"), req), "查询成功"));
        // 即将上新: the goods marked isNew
        shop("api/v1/goods/joshinComingSoon", req -> ok(page(cards("isNew", ""), req), "查询成功"));
        shop("api/v1/helpFarmer/categoryList", req -> ok(categories(req.param("categoryId").isEmpty() ? "0" : req.param("categoryId"), false), "查询成功"));
        // 网红专区: videos whose goods lie in category pid ("" = all), in the order their player (type 4) pages them
        shop("api/v1/video/queryNetRedList", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject v : VideoRoutes.hotFirst(VideoRoutes.videos(), "0")) {
                JsonObject goods = Store.find("goods", "id", str(v, "goodsId"));
                if (goods != null && (req.param("pid").isEmpty() || inCategory(str(goods, "categoryId"), req.param("pid")))) {
                    JsonObject r = new JsonObject();
                    for (String k : new String[]{"id", "bidId", "videoPic", "videoContent", "playNum", "likeNum"}) {
                        r.addProperty(k, str(v, k));
                    }
                    r.addProperty("goodsName", str(goods, "goodsName"));
                    list.add(r);
                }
            }
            return ok(page(list, req), "查询成功");
        });
        shop("api/v1/advertiseInfo/advertiseGoods", req -> {
            List<JsonObject> list = new ArrayList<>();
            JsonArray ids = home.getAsJsonObject("advertGoods").getAsJsonArray(req.param("adverId"));
            for (JsonObject c : cards(null, req.param("categoryId"))) {
                if (ids != null && ids.contains(c.get("id"))) {
                    list.add(c);
                }
            }
            return ok(page(list, req), "查询成功");
        });
        // flash sale
        shop("api/v1/seckillTime/list", req -> {
            JsonArray slots = new JsonArray();
            for (JsonElement e : Store.table("seckillTimes")) {
                JsonObject s = e.getAsJsonObject();
                JsonObject r = new JsonObject();
                r.addProperty("id", id(s));
                r.addProperty("time", str(s, "startTime"));
                r.addProperty("startTime", time(at(s, "startTime")));
                r.addProperty("endTime", time(at(s, "endTime")));
                slots.add(r);
            }
            return ok(slots, "查询成功");
        });
        StubServer.Handler seckill = req -> {
            JsonObject slot = null;
            for (JsonElement e : Store.table("seckillTimes")) {
                if (id(e.getAsJsonObject()).equals(req.param("scekillTimeId"))) {
                    slot = e.getAsJsonObject();
                }
            }
            if (slot == null) {
                throw fail(500, "场次不存在");
            }
            JsonObject user = req.userOrNull();
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement g : slot.getAsJsonArray("goods")) {
                JsonObject row = g.getAsJsonObject();
                JsonObject goods = Store.find("goods", "id", str(row, "goodsId"));
                String seckillId = id(slot) + id(goods);
                JsonObject r = new JsonObject();
                r.addProperty("id", seckillId);
                r.addProperty("goodsId", id(goods));
                r.addProperty("goodsName", str(goods, "goodsName"));
                r.addProperty("goodsPicture", str(goods, "picture"));
                r.addProperty("seckillPrice", str(row, "seckillPrice"));
                r.addProperty("goodsPrice", str(goods, "originalPrice"));
                r.addProperty("seckillNum", str(row, "seckillNum"));
                int stock = 0;
                for (JsonElement k : goods.getAsJsonArray("skuList")) {
                    stock += k.getAsJsonObject().get("stock").getAsInt();
                }
                r.addProperty("stock", stock);
                r.addProperty("seckillRatio", row.get("seckillNum").getAsDouble() / (row.get("seckillNum").getAsDouble() + stock));
                r.addProperty("isRemind", user != null && reminded(id(user), seckillId) >= 0 ? "1" : "0");
                r.addProperty("startTime", time(at(slot, "startTime")));
                r.addProperty("endTime", time(at(slot, "endTime")));
                list.add(r);
            }
            return ok(page(list, req), "查询成功");
        };
        shop("api/v1/seckill/queryseckillList", seckill);
        shop("api/v1/seckill/queryseckillZyList", seckill);
        shop("api/v1/seckill/remind", req -> {
            String uid = id(req.user());
            if (req.param("seckillId").isEmpty()) {
                throw fail(500, "参数错误");
            }
            JsonArray table = Store.table("seckillReminds");
            int at = reminded(uid, req.param("seckillId"));
            if (at >= 0) {
                table.remove(at);
                return ok(null, "已取消提醒");
            }
            JsonObject r = new JsonObject();
            r.addProperty("userId", uid);
            r.addProperty("seckillId", req.param("seckillId"));
            table.add(r);
            return ok(null, "设置提醒成功");
        });
        // team-buy malls
        StubServer.Handler up = req -> {
            JsonObject d = new JsonObject();
            d.add("bannerList", home.get("banners"));
            // the marquee: open teams (someone paid, members still needed, not ended), their goods and team price
            JsonArray teams = new JsonArray();
            for (JsonObject team : rows(Store.table("teams"))) {
                int needed = team.get("num").getAsInt();
                JsonObject goods = Store.find("goods", "id", str(team, "goodsId"));
                if (goods != null && needed > 0 && needed < team.get("teamSuNum").getAsInt() && !ended(team)) {
                    JsonObject t = new JsonObject();
                    t.addProperty("goodName", str(goods, "goodsName"));
                    t.addProperty("price", GoodsRoutes.teamPrice(goods));
                    t.addProperty("num", "" + needed);
                    t.addProperty("endTime", str(team, "foundEndTime"));
                    teams.add(t);
                }
            }
            d.add("newTeam", teams);
            d.add("goodsCategories", categories("0", false));
            d.add("advertisementList", home.get("advertisements"));
            return ok(d, "查询成功");
        };
        shop("api/v1/chaopin/queryPtIndex", up);
        shop("api/v1/chaopin/queryCpIndex", up);
        // priceFlag 1 / 0: price up / down; else newFlag 0 / 1: sales down / up; neither: as seeded
        shop("api/v1/chaopin/queryPtIndexList", req -> {
            String price = req.param("priceFlag");
            String sales = req.param("newFlag");
            List<JsonObject> list = sort(cards("isTeam", ""), "1".equals(price) ? "3" : "0".equals(price) ? "2" : sales.isEmpty() ? "1" : "4",
                    "teamPrice", "teamSales");
            if (!"1".equals(price) && !"0".equals(price) && "1".equals(sales)) {
                Collections.reverse(list);
            }
            return ok(page(list, req), "查询成功");
        });
        shop("api/v1/chaopin/queryCpIndexList", req -> ok(page(cards("isTeam", ""), req), "查询成功"));
        shop("api/v1/chaopin/queryCPCategorys", req -> ok(categories(req.param("id"), false), "查询成功"));
        shop("api/v1/chaopin/queryByCategoryIdAndShop", req -> ok(page(cards("isTeam", req.param("categoryId")), req), "查询成功"));
    }

    /** A zone's goods list: its goods of the category sent ("" = all), by sortType, paged. */
    private static void zone(String path, String zone) {
        shop(path, req -> ok(page(sort(cards(zone, req.param("categoryId")), req.param("sortType")), req), "查询成功"));
    }

    /** Categories under pid as {id, categoryName, shortName, image}; withChildren adds goodsCategoryList. */
    private static JsonArray categories(String pid, boolean withChildren) {
        JsonArray list = new JsonArray();
        for (JsonElement e : Store.table("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "parentId").equals(pid)) {
                JsonObject r = new JsonObject();
                r.addProperty("id", id(c));
                r.addProperty("categoryName", str(c, "name"));
                r.addProperty("shortName", str(c, "name"));
                r.addProperty("image", str(c, "icon"));
                if (withChildren) {
                    r.add("goodsCategoryList", categories(id(c), false));
                }
                list.add(r);
            }
        }
        return list;
    }

    /** True when the category is the one asked or lies under it. */
    private static boolean inCategory(String categoryId, String asked) {
        for (String c = categoryId; c != null && !c.isEmpty() && !"0".equals(c); ) {
            if (c.equals(asked)) {
                return true;
            }
            JsonObject row = Store.find("categories", "id", c);
            c = row == null ? null : str(row, "parentId");
        }
        return false;
    }

    /** Goods as list items (the fields the home beans read), of a zone (null = all; a goods flag, isTeam or isNew = the
     *  goods marked so) and category ("" = all). */
    private static List<JsonObject> cards(String zone, String categoryId) {
        boolean flag = zone != null && zone.startsWith("is");
        JsonArray ids = zone == null || flag ? null : home.getAsJsonObject("zones").getAsJsonArray(zone);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : Store.table("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (ids != null && !ids.contains(g.get("id")) || flag && !"1".equals(str(g, zone))
                    || !categoryId.isEmpty() && !inCategory(str(g, "categoryId"), categoryId)) {
                continue;
            }
            list.add(card(g));
        }
        return list;
    }

    /** One goods as a list item; a team goods with an open team gives its people needed and end (teamVo). */
    private static JsonObject card(JsonObject g) {
        JsonObject r = new JsonObject();
        r.addProperty("id", id(g));
        r.addProperty("goodsId", id(g));
        r.addProperty("bidId", "");
        r.addProperty("type", "0");
        r.addProperty("shopId", str(g, "shopId"));
        r.addProperty("goodsName", str(g, "goodsName"));
        r.addProperty("goodSName", str(g, "goodsName"));
        r.addProperty("picture", str(g, "picture"));
        r.addProperty("introduction", str(g, "introduction"));
        JsonObject seckill = seckillNow(id(g));
        r.addProperty("promotionPrice", seckill != null ? str(seckill, "seckillPrice") : str(g, "price"));
        r.addProperty("price", str(g, "originalPrice"));
        r.addProperty("teamPrice", seckill != null ? str(seckill, "seckillPrice") : GoodsRoutes.teamPrice(g));
        r.addProperty("realSales", str(g, "sales"));
        r.addProperty("teamSales", str(g, "teamSales"));
        r.addProperty("purchasedGoodsAmount", g.get("sales").getAsInt());
        r.addProperty("goodsAmount", g.get("goodsAmount").getAsInt());
        r.addProperty("shelfTime", str(g, "shelfTime"));
        r.addProperty("coupon", "0");
        JsonArray teams = GoodsRoutes.teams(id(g));
        if (teams.size() > 0) {
            JsonObject vo = new JsonObject();
            vo.addProperty("num", str(teams.get(0).getAsJsonObject(), "num"));
            vo.addProperty("endTime", str(teams.get(0).getAsJsonObject(), "foundEndTime"));
            r.add("teamVo", vo);
        }
        return r;
    }

    /** sortType: 1 / "" default (as seeded), 2 price high to low, 3 price low to high, 4 sales, 5 / 6 listed first / last. */
    private static List<JsonObject> sort(List<JsonObject> list, String sortType) {
        return sort(list, sortType, "promotionPrice", "realSales");
    }

    /** As sort(list, sortType), on the price and sales fields named (a team list's teamPrice and teamSales). */
    private static List<JsonObject> sort(List<JsonObject> list, String sortType, String priceKey, String salesKey) {
        Comparator<JsonObject> price = Comparator.comparingDouble(c -> Double.parseDouble(str(c, priceKey)));
        if ("2".equals(sortType)) {
            list.sort(price.reversed());
        } else if ("3".equals(sortType)) {
            list.sort(price);
        } else if ("4".equals(sortType)) {
            list.sort(Comparator.comparingInt((JsonObject c) -> Integer.parseInt(str(c, salesKey))).reversed());
        } else if ("5".equals(sortType) || "6".equals(sortType)) {
            list.sort(Comparator.comparing((JsonObject c) -> str(c, "shelfTime")));
            if ("6".equals(sortType)) {
                Collections.reverse(list);
            }
        }
        return list;
    }

    /** A marquee line of the row's user: barrageType 0 (0元拿了 text) or 1 (已成功提现 text). */
    private static JsonObject barrage(JsonObject row, String type, String text) {
        JsonObject b = new JsonObject();
        b.addProperty("barrageType", type);
        b.addProperty("barrageText", text);
        b.addProperty("avatar", str(Store.find("users", "id", str(row, "userId")), "avatar"));
        return b;
    }

    private static int countGoods(String shopId) {
        int n = 0;
        for (JsonElement e : Store.table("goods")) {
            n += shopId.equals(str(e.getAsJsonObject(), "shopId")) ? 1 : 0;
        }
        return n;
    }

    private static int reminded(String userId, String seckillId) {
        JsonArray table = Store.table("seckillReminds");
        for (int i = 0; i < table.size(); i++) {
            JsonObject r = table.get(i).getAsJsonObject();
            if (str(r, "userId").equals(userId) && str(r, "seckillId").equals(seckillId)) {
                return i;
            }
        }
        return -1;
    }

    private static List<JsonObject> rows(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** A slot's date: today, or "days" later (an upcoming slot whose reminder can be set). */
    private static String day(JsonObject slot) {
        int days = slot.has("days") ? slot.get("days").getAsInt() : 0;
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + days * ShopRoutes.DAY));
    }

    /** A slot's start or end (key) on its day; "24:00" is the next midnight. */
    private static long at(JsonObject slot, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(day(slot) + " " + str(slot, key)).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    /** True once the team's foundEndTime has passed: it is no longer offered or joined. */
    static boolean ended(JsonObject team) {
        return str(team, "foundEndTime").compareTo(time(System.currentTimeMillis())) <= 0;
    }

    /** The slot running now, or null. */
    private static JsonObject runningSlot() {
        long now = System.currentTimeMillis();
        for (JsonElement e : Store.table("seckillTimes")) {
            if (now >= at(e.getAsJsonObject(), "startTime") && now < at(e.getAsJsonObject(), "endTime")) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Seconds until the current flash-sale slot ends (the home countdown). */
    private static long secondsToSlotEnd() {
        JsonObject slot = runningSlot();
        return slot == null ? 0 : (at(slot, "endTime") - System.currentTimeMillis()) / 1000;
    }

    /** The goods' row {goodsId, seckillPrice, seckillNum} in the slot running now, with the slot's endTime; null when none. */
    static JsonObject seckillNow(String goodsId) {
        JsonObject slot = runningSlot();
        JsonObject row = slotRow(slot, goodsId);
        if (row == null) {
            return null;
        }
        row = row.deepCopy();
        row.addProperty("endTime", time(at(slot, "endTime")));
        return row;
    }

    /** A paid flash-sale line: its quantity counts as sold (seckillNum) in the slot running now. */
    static void seckillSold(String goodsId, int num) {
        JsonObject row = slotRow(runningSlot(), goodsId);
        if (row != null) {
            row.addProperty("seckillNum", row.get("seckillNum").getAsInt() + num);
        }
    }

    /** The goods' row in the slot (null = none running), or null. */
    private static JsonObject slotRow(JsonObject slot, String goodsId) {
        for (JsonElement g : slot == null ? new JsonArray() : slot.getAsJsonArray("goods")) {
            if (str(g.getAsJsonObject(), "goodsId").equals(goodsId)) {
                return g.getAsJsonObject();
            }
        }
        return null;
    }
}
