// Part of the server replacement (stubs/server, for the tests and the start only): stands in for TianBang's shop and live servers.
package tianbang.server;

import static tianbang.server.GoodsRoutes.goods;
import static tianbang.server.GoodsRoutes.id;
import static tianbang.server.GoodsRoutes.page;
import static tianbang.server.GoodsRoutes.sku;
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
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * My orders (list by status, detail, cancel, confirm, delete, buy again), logistics, refunds and
 * evaluations, on the order rows OrderRoutes creates (table "orders", goods lines in "goodsList").
 * Order status: 1 待付款, 2 待发货, 3 待收货, 9 待确认, 5 已完成, 0 已取消. A goods line gets an id (order id + index),
 * isEvaluate and refundStatus (0 none, 1 applying, 2 refused, 3 refunded) when first read. Refunds live in "refunds",
 * parcels in "expresses"; aftersale.json seeds two orders of the seeded user (待收货 with a parcel, 已完成). Points
 * orders (table "integralOrders", ShopRoutes) are read, confirmed and deleted here too.
 */
public class AfterSaleRoutes implements StubServer.Routes {
    private static int sNextId = 1;

    @Override
    public void register() {
        loadSeed();
        // NetUrlUtils.ORDER_MY_LIST: orderStatus ("" all), pageNo, pageSize [, isEvaluate=0: only orders with goods to evaluate]
        shop("api/v1/order/list", req -> {
            JsonObject user = req.user();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : orders(user)) {
                boolean status = req.param("orderStatus").isEmpty() || req.param("orderStatus").equals(str(order, "orderStatus"));
                boolean toEvaluate = false;
                for (JsonObject line : lines(order)) {
                    toEvaluate |= line.get("isEvaluate").getAsInt() == 0;
                }
                if (status && (!"0".equals(req.param("isEvaluate")) || toEvaluate)) {
                    rows.add(listRow(order));
                }
            }
            return ok(page(rows, req), "查询成功");
        });
        // NetUrlUtils.ORDER_DETAIL: id -> OrderDetailBean
        shop("api/v1/order/queryByOrderId", req -> ok(detail(order(req.user(), req.param("id"))), "查询成功"));
        // NetUrlUtils.ORDER_CANCEL_NO_PAY: id, code (reason) — only an unpaid order
        shop("api/v1/order/cancel", req -> {
            JsonObject order = order(req.user(), req.param("id"));
            if (req.param("code").isEmpty()) {
                throw fail(500, "请选择取消原因");
            }
            move(order, "1", "0", "订单已支付，不能取消");
            order.addProperty("cancelReason", req.param("code"));
            MessageRoutes.order(order, "已取消");
            return ok(null, "订单已取消");
        });
        // NetUrlUtils.ORDER_CONFRIM_RECEIPT: id — 待收货 -> 已完成; refunds stay open for 7 days
        shop("api/v1/order/chargeGoods", req -> {
            JsonObject order = order(req.user(), req.param("id"));
            move(order, "3", "5", "订单不是待收货状态");
            order.addProperty("lastRefundTime", time(System.currentTimeMillis() + 7 * ShopRoutes.DAY));
            MessageRoutes.order(order, "已确认收货");
            return ok(null, "确认收货成功");
        });
        // NetUrlUtils.ORDER_CONFRIM_ORDER: id — 待确认 -> 待发货
        shop("api/v1/order/chargeOrder", req -> {
            move(order(req.user(), req.param("id")), "9", "2", "订单不是待确认状态");
            return ok(null, "确认订单成功");
        });
        // NetUrlUtils.ORDER_DELETE: id — only a cancelled or finished order
        shop("api/v1/order/delete", req -> {
            JsonObject order = order(req.user(), req.param("id"));
            if (!Arrays.asList("0", "5", "6").contains(str(order, "orderStatus"))) {
                throw fail(500, "当前订单不能删除");
            }
            Store.table("orders").remove(order);
            Store.table("integralOrders").remove(order);
            return ok(null, "删除成功");
        });
        // NetUrlUtils.ORDER_REPURCHASE: id -> the cart ids holding the order's goods again
        shop("api/v1/order/buyAgain", req -> {
            JsonObject user = req.user();
            JsonArray ids = new JsonArray();
            for (JsonObject line : lines(order(user, req.param("id")))) {
                JsonObject sku = sku(goods(str(line, "goodsId")), str(line, "skuId"));
                JsonObject cart = null;
                for (JsonElement e : Store.table("carts")) {
                    JsonObject c = e.getAsJsonObject();
                    cart = str(c, "userId").equals(id(user)) && str(c, "skuId").equals(id(sku)) ? c : cart;
                }
                int num = line.get("num").getAsInt() + (cart == null ? 0 : cart.get("num").getAsInt());
                if (num > sku.get("stock").getAsInt()) {
                    throw fail(500, str(line, "goodsName") + " 库存不足");
                }
                if (cart == null) {
                    cart = new JsonObject();
                    cart.addProperty("id", "79" + (100 + sNextId++));
                    cart.addProperty("userId", id(user));
                    cart.addProperty("goodsId", str(line, "goodsId"));
                    cart.addProperty("skuId", id(sku));
                    Store.table("carts").add(cart);
                }
                cart.addProperty("num", num);
                ids.add(id(cart));
            }
            return ok(ids, "已加入购物车");
        });
        // NetUrlUtils.ORDER_LOGISTICS_DATA: orderId -> OrderLogisticsBean (once shipped); an error when no parcel is stored
        shop("api/v1/express/query", req -> {
            JsonObject order = order(req.user(), req.param("orderId"));
            if (!Arrays.asList("3", "5").contains(str(order, "orderStatus"))) {
                throw fail(500, "订单暂未发货");
            }
            JsonObject express = Store.find("expresses", "orderId", id(order));
            if (express == null) {
                throw fail(500, "暂无物流信息");
            }
            JsonObject data = new JsonObject();
            data.addProperty("orderNo", str(order, "orderNo"));
            data.addProperty("expressName", str(express, "expressName"));
            data.addProperty("nu", str(express, "nu"));
            JsonObject a = address(order);
            data.addProperty("address", str(a, "areap") + str(a, "areac") + str(a, "areax") + str(a, "detailedAddress"));
            data.addProperty("ischeck", "5".equals(str(order, "orderStatus")) ? "1" : str(express, "ischeck"));
            data.add("data", express.getAsJsonArray("data").deepCopy());
            return ok(data, "查询成功");
        });
        // NetUrlUtils.ORDER_APPLY_REFOUND: id (order goods), orderId, refundReason, refundRequireMoney
        shop("api/v1/orderGoods/returnOrder", req -> {
            JsonObject user = req.user();
            JsonObject order = order(user, req.param("orderId"));
            JsonObject line = line(order, req.param("id"));
            if (req.param("refundReason").isEmpty()) {
                throw fail(500, "请输入退款原因");
            }
            if (!Arrays.asList("2", "3", "5").contains(str(order, "orderStatus")) || "1".equals(str(order, "isTeam"))) {
                throw fail(500, "该订单不支持退款");
            }
            if (line.get("refundStatus").getAsInt() != 0) {
                throw fail(500, "该商品已申请过退款");
            }
            BigDecimal paid = paid(order, line);
            String asked = req.param("refundRequireMoney", paid.toPlainString());
            if (new BigDecimal(asked.isEmpty() ? "0" : asked).compareTo(paid) > 0) {
                throw fail(500, "退款金额不能大于实付金额");
            }
            JsonObject refund = new JsonObject();
            refund.addProperty("id", "95" + (100 + sNextId++));
            refund.addProperty("userId", id(user));
            refund.addProperty("orderId", id(order));
            refund.addProperty("orderGoodsId", id(line));
            refund.addProperty("refundStatus", "1");
            refund.addProperty("refundReason", req.param("refundReason"));
            refund.addProperty("refundRequireMoney", asked);
            refund.addProperty("refundApplyTime", time(System.currentTimeMillis()));
            refund.addProperty("shippingStatus", "2".equals(str(order, "orderStatus")) ? 0 : 2);
            Store.table("refunds").add(refund);
            line.addProperty("refundStatus", 1);
            MessageRoutes.order(order, "已申请退款");
            return ok(null, "退款申请已提交");
        });
        // NetUrlUtils.ORDER_REFOUND_LIST: pageNo, pageSize -> the user's refunds, newest first
        shop("api/v1/orderGoods/returnOrderList", req -> {
            JsonObject user = req.user();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : Store.table("refunds")) {
                JsonObject refund = e.getAsJsonObject();
                JsonObject order = Store.find("orders", "id", str(refund, "orderId"));
                if (str(refund, "userId").equals(id(user)) && order != null) {
                    JsonObject line = line(order, str(refund, "orderGoodsId"));
                    JsonObject row = goodsRow(line);
                    row.addProperty("id", id(refund));
                    row.addProperty("price", paid(order, line).toPlainString());
                    row.addProperty("shopName", str(order, "shopName"));
                    row.addProperty("createTime", str(refund, "refundApplyTime"));
                    row.addProperty("refundStatus", str(refund, "refundStatus"));
                    rows.add(0, row);
                }
            }
            return ok(page(rows, req), "查询成功");
        });
        // NetUrlUtils.ORDER_CANCEL_REFOUND (GET): id — only while the shop has not answered
        shop("api/v1/orderGoods/cancelReturnOrder", req -> {
            JsonObject refund = refund(req.user(), req.param("id"));
            if (!"1".equals(str(refund, "refundStatus"))) {
                throw fail(500, "退款已处理，不能取消");
            }
            Store.table("refunds").remove(refund);
            line(Store.find("orders", "id", str(refund, "orderId")), str(refund, "orderGoodsId")).addProperty("refundStatus", 0);
            return ok(null, "已取消退款");
        });
        // NetUrlUtils.ORDER_REFUND_DETAIL: id (refund) -> RefundDetailBean; the shop's service account and return address
        shop("api/v1/order/refundDetails", req -> {
            JsonObject refund = refund(req.user(), req.param("id"));
            JsonObject order = Store.find("orders", "id", str(refund, "orderId"));
            JsonObject data = goodsRow(line(order, str(refund, "orderGoodsId")));
            JsonObject shop = Store.find("shops", "id", str(order, "shopId"));
            JsonObject a = shop == null || !shop.has("returnAddress") ? new JsonObject() : shop.getAsJsonObject("returnAddress");
            data.addProperty("kfAccount", shop == null ? "" : str(shop, "kfAccount"));
            data.addProperty("shopName", str(order, "shopName"));
            data.addProperty("receiverProvince", str(a, "areap"));
            data.addProperty("receiverCity", str(a, "areac"));
            data.addProperty("receiverDistrict", str(a, "areax"));
            data.addProperty("refundAddress", str(a, "detailedAddress"));
            data.addProperty("nameOfReturner", str(a, "reciverName"));
            data.addProperty("refundMobile", str(a, "reciverTelephone"));
            for (String key : new String[]{"refundStatus", "refundReason", "refundRequireMoney", "refundApplyTime", "refundTime"}) {
                data.addProperty(key, str(refund, key));
            }
            data.addProperty("money", str(refund, "refundRequireMoney"));
            data.addProperty("refundType", str(order, "paymentType").isEmpty() ? "1" : str(order, "paymentType"));
            data.add("shippingStatus", refund.get("shippingStatus"));
            return ok(data, "查询成功");
        });
        // NetUrlUtils.ORDER_GOODS_EVALUATE: orderGoodsId, goodsId, shopId, evaluateScores, qualityScores, serviceScores,
        // content [, image, videoUrl, coverImage] -> a row of the product's evaluation list
        shop("api/v1/evaluate/ReleaseEvaluate", req -> {
            JsonObject user = req.user();
            JsonObject order = null;
            JsonObject line = null;
            for (JsonObject o : orders(user)) {
                for (JsonObject l : lines(o)) {
                    if (id(l).equals(req.param("orderGoodsId"))) {
                        order = o;
                        line = l;
                    }
                }
            }
            if (line == null || !str(line, "goodsId").equals(req.param("goodsId"))) {
                throw fail(500, "订单商品不存在");
            }
            if (!"5".equals(str(order, "orderStatus"))) {
                throw fail(500, "确认收货后才能评价");
            }
            if (line.get("isEvaluate").getAsInt() == 1) {
                throw fail(500, "该商品已评价");
            }
            if (req.param("content").isEmpty()) {
                throw fail(500, "请输入评价内容");
            }
            JsonObject evaluate = new JsonObject();
            evaluate.addProperty("id", "96" + (100 + sNextId++));
            evaluate.addProperty("goodsId", str(line, "goodsId"));
            evaluate.addProperty("memberName", str(user, "nickname"));
            evaluate.addProperty("avatar", str(user, "avatar"));
            evaluate.addProperty("scores", req.intParam("evaluateScores", 5));
            evaluate.addProperty("qualityScores", req.intParam("qualityScores", 5));
            evaluate.addProperty("serviceScores", req.intParam("serviceScores", 5));
            evaluate.addProperty("createTime", time(System.currentTimeMillis()));
            evaluate.addProperty("content", req.param("content"));
            evaluate.addProperty("skuName", str(line, "skuName"));
            evaluate.addProperty("image", req.param("image"));
            evaluate.addProperty("videoUrl", req.param("videoUrl"));
            evaluate.addProperty("coverImage", req.param("coverImage"));
            // 最新的评价排在最前
            JsonArray evaluates = Store.table("evaluates");
            evaluates.add(evaluate);
            for (int i = evaluates.size() - 1; i > 0; i--) {
                evaluates.set(i, evaluates.get(i - 1));
            }
            evaluates.set(0, evaluate);
            line.addProperty("isEvaluate", 1);
            return ok(null, "评价成功");
        });
        // NetUrlUtils.ORDER_CANCEL_REASON_LIST: code -> [{code, name}]
        shop("api/v1/dict/queryListByCode", req -> {
            if (!"order_cancel_reason".equals(req.param("code"))) {
                throw fail(500, "字典不存在");
            }
            return ok(Store.table("cancelReasons"), "查询成功");
        });
    }

    private static void loadSeed() {
        try (Reader in = new InputStreamReader(AfterSaleRoutes.class.getResourceAsStream("aftersale.json"), StandardCharsets.UTF_8)) {
            JsonObject seed = JsonParser.parseReader(in).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                Store.table(e.getKey()).addAll(e.getValue().getAsJsonArray());
            }
        } catch (Exception e) {
            throw new IllegalStateException("aftersale.json", e);
        }
    }

    /** The user's orders, newest first. */
    private static List<JsonObject> orders(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : Store.table("orders")) {
            if (str(e.getAsJsonObject(), "userId").equals(id(user))) {
                list.add(0, e.getAsJsonObject());
            }
        }
        return list;
    }

    private static JsonObject order(JsonObject user, String id) {
        JsonObject order = Store.find("orders", "id", id);
        order = order == null ? Store.find("integralOrders", "id", id) : order;
        if (order == null || !str(order, "userId").equals(id(user))) {
            throw fail(500, "订单不存在");
        }
        return order;
    }

    private static void move(JsonObject order, String from, String to, String error) {
        if (!from.equals(str(order, "orderStatus"))) {
            throw fail(500, error);
        }
        order.addProperty("orderStatus", to);
    }

    /** The order's goods lines, each given an id, isEvaluate and refundStatus the first time. */
    private static List<JsonObject> lines(JsonObject order) {
        List<JsonObject> list = new ArrayList<>();
        JsonArray goodsList = order.getAsJsonArray("goodsList");
        for (int i = 0; i < goodsList.size(); i++) {
            JsonObject line = goodsList.get(i).getAsJsonObject();
            if (!line.has("id")) {
                line.addProperty("id", id(order) + String.format("%02d", i + 1));
                line.addProperty("isEvaluate", 0);
                line.addProperty("refundStatus", 0);
            }
            list.add(line);
        }
        return list;
    }

    private static JsonObject line(JsonObject order, String id) {
        for (JsonObject line : lines(order)) {
            if (id(line).equals(id)) {
                return line;
            }
        }
        throw fail(500, "订单商品不存在");
    }

    /** What the goods line was paid: its price times its count, less its share (by amount, rounded up) of the order's coupon. */
    private static BigDecimal paid(JsonObject order, JsonObject line) {
        BigDecimal goods = BigDecimal.ZERO;
        for (JsonObject l : lines(order)) {
            goods = goods.add(price(l));
        }
        BigDecimal coupon = new BigDecimal(str(order, "couponMoney").isEmpty() ? "0" : str(order, "couponMoney"));
        return price(line).subtract(coupon.multiply(price(line)).divide(goods, 2, RoundingMode.UP));
    }

    /** A goods line's price times its count. */
    private static BigDecimal price(JsonObject line) {
        return line.get("price").getAsBigDecimal().multiply(line.get("num").getAsBigDecimal());
    }

    private static JsonObject refund(JsonObject user, String id) {
        JsonObject refund = Store.find("refunds", "id", id);
        if (refund == null || !str(refund, "userId").equals(id(user))) {
            throw fail(500, "退款记录不存在");
        }
        return refund;
    }

    private static JsonObject address(JsonObject order) {
        JsonObject a = Store.find("addresses", "id", str(order, "addressId"));
        return a == null ? new JsonObject() : a;
    }

    /** A goods line as the app's beans read it (OrderGoodsBean, DetailGoodsBean, RefounOrderBean). */
    private static JsonObject goodsRow(JsonObject line) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"id", "goodsId", "goodsName", "skuName", "price", "num", "isEvaluate", "refundStatus"}) {
            row.add(key, line.get(key));
        }
        row.addProperty("goodsPicture", str(line, "picture"));
        return row;
    }

    /** An order as a row of the order lists (OrderListBean). */
    static JsonObject listRow(JsonObject order) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"id", "orderNo", "shopId", "shopName", "createTime", "endTime", "payMoney", "orderStatus", "isTeam"}) {
            row.addProperty(key, str(order, key));
        }
        int num = 0;
        JsonArray goods = new JsonArray();
        for (JsonObject line : lines(order)) {
            num += line.get("num").getAsInt();
            goods.add(goodsRow(line));
        }
        row.addProperty("orderNum", num);
        row.addProperty("orderMoney", str(order, "payMoney"));
        row.addProperty("shippingMoney", new BigDecimal(str(order, "shippingMoney").isEmpty() ? "0" : str(order, "shippingMoney")));
        row.addProperty("teamStatus", teamStatus(order));
        row.add("orderGoodsDetailsVOList", goods);
        return row;
    }

    private static JsonObject detail(JsonObject order) {
        JsonObject d = listRow(order);
        BigDecimal goodsMoney = BigDecimal.ZERO;
        for (JsonObject line : lines(order)) {
            goodsMoney = goodsMoney.add(price(line));
        }
        d.add("address", address(order));
        d.addProperty("goodsMoney", goodsMoney.toPlainString());
        d.addProperty("couponMoney", str(order, "couponMoney").isEmpty() ? "0" : str(order, "couponMoney"));
        d.addProperty("shippingMoney", str(order, "shippingMoney").isEmpty() ? "0" : str(order, "shippingMoney"));
        d.addProperty("buyerMessage", str(order, "buyerMessage"));
        d.addProperty("paymentType", str(order, "paymentType").isEmpty() ? "0" : str(order, "paymentType"));
        d.add("payTime", order.has("payTime") ? order.get("payTime") : null);
        d.addProperty("waitPayTime", "1".equals(str(order, "orderStatus")) ? str(order, "endTime") : "");
        d.addProperty("lastRefundTime", str(order, "lastRefundTime"));
        JsonObject shop = Store.find("shops", "id", str(order, "shopId"));
        JsonObject vo = new JsonObject();
        vo.addProperty("id", str(order, "shopId"));
        vo.addProperty("shopName", str(order, "shopName"));
        vo.addProperty("shopLogo", shop == null ? "" : str(shop, "logo"));
        d.add("shopDetailsVO", vo);
        JsonObject team = Store.find("teams", "teamId", str(order, "teamId"));
        JsonArray members = new JsonArray();
        for (JsonElement e : team == null ? new JsonArray() : team.getAsJsonArray("userList")) {
            JsonObject member = new JsonObject();
            member.addProperty("avatar", str(e.getAsJsonObject(), "followUserHeadPic"));
            members.add(member);
        }
        d.addProperty("teamFundId", str(order, "teamId"));
        d.addProperty("needer", team == null ? 0 : team.get("teamSuNum").getAsInt());
        d.add("userInfoList", members);
        return d;
    }

    /** A team order's team: 1 拼团中, 2 成团成功 (full), 3 成团失败 (ended before full, or full or ended without the
     *  buyer of this unpaid order); 0 when there is none or the order is cancelled. */
    private static int teamStatus(JsonObject order) {
        JsonObject team = "1".equals(str(order, "isTeam")) && !"0".equals(str(order, "orderStatus"))
                ? Store.find("teams", "teamId", str(order, "teamId")) : null;
        if (team == null) {
            return 0;
        }
        boolean member = false;
        for (JsonElement m : team.getAsJsonArray("userList")) {
            member |= str(m.getAsJsonObject(), "userId").equals(str(order, "userId"));
        }
        boolean full = team.getAsJsonArray("userList").size() >= team.get("teamSuNum").getAsInt();
        if (full || HomeRoutes.ended(team)) {
            return full && (member || !"1".equals(str(order, "orderStatus"))) ? 2 : 3;
        }
        return 1;
    }
}
