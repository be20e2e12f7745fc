// Part of the server replacement (stubs/server, for the tests and the start only): stands in for TianBang's shop and live servers.
package tianbang.server;

import static tianbang.server.GoodsRoutes.goods;
import static tianbang.server.GoodsRoutes.id;
import static tianbang.server.GoodsRoutes.shopOf;
import static tianbang.server.GoodsRoutes.sku;
import static tianbang.server.GoodsRoutes.str;
import static tianbang.server.ShopRoutes.time;
import static tianbang.server.StubServer.fail;
import static tianbang.server.StubServer.ok;
import static tianbang.server.StubServer.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Cart, confirm and submit an order, pay it. Carts, orders and balances are per user
 * (tables "carts", "orders"; the user's "balance"); an order's amount comes from the seeded sku prices and the counts.
 * One submit makes an order per shop, all under one "payNo" that pays them together; a team order starts or joins a
 * row of "teams": a member is listed in its "userList" when their order is paid, and "num" (members still
 * needed) is the team size less that list. Paying lowers the skus' stock and raises the goods' sales; goods with a
 * "redMoney" (per piece, seeded) give the user a red packet (table "envelopes").
 */
public class OrderRoutes implements StubServer.Routes {
    private static int sNextId = 1;

    @Override
    public void register() {
        // NetUrlUtils.ORDER_ADD_CAR: goodsId, skuId, num
        shop("api/v1/cart/add", req -> {
            JsonObject user = req.user();
            JsonObject goods = goods(req.param("goodsId"));
            JsonObject sku = sku(goods, req.param("skuId"));
            int num = req.intParam("num", 1);
            JsonObject row = null;
            for (JsonObject cart : carts(user)) {
                if (str(cart, "skuId").equals(id(sku))) {
                    row = cart;
                }
            }
            int total = num + (row == null ? 0 : row.get("num").getAsInt());
            if (num < 1 || total > sku.get("stock").getAsInt()) {
                throw fail(500, "库存不足");
            }
            if (row == null) {
                row = new JsonObject();
                row.addProperty("id", "" + (7000 + sNextId++));
                row.addProperty("userId", id(user));
                row.addProperty("goodsId", id(goods));
                row.addProperty("skuId", id(sku));
                Store.table("carts").add(row);
            }
            row.addProperty("num", total);
            return ok(null, "加入购物车成功");
        });
        // NetUrlUtils.ORDER_CAR_LIST: pageNo, pageSize -> records of shops with their cartVoList; no data when empty
        shop("api/v1/cart/list", req -> {
            JsonObject user = req.user();
            Map<String, JsonObject> shops = new LinkedHashMap<>();
            for (JsonObject cart : carts(user)) {
                JsonObject goods = goods(str(cart, "goodsId"));
                JsonObject group = shops.get(str(goods, "shopId"));
                if (group == null) {
                    group = new JsonObject();
                    group.addProperty("shopId", str(goods, "shopId"));
                    group.addProperty("shopName", str(shopOf(goods), "shopName"));
                    group.addProperty("balance", str(user, "balance"));
                    group.add("cartVoList", new JsonArray());
                    shops.put(str(goods, "shopId"), group);
                }
                group.getAsJsonArray("cartVoList").add(line(cart, goods));
            }
            return shops.isEmpty() ? ok(null, "购物车是空的") : ok(GoodsRoutes.page(new ArrayList<>(shops.values()), req), "查询成功");
        });
        // NetUrlUtils.ORDER_CAR_EDITOR: id, num
        shop("api/v1/cart/edit", req -> {
            JsonObject cart = cart(req.user(), req.param("id"));
            int num = req.intParam("num", 1);
            JsonObject sku = sku(goods(str(cart, "goodsId")), str(cart, "skuId"));
            if (num < 1 || num > sku.get("stock").getAsInt()) {
                throw fail(500, "库存不足");
            }
            cart.addProperty("num", num);
            return ok(null, "修改成功");
        });
        // NetUrlUtils.ORDER_CAR_DELETE: ids (comma list)
        shop("api/v1/cart/deleteBatch", req -> {
            JsonObject user = req.user();
            for (String id : req.param("ids").split(",")) {
                Store.table("carts").remove(cart(user, id));
            }
            return ok(null, "删除成功");
        });
        // NetUrlUtils.ORDER_CONFIRM_SUBMIT: type 1 (specId, number, [isIntegral=1: priced in points]) or 2 (carId) -> ConfirmOrderBean
        shop("api/v1/order/confirm", req -> {
            JsonObject user = req.user();
            JsonObject data = new JsonObject();
            data.add("address", address(user));
            JsonArray shopList = new JsonArray();
            BigDecimal total = BigDecimal.ZERO;
            for (JsonObject shop : shops(user, req)) {
                shopList.add(shop);
                total = total.add(shop.get("shopTotal").getAsBigDecimal());
            }
            data.add("shopList", shopList);
            data.addProperty("goodsTotal", total);
            data.addProperty("freight", freight(shopList));
            JsonArray coupons = new JsonArray();
            for (JsonElement uc : Store.table("userCoupons")) {
                JsonObject c = Store.find("coupons", "id", str(uc.getAsJsonObject(), "couponId"));
                if (str(uc.getAsJsonObject(), "userId").equals(id(user)) && usable(uc.getAsJsonObject(), c, shopList)) {
                    coupons.add(ShopRoutes.coupon(c, uc.getAsJsonObject()));
                }
            }
            data.add("couponList", coupons);
            return ok(data, "查询成功");
        });
        // NetUrlUtils.ORDER_FRIEGHT: as confirm + addressId (the chosen address), couponId -> UseDiscountBean
        shop("api/v1/order/confirmChangeAddress", req -> {
            JsonObject user = req.user();
            if (!req.param("addressId").isEmpty()) {
                address(user, req.param("addressId"));
            }
            JsonArray shopList = new JsonArray();
            BigDecimal total = BigDecimal.ZERO;
            for (JsonObject shop : shops(user, req)) {
                shopList.add(shop);
                total = total.add(shop.get("shopTotal").getAsBigDecimal());
            }
            JsonObject coupon = coupon(user, req.param("couponId"), shopList);
            BigDecimal couponMoney = coupon == null ? BigDecimal.ZERO : coupon.get("money").getAsBigDecimal();
            JsonObject data = new JsonObject();
            data.addProperty("freight", freight(shopList).toPlainString());
            data.addProperty("couponMoney", couponMoney.toPlainString());
            data.addProperty("afterDeduction", total.add(freight(shopList)).subtract(couponMoney).toPlainString());
            return ok(data, "查询成功");
        });
        // NetUrlUtils.ORDER_CREAT / GROUP_CREATE_ORDER: as confirm + addressId, buyerMessage -> {orderId, orderNo, payMoney, endTime}
        StubServer.Handler create = req -> {
            JsonObject user = req.user();
            JsonObject address = address(user, req.param("addressId"));
            List<JsonObject> shops = shops(user, req);
            JsonArray shopList = new JsonArray();
            shops.forEach(shopList::add);
            JsonObject coupon = coupon(user, req.param("couponId"), shopList);
            String teamId = "1".equals(req.param("isTeam")) ? team(user, req.param("teamId"), shops.get(0)) : "";
            String payNo = "PAY" + System.currentTimeMillis() + sNextId;
            List<String> ids = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            for (JsonObject shop : shops) {
                BigDecimal couponMoney = coupon != null && str(coupon, "shopId").equals(str(shop, "shopId"))
                        ? coupon.get("money").getAsBigDecimal() : BigDecimal.ZERO;
                JsonObject order = order(user, shop, address, couponMoney, req);
                order.addProperty("teamId", teamId);
                order.addProperty("payNo", payNo);
                Store.table("orders").add(order);
                ids.add(id(order));
                total = total.add(order.get("payMoney").getAsBigDecimal());
            }
            if (coupon != null) {
                ShopRoutes.userCoupon(id(user), id(coupon)).addProperty("used", true);
            }
            if ("2".equals(req.param("type"))) {
                for (String id : req.param("carId").split(",")) {
                    Store.table("carts").remove(cart(user, id));
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("orderId", String.join(",", ids));
            data.addProperty("orderNo", payNo);
            data.addProperty("payMoney", total);
            data.addProperty("endTime", str(Store.find("orders", "payNo", payNo), "endTime"));
            return ok(data, "下单成功");
        };
        shop("api/v1/order/add", create);
        shop("api/v1/order/add/team", create);
        // NetUrlUtils.ORDER_PAY_WAY
        shop("api/v1/order/getPayType", req -> {
            JsonObject user = req.userOrNull();
            JsonObject data = new JsonObject();
            for (String way : new String[]{"isByAliPay", "isByWeChatPay", "isBalance"}) {
                data.addProperty(way, "1");
            }
            for (String way : new String[]{"isAmount", "isRecharge"}) {
                data.addProperty(way, "0");
            }
            // Allinpay shows once the user opened an Allinpay member (TradeRoutes)
            data.addProperty("isAllinPay", user != null && Store.find("tradeMembers", "userId", id(user)) != null ? "1" : "0");
            return ok(data, "查询成功");
        });
        // NetUrlUtils.ORDER_BALANCE_PAY: payPassWord, orderNo, payWay, activityId, orderId
        shop("api/v1/order/balancePay", req -> {
            JsonObject user = req.user();
            List<JsonObject> orders = unpaid(user, req.param("orderNo"));
            MoneyRoutes.payFromBalance(user, req.param("payPassWord"), total(orders), "余额支付订单");
            return ok(paid(user, orders, "1"), "支付成功");
        });
        // NetUrlUtils.ORDER_PAY: paymentType 2 Alipay / 3 WeChat -> OrderPayBean; the order stays unpaid until the
        // payment channel confirms, which the billing stand-ins never do
        shop("api/v1/order/pay", req -> {
            List<JsonObject> orders = unpaid(req.user(), req.param("orderNo"));
            JsonObject data = MoneyRoutes.channelOrder(req.param("paymentType"), req.param("orderNo"), total(orders).toPlainString());
            data.addProperty("payMoney", total(orders));
            data.addProperty("redEnvelopesId", "");
            data.addProperty("redMoney", redMoney(orders).toPlainString());
            return ok(data, "下单成功");
        });
    }

    private static List<JsonObject> carts(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : Store.table("carts")) {
            if (str(e.getAsJsonObject(), "userId").equals(id(user))) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private static JsonObject cart(JsonObject user, String id) {
        for (JsonObject cart : carts(user)) {
            if (id(cart).equals(id)) {
                return cart;
            }
        }
        throw fail(500, "购物车商品不存在");
    }

    private static JsonObject line(JsonObject cart, JsonObject goods) {
        JsonObject sku = sku(goods, str(cart, "skuId"));
        JsonObject line = new JsonObject();
        line.addProperty("id", id(cart));
        line.addProperty("goodsId", id(goods));
        line.addProperty("skuId", id(sku));
        line.addProperty("goodsName", str(goods, "goodsName"));
        line.addProperty("skuName", str(sku, "skuName"));
        line.addProperty("picture", str(goods, "picture"));
        line.addProperty("price", str(sku, "price"));
        line.add("num", cart.get("num"));
        line.add("stock", sku.get("stock"));
        line.addProperty("isSelect", false);
        return line;
    }

    /** The user's default (else first) address, or null. */
    private static JsonObject address(JsonObject user) {
        JsonObject found = null;
        for (JsonElement e : Store.table("addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "userId").equals(id(user)) && (found == null || "1".equals(str(a, "isDefault")))) {
                found = a;
            }
        }
        return found;
    }

    /** The user's address by id, or the error the confirm page shows. */
    static JsonObject address(JsonObject user, String id) {
        JsonObject address = Store.find("addresses", "id", id);
        if (address == null || !str(address, "userId").equals(id(user))) {
            throw fail(500, "请选择收货地址");
        }
        return address;
    }

    /** Freight of the order: each shop's freight (the highest of its goods'). */
    private static BigDecimal freight(JsonArray shopList) {
        BigDecimal freight = BigDecimal.ZERO;
        for (JsonElement shop : shopList) {
            freight = freight.add(shop.getAsJsonObject().get("freight").getAsBigDecimal());
        }
        return freight;
    }

    /** A claimed coupon is usable when unused, unexpired, of a shop in the order and that shop's goods reach its threshold. */
    private static boolean usable(JsonObject claim, JsonObject coupon, JsonArray shopList) {
        if (coupon == null || claim.get("used").getAsBoolean() || ShopRoutes.expired(coupon)) {
            return false;
        }
        for (JsonElement shop : shopList) {
            if (str(shop.getAsJsonObject(), "shopId").equals(str(coupon, "shopId"))
                    && shop.getAsJsonObject().get("shopTotal").getAsBigDecimal().compareTo(new BigDecimal(str(coupon, "atLeast"))) >= 0) {
                return true;
            }
        }
        return false;
    }

    /** The coupon the user chose (couponId), null when none; refused when it can't be used on this order. */
    private static JsonObject coupon(JsonObject user, String couponId, JsonArray shopList) {
        if (couponId.isEmpty()) {
            return null;
        }
        JsonObject claim = ShopRoutes.userCoupon(id(user), couponId);
        JsonObject coupon = Store.find("coupons", "id", couponId);
        if (claim == null || !usable(claim, coupon, shopList)) {
            throw fail(500, "该优惠券不可用");
        }
        return coupon;
    }

    /** A new unpaid order of one shop's lines (of shops()) to the address, not stored yet (points orders use it too). */
    static JsonObject order(JsonObject user, JsonObject shop, JsonObject address, BigDecimal couponMoney, Req req) {
        JsonObject order = new JsonObject();
        int n = sNextId++;
        order.addProperty("id", "" + (8000 + n));
        order.addProperty("orderNo", "TB" + System.currentTimeMillis() + n);
        order.addProperty("userId", id(user));
        order.addProperty("shopId", str(shop, "shopId"));
        order.addProperty("shopName", str(shop, "shopName"));
        order.addProperty("payMoney", shop.get("shopTotal").getAsBigDecimal().add(shop.get("freight").getAsBigDecimal()).subtract(couponMoney));
        order.addProperty("shippingMoney", shop.get("freight").getAsBigDecimal());
        order.addProperty("couponMoney", couponMoney);
        order.addProperty("orderStatus", "1");
        order.addProperty("isTeam", "1".equals(req.param("isTeam")) ? "1" : "0");
        order.addProperty("orderType", req.param("orderType"));
        order.addProperty("addressId", id(address));
        order.addProperty("buyerMessage", req.param("buyerMessage"));
        order.addProperty("createTime", time(System.currentTimeMillis()));
        order.addProperty("endTime", time(System.currentTimeMillis() + 30 * 60 * 1000));
        order.add("goodsList", shop.get("goodsList"));
        return order;
    }

    /** What the order buys, grouped by shop: buy now (type 1: specId, number) or from the cart (type 2: carId). */
    static List<JsonObject> shops(JsonObject user, Req req) {
        List<JsonObject[]> lines = new ArrayList<>();
        if ("2".equals(req.param("type"))) {
            for (String id : Arrays.asList(req.param("carId").split(","))) {
                JsonObject cart = cart(user, id);
                JsonObject goods = goods(str(cart, "goodsId"));
                lines.add(new JsonObject[]{goods, sku(goods, str(cart, "skuId")), cart});
            }
        } else {
            JsonObject goods = null;
            for (JsonElement e : Store.table("goods")) {
                for (JsonElement s : e.getAsJsonObject().getAsJsonArray("skuList")) {
                    goods = id(s.getAsJsonObject()).equals(req.param("specId")) ? e.getAsJsonObject() : goods;
                }
            }
            if (goods == null) {
                throw fail(500, "商品规格不存在");
            }
            JsonObject count = new JsonObject();
            count.addProperty("num", req.intParam("number", 1));
            lines.add(new JsonObject[]{goods, sku(goods, req.param("specId")), count});
        }
        Map<String, JsonObject> shops = new LinkedHashMap<>();
        for (JsonObject[] l : lines) {
            JsonObject goods = l[0];
            JsonObject sku = l[1];
            int num = l[2].get("num").getAsInt();
            if (num < 1 || num > sku.get("stock").getAsInt()) {
                throw fail(500, str(goods, "goodsName") + " 库存不足");
            }
            JsonObject shop = shops.get(str(goods, "shopId"));
            if (shop == null) {
                shop = new JsonObject();
                shop.addProperty("shopId", str(goods, "shopId"));
                shop.addProperty("shopName", str(shopOf(goods), "shopName"));
                shop.addProperty("shopTotal", BigDecimal.ZERO);
                shop.addProperty("freight", 0);
                shop.add("goodsList", new JsonArray());
                shops.put(str(goods, "shopId"), shop);
            }
            // a goods in the running slot: the slot's price, single or team, whichever path opened it
            JsonObject seckill = "1".equals(req.param("isIntegral")) ? null : HomeRoutes.seckillNow(id(goods));
            String price = seckill != null ? str(seckill, "seckillPrice")
                    : "1".equals(req.param("isTeam")) && !str(sku, "teamPrice").isEmpty() ? str(sku, "teamPrice") : str(sku, "price");
            if ("1".equals(req.param("isIntegral"))) {
                JsonObject points = Store.find("integralGoods", "id", id(goods));
                if (points == null) {
                    throw fail(500, "该商品不支持积分兑换");
                }
                price = str(points, "giftPrice");
            }
            BigDecimal money = new BigDecimal(price).multiply(BigDecimal.valueOf(num)).setScale(2, RoundingMode.HALF_UP);
            JsonObject item = new JsonObject();
            item.addProperty("goodsId", id(goods));
            item.addProperty("skuId", id(sku));
            item.addProperty("goodsName", str(goods, "goodsName"));
            item.addProperty("skuName", str(sku, "skuName"));
            item.addProperty("picture", str(goods, "picture"));
            item.addProperty("price", new BigDecimal(price));
            item.addProperty("num", num);
            if (seckill != null) {
                item.addProperty("seckill", "1");
            }
            shop.getAsJsonArray("goodsList").add(item);
            shop.addProperty("shopTotal", shop.get("shopTotal").getAsBigDecimal().add(money));
            BigDecimal freight = new BigDecimal(str(goods, "freight").isEmpty() || "1".equals(req.param("isIntegral")) ? "0" : str(goods, "freight"));
            shop.addProperty("freight", freight.max(shop.get("freight").getAsBigDecimal()));
        }
        return new ArrayList<>(shops.values());
    }

    /** The user's unpaid orders under an order number or the pay number of one submit; refused while a line's stock
     *  is short or a team order's team is full or ended. */
    static List<JsonObject> unpaid(JsonObject user, String no) {
        List<JsonObject> orders = new ArrayList<>();
        boolean found = false;
        for (JsonElement e : Store.table("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "userId").equals(id(user)) && (no.equals(str(o, "orderNo")) || no.equals(str(o, "payNo")))) {
                found = true;
                if ("1".equals(str(o, "orderStatus"))) {
                    orders.add(o);
                }
            }
        }
        if (!found) {
            throw fail(500, "订单不存在");
        }
        if (orders.isEmpty()) {
            throw fail(500, "订单已支付");
        }
        for (JsonObject o : orders) {
            for (JsonElement g : o.getAsJsonArray("goodsList")) {
                JsonObject line = g.getAsJsonObject();
                if (line.get("num").getAsInt() > sku(goods(str(line, "goodsId")), str(line, "skuId")).get("stock").getAsInt()) {
                    throw fail(500, str(line, "goodsName") + " 库存不足");
                }
            }
            JsonObject team = Store.find("teams", "teamId", str(o, "teamId"));
            if (team != null && team.getAsJsonArray("userList").size() >= team.get("teamSuNum").getAsInt()) {
                throw fail(500, "该团已满");
            }
            if (team != null && HomeRoutes.ended(team)) {
                throw fail(500, "该团已结束");
            }
        }
        return orders;
    }

    static BigDecimal total(List<JsonObject> orders) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject o : orders) {
            total = total.add(o.get("payMoney").getAsBigDecimal());
        }
        return total;
    }

    /** The red packet the orders earn: each goods' seeded redMoney per piece. */
    private static BigDecimal redMoney(List<JsonObject> orders) {
        BigDecimal red = BigDecimal.ZERO;
        for (JsonObject o : orders) {
            for (JsonElement g : o.getAsJsonArray("goodsList")) {
                String each = str(goods(str(g.getAsJsonObject(), "goodsId")), "redMoney");
                red = red.add(new BigDecimal(each.isEmpty() ? "0" : each).multiply(g.getAsJsonObject().get("num").getAsBigDecimal()));
            }
        }
        return red.setScale(2, RoundingMode.HALF_UP);
    }

    /** Marks the orders paid: stock down and sales up (team sales of a team order, the running slot's seckillNum of a
     *  line priced in it), the user listed in the team, a red packet when the goods carry
     *  one -> {redEnvelopesId, redMoney}. */
    static JsonObject paid(JsonObject user, List<JsonObject> orders, String paymentType) {
        String now = time(System.currentTimeMillis());
        for (JsonObject o : orders) {
            o.addProperty("orderStatus", "2");
            o.addProperty("paymentType", paymentType);
            o.addProperty("payTime", now);
            for (JsonElement g : o.getAsJsonArray("goodsList")) {
                int num = g.getAsJsonObject().get("num").getAsInt();
                JsonObject goods = goods(str(g.getAsJsonObject(), "goodsId"));
                JsonObject sku = sku(goods, str(g.getAsJsonObject(), "skuId"));
                sku.addProperty("stock", sku.get("stock").getAsInt() - num);
                goods.addProperty("sales", (str(goods, "sales").isEmpty() ? 0 : goods.get("sales").getAsInt()) + num);
                if ("1".equals(str(o, "isTeam"))) {
                    goods.addProperty("teamSales", (str(goods, "teamSales").isEmpty() ? 0 : goods.get("teamSales").getAsInt()) + num);
                }
                if ("1".equals(str(g.getAsJsonObject(), "seckill"))) {
                    HomeRoutes.seckillSold(id(goods), num);
                }
            }
            JsonObject team = Store.find("teams", "teamId", str(o, "teamId"));
            if (team != null) {
                JsonArray members = team.getAsJsonArray("userList");
                JsonObject member = new JsonObject();
                member.addProperty("userId", id(user));
                member.addProperty("followUserHeadPic", str(user, "avatar"));
                member.addProperty("followUserNickName", str(user, "nickname"));
                member.addProperty("isLeader", members.size() == 0 ? 1 : 0);
                members.add(member);
                team.addProperty("num", String.valueOf(team.get("teamSuNum").getAsInt() - members.size()));
            }
        }
        MineRoutes.paid(user, orders);
        BigDecimal red = redMoney(orders);
        JsonObject data = new JsonObject();
        data.addProperty("redEnvelopesId", "");
        data.addProperty("redMoney", red.toPlainString());
        if (red.signum() > 0) {
            JsonObject packet = new JsonObject();
            packet.addProperty("id", "" + (6100 + sNextId++));
            packet.addProperty("userId", id(user));
            packet.addProperty("lastMoney", red.toPlainString());
            packet.addProperty("helpMoney", "0.00");
            packet.addProperty("whetherExpired", "0");
            packet.addProperty("expiredTime", time(System.currentTimeMillis() + 3600 * 1000));
            JsonArray lines = new JsonArray();
            for (JsonObject o : orders) {
                for (JsonElement g : o.getAsJsonArray("goodsList")) {
                    JsonObject line = new JsonObject();
                    line.add("goodsName", g.getAsJsonObject().get("goodsName"));
                    line.add("skuName", g.getAsJsonObject().get("skuName"));
                    line.addProperty("num", str(g.getAsJsonObject(), "num"));
                    line.add("goodsPicture", g.getAsJsonObject().get("picture"));
                    lines.add(line);
                }
            }
            packet.add("orderGoodsDetailsVOList", lines);
            Store.table("envelopes").add(packet);
            data.addProperty("redEnvelopesId", id(packet));
        }
        return data;
    }

    /** Starts a team (no teamId) or joins one with a seat left; the member is listed when the order is paid (paid()). */
    private static String team(JsonObject user, String teamId, JsonObject shop) {
        String goodsId = str(shop.getAsJsonArray("goodsList").get(0).getAsJsonObject(), "goodsId");
        JsonObject team = teamId.isEmpty() ? null : Store.find("teams", "teamId", teamId);
        if (!teamId.isEmpty() && (team == null || !str(team, "goodsId").equals(goodsId) || "0".equals(str(team, "num")) || HomeRoutes.ended(team))) {
            throw fail(500, "该团已结束");
        }
        if (team == null) {
            team = new JsonObject();
            team.addProperty("teamId", "" + (7100 + Store.table("teams").size()));
            team.addProperty("goodsId", goodsId);
            team.addProperty("headPic", str(user, "avatar"));
            team.addProperty("nickName", str(user, "nickname"));
            team.addProperty("teamSuNum", str(goods(goodsId), "teamSuNum"));
            team.addProperty("num", str(goods(goodsId), "teamSuNum"));
            team.addProperty("foundEndTime", time(System.currentTimeMillis() + ShopRoutes.DAY));
            team.add("userList", new JsonArray());
            Store.table("teams").add(team);
        }
        JsonArray members = team.getAsJsonArray("userList");
        for (JsonElement m : members) {
            if (str(m.getAsJsonObject(), "userId").equals(id(user))) {
                throw fail(500, "您已参与该团");
            }
        }
        if (members.size() >= team.get("teamSuNum").getAsInt()) {
            throw fail(500, "该团已满");
        }
        return str(team, "teamId");
    }
}
