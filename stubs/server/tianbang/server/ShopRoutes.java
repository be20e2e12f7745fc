// Part of the server replacement (stubs/server, for the tests and the start only): stands in for TianBang's shop and live servers.
package tianbang.server;

import static tianbang.server.GoodsRoutes.id;
import static tianbang.server.GoodsRoutes.page;
import static tianbang.server.GoodsRoutes.str;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Free items (砍价0元拿), points shop, shop page and follow, coupons, reports.
 * Extra seed data: shop.json (rules zeroEditor/reportReason, zero-price goods, points goods/accounts/orders, shop
 * profiles, coupons), added to the Store's tables at registration. Answers are computed from those tables.
 */
public class ShopRoutes implements StubServer.Routes {
    static final long DAY = 24L * 3600 * 1000;
    private static int sNextId = 1;

    @Override
    public void register() {
        seed();
        // KONG_ZERO_GOODS_LIST: the activity's goods, with the user's bargain (zeroId) when they joined;
        // mark "0" = the user has never joined one (the screen shows the intro popup)
        shop("api/v1/zeroMoneyGetGoods/newList", req -> {
            JsonObject user = req.userOrNull();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : rows("zeroGoods")) {
                if (req.param("activityId").isEmpty() || req.param("activityId").equals(str(g, "activityId"))) {
                    JsonObject row = g.deepCopy();
                    JsonObject take = user == null ? null : zeroTake(id(user), str(g, "activityGoodsId"));
                    row.addProperty("zeroId", take == null ? "" : id(take));
                    rows.add(row);
                }
            }
            JsonObject d = new JsonObject();
            d.add("page", page(rows, req));
            d.addProperty("mark", user != null && Store.find("zeroTakes", "userId", id(user)) == null ? "0" : "1");
            return ok(d, "查询成功");
        });
        // KONG_ZERO_GOODS_SKU: the user's addresses and the goods' specs
        shop("api/v1/zeroMoneyGetGoods/confirm", req -> {
            JsonObject user = req.user();
            JsonObject goods = GoodsRoutes.goods(req.param("goodsId"));
            JsonObject d = new JsonObject();
            d.add("addressList", toArray(rowsOf("addresses", "userId", id(user))));
            d.add("goodsSkuList", goods.get("goodsSkuList"));
            d.add("skuList", goods.get("skuList"));
            return ok(d, "查询成功");
        });
        // KONG_ZERO_GOODS_ORDER: start a bargain (one per user and activity goods)
        shop("api/v1/zeroMoneyGetGoods/submit", req -> {
            JsonObject user = req.user();
            JsonObject zero = Store.find("zeroGoods", "activityGoodsId", req.param("activityGoodsId"));
            if (zero == null || !str(zero, "goodsId").equals(req.param("goodsId"))) {
                throw fail(500, "活动商品不存在");
            }
            JsonObject sku = GoodsRoutes.sku(GoodsRoutes.goods(req.param("goodsId")), req.param("skuId"));
            JsonObject address = Store.find("addresses", "id", req.param("addressId"));
            if (address == null || !str(address, "userId").equals(id(user))) {
                throw fail(500, "请选择收货地址");
            }
            if (zeroTake(id(user), req.param("activityGoodsId")) != null) {
                throw fail(500, "您已参与该商品的砍价");
            }
            JsonObject take = new JsonObject();
            take.addProperty("id", String.valueOf(10000 + Store.table("zeroTakes").size() + 1));
            take.addProperty("userId", id(user));
            take.addProperty("activityGoodsId", req.param("activityGoodsId"));
            take.addProperty("skuId", id(sku));
            take.addProperty("addressId", req.param("addressId"));
            take.addProperty("money", sku.get("price").getAsDouble());
            take.addProperty("expiredTime", time(System.currentTimeMillis() + DAY));
            take.add("helpers", new JsonArray());
            Store.table("zeroTakes").add(take);
            JsonObject d = new JsonObject();
            d.addProperty("zeroId", id(take));
            return ok(d, "提交成功");
        });
        // KONG_ZERO_DETAIL: progress of the bargain: helped = sum of the helpers' cuts
        shop("api/v1/zeroMoneyGetGoods/myListDetail", req -> {
            JsonObject take = Store.find("zeroTakes", "id", req.param("zeroId"));
            if (take == null) {
                throw fail(500, "砍价记录不存在");
            }
            JsonObject zero = Store.find("zeroGoods", "activityGoodsId", str(take, "activityGoodsId"));
            JsonObject goods = GoodsRoutes.goods(str(zero, "goodsId"));
            BigDecimal money = take.get("money").getAsBigDecimal();
            BigDecimal helped = BigDecimal.ZERO;
            for (JsonElement h : take.getAsJsonArray("helpers")) {
                helped = helped.add(h.getAsJsonObject().get("changeMoney").getAsBigDecimal());
            }
            JsonObject g = new JsonObject();
            g.addProperty("skuPicture", str(GoodsRoutes.sku(goods, str(take, "skuId")), "picture"));
            g.addProperty("goodsName", str(goods, "goodsName"));
            g.addProperty("money", money);
            g.addProperty("helpMoney", helped);
            g.addProperty("lastMoney", money.subtract(helped).toPlainString());
            g.addProperty("expiredTime", str(take, "expiredTime"));
            JsonObject d = new JsonObject();
            d.addProperty("purchasedQuantity", str(zero, "purchased"));
            d.add("zeroGoods", g);
            d.add("detailList", take.get("helpers"));
            return ok(d, "查询成功");
        });

