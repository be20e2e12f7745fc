// Part of the server replacement (stubs/server, for the tests and the start only): stands in for TianBang's shop and live servers.
package tianbang.server;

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
import java.util.Map;

/**
 * "赚钱" tab and wallet: commission goods, assets, statement, withdraw, commission -> balance,
 * recharge, collect cards, red packets, pledge/deduction. The spendable balance is the user's "balance" (also used by
 * order payment); the rest of a user's wallet is a row of table "wallets" (commission, rechargeMoney, deduction,
 * totalIncome, todayIncome, drawNum). Extra seed data: money.json. Registered after MineRoutes (names are sorted), so
 * its fuller MINE_ASSETS answer (all AssetsBean fields) replaces MineRoutes' one.
 */
public class MoneyRoutes implements StubServer.Routes {
    /** Commission on a goods' price shown on the earn tab. */
    static final BigDecimal COMMISSION_RATE = new BigDecimal("0.10");
    static final BigDecimal LOWEST_WITHDRAW = new BigDecimal("1.00");
    static final BigDecimal SERVICE_CHARGE_RATIO = new BigDecimal("0.01");

    @Override
    public void register() {
        seed();
        // NetUrlUtils.MONEY_HOME_DATA
        shop("api/v1/earned/data", req -> {
            JsonObject user = req.user();
            JsonObject w = wallet(user);
            JsonObject data = new JsonObject();
            data.addProperty("avatar", str(user, "avatar"));
            data.addProperty("nickname", str(user, "nickname"));
            data.addProperty("withdrawalAmountNum", money(balance(user)));
            data.addProperty("accumulatedIncomeNum", money(dec(w, "totalIncome")));
            data.addProperty("accumulatedIncomeDayNum", money(dec(w, "todayIncome")));
            JsonArray categories = new JsonArray();
            for (JsonElement e : Store.table("categories")) {
                JsonObject c = e.getAsJsonObject();
                if ("0".equals(str(c, "parentId"))) {
                    JsonObject row = new JsonObject();
                    row.add("id", c.get("id"));
                    row.add("shortName", c.get("name"));
                    categories.add(row);
                }
            }
            data.add("categoryList", categories);
            return ok(data, "查询成功");
        });
        // NetUrlUtils.MONEY_GOODS_LIST: categoryId ("" = 推荐, all goods; else the category and its sub-categories)
        shop("api/v1/earned/list", req -> {
            String categoryId = req.param("categoryId");
            JsonArray rows = new JsonArray();
            for (JsonElement e : Store.table("goods")) {
                JsonObject g = e.getAsJsonObject();
                JsonObject c = Store.find("categories", "id", str(g, "categoryId"));
                if (categoryId.isEmpty() || categoryId.equals(str(g, "categoryId"))
                        || (c != null && categoryId.equals(str(c, "parentId")))) {
                    JsonObject row = new JsonObject();
                    for (String key : new String[]{"id", "goodsName", "picture", "price", "sales"}) {
                        row.add(key, g.get(key));
                    }
                    row.addProperty("commission", money(g.get("price").getAsBigDecimal().multiply(COMMISSION_RATE)));
                    rows.add(row);
                }
            }
            return ok(GoodsRoutes.page(rows, req), "查询成功");
        });
        // NetUrlUtils.MINE_ASSETS
        shop("api/v1/user/myAsset", req -> {
            JsonObject user = req.user();
            JsonObject w = wallet(user);
            BigDecimal drawing = BigDecimal.ZERO;
            for (JsonObject row : own("withdrawals", user)) {
                if ("0".equals(str(row, "status"))) {
                    drawing = drawing.add(row.get("amount").getAsBigDecimal());
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("countMoney", money(balance(user)));
            data.addProperty("userMoney", money(balance(user)));
            data.addProperty("amountMoney", money(dec(w, "commission")));
            data.addProperty("rechargeMoney", money(dec(w, "rechargeMoney")));
            data.addProperty("deduction", money(dec(w, "deduction")));
            data.addProperty("frozenDeduction", money(dec(w, "frozenDeduction")));
            data.addProperty("transMoney", "0.00");
            data.addProperty("drawMoney", money(drawing));
            return ok(data, "查询成功");
        });
        // NetUrlUtils.MINE_ACCOUNT_LIST: the user's statement, newest first
        shop("api/v1/accountBill/queryAccountBillDetailById", req -> ok(GoodsRoutes.page(newestFirst("bills", req.user()), req), "查询成功"));
        // NetUrlUtils.MINE_DEDUCTION_LIST: the pledge/deduction statement and the amounts
        shop("api/v1/deduction/queryDeductionMoney", req -> {
            JsonObject user = req.user();
            JsonObject data = GoodsRoutes.page(newestFirst("deductions", user), req);
            data.addProperty("deduction", money(dec(wallet(user), "deduction")));
            data.addProperty("frozenDeduction", money(dec(wallet(user), "frozenDeduction")));
            return ok(data, "查询成功");
        });
        // NetUrlUtils.MINE_APPLY_SUCCESS
        shop("api/v1/withdraw/withdrawData", req -> {
            JsonObject user = req.user();
            JsonObject data = new JsonObject();
            data.addProperty("balance", money(balance(user)));
            data.addProperty("isOverLimit", 0);
            data.addProperty("isPayPassword", str(user, "payPassword").isEmpty() ? 0 : 1);
            data.addProperty("lowestWithdrawalAmountNum", LOWEST_WITHDRAW.doubleValue());
            data.addProperty("serviceChargeRatio", SERVICE_CHARGE_RATIO.doubleValue());
            return ok(data, "查询成功");
        });
        // NetUrlUtils.MINE_APPLY_WITHDRAW: type 1 Alipay / 2 WeChat / 3 bank transfer; the balance falls at once,
        // the withdrawal waits for review (status "0")
        shop("api/v1/withdraw/withdrawApply", req -> {
            JsonObject user = req.user();
            checkPayPassword(user, req.param("password"));
            String type = req.param("type");
            if ("3".equals(type)) {
                for (String key : new String[]{"accountName", "accountMobile", "accountNum", "bankName"}) {
                    if (req.param(key).trim().isEmpty()) {
                        throw fail(500, "请填写完整的银行卡信息");
                    }
                }
            } else if (!"1".equals(type) && !"2".equals(type)) {
                throw fail(500, "提现方式错误");
            } else if (req.param("accountNum").trim().isEmpty()) {
                throw fail(500, "请输入提现账户");
            }
            BigDecimal amount = withdraw(user, req.param("withdrawalAmountNum"));
            JsonObject row = new JsonObject();
            row.add("userId", user.get("id"));
            row.addProperty("type", type);
            row.addProperty("amount", amount);
            row.addProperty("serviceCharge", amount.multiply(SERVICE_CHARGE_RATIO).setScale(2, RoundingMode.HALF_UP));
            row.addProperty("accountNum", req.param("accountNum"));
            row.addProperty("accountName", req.param("accountName"));
            row.addProperty("bankName", req.param("bankName"));
            row.addProperty("status", "0");
            Store.table("withdrawals").add(row);
            return ok(null, "提现申请已提交");
        });
        // NetUrlUtils.MINE_BIND_WX_WITHDRAW
        shop("api/v1/user/bindWX", req -> {
            if (req.param("unionID").isEmpty() || "null".equals(req.param("unionID"))) {
                throw fail(500, "微信授权失败");
            }
            req.user().addProperty("isBindWeChat", "1");
            req.user().addProperty("unionID", req.param("unionID"));
            return ok(null, "绑定成功");
        });
        // NetUrlUtils.APPLY_SWITCH_BALANCE: commission -> spendable balance
        shop("api/v1/withdraw/withdrawTransApply", req -> {
            JsonObject user = req.user();
            checkPayPassword(user, req.param("password"));
            BigDecimal amount = amount(req.param("withdrawalAmountNum"));
            JsonObject w = wallet(user);
            if (amount.compareTo(dec(w, "commission")) > 0) {
                throw fail(500, "超出可转入金额");
            }
            w.addProperty("commission", dec(w, "commission").subtract(amount));
            user.addProperty("balance", balance(user).add(amount));
            bill(user, "返佣转入余额", "+", amount);
            return ok(null, "转入成功");
        });
        // NetUrlUtils.RECHANGE_ORDER: the recharge amounts on offer
        shop("api/v1/orderRecharge/rechargeConfirm", req -> {
            JsonObject data = new JsonObject();
            data.addProperty("rechargeMoney", money(dec(wallet(req.user()), "rechargeMoney")));
            data.add("rechargeList", Store.table("rechargeOptions"));
            return ok(data, "查询成功");
        });
        // NetUrlUtils.RECHANGE_NOW: money, paymentType 2 Alipay / 3 WeChat -> OrderPayBean; the recharge stays unpaid
        // (status "0") until the payment channel confirms, which the billing stand-ins never do
        shop("api/v1/orderRecharge/rechargePay", req -> {
            JsonObject user = req.user();
            BigDecimal amount = amount(req.param("money"));
            String type = req.param("paymentType");
            if (!"2".equals(type) && !"3".equals(type)) {
                throw fail(500, "请选择支付方式");
            }
            JsonArray recharges = Store.table("recharges");
            String orderNo = "CZ" + (100000 + recharges.size());
            JsonObject row = new JsonObject();
            row.add("userId", user.get("id"));
            row.addProperty("orderNo", orderNo);
            row.addProperty("money", amount);
            row.addProperty("paymentType", type);
            row.addProperty("status", "0");
            recharges.add(row);
            JsonObject data = channelOrder(type, orderNo, money(amount));
            data.addProperty("payMoney", money(amount));
            return ok(data, "下单成功");
        });
        // NetUrlUtils.MONEY_COLLECTION_CARD: the user's cards and draws left
        shop("api/v1/cardActivity/data", req -> {
            JsonObject user = req.user();
            JsonArray list = new JsonArray();
            for (JsonElement e : Store.table("cards")) {
                JsonObject card = e.getAsJsonObject().deepCopy();
                card.addProperty("num", cardNum(user, str(card, "id")));
                list.add(card);
            }
            JsonObject data = new JsonObject();
            data.addProperty("drawNum", wallet(user).has("drawNum") ? wallet(user).get("drawNum").getAsInt() : 0);
            data.add("cardList", list);
            return ok(data, "查询成功");
        });
        // NetUrlUtils.MONEY_PUMPING_CARD: uses one draw, gives the card the user has fewest of
        shop("api/v1/cardActivity/getCard", req -> {
            JsonObject user = req.user();
            JsonObject w = wallet(user);
            int draws = w.has("drawNum") ? w.get("drawNum").getAsInt() : 0;
            if (draws <= 0) {
                throw fail(500, "抽卡次数已用完");
            }
            JsonObject pick = null;
            for (JsonElement e : Store.table("cards")) {
                if (pick == null || cardNum(user, str(e.getAsJsonObject(), "id")) < cardNum(user, str(pick, "id"))) {
                    pick = e.getAsJsonObject();
                }
            }
            w.addProperty("drawNum", draws - 1);
            addCard(user, str(pick, "id"), 1);
            return ok(pick, "抽到「" + str(pick, "cardName") + "」卡");
        });
        // NetUrlUtils.MONEY_CALL_GOOD: one of each card -> a reward into the commission
        shop("api/v1/cardActivity/conversion", req -> {
            JsonObject user = req.user();
            for (JsonElement e : Store.table("cards")) {
                if (cardNum(user, str(e.getAsJsonObject(), "id")) < 1) {
                    throw fail(500, "卡片未集齐");
                }
            }
            for (JsonElement e : Store.table("cards")) {
                addCard(user, str(e.getAsJsonObject(), "id"), -1);
            }
            JsonObject w = wallet(user);
            w.addProperty("commission", dec(w, "commission").add(BigDecimal.TEN));
            return ok(null, "兑换成功，奖励¥10.00已计入返佣");
        });
        // NetUrlUtils.MINE_OPEN_RED_LIST: the user's red packets, paged
        shop("api/v1/envelopes/list", req -> ok(GoodsRoutes.page(array(own("envelopes", req.user())), req), "查询成功"));
        // NetUrlUtils.MINE_DELETE_RED_PACKET: id -> removes one expired red packet
        shop("api/v1/envelopes/deleteALL", req -> {
            JsonObject user = req.user();
            for (JsonObject row : own("envelopes", user)) {
                if (str(row, "id").equals(req.param("id"))) {
                    if (!"1".equals(str(row, "whetherExpired"))) {
                        throw fail(500, "红包未过期，不能删除");
                    }
                    Store.table("envelopes").remove(row);
                    return ok(null, "删除成功");
                }
            }
            throw fail(500, "红包不存在");
        });
    }

    // ---- helpers ----

    static BigDecimal dec(JsonObject row, String key) {
        JsonElement v = row.get(key);
        return v == null || v.isJsonNull() ? BigDecimal.ZERO : v.getAsBigDecimal();
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static BigDecimal balance(JsonObject user) {
        return dec(user, "balance");
    }

    /** The user's wallet row, created empty when missing. */
    static JsonObject wallet(JsonObject user) {
        JsonObject w = Store.find("wallets", "userId", str(user, "id"));
        if (w == null) {
            w = new JsonObject();
            w.add("userId", user.get("id"));
            Store.table("wallets").add(w);
        }
        return w;
    }

    static void checkPayPassword(JsonObject user, String password) {
        if (str(user, "payPassword").isEmpty()) {
            throw fail(500, "请先设置支付密码");
        }
        if (!str(user, "payPassword").equals(password)) {
            throw fail(500, "支付密码错误");
        }
    }

    /** Pays money from the balance after the pay password; the payment is a line of the statement (明细), titled title. */
    static void payFromBalance(JsonObject user, String password, BigDecimal money, String title) {
        checkPayPassword(user, password);
        if (money.compareTo(balance(user)) > 0) {
            throw fail(500, "余额不足");
        }
        user.addProperty("balance", balance(user).subtract(money));
        bill(user, title, "-", money);
    }

    /** What the app hands Alipay (paymentType 2: aliMsg) or WeChat (else: wechatMsg) to pay orderNo's money. */
    static JsonObject channelOrder(String paymentType, String orderNo, String money) {
        JsonObject data = new JsonObject();
        if ("2".equals(paymentType)) {
            // Alipay's app payment takes a signed order string carrying the app id, method,
            // biz_content (which holds out_trade_no and total_amount) and a signature; this string
            // has only the order number and the amount, with no app id and no signature.
            data.addProperty("aliMsg", "out_trade_no=" + orderNo + "&total_amount=" + money);
            return data;
        }
        // WeChat's app payment takes appid, partnerid, prepayid, noncestr, timestamp, a package
        // value and a sign computed over them, all issued by WeChat for the merchant. Here appid,
        // partnerid, noncestr and sign are fixed text, prepayid is made from the order number, and
        // there is no package field.
        JsonObject wx = new JsonObject();
        wx.addProperty("appid", "wx-stand-in");
        wx.addProperty("partnerid", "stand-in");
        wx.addProperty("prepayid", "prepay_" + orderNo);
        wx.addProperty("noncestr", "stand-in");
        wx.addProperty("timestamp", "" + System.currentTimeMillis() / 1000);
        wx.addProperty("sign", "stand-in");
        data.add("wechatMsg", wx);
        return data;
    }

    /** A positive amount from a param, else the error the app shows. */
    static BigDecimal amount(String text) {
        BigDecimal v;
        try {
            v = new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            throw fail(500, "请输入正确的金额");
        }
        if (v.signum() <= 0) {
            throw fail(500, "请输入正确的金额");
        }
        return v;
    }

    /** Takes a withdrawal out of the balance (at least LOWEST_WITHDRAW, at most the balance) and writes the bill. */
    static BigDecimal withdraw(JsonObject user, String text) {
        BigDecimal amount = amount(text);
        if (amount.compareTo(LOWEST_WITHDRAW) < 0) {
            throw fail(500, "至少提现" + LOWEST_WITHDRAW.doubleValue());
        }
        if (amount.compareTo(balance(user)) > 0) {
            throw fail(500, "余额不足");
        }
        user.addProperty("balance", balance(user).subtract(amount));
        bill(user, "提现", "-", amount);
        return amount;
    }

    static void bill(JsonObject user, String title, String sign, BigDecimal amount) {
        JsonObject row = new JsonObject();
        row.add("userId", user.get("id"));
        row.addProperty("title", title);
        row.addProperty("sign", sign);
        row.addProperty("changeMoney", money(amount));
        row.addProperty("createTime", time(System.currentTimeMillis()));
        Store.table("bills").add(row);
    }

    static java.util.List<JsonObject> own(String table, JsonObject user) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement e : Store.table(table)) {
            if (str(e.getAsJsonObject(), "userId").equals(str(user, "id"))) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private static JsonArray array(java.util.List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    private static JsonArray newestFirst(String table, JsonObject user) {
        java.util.List<JsonObject> rows = own(table, user);
        rows.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
        return array(rows);
    }

    private static int cardNum(JsonObject user, String cardId) {
        for (JsonObject row : own("userCards", user)) {
            if (str(row, "cardId").equals(cardId)) {
                return row.get("num").getAsInt();
            }
        }
        return 0;
    }

    private static void addCard(JsonObject user, String cardId, int n) {
        for (JsonObject row : own("userCards", user)) {
            if (str(row, "cardId").equals(cardId)) {
                row.addProperty("num", row.get("num").getAsInt() + n);
                return;
            }
        }
        JsonObject row = new JsonObject();
        row.add("userId", user.get("id"));
        row.addProperty("cardId", cardId);
        row.addProperty("num", n);
        Store.table("userCards").add(row);
    }

    private static void seed() {
        try (Reader in = new InputStreamReader(MoneyRoutes.class.getResourceAsStream("money.json"), StandardCharsets.UTF_8)) {
            JsonObject seed = JsonParser.parseReader(in).getAsJsonObject();
            // a seeded red packet with "days" expires that long after the server's start, as buying.json's teams end
            for (JsonElement row : seed.getAsJsonArray("envelopes")) {
                ShopRoutes.dated(row.getAsJsonObject(), "expiredTime");
            }
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                Store.table(e.getKey()).addAll(e.getValue().getAsJsonArray());
            }
        } catch (Exception e) {
            throw new IllegalStateException("money.json", e);
        }
    }
}
