// Part of the server replacement (stubs/server, for the tests and the start only): stands in for TianBang's shop and live servers.
package tianbang.server;

import static tianbang.server.GoodsRoutes.str;
import static tianbang.server.StubServer.fail;
import static tianbang.server.StubServer.ok;
import static tianbang.server.StubServer.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.List;
import java.util.Random;

/**
 * Allinpay (通联/通商云) member set-up standing in for the payment platform (and its bank-card withdraw, type 4): a member row per
 * user in table "tradeMembers" (phone, isPhoneChecked, isIdentityChecked, isSignContract, cards), an enterprise row in
 * "tradeCompanies". SMS codes go to table "smsCodes" (event "allinpay"), as MineRoutes does for the app's own codes.
 * The e-contract is a page served here; the member (or company) counts as signed once its "同意并签约" form is posted.
 * A bound card's bank is named from the card number's prefix (table "bankBins", money.json). Also answers the outside
 * IP lookup NetUrlUtils.TRADE_IP, pointed here by StubServer.start() through the property tianbang.trade.ip.
 * Orders are paid through it too: by bank card with an SMS code, or handed to the Alipay app. It stands in for
 * a payment service: a bank-card payment answers as unfinished and leaves the orders unpaid; only a test's own call
 * of setTestResult(true) makes the next one succeed (as PayTask.setTestResult does for Alipay).
 */
public class TradeRoutes implements StubServer.Routes {
    /** Path of the IP lookup, after the shop base URL. */
    public static final String IP_PATH = "outGetIpInfo";
    private static final Random RANDOM = new Random();
    private static boolean sTestPaid;

    /** Test only: whether the next bank-card payment (payByBackSMS) succeeds; used once, then it answers unfinished again. */
    public static synchronized void setTestResult(boolean paid) {
        sTestPaid = paid;
    }

    private static synchronized boolean testPaid() {
        boolean paid = sTestPaid;
        sTestPaid = false;
        return paid;
    }