        // points shop
        shop("api/v1/goods/integralGoods/list", req -> ok(page(rows("integralGoods"), req), "查询成功"));
        shop("api/v1/integral/queryIntrgral", req -> {
            JsonObject d = new JsonObject();
            d.addProperty("money", account(req.user()).get("money").getAsString());
            return ok(d, "查询成功");
        });
        // the goods detail of the points goods (the normal detail, priced in points)
        shop("api/v1/goods/queryIntegralGoods", req -> {
            JsonObject item = integralGoods(req.param("id"));
            JsonObject d = GoodsRoutes.detail(GoodsRoutes.goods(req.param("id")), req.userOrNull());
            d.add("giftPrice", item.get("giftPrice"));
            d.add("integral", item.get("giftPrice"));
            d.add("price", item.get("giftPrice"));
            d.addProperty("promotionPrice", 0);
            for (JsonElement s : d.getAsJsonArray("skuList")) {
                s.getAsJsonObject().add("price", item.get("giftPrice"));
                s.getAsJsonObject().addProperty("stock", Math.min(s.getAsJsonObject().get("stock").getAsInt(), item.get("stock").getAsInt()));
            }
            return ok(d, "查询成功");
        });
        // ORDER_CREATE_INTEGRAL: as ORDER_CREAT with isIntegral=1 -> a points order (an order row of OrderRoutes with
        // its address and message, priced in points, id "JF..") waiting for payment -> {orderNo, integral}
        shop("api/v1/order/addIntegralOrder", req -> {
            JsonObject user = req.user();
            JsonObject shop = OrderRoutes.shops(user, req).get(0);
            JsonObject line = shop.getAsJsonArray("goodsList").get(0).getAsJsonObject();
            if (line.get("num").getAsInt() > integralGoods(str(line, "goodsId")).get("stock").getAsInt()) {
                throw fail(500, "库存不足");
            }
            JsonObject order = OrderRoutes.order(user, shop, OrderRoutes.address(user, req.param("addressId")), BigDecimal.ZERO, req);
            int n = sNextId++;
            order.addProperty("id", "JF" + n);
            order.addProperty("orderNo", "JF" + System.currentTimeMillis() + n);
            order.addProperty("endTime", "");
            Store.table("integralOrders").add(order);
            JsonObject d = new JsonObject();
            d.addProperty("orderNo", str(order, "orderNo"));
            d.addProperty("integral", str(order, "payMoney"));
            return ok(d, "下单成功");
        });
        // INTEGRAL_ORDER_LIST: the user's points orders, newest first, filtered by orderStatus ("" = all)
        shop("api/v1/order/list/integral", req -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject o : rowsOf("integralOrders", "userId", id(req.user()))) {
                if (req.param("orderStatus").isEmpty() || req.param("orderStatus").equals(str(o, "orderStatus"))) {
                    mine.add(0, AfterSaleRoutes.listRow(o));
                }
            }
            return ok(page(mine, req), "查询成功");
        });
        // INTEGRAL_PAY_ORDER: pay a waiting order with points: balance down, order to be shipped, a record and an order message
        shop("api/v1/integral/payIntrgral", req -> {
            JsonObject user = req.user();
            JsonObject order = Store.find("integralOrders", "orderNo", req.param("orderNo"));
            if (order == null || !str(order, "userId").equals(id(user))) {
                throw fail(500, "订单不存在");
            }
            if (!"1".equals(str(order, "orderStatus"))) {
                throw fail(500, "订单已支付");
            }
            JsonObject account = account(user);
            int cost = order.get("payMoney").getAsBigDecimal().intValue();
            if (account.get("money").getAsInt() < cost) {
                throw fail(500, "积分不足");
            }
            account.addProperty("money", account.get("money").getAsInt() - cost);
            order.addProperty("orderStatus", "2");
            order.addProperty("paymentType", "4");
            order.addProperty("payTime", time(System.currentTimeMillis()));
            JsonObject line = order.getAsJsonArray("goodsList").get(0).getAsJsonObject();
            JsonObject item = integralGoods(str(line, "goodsId"));
            item.addProperty("stock", item.get("stock").getAsInt() - line.get("num").getAsInt());
            JsonObject record = new JsonObject();
            record.addProperty("userId", id(user));
            record.addProperty("goodsPicture", str(line, "picture"));
            record.addProperty("goodsName", str(line, "goodsName"));
            record.addProperty("goodsIntegral", String.valueOf(cost));
            record.addProperty("goodsPrice", item.get("price").getAsString());
            record.addProperty("createTime", time(System.currentTimeMillis()));
            record.addProperty("joiner", str(line, "num"));
            Store.table("integralRecords").add(record);
            MessageRoutes.order(order, "已支付");
            return ok(null, "兑换成功");
        });
        shop("api/v1/integral/queryUserIntegralGoods", req -> ok(page(newestFirst(rowsOf("integralRecords", "userId", id(req.user()))), req), "查询成功"));

        // SHOP_DETAIL: the shop with its score/introduction and whether the user follows it
        shop("api/v1/shop/queryById", req -> {
            JsonObject shop = Store.find("shops", "id", req.param("id"));
            if (shop == null) {
                throw fail(500, "店铺不存在");
            }
            JsonObject profile = Store.find("shopProfiles", "shopId", id(shop));
            JsonObject user = req.userOrNull();
            JsonObject d = new JsonObject();
            d.addProperty("id", id(shop));
            d.addProperty("shopName", str(shop, "shopName"));
            d.addProperty("shopLogo", str(shop, "logo"));
            d.addProperty("shopScore", profile == null ? 5 : profile.get("shopScore").getAsFloat());
            d.addProperty("introduction", profile == null ? "" : str(profile, "introduction"));
            d.addProperty("whetherTheShopWillBeClosed", "1".equals(str(shop, "shopState")) ? "0" : "1");
            d.addProperty("isFocus", user != null && focus(id(user), id(shop), "1") != null ? "1" : "0");
            return ok(d, "查询成功");
        });
        // MINE_ADD_CONCERN: follow / unfollow a shop (type 1, id = shop id) or a live anchor (type 2, id = the anchor's user id)
        shop("api/v1/user/focus/addOrCancel", req -> {
            JsonObject user = req.user();
            String type = "2".equals(req.param("type")) ? "2" : "1";
            if ("1".equals(type) && Store.find("shops", "id", req.param("id")) == null) {
                throw fail(500, "店铺不存在");
            }
            if ("2".equals(type) && Store.find("liveRooms", "user_id", req.param("id")) == null) {
                throw fail(500, "主播不存在");
            }
            JsonObject row = focus(id(user), req.param("id"), type);
            if (row != null) {
                Store.table("focus").remove(row);
                return ok(null, "已取消关注");
            }
            follow(id(user), req.param("id"), type);
            return ok(null, "关注成功");
        });

        // SHOP_DISCOUNT_LIST: the shop's coupons with the user's state (0 待领取 1 已领取 2 已使用 3 已过期)
        shop("api/v1/coupon/getCouponsList", req -> {
            JsonObject user = req.userOrNull();
            JsonArray list = new JsonArray();
            for (JsonObject c : rowsOf("coupons", "shopId", req.param("shopId"))) {
                list.add(coupon(c, user == null ? null : userCoupon(id(user), id(c))));
            }
            return ok(list, "查询成功");
        });
        // SHOP_RECEIVER_DISCOUNT: claim a coupon once
        shop("api/v1/coupon/addCouponsById", req -> {
            JsonObject user = req.user();
            JsonObject c = Store.find("coupons", "id", req.param("id"));
            if (c == null) {
                throw fail(500, "优惠券不存在");
            }
            if (expired(c)) {
                throw fail(500, "优惠券已过期");
            }
            if (userCoupon(id(user), id(c)) != null) {
                throw fail(500, "您已领取过该优惠券");
            }
            JsonObject row = new JsonObject();
            row.addProperty("userId", id(user));
            row.addProperty("couponId", id(c));
            row.addProperty("used", false);
            Store.table("userCoupons").add(row);
            return ok(null, "领取成功");
        });
        // MINE_DISCOUNT_LIST: the user's coupons with state 1 未使用 / 2 已使用 / 3 已过期
        shop("api/v1/coupon/list", req -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject uc : rowsOf("userCoupons", "userId", id(req.user()))) {
                JsonObject c = coupon(Store.find("coupons", "id", str(uc, "couponId")), uc);
                int state = c.get("state").getAsInt();
                c.addProperty("state", state);
                if (req.param("state").isEmpty() || req.param("state").equals(String.valueOf(state))) {
                    mine.add(c);
                }
            }
            return ok(page(mine, req), "查询成功");
        });

        // ADD_REPORT: type 1 goods / 2 video / 3 shop; goods and video need a user
        shop("api/v1/report/postReport", req -> {
            String type = req.param("type");
            if (!type.matches("[123]")) {
                throw fail(500, "举报类型错误");
            }
            JsonObject user = "3".equals(type) ? req.userOrNull() : req.user();
            if (req.param("reason").isEmpty()) {
                throw fail(500, "请选择举报原因");
            }
            JsonObject row = new JsonObject();
            row.addProperty("userId", user == null ? "" : id(user));
            for (String k : new String[]{"type", "shopId", "contentId", "reason", "content"}) {
                row.addProperty(k, req.param(k));
            }
            row.addProperty("createTime", time(System.currentTimeMillis()));
            Store.table("reports").add(row);
            return ok(null, "举报成功，我们会尽快处理");
        });
    }

    private static void seed() {
        try (Reader in = new InputStreamReader(ShopRoutes.class.getResourceAsStream("shop.json"), StandardCharsets.UTF_8)) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(in).getAsJsonObject().entrySet()) {
                Store.table(e.getKey()).addAll(e.getValue().getAsJsonArray());
            }
        } catch (Exception e) {
            throw new IllegalStateException("shop.json", e);
        }
    }

    private static List<JsonObject> rows(String table) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : Store.table(table)) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    static List<JsonObject> rowsOf(String table, String field, String value) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : rows(table)) {
            if (str(row, field).equals(value)) {
                list.add(row);
            }
        }
        return list;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : rows) {
            list.add(0, row);
        }
        return list;
    }

    private static JsonArray toArray(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }

    private static JsonObject zeroTake(String userId, String activityGoodsId) {
        for (JsonObject t : rowsOf("zeroTakes", "userId", userId)) {
            if (str(t, "activityGoodsId").equals(activityGoodsId)) {
                return t;
            }
        }
        return null;
    }

    private static JsonObject integralGoods(String goodsId) {
        JsonObject item = Store.find("integralGoods", "id", goodsId);
        if (item == null) {
            throw fail(500, "该商品不支持积分兑换");
        }
        return item;
    }

    /** The user's points account, opened with 0 points when there is none. */
    private static JsonObject account(JsonObject user) {
        JsonObject account = Store.find("integralAccounts", "userId", id(user));
        if (account == null) {
            account = new JsonObject();
            account.addProperty("userId", id(user));
            account.addProperty("money", 0);
            Store.table("integralAccounts").add(account);
        }
        return account;
    }

    /** The user's follow of a shop (type 1) or an anchor (type 2), or null; the video screens share it. */
    static JsonObject focus(String userId, String shopId, String type) {
        for (JsonObject f : rowsOf("focus", "userId", userId)) {
            if (str(f, "shopId").equals(shopId) && type.equals(str(f, "typeId"))) {
                return f;
            }
        }
        return null;
    }

    static void follow(String userId, String shopId, String type) {
        JsonObject row = new JsonObject();
        row.addProperty("id", String.valueOf(System.nanoTime()));
        row.addProperty("userId", userId);
        row.addProperty("shopId", shopId);
        row.addProperty("typeId", type);
        row.addProperty("createTime", time(System.currentTimeMillis()));
        Store.table("focus").add(row);
    }

    static JsonObject userCoupon(String userId, String couponId) {
        for (JsonObject uc : rowsOf("userCoupons", "userId", userId)) {
            if (str(uc, "couponId").equals(couponId)) {
                return uc;
            }
        }
        return null;
    }

    static boolean expired(JsonObject coupon) {
        return str(coupon, "endTime").compareTo(time(System.currentTimeMillis())) < 0;
    }

    /** The coupon as the app reads it; state from the user's claim (null = not claimed). */
    static JsonObject coupon(JsonObject c, JsonObject claim) {
        JsonObject d = c.deepCopy();
        int state = claim == null ? 0 : claim.get("used").getAsBoolean() ? 2 : 1;
        if (state != 2 && expired(c)) {
            state = 3;
        }
        d.addProperty("state", state);
        return d;
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** A seeded row dated from the server's start: its "days" becomes the time under key that many days on. */
    static void dated(JsonObject row, String key) {
        if (row.has("days")) {
            row.addProperty(key, time(System.currentTimeMillis() + row.remove("days").getAsLong() * DAY));
        }
    }
}
