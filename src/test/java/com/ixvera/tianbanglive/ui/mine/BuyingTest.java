/*
 * Runs Robolectric tests of the buying path, driving real activities against an in-process stub
 * server whose Store tables the tests seed and read directly. Before each test, the first seeded
 * user is logged in and their cart rows are emptied. Tests tap views and poll with TestWait.until
 * for network-driven changes, then follow each started intent with next() to build the following
 * activity. Popups are read from the application's latest PopupWindow. Because the server and its
 * tables are started once for the whole class, tests that change shared rows restore them with
 * TestWait.save/restore or remove their added rows in finally blocks.
 */
package com.ixvera.tianbanglive.ui.mine;

import static com.ixvera.tianbanglive.TestWait.tap;
import static com.ixvera.tianbanglive.TestWait.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;


import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.gson.JsonParser;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.TestWait;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.ui.MainActivity;
import com.ixvera.tianbanglive.ui.home.activity.GoodsDetailActivity;
import com.ixvera.tianbanglive.ui.home.activity.PosterActivity;
import com.ixvera.tianbanglive.ui.login.LoginActivity;
import com.ixvera.tianbanglive.ui.mine.activity.AddAddressActivity;
import com.ixvera.tianbanglive.ui.mine.activity.AddressActivity;
import com.ixvera.tianbanglive.ui.mine.activity.CollectActivity;
import com.ixvera.tianbanglive.ui.mine.activity.PaySuccessActivity;
import com.ixvera.tianbanglive.ui.mine.activity.PlayMoenyActivity;
import com.ixvera.tianbanglive.ui.mine.activity.ShoppingCartActivity;
import com.ixvera.tianbanglive.ui.mine.activity.SubmitOrderActivity;
import com.ixvera.tianbanglive.ui.mine.activity.ZeroPaySuccessActivity;


import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.net.URL;

import javax.imageio.ImageIO;

import tianbang.server.Store;
import tianbang.server.StubServer;
import tianbang.server.TradeRoutes;

/** The buying path: goods detail, favourite, share, spec popup, cart, team buy, submit, pay by balance or Allinpay. */
@RunWith(RobolectricTestRunner.class)
public class BuyingTest {
    /**
     * Ids of the two seeded users; USER is logged in before every test, and USER2 is used by tests
     * that switch accounts.
     */
    private static final String USER = "1360457800000000001";
    private static final String USER2 = "1360457800000000002";

    @BeforeClass
    public static void server() {
        // Started once per class, so every test shares one server and the same Store tables.
        StubServer.start();
    }

    @Before
    public void login() {
        // Clearing toasts makes checks on the latest toast see only this test's toasts; waits that
        // poll for a non-null toast depend on it.
        ShadowToast.reset();
        JsonObject user = Store.find("users", "id", USER);
        // A fresh session token for the seeded row, so requests made by the app are authorised as
        // USER.
        MyApplication.mPreferenceProvider.setToken(Store.newSession(user));
        MyApplication.mPreferenceProvider.setUId(USER);
        MyApplication.mPreferenceProvider.setIsPayPwd("1");
        // Removes USER's cart rows one at a time until none is found. This way every test starts
        // with an empty cart, and the test that adds to the cart can assert on the first row
        // found.
        while (Store.find("carts", "userId", USER) != null) {
            Store.table("carts").remove(Store.find("carts", "userId", USER));
        }
    }

    /**
     * Searches depth-first and returns the first TextView whose whole text equals text, or null if
     * there is none. Callers often climb getParent from the result to reach the clickable row.
     */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static GoodsDetailActivity detail(String id) {
        return detail(new Intent().putExtra("id", id));
    }

    /**
     * An empty title means the goods data has not arrived yet, so the helper waits until it has
     * text before any view is checked.
     */
    private static GoodsDetailActivity detail(Intent intent) {
        GoodsDetailActivity activity = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        TestWait.until("goods fragment", () -> activity.findViewById(R.id.tv_title) != null
                && ((TextView) activity.findViewById(R.id.tv_title)).getText().length() > 0);
        return activity;
    }