    @Override
    public void register() {
        // NetUrlUtils.TRADE_IP: {"data": {"ip": ...}} like the outside service; ip=myip asks for the caller's address
        shop(IP_PATH, req -> {
            JsonObject ip = new JsonObject();
            ip.addProperty("ip", "myip".equals(req.param("ip", "myip")) ? req.remoteIp : req.param("ip"));
            JsonObject data = new JsonObject();
            data.add("data", ip);
            return ok(data, "查询成功");
        });
        // NetUrlUtils.TRADE_REGISTER: opens the member once
        shop("api/v1/allinpay/createMember", req -> {
            JsonObject user = req.user();
            if (Store.find("tradeMembers", "userId", str(user, "id")) == null) {
                JsonObject m = new JsonObject();
                m.add("userId", user.get("id"));
                m.addProperty("isPhoneChecked", false);
                m.addProperty("isIdentityChecked", false);
                m.addProperty("isSignContract", false);
                m.add("cards", new JsonArray());
                Store.table("tradeMembers").add(m);
            }
            return ok(base("OK", "开户成功"), "开户成功");
        });
        // NetUrlUtils.TRADE_STATUS: the member's checks, as {"data": {"memberInfo": {...}}}
        shop("api/v1/allinpay/getMemberInfo", req -> {
            JsonObject m = member(req.user());
            JsonObject info = new JsonObject();
            for (String key : new String[]{"isPhoneChecked", "isIdentityChecked", "isSignContract"}) {
                info.add(key, m.get(key));
            }
            JsonObject inner = new JsonObject();
            inner.add("memberInfo", info);
            JsonObject data = new JsonObject();
            data.add("data", inner);
            return ok(data, "查询成功");
        });
        // NetUrlUtils.TRADE_SEND_MESSAGE / TRADE_QIYE_SEND_MESSAGE: phone
        shop("api/v1/allinpay/sendVerificationCode", req -> sendCode(req.param("phone")));
        shop("api/v1/allinpay/sendVerificationCodeIndustry", req -> sendCode(req.param("phone")));
        // NetUrlUtils.TRADE_BAND_PHONE: phone, verificationCode
        shop("api/v1/allinpay/bindPhone", req -> {
            JsonObject m = member(req.user());
            MineRoutes.checkCode(req.param("phone"), "allinpay", req.param("verificationCode"));
            m.addProperty("phone", req.param("phone"));
            m.addProperty("isPhoneChecked", true);
            return ok(base("OK", "绑定成功"), "绑定成功");
        });
        // NetUrlUtils.TRADE_QIYE_BIND_PHONE: phone, verificationCode
        shop("api/v1/allinpay/bindPhoneIndusty", req -> {
            JsonObject c = company(req.user());
            MineRoutes.checkCode(req.param("phone"), "allinpay", req.param("verificationCode"));
            c.addProperty("phone", req.param("phone"));
            c.addProperty("isPhoneChecked", true);
            return ok(base("OK", "绑定成功"), "绑定成功");
        });
        // NetUrlUtils.TRADE_AUTHENT: name, identityNo (after the phone)
        shop("api/v1/allinpay/setRealName", req -> {
            JsonObject m = member(req.user());
            if (!m.get("isPhoneChecked").getAsBoolean()) {
                throw fail(500, "请先绑定手机");
            }
            if (req.param("name").trim().isEmpty() || !req.param("identityNo").matches("\\d{17}[\\dXx]")) {
                throw fail(500, "请输入正确的姓名和身份证号");
            }
            m.addProperty("name", req.param("name").trim());
            m.addProperty("identityNo", req.param("identityNo"));
            m.addProperty("isIdentityChecked", true);
            return ok(base("OK", "实名认证成功"), "实名认证成功");
        });
        // NetUrlUtils.TRADE_SIGN_AGREE / TRADE_SIGN_QIYE_AGREE: data = the e-contract page's URL
        shop("api/v1/allinpay/signContract", req -> {
            JsonObject m = member(req.user());
            if (!m.get("isIdentityChecked").getAsBoolean()) {
                throw fail(500, "请先实名认证");
            }
            return ok(System.getProperty("tianbang.baseurl") + "allinpay/contract.html?member=" + str(m, "userId"), "获取成功");
        });
        shop("api/v1/allinpay/signContractIndustry", req -> {
            JsonObject c = company(req.user());
            return ok(System.getProperty("tianbang.baseurl") + "allinpay/contract.html?company=" + str(c, "userId"), "获取成功");
        });
        // the e-contract page opened in the app's web view; its form posts to allinpay/contract/accept
        shop("allinpay/contract.html", req -> {
            JsonObject signer = signer(req);
            if (signer.get("isSignContract").getAsBoolean()) {
                return page("<p>您已签约，请返回 App。</p>");
            }
            String who = req.param("member").isEmpty() ? "company" : "member";
            return page("<h3>通商云会员电子协议</h3><p>本人同意开通通商云会员账户，委托平台代收代付，提现至本人绑定的银行卡。</p>"
                    + "<form method=\"post\" action=\"contract/accept\"><input type=\"hidden\" name=\"" + who + "\" value=\""
                    + str(signer, "userId") + "\"><button type=\"submit\">同意并签约</button></form>");
        });
        // the page's "同意并签约": only now the member (or company) counts as signed
        shop("allinpay/contract/accept", req -> {
            if (!"POST".equals(req.method)) {
                throw fail(405, "请在协议页面点击同意");
            }
            signer(req).addProperty("isSignContract", true);
            return page("<p>签约成功，请返回 App。</p>");
        });
        // NetUrlUtils.TRADE_BANK_LIST: the member's cards
        shop("api/v1/allinpay/queryBankCard", req -> ok(member(req.user()).get("cards"), "查询成功"));
        // NetUrlUtils.TRADE_APPLY_BAND_BANK: cardNo, phone -> SMS code; the card waits in "pendingCard"
        shop("api/v1/allinpay/applyBindBankCard", req -> {
            JsonObject m = member(req.user());
            if (!m.get("isIdentityChecked").getAsBoolean()) {
                throw fail(500, "请先实名认证");
            }
            if (!req.param("cardNo").matches("\\d{12,19}")) {
                throw fail(500, "请输入正确的银行卡号");
            }
            if (bankName(req.param("cardNo")) == null) {
                throw fail(500, "暂不支持该银行的卡");
            }
            m.addProperty("pendingCard", req.param("cardNo"));
            sendCode(str(m, "phone"));
            return ok(base("OK", "验证码已发送"), "验证码已发送");
        });
        // NetUrlUtils.TRADE_BAND_BANK: verificationCode -> the pending card is bound
        shop("api/v1/allinpay/bindBankCard", req -> {
            JsonObject m = member(req.user());
            if (str(m, "pendingCard").isEmpty()) {
                throw fail(500, "请先申请绑卡");
            }
            MineRoutes.checkCode(str(m, "phone"), "allinpay", req.param("verificationCode"));
            JsonObject card = new JsonObject();
            String no = str(m, "pendingCard");
            card.addProperty("bankCardNo", no);
            card.addProperty("bankName", bankName(no));
            card.addProperty("phone", str(m, "phone"));
            card.addProperty("cardType", "1");
            card.addProperty("bindState", "1");
            m.getAsJsonArray("cards").add(card);
            m.remove("pendingCard");
            return ok(base("OK", "绑卡成功"), "绑卡成功");
        });
        // NetUrlUtils.TRADE_WITHDRAW: money, bankCardNum -> the balance falls, like MINE_APPLY_WITHDRAW
        shop("api/v1/withdraw/withdrawApplyAllinPay", req -> {
            JsonObject user = req.user();
            JsonObject m = member(user);
            if (!m.get("isSignContract").getAsBoolean()) {
                throw fail(500, "请先签约");
            }
            if (!bound(m, req.param("bankCardNum"))) {
                throw fail(500, "请选择已绑定的银行卡");
            }
            BigDecimal amount = MoneyRoutes.withdraw(user, req.param("money"));
            JsonObject row = new JsonObject();
            row.add("userId", user.get("id"));
            row.addProperty("type", "4");
            row.addProperty("amount", amount);
            row.addProperty("accountNum", req.param("bankCardNum"));
            row.addProperty("status", "0");
            Store.table("withdrawals").add(row);
            return ok(null, "提现申请已提交");
        });
        // NetUrlUtils.TRADE_APPLY_PAY: bizOrderNo (order or pay number), payType 1 bank card (bankCardNo: an SMS code
        // goes to the member's phone) or 2 Alipay; the payment waits in the member's "pendingPay"
        shop("api/v1/allinpay/consumeApply", req -> {
            JsonObject user = req.user();
            JsonObject m = member(user);
            if (!m.get("isSignContract").getAsBoolean()) {
                throw fail(500, "请先签约");
            }
            OrderRoutes.unpaid(user, req.param("bizOrderNo"));
            JsonObject pending = new JsonObject();
            pending.addProperty("orderNo", req.param("bizOrderNo"));
            pending.addProperty("payType", req.param("payType"));
            if ("1".equals(req.param("payType"))) {
                if (!bound(m, req.param("bankCardNo"))) {
                    throw fail(500, "请选择已绑定的银行卡");
                }
                sendCode(str(m, "phone"));
            } else if (!"2".equals(req.param("payType"))) {
                throw fail(500, "支付方式错误");
            }
            m.add("pendingPay", pending);
            return ok(base("OK", "1".equals(req.param("payType")) ? "验证码已发送" : "申请成功"), "申请成功");
        });
        // NetUrlUtils.TRADE_CONFIRM_PAY: bizOrderNo, verificationCode -> an unfinished payment, the orders stay unpaid
        // (paid only when a test called setTestResult(true))
        shop("api/v1/allinpay/payByBackSMS", req -> {
            JsonObject user = req.user();
            JsonObject m = member(user);
            JsonObject pending = m.getAsJsonObject("pendingPay");
            if (pending == null || !"1".equals(str(pending, "payType")) || !str(pending, "orderNo").equals(req.param("bizOrderNo"))) {
                throw fail(500, "请先申请支付");
            }
            MineRoutes.checkCode(str(m, "phone"), "allinpay", req.param("verificationCode"));
            List<JsonObject> orders = OrderRoutes.unpaid(user, req.param("bizOrderNo"));
            if (!testPaid()) {
                return ok(base("PENDING", "支付处理中，请稍后在订单中查看"), "支付处理中");
            }
            OrderRoutes.paid(user, orders, "6");
            m.remove("pendingPay");
            return ok(base("OK", "支付成功"), "支付成功");
        });
        // NetUrlUtils.TRADE_ALIPAY: bizOrderNo, consumerIp -> data = the Alipay app's intent URI; the orders stay unpaid
        // until Alipay confirms, which no stand-in does
        shop("api/v1/allinpay/payBySMS", req -> {
            JsonObject user = req.user();
            JsonObject pending = member(user).getAsJsonObject("pendingPay");
            if (pending == null || !"2".equals(str(pending, "payType")) || !str(pending, "orderNo").equals(req.param("bizOrderNo"))) {
                throw fail(500, "请先申请支付");
            }
            BigDecimal money = OrderRoutes.total(OrderRoutes.unpaid(user, req.param("bizOrderNo")));
            String page = System.getProperty("tianbang.baseurl") + "allinpay/alipay?bizOrderNo=" + req.param("bizOrderNo")
                    + "&amount=" + money + "&ip=" + req.param("consumerIp");
            return ok("intent://platformapi/startapp?saId=10000007&qrcode=" + URLEncoder.encode(page, "UTF-8")
                    + "#Intent;scheme=alipays;package=com.eg.android.AlipayGphone;end", "下单成功");
        });
        // NetUrlUtils.TRADE_QIYE_REGISTER: opens the enterprise member once
        shop("api/v1/allinpay/createIndustryMember", req -> {
            company(req.user());
            return ok(base("OK", "开户成功"), "开户成功");
        });
        // NetUrlUtils.TRADE_QIYE_INFO: error until the company info was sent (the app then opens SetEnterpriseActivity)
        shop("api/v1/allinpay/getIndustryMemberInfo", req -> {
            JsonObject c = Store.find("tradeCompanies", "userId", str(req.user(), "id"));
            if (c == null || !c.has("companyName")) {
                throw fail(500, "未提交企业信息");
            }
            JsonObject info = new JsonObject();
            info.add("isPhoneChecked", c.get("isPhoneChecked"));
            info.add("isSignContract", c.get("isSignContract"));
            info.add("companyName", c.get("companyName"));
            JsonObject inner = new JsonObject();
            inner.addProperty("memberType", "2");
            inner.add("memberInfo", info);
            inner.add("bizUserId", c.get("userId"));
            JsonObject data = new JsonObject();
            data.add("data", inner);
            return ok(data, "查询成功");
        });
        // NetUrlUtils.TRADE_QI_AUTHEN: the company info; every field is needed
        shop("api/v1/allinpay/setCompanyInfo", req -> {
            JsonObject c = company(req.user());
            for (String key : new String[]{"companyName", "companyAddress", "uniCredit", "legalName", "legalIds",
                    "legalPhone", "accountNo", "parentBankName", "bankName", "unionBank", "idCardFront", "idCardBack",
                    "industryPic"}) {
                if (req.param(key).trim().isEmpty()) {
                    return ok(base("FAIL", "请完善企业信息"), "提交失败");
                }
                c.addProperty(key, req.param(key));
            }
            return ok(base("OK", "提交成功"), "提交成功");
        });
    }

    private static boolean bound(JsonObject member, String cardNo) {
        boolean bound = false;
        for (JsonElement c : member.getAsJsonArray("cards")) {
            bound |= str(c.getAsJsonObject(), "bankCardNo").equals(cardNo);
        }
        return bound;
    }

    private static JsonObject base(String subCode, String subMsg) {
        JsonObject b = new JsonObject();
        b.addProperty("subCode", subCode);
        b.addProperty("subMsg", subMsg);
        return b;
    }

    /** The bank of a card number: the row of "bankBins" with the longest matching prefix; null when none matches. */
    private static String bankName(String cardNo) {
        String name = null;
        int longest = 0;
        for (JsonElement e : Store.table("bankBins")) {
            String prefix = str(e.getAsJsonObject(), "prefix");
            if (cardNo.startsWith(prefix) && prefix.length() > longest) {
                longest = prefix.length();
                name = str(e.getAsJsonObject(), "bankName");
            }
        }
        return name;
    }

    /** The contract's signer named by the page's member / company param (the web view sends no session). */
    private static JsonObject signer(Req req) {
        JsonObject row = req.param("member").isEmpty() ? Store.find("tradeCompanies", "userId", req.param("company"))
                : Store.find("tradeMembers", "userId", req.param("member"));
        if (row == null) {
            throw fail(404, "签约链接无效");
        }
        return row;
    }

    private static String page(String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,"
                + "initial-scale=1\"><title>会员电子协议</title></head><body>" + body + "</body></html>";
    }

    /** The user's member row; error when the member was never opened (the app then opens the phone binding). */
    static JsonObject member(JsonObject user) {
        JsonObject m = Store.find("tradeMembers", "userId", str(user, "id"));
        if (m == null) {
            throw fail(500, "未开通通联会员");
        }
        return m;
    }

    private static JsonObject company(JsonObject user) {
        JsonObject c = Store.find("tradeCompanies", "userId", str(user, "id"));
        if (c == null) {
            c = new JsonObject();
            c.add("userId", user.get("id"));
            c.addProperty("isPhoneChecked", false);
            c.addProperty("isSignContract", false);
            Store.table("tradeCompanies").add(c);
        }
        return c;
    }

    private static String sendCode(String phone) {
        if (!phone.matches("1\\d{10}")) {
            throw fail(500, "请输入正确的手机号");
        }
        MineRoutes.sms(phone, "allinpay", String.valueOf(100000 + RANDOM.nextInt(900000)));
        return ok(base("OK", "验证码已发送"), "验证码已发送");
    }
}