    /**
     * getNextStartedActivity consumes the intent, so each call follows exactly one start. The
     * class check fails fast if the app opened a different screen.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * A goods in the flash-sale slot running now (home.json: 3005 all day, 601 until noon, 602 after), opened from
     * search, shows the slot's price, its countdown and count sold; bought there it is charged the price its
     * detail and spec popup show and, paid, counts as sold. Its shop's coupons are there to claim; a goods in no running slot shows
     * neither the countdown nor the coupon row.
     */
    @Test
    public void detailShowsTheFlashSaleProductAndItsShopsCouponsToClaim() {
        // These tables change as the test edits slot prices, creates an order, debits a balance
        // and counts a sale; finally restores them even when an assertion fails.
        String[] tables = {"seckillTimes", "goods", "teams", "orders", "users", "bills", "messages"};
        JsonArray[] saved = TestWait.save(tables);
        Intent fromSearch = new Intent().putExtra("id", "3005").putExtra("bidId", "");
        GoodsDetailActivity activity;
        try {
            // Every slot's first goods gets the price 12.50, so the price shown can only have come
            // from the slot.
            for (JsonElement slot : Store.table("seckillTimes")) { // a slot price unlike the goods' team price
                slot.getAsJsonObject().getAsJsonArray("goods").get(0).getAsJsonObject().addProperty("seckillPrice", "12.50");
            }
            activity = detail(fromSearch);
            assertEquals("四川丑橘 3斤装", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
            assertEquals("¥12.50", ((TextView) activity.findViewById(R.id.tv_price)).getText().toString());
            assertEquals("山里鲜果园", ((TextView) activity.findViewById(R.id.tv_business)).getText().toString());
            assertTrue(activity.findViewById(R.id.rllt_count_down).isShown());
            // The expected sold count depends on the hour: before noon it is 18, otherwise 26,
            // matching the slot data described above.
            int sold = java.util.Calendar.getInstance().get(java.util.Calendar.HOUR_OF_DAY) < 12 ? 18 : 26;
            assertEquals("已抢" + sold + "件", ((TextView) activity.findViewById(R.id.tv_sale_number)).getText().toString());
            tap(activity.findViewById(R.id.llyt_purchase));
            View spec = popup();
            // The spec is selected by tapping the parent of its label.
            tap((View) withText(spec, "3斤装").getParent());
            assertEquals("¥12.50", ((TextView) spec.findViewById(R.id.tv_price)).getText().toString());
            tap(spec.findViewById(R.id.tv_submit));
            SubmitOrderActivity submit = next(activity, SubmitOrderActivity.class);
            TextView total = submit.findViewById(R.id.tv_total);
            TestWait.until("confirm", () -> total.getText().length() > 0);
            assertEquals("¥12.50", total.getText().toString());
            tap(submit.findViewById(R.id.tv_submit));
            TestWait.until("order", () -> shadowOf(submit).peekNextStartedActivity() != null);
            PlayMoenyActivity pay = next(submit, PlayMoenyActivity.class);
            // The server charges the slot price, 12.50, for the order the pay page opened.
            assertEquals("12.50", lastOrder().get("payMoney").getAsString());
            payByBalance(pay, "123456");
            TestWait.until("paid", pay::isFinishing);
            // A fresh detail page shows one more sold after the payment, for example 18 becoming
            // 19.
            TextView sale = detail(fromSearch).findViewById(R.id.tv_sale_number);
            assertEquals("已抢" + (sold + 1) + "件", sale.getText().toString());
        } finally {
            TestWait.restore(tables, saved);
        }

        // Runs after the restore, on the first detail page's views, but now logged in as the
        // second user, who receives the claimed coupon.
        String user = secondUser();
        assertEquals("满50减5\t满100减15", ((TextView) activity.findViewById(R.id.tv_discount)).getText().toString());
        tap(activity.findViewById(R.id.llyt_discount));
        View coupon = withText(popup(), "满100减15");
        // Climbs from the coupon text to the ancestor that holds tv_receive, so the claim button
        // of that coupon is tapped and not another coupon's.
        while (coupon.findViewById(R.id.tv_receive) == null) {
            coupon = (View) coupon.getParent();
        }
        TextView claim = coupon.findViewById(R.id.tv_receive);
        assertEquals("待领取", claim.getText().toString());
        tap(claim);
        TestWait.until("claimed", () -> "已领取".equals(claim.getText().toString()));
        // The claim is stored on the server under the user now logged in.
        assertEquals(user, Store.find("userCoupons", "couponId", "9002").get("userId").getAsString());

        GoodsDetailActivity other = detail("3001");
        // The countdown and coupon rows are both checked with isShown, so a hidden parent would
        // also make them false.
        assertFalse(other.findViewById(R.id.rllt_count_down).isShown());
        assertFalse(other.findViewById(R.id.llyt_discount).isShown());
        tap(other.findViewById(R.id.tv_back_money));
        // The rebate popup prints the goods' ordinaryMoney in the form "普通会员：<money>元".
        String rebate = Store.find("goods", "id", "3001").get("ordinaryMoney").getAsString();
        assertTrue(withText(popup(), "普通会员：" + rebate + "元") != null);
    }

    @Test
    public void specPopupAddsToTheServerCartAndTheCartShowsIt() {
        GoodsDetailActivity activity = detail("3001");
        tap(activity.findViewById(R.id.tv_car));
        View content = popup();
        tap((View) withText(content, "10斤装").getParent());
        // One tap on add raises the count from 1 to 2, which matches num 2 for sku 30012 asserted
        // below.
        tap(content.findViewById(R.id.iv_add));
        tap(content.findViewById(R.id.tv_submit));
        TestWait.until("cart add", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        JsonObject cart = Store.find("carts", "userId", USER);
        assertEquals("30012", cart.get("skuId").getAsString());
        assertEquals(2, cart.get("num").getAsInt());

        // The cart is opened through the main tab to prove that tab path leads to the server's
        // cart; one shop's items form one group.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.tv_tab_car));
        ShoppingCartActivity car = next(main, ShoppingCartActivity.class);
        ExpandableListView list = car.findViewById(R.id.elv_shopping_cart);
        TestWait.until("cart list", () -> list.getExpandableListAdapter().getGroupCount() == 1);
        assertTrue(withText(list, "赣南脐橙 5斤装") != null);
        assertTrue(withText(list, "2") != null);
    }

    @Test
    public void cartTabAsksLoggedOutUsersToLogIn() {
        // An empty token counts as logged out, so the cart tab starts LoginActivity instead of the
        // cart.
        MyApplication.mPreferenceProvider.setToken("");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.tv_tab_car));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Orders specId × number directly, with type "1" and an empty orderType. The asserted ¥139.80
     * ties this helper to its one caller's spec 30012 × 2.
     */
    private static PlayMoenyActivity submit(String specId, int number) {
        Intent intent = new Intent().putExtra("type", "1").putExtra("specId", specId).putExtra("number", number)
                .putExtra("orderType", "");
        SubmitOrderActivity activity = Robolectric.buildActivity(SubmitOrderActivity.class, intent).setup().get();
        TextView total = activity.findViewById(R.id.tv_total);
        TestWait.until("confirm", () -> total.getText().length() > 0);
        assertEquals("¥139.80", total.getText().toString());
        tap(activity.findViewById(R.id.tv_submit));
        TestWait.until("order", () -> shadowOf(activity).peekNextStartedActivity() != null);
        return next(activity, PlayMoenyActivity.class);
    }

    /**
     * Orders are appended, so the last row is the order created most recently.
     */
    private static JsonObject lastOrder() {
        JsonElement last = Store.table("orders").get(Store.table("orders").size() - 1);
        return last.getAsJsonObject();
    }

    /**
     * Selects the balance row, taps pay, then taps each digit's tagged key in the latest dialog.
     * It does not wait, so callers wait for the page to finish or for a toast.
     */
    private static void payByBalance(PlayMoenyActivity pay, String password) {
        tap(pay.findViewById(R.id.rl_balance));
        tap(pay.findViewById(R.id.tv_playmoney));
        View keys = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (char c : password.toCharArray()) {
            tap(keys.findViewWithTag(String.valueOf(c)));
        }
    }

    /**
     * Writes a cart row for USER straight into the Store; the id is "77" + skuId, so cart("3002",
     * "30021", 1) gets id "7730021".
     */
    private static void cart(String goodsId, String skuId, int num) {
        JsonObject row = new JsonObject();
        row.addProperty("id", "77" + skuId);
        row.addProperty("userId", USER);
        row.addProperty("goodsId", goodsId);
        row.addProperty("skuId", skuId);
        row.addProperty("num", num);
        Store.table("carts").add(row);
    }

    /**
     * Waits until at least one shop group has loaded before returning the list.
     */
    private static ExpandableListView cartList(ShoppingCartActivity car) {
        ExpandableListView list = car.findViewById(R.id.elv_shopping_cart);
        TestWait.until("cart list", () -> list.getExpandableListAdapter().getGroupCount() > 0);
        return list;
    }

    @Test
    public void oneCartAcrossTwoShopsIsPaidOnceForBothOrdersAndItsRedPacketOpensPaySuccess() {
        // user is the live Store row, so reading balance later sees the server's debit.
        JsonObject user = Store.find("users", "id", USER);
        double before = user.get("balance").getAsDouble();
        int bills = Store.table("bills").size();
        cart("3002", "30021", 1);
        cart("3003", "30031", 1);
        ShoppingCartActivity car = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        assertEquals(2, cartList(car).getExpandableListAdapter().getGroupCount());
        // Selecting all items and ordering once puts both shops' items on one confirm page.
        tap(car.findViewById(R.id.ll_select_all));
        tap(car.findViewById(R.id.ll_order));
        SubmitOrderActivity submit = next(car, SubmitOrderActivity.class);
        TextView total = submit.findViewById(R.id.tv_total);
        TestWait.until("confirm", () -> total.getText().length() > 0);
        assertEquals("¥203.90", total.getText().toString()); // 29.90 + 6.00 freight + 168.00
        tap(submit.findViewById(R.id.tv_submit));
        TestWait.until("orders", () -> shadowOf(submit).peekNextStartedActivity() != null);
        PlayMoenyActivity pay = next(submit, PlayMoenyActivity.class);
        // Two orders reach one pay page showing their combined amount.
        assertEquals("¥203.90", ((TextView) pay.findViewById(R.id.tv_playmoeny_money)).getText().toString());

        // A wrong password is refused with a toast and leaves the balance unchanged; the same pay
        // page then accepts the right one.
        payByBalance(pay, "000000");
        TestWait.until("wrong password", () -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, user.get("balance").getAsDouble(), 0.001);

        payByBalance(pay, "123456");
        TestWait.until("paid", pay::isFinishing);
        // Paying both orders debits 203.90 once and writes exactly one bill row.
        assertEquals(before - 203.90, user.get("balance").getAsDouble(), 0.001);
        assertEquals(bills + 1, Store.table("bills").size());
        JsonObject bill = Store.table("bills").get(bills).getAsJsonObject();
        assertEquals(USER + " 余额支付订单 - 203.90", bill.get("userId").getAsString() + " " + bill.get("title").getAsString()
                + " " + bill.get("sign").getAsString() + " " + bill.get("changeMoney").getAsString());
        // The two orders are the last two rows: the second-to-last belongs to shop 2002 and the
        // last to 2001. Both are status "2" once paid, while unpaid orders stay "1" in the other
        // tests.
        JsonObject other = Store.table("orders").get(Store.table("orders").size() - 2).getAsJsonObject();
        assertEquals("2002", other.get("shopId").getAsString());
        assertEquals("2001", lastOrder().get("shopId").getAsString());
        assertEquals("2", other.get("orderStatus").getAsString());
        assertEquals("2", lastOrder().get("orderStatus").getAsString());
        PaySuccessActivity success = next(pay, PaySuccessActivity.class);
        assertEquals("您已获得¥2.00提现红包额度", ((TextView) success.findViewById(R.id.tv_receiver_money)).getText().toString());
        // The red packet row is found by the id passed to PaySuccessActivity and then removed, so
        // later tests don't see it.
        JsonObject packet = Store.find("envelopes", "id", success.getIntent().getStringExtra("id"));
        assertEquals(USER, packet.get("userId").getAsString());
        Store.table("envelopes").remove(packet);
    }

    @Test
    public void cartCountRefusedOverStockShowsWhatTheServerHolds() {
        // 50 units already fill sku 30012's stock, so the add is refused and the count falls back
        // to the server's 50. The total of 3495.00 is 50 × 69.90, the same unit price behind
        // 139.80 = 2 × 69.90.
        cart("3001", "30012", 50);
        ShoppingCartActivity car = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        ExpandableListView list = cartList(car);
        tap(list.findViewById(R.id.iv_add));
        TestWait.until("refused", () -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        TestWait.until("server count", () -> {
            return "50".equals(((TextView) list.findViewById(R.id.tv_count)).getText().toString());
        });
        assertEquals(50, Store.find("carts", "userId", USER).get("num").getAsInt());
        tap(car.findViewById(R.id.ll_select_all));
        assertEquals("¥3495.00", ((TextView) car.findViewById(R.id.tv_total_price)).getText().toString());
    }

    /** 通联 by bank card: pick the bound card, then type the SMS code (the one the server sent when code is null). */
    private static void payByCard(PlayMoenyActivity pay, String code) {
        // Records the SMS count and the current popup first, so the waits below react to a new
        // popup and to exactly one new code.
        int sent = Store.table("smsCodes").size();
        PopupWindow before = latestPopup();
        tap(pay.findViewById(R.id.tv_playmoney));
        TestWait.until("cards", () -> latestPopup() != before && withText(popup(), "天邦银行 尾号2222") != null);
        PopupWindow cards = latestPopup();
        tap(withText(popup(), "天邦银行 尾号2222"));
        TestWait.until("code popup", () -> latestPopup() != cards);
        JsonElement last = Store.table("smsCodes").get(Store.table("smsCodes").size() - 1);
        assertEquals(sent + 1, Store.table("smsCodes").size());
        // With code null, the code of the most recently sent SMS row is typed.
        type(popup().findViewById(R.id.edt_code), code == null ? last.getAsJsonObject().get("code").getAsString() : code);
        tap(popup().findViewById(R.id.tv_sure));
    }

    @Test
    public void submittedOrderIsPaidByAllinpayBankCardOnlyOnTheSmsCode() {
        // Seeds a trade member for USER with a checked phone, identity and contract and one bound
        // card; finally removes it even if the test fails.
        JsonObject member = JsonParser.parseString("{\"userId\": \"" + USER + "\", \"phone\": \"13800138000\", "
                + "\"isPhoneChecked\": true, \"isIdentityChecked\": true, \"isSignContract\": true, "
                + "\"cards\": [{\"bankCardNo\": \"6222020000002222\", \"bankName\": \"天邦银行\"}]}").getAsJsonObject();
        Store.table("tradeMembers").add(member);
        try {
            PlayMoenyActivity pay = submit("30012", 2);
            assertEquals(USER, lastOrder().get("userId").getAsString());
            assertEquals("139.80", lastOrder().get("payMoney").getAsString());
            assertEquals("¥139.80", ((TextView) pay.findViewById(R.id.tv_playmoeny_money)).getText().toString());
            // The payment row appears only after an asynchronous load, so the test waits for it
            // before tapping.
            TestWait.until("allinpay offered", () -> pay.findViewById(R.id.rl_trade).getVisibility() == View.VISIBLE);
            tap(pay.findViewById(R.id.rl_trade));
            TestWait.until("allinpay ways", () -> pay.findViewById(R.id.rl_trade_bank).getVisibility() == View.VISIBLE);
            tap(pay.findViewById(R.id.rl_trade_bank));

            // A wrong code is refused with a toast and leaves the order unpaid at status "1".
            payByCard(pay, "000000");
            TestWait.until("wrong code", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("1", lastOrder().get("orderStatus").getAsString());

            // The right code with no test result set ends in the pending toast, and the order
            // stays "1".
            payByCard(pay, null);
            TestWait.until("unfinished", () -> "支付处理中，请稍后在订单中查看".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("1", lastOrder().get("orderStatus").getAsString());

            JsonObject goods = Store.find("goods", "id", "3001");
            JsonObject sku = goods.getAsJsonArray("skuList").get(1).getAsJsonObject();
            int stock = sku.get("stock").getAsInt();
            int sales = goods.get("sales").getAsInt();
            // Stock and sales are read before the payment. After setTestResult(true), the same
            // flow completes: stock falls by 2, sales rise by 2 and paymentType is "6".
            TradeRoutes.setTestResult(true);
            payByCard(pay, null);
            TestWait.until("paid", pay::isFinishing);
            assertEquals("2", lastOrder().get("orderStatus").getAsString());
            assertEquals(stock - 2, sku.get("stock").getAsInt());
            assertEquals(sales + 2, goods.get("sales").getAsInt());
            assertEquals("6", lastOrder().get("paymentType").getAsString());
            assertEquals(ZeroPaySuccessActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        } finally {
            Store.table("tradeMembers").remove(member);
        }
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static View popup() {
        // Running the main looper's pending tasks first lets a popup posted by a tap be shown
        // before its content is read.
        shadowOf(Looper.getMainLooper()).idle();
        return latestPopup().getContentView();
    }

    /**
     * Scans every collection row and returns the first one for USER and goods 3002, or null when
     * it is not favourited.
     */
    private static JsonObject collection() {
        for (JsonElement e : Store.table("collections")) {
            JsonObject row = e.getAsJsonObject();
            if (USER.equals(row.get("userId").getAsString()) && "3002".equals(row.get("goodsId").getAsString())) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void heartFavouritesOnTheServerTheListOpensItAndAgainRemovesIt() {
        GoodsDetailActivity activity = detail("3002");
        // The heart toggles: this tap adds the favourite, and the second tap on the same page
        // removes it.
        tap(activity.findViewById(R.id.iv_collection));
        TestWait.until("collected", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(collection() != null);
        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class).setup().get();
        RecyclerView list = collect.findViewById(R.id.rv_collect);
        TestWait.until("favourites", () -> {
            return withText(list, "烟台红富士苹果") != null;
        });
        View row = withText(list, "烟台红富士苹果");
        // Climbs to the RecyclerView's direct child, the item view, so the tap reaches the row's
        // click handler.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        tap(row);
        assertEquals("3002", next(collect, GoodsDetailActivity.class).getIntent().getStringExtra("id"));
        tap(activity.findViewById(R.id.iv_collection));
        TestWait.until("removed", () -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(collection());
    }

    @Test
    public void shareWithoutWeChatSaysSoAndThePhotoMakesAPosterWithTheQrCode() throws Exception {
        GoodsDetailActivity activity = detail("3001");
        tap(activity.findViewById(R.id.iv_share));
        View share = popup();
        // No messaging app is installed under Robolectric, so this share choice only shows a
        // toast.
        tap(share.findViewById(R.id.tv_wx));
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());
        tap(share.findViewById(R.id.tv_photo));
        TestWait.until("qr code", () -> shadowOf(activity).peekNextStartedActivity() != null);
        // The QR image is fetched over HTTP from the stub server and decoded with ZXing. The link
        // must carry USER, bid 3001 and type 1.
        String qr = NetUrlUtils.createPhotoUrl(shadowOf(activity).peekNextStartedActivity().getStringExtra("qrImg"));
        BufferedImage image = ImageIO.read(new URL(qr));
        int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
        String link = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText();
        assertEquals(NetUrlUtils.SHARE_REGISTER + USER + "&bid=3001&type=1", link);
        PosterActivity poster = next(activity, PosterActivity.class);
        assertEquals("赣南脐橙 5斤装", ((TextView) poster.findViewById(R.id.tv_name)).getText().toString());
    }

    /**
     * Taps the parent of the named spec's label, then confirms the spec popup.
     */
    private static void pickSpec(String name) {
        View spec = popup();
        tap((View) withText(spec, name).getParent());
        tap(spec.findViewById(R.id.tv_submit));
    }

    /**
     * Waits for the confirm total, then asserts ¥148.00, which ties this helper to goods 3003 with
     * spec 42度 × 1. It returns the same activity so next() can follow the pay page it starts.
     */
    private static Activity submitted(SubmitOrderActivity submit) {
        TextView total = submit.findViewById(R.id.tv_total);
        TestWait.until("confirm", () -> total.getText().length() > 0);
        assertEquals("¥148.00", total.getText().toString());
        tap(submit.findViewById(R.id.tv_submit));
        TestWait.until("order", () -> shadowOf(submit).peekNextStartedActivity() != null);
        return submit;
    }

    @Test
    public void startedTeamCountsItsPaidLeaderAndTheSecondUserJoinsItButCannotPayOnceItEnds() {
        GoodsDetailActivity start = detail("3003");
        assertEquals("¥148.00", ((TextView) start.findViewById(R.id.tv_price)).getText().toString());
        tap(start.findViewById(R.id.llyt_purchase));
        pickSpec("42度");
        PlayMoenyActivity pay = next(submitted(next(start, SubmitOrderActivity.class)), PlayMoenyActivity.class);
        // The team is found by the order's teamId. Its num counts open places: "2" before the
        // leader pays and "1" after.
        JsonObject team = Store.find("teams", "teamId", lastOrder().get("teamId").getAsString());
        assertEquals("2", team.get("num").getAsString());
        payByBalance(pay, "123456");
        TestWait.until("paid", pay::isFinishing);
        assertEquals("1", team.get("num").getAsString());
        assertEquals(ZeroPaySuccessActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());

        // Switches to USER2 and gives them a copy of address 5001 under id 5099, so their confirm
        // page has an address; finally removes it.
        MyApplication.mPreferenceProvider.setToken(Store.newSession(Store.find("users", "id", USER2)));
        MyApplication.mPreferenceProvider.setUId(USER2);
        JsonObject address = Store.find("addresses", "id", "5001").deepCopy();
        address.addProperty("id", "5099");
        address.addProperty("userId", USER2);
        Store.table("addresses").add(address);
        try {
            GoodsDetailActivity activity = detail("3003");
            // Whatever popup was latest before the tap is recorded, so the wait can tell when the
            // teams popup replaces it.
            PopupWindow spec = latestPopup();
            tap(activity.findViewById(R.id.llyt_group_more));
            TestWait.until("teams popup", () -> latestPopup() != spec);
            RecyclerView teams = popup().findViewById(R.id.rv_member);
            // Two teams are listed, and row 1 is the team the first user started above.
            TestWait.until("teams", () -> teams.getAdapter().getItemCount() == 2);
            View row = TestWait.row(teams, 1);
            assertTrue(withText(row, "天邦小王") != null);
            tap(row);
            // This is the join popup: the one paid member plus one placeholder for the open place.
            TestWait.until("team detail", () -> withText(popup(), "参与2人团，还差1人") != null);
            assertEquals(2, ((RecyclerView) popup().findViewById(R.id.rv_member)).getAdapter().getItemCount()); // 天邦小王 and the open place
            tap(popup().findViewById(R.id.tv_submit));
            pickSpec("42度");
            PlayMoenyActivity late = next(submitted(next(activity, SubmitOrderActivity.class)), PlayMoenyActivity.class);
            assertEquals(USER2, lastOrder().get("userId").getAsString());
            // USER2's order joins the same team at the same price.
            assertEquals(team.get("teamId").getAsString(), lastOrder().get("teamId").getAsString());
            assertEquals("148.00", lastOrder().get("payMoney").getAsString());
            assertEquals("[\"天邦小王\"]", names(team)); // not paid: neither listed nor counted
            assertEquals("1", team.get("num").getAsString());
            team.addProperty("foundEndTime", "2024-01-01 00:00:00"); // the team ends before the second user pays
            payByBalance(late, "123456");
            TestWait.until("refused", () -> "该团已结束".equals(ShadowToast.getTextOfLatestToast()));
            // The refused payment leaves the order unpaid and the member list as it was.
            assertEquals("1", lastOrder().get("orderStatus").getAsString());
            assertEquals("[\"天邦小王\"]", names(team));
        } finally {
            Store.table("addresses").remove(address);
        }
    }

    /**
     * Collects each member's followUserNickName into a JSON array string, so one member gives a
     * one-element array.
     */
    private static String names(JsonObject team) {
        JsonArray names = new JsonArray();
        for (JsonElement m : team.getAsJsonArray("userList")) {
            names.add(m.getAsJsonObject().get("followUserNickName"));
        }
        return names.toString();
    }

    /** The second seeded user, with no address. */
    private static String secondUser() {
        String user = "1360457800000000002";
        MyApplication.mPreferenceProvider.setToken(Store.newSession(Store.find("users", "id", user)));
        MyApplication.mPreferenceProvider.setUId(user);
        // Deletes every address of the user so the confirm page finds none.
        for (JsonObject a; (a = Store.find("addresses", "userId", user)) != null; ) {
            Store.table("addresses").remove(a);
        }
        return user;
    }

    @Test
    public void newUserAddsAnAddressFromTheConfirmPageChoosesItAndOrdersWithFreight() {
        String user = secondUser();
        Intent intent = new Intent().putExtra("type", "1").putExtra("specId", "30021").putExtra("number", 2)
                .putExtra("orderType", "");
        SubmitOrderActivity submit = Robolectric.buildActivity(SubmitOrderActivity.class, intent).setup().get();
        TextView total = submit.findViewById(R.id.tv_total);
        TestWait.until("confirm", () -> total.getText().length() > 0);
        // 65.80 is 2 × 29.90 for spec 30021 plus 6.00 freight.
        assertEquals("¥6.00", ((TextView) submit.findViewById(R.id.tv_freight)).getText().toString());
        assertEquals("¥65.80", total.getText().toString());
        tap(submit.findViewById(R.id.tv_submit));
        // Submitting without an address is refused with a toast and opens no pay page.
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());

        TextView line = submit.findViewById(R.id.tv_address);
        assertEquals("请添加收货地址", line.getText().toString());
        tap(line);
        // The address line opens AddressActivity for a result with request code 101, and the same
        // intent is used to build that activity.
        ShadowActivity.IntentForResult choose = shadowOf(submit).getNextStartedActivityForResult();
        assertEquals(101, choose.requestCode);
        assertEquals(AddressActivity.class.getName(), shadowOf(submit).getNextStartedActivity().getComponent().getClassName());
        ActivityController<AddressActivity> list = Robolectric.buildActivity(AddressActivity.class, choose.intent).setup();
        TestWait.until("no address", () -> list.get().findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        tap(list.get().findViewById(R.id.tv_add));
        AddAddressActivity add = next(list.get(), AddAddressActivity.class);
        type(add.findViewById(R.id.edt_name), "小李");
        type(add.findViewById(R.id.edt_phone), "13900139000");
        type(add.findViewById(R.id.edt_detail), "花园路 6 号");
        tap(add.findViewById(R.id.tv_area));
        // Confirms the area dialog as it is, then reads the chosen area back from tv_area.
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        String area = ((TextView) add.findViewById(R.id.tv_area)).getText().toString();
        tap(add.findViewById(R.id.tv_save));
        TestWait.until("saved", add::isFinishing);
        JsonObject stored = Store.find("addresses", "userId", user);
        // The stored area is areap + areac + areax joined, and the user's first address is saved
        // as the default, "1".
        assertEquals(area, stored.get("areap").getAsString() + stored.get("areac").getAsString() + stored.get("areax").getAsString());
        assertEquals("1", stored.get("isDefault").getAsString());

        // Pausing and resuming the list activity makes it show the newly saved address.
        list.pause().resume();
        RecyclerView rows = list.get().findViewById(R.id.rlv_address);
        TestWait.until("listed", () -> rows.getAdapter().getItemCount() == 1);
        // In select mode, tapping the row finishes the list with a result, which the test hands
        // back to the confirm page with receiveResult.
        tap((View) withText(rows, area + "花园路 6 号").getParent());
        assertTrue(list.get().isFinishing());
        shadowOf(submit).receiveResult(choose.intent, shadowOf(list.get()).getResultCode(), shadowOf(list.get()).getResultIntent());
        TestWait.until("chosen", () -> line.getText().toString().equals(area + "花园路 6 号"));
        tap(submit.findViewById(R.id.tv_submit));
        TestWait.until("order", () -> shadowOf(submit).peekNextStartedActivity() != null);
        next(submit, PlayMoenyActivity.class);
        // The order references the stored address and keeps the 65.80 total.
        assertEquals(stored.get("id").getAsString(), lastOrder().get("addressId").getAsString());
        assertEquals("65.80", lastOrder().get("payMoney").getAsString());
    }

    /**
     * Seeds an address in 河南省郑州市金水区 with the given detail and default flag, and returns the live
     * row.
     */
    private static JsonObject address(String user, String id, String detail, String isDefault) {
        JsonObject a = new JsonObject();
        a.addProperty("id", id);
        a.addProperty("userId", user);
        a.addProperty("reciverName", "小李");
        a.addProperty("reciverTelephone", "13900139000");
        a.addProperty("areap", "河南省");
        a.addProperty("areac", "郑州市");
        a.addProperty("areax", "金水区");
        a.addProperty("detailedAddress", detail);
        a.addProperty("isDefault", isDefault);
        Store.table("addresses").add(a);
        return a;
    }

    /** The list row showing the address, for its buttons. */
    private static View row(View list, String detail) {
        // Climbs from the address text to the ancestor holding tv_delete, which is the whole row
        // with its buttons.
        View row = withText(list, "河南省郑州市金水区" + detail);
        while (row.findViewById(R.id.tv_delete) == null) {
            row = (View) row.getParent();
        }
        return row;
    }

    @Test
    public void addressesAreEditedMadeDefaultAndDeletedOnTheServer() {
        String user = secondUser();
        JsonObject home = address(user, "5901", "花园路 6 号", "1");
        JsonObject office = address(user, "5902", "农业路 9 号", "0");
        // as the confirm page's address line opens it: the rows' buttons manage, a tap on the address chooses
        AddressActivity list = Robolectric.buildActivity(AddressActivity.class, new Intent().putExtra("isSelect", true)).setup().get();
        RecyclerView rows = list.findViewById(R.id.rlv_address);
        TestWait.until("listed", () -> rows.getAdapter().getItemCount() == 2);

        TextView makeDefault = row(rows, "农业路 9 号").findViewById(R.id.tv_default);
        assertEquals("设为默认", makeDefault.getText().toString());
        tap(makeDefault);
        TestWait.until("default", () -> "默认地址".equals(((TextView) row(rows, "农业路 9 号").findViewById(R.id.tv_default)).getText().toString()));
        // Making the second address the default flips both rows on the server, so only one stays
        // "1".
        assertEquals("1", office.get("isDefault").getAsString());
        assertEquals("0", home.get("isDefault").getAsString());

        tap(row(rows, "花园路 6 号").findViewById(R.id.tv_edit));
        AddAddressActivity edit = next(list, AddAddressActivity.class);
        EditText detail = edit.findViewById(R.id.edt_detail);
        assertEquals("花园路 6 号", detail.getText().toString());
        type(detail, "花园路 8 号");
        tap(edit.findViewById(R.id.tv_save));
        // The edit saves into the same row, id 5901, so its detail changes rather than a new
        // address being added.
        TestWait.until("edited", () -> "花园路 8 号".equals(home.get("detailedAddress").getAsString()));

        tap(row(rows, "农业路 9 号").findViewById(R.id.tv_delete));
        TestWait.until("deleted", () -> Store.find("addresses", "id", "5902") == null);
        // After the default address is deleted, the remaining one is the default again.
        assertEquals("1", home.get("isDefault").getAsString());
        TestWait.until("row gone", () -> rows.getAdapter().getItemCount() == 1);
    }
}
