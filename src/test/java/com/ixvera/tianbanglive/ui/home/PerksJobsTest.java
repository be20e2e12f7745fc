/*
 * Robolectric tests that walk logged-in flows for bargain items, points goods, shops, coupons,
 * shop chat and reports against the stub server. Each test checks both what the screens show and
 * the rows the server wrote into Store. Before each test, login stores a fresh session token and
 * the user id of USER in the static preference provider. The helpers chain screens: shown polls
 * the view tree for an exact text, next waits for a started intent, checks its class and builds
 * that activity, popup waits for the latest popup of a class, and row climbs from a text to the
 * list's direct child. Store is shared, so tests guard or undo their own rows, as with address
 * 5801 and the follow row.
 */
package com.ixvera.tianbanglive.ui.home;

import static com.ixvera.tianbanglive.TestWait.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.TestWait;
import com.ixvera.tianbanglive.pop.GoodsDiscountPopup;
import com.ixvera.tianbanglive.pop.GoodsSpecPopup;
import com.ixvera.tianbanglive.pop.GoodsZeroSpecPopup;
import com.ixvera.tianbanglive.pop.ZeroAddressPopup;
import com.ixvera.tianbanglive.ui.MainActivity;
import com.ixvera.tianbanglive.ui.home.activity.GoodsDetailActivity;
import com.ixvera.tianbanglive.ui.home.activity.IntegralOrderActivity;
import com.ixvera.tianbanglive.ui.home.activity.IntegralShopActivity;
import com.ixvera.tianbanglive.ui.home.activity.ReceiverDiscountActivity;
import com.ixvera.tianbanglive.ui.home.activity.ShopActivity;
import com.ixvera.tianbanglive.ui.home.activity.ZeroTakeActivity;
import com.ixvera.tianbanglive.ui.message.activity.ChatActivity;
import com.ixvera.tianbanglive.ui.mine.activity.AddressActivity;
import com.ixvera.tianbanglive.ui.mine.activity.DisCountActivity;
import com.ixvera.tianbanglive.ui.mine.activity.FreeTakeActivity;
import com.ixvera.tianbanglive.ui.mine.activity.IntegralSuccessActivity;
import com.ixvera.tianbanglive.ui.mine.activity.OrderDetailActivity;
import com.ixvera.tianbanglive.ui.mine.activity.PayIntegralActivity;
import com.ixvera.tianbanglive.ui.mine.activity.PlayMoenyActivity;
import com.ixvera.tianbanglive.ui.mine.activity.ReportActivity;
import com.ixvera.tianbanglive.ui.mine.activity.SubmitOrderActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import tianbang.server.Store;
import tianbang.server.StubServer;

/** Free items, points, shops, coupons (claimed and used on an order), customer service, reports. */
@RunWith(RobolectricTestRunner.class)
public class PerksJobsTest {
    /**
     * The stored user every test acts as; it is also matched against userId fields of Store rows.
     */
    private static final String USER = "1360457800000000001";

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void login() {
        // A new session per test means each test starts logged in, whatever earlier tests did to
        // the token.
        MyApplication.mPreferenceProvider.setToken(Store.newSession(Store.find("users", "id", USER)));
        MyApplication.mPreferenceProvider.setUId(USER);
    }

    /**
     * Depth-first search that returns the first TextView, subclasses included, whose whole text
     * equals the given string; partial matches do not count, hidden views are searched too, and
     * null means none was found.
     */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Waits until the screen shows the text and returns its view. */
    private static View shown(View root, String text) {
        // Searches again after the wait, because the predicate keeps only whether a view was
        // found, not the view itself.
        TestWait.until(text, () -> withText(root, text) != null);
        return withText(root, text);
    }

    /**
     * setup drives the activity through create, start and resume until it is visible.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Waits with peek, which leaves the intent queued, then takes it; the assertion fails if a
     * different screen was started first.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        TestWait.until(type.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    private static PopupWindow popup(Class<?> type) {
        // The application shadow records the last popup window shown; isInstance is false for
        // null, so the wait also covers the time before any popup exists.
        TestWait.until(type.getSimpleName(), () -> type.isInstance(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()));
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void bargainStartsWithSpecAndAnotherChosenAddressThenShowsProgress() {
        // Address 5801 is added only when missing, as a non-default copy of 5001 with another
        // street, so a second run against the same Store does not duplicate it.
        if (Store.find("addresses", "id", "5801") == null) {
            JsonObject other = Store.find("addresses", "id", "5001").deepCopy();
            other.addProperty("id", "5801");
            other.addProperty("detailedAddress", "文清路 9 号");
            other.addProperty("isDefault", "0");
            Store.table("addresses").add(other);
        }
        ZeroTakeActivity zero = open(ZeroTakeActivity.class, new Intent().putExtra("activityId", "8").putExtra("name", "砍价0元拿"));
        // The goods name's parent is the clickable item.
        tap(((View) shown(zero.getWindow().getDecorView(), "烟台红富士苹果").getParent()));
        tap(popup(GoodsZeroSpecPopup.class).getContentView().findViewById(R.id.tv_submit));
        View address = popup(ZeroAddressPopup.class).getContentView();
        TextView line = address.findViewById(R.id.tv_address);
        // Before any choice, the address popup shows the default address 5001.
        assertEquals("江西省赣州市章贡区红旗大道 88 号", line.getText().toString());
        tap(line);
        // The picker is started for a result with request code 101; its result is passed back by
        // hand with receiveResult, because Robolectric does not route results between activities.
        ShadowActivity.IntentForResult choose = shadowOf(zero).getNextStartedActivityForResult();
        assertEquals(101, choose.requestCode);
        AddressActivity list = open(AddressActivity.class, choose.intent);
        tap(((View) shown(list.getWindow().getDecorView(), "江西省赣州市章贡区文清路 9 号").getParent()));
        shadowOf(zero).receiveResult(choose.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("江西省赣州市章贡区文清路 9 号", line.getText().toString());
        assertNull(withText(address, "已选：upload/apple_3.png")); // the spec popup hands over the sku picture, not a spec
        // Submitting stores a zeroTakes row for USER holding sku 30021 from the spec popup and the
        // chosen address 5801.
        tap(address.findViewById(R.id.tv_submit));
        TestWait.until("bargain stored", () -> Store.find("zeroTakes", "userId", USER) != null);
        JsonObject take = Store.find("zeroTakes", "userId", USER);
        assertEquals("30021", take.get("skuId").getAsString());
        assertEquals("5801", take.get("addressId").getAsString());

        // The progress screen is opened with the stored take's id and must show the amount still
        // to bargain, "还差29.90元".
        FreeTakeActivity progress = open(FreeTakeActivity.class, new Intent().putExtra("id", take.get("id").getAsString()));
        shown(progress.getWindow().getDecorView(), "还差29.90元");
    }

    /** The list row (a direct child of the list) that shows the text. */
    private static View row(View list, String text) {
        // The text must lie inside the given list; climbing stops at the ancestor whose parent is
        // the list.
        View row = shown(list, text);
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        return row;
    }

    @Test
    public void pointsGoodsFromTheHomeGridCostPointsArePaidWithThemAndTheOrderOpens() {
        MainActivity main = open(MainActivity.class, new Intent());
        TestWait.until("home grid", () -> main.findViewById(R.id.home_gridView) != null);
        // The clickable entry is the llyt_item inside the parent of the "积分商城" label.
        tap(((View) shown(main.findViewById(R.id.home_gridView), "积分商城").getParent()).findViewById(R.id.llyt_item));
        IntegralShopActivity shop = next(main, IntegralShopActivity.class);
        tap(row(shop.findViewById(R.id.rlv_list), "烟台红富士苹果"));
        GoodsDetailActivity detail = next(shop, GoodsDetailActivity.class);
        // Points goods show "300.00积分" on the detail screen, in the spec popup and as the order
        // total.
        shown(detail.getWindow().getDecorView(), "300.00积分");
        tap(detail.findViewById(R.id.tv_add_goods));
        View spec = popup(GoodsSpecPopup.class).getContentView();
        tap(((View) shown(spec, "3斤装").getParent()));
        assertEquals("300.00积分", ((TextView) spec.findViewById(R.id.tv_price)).getText().toString());
        tap(spec.findViewById(R.id.tv_submit));
        SubmitOrderActivity submit = next(detail, SubmitOrderActivity.class);
        shown(submit.findViewById(R.id.tv_total), "300.00积分");
        TestWait.type(submit.findViewById(R.id.edt_message), "周末送达");
        tap(submit.findViewById(R.id.tv_submit));
        PayIntegralActivity pay = next(submit, PayIntegralActivity.class);
        JsonArray all = Store.table("integralOrders");
        // The order just placed is taken to be the last row of integralOrders.
        JsonObject order = all.get(all.size() - 1).getAsJsonObject();
        assertEquals("周末送达", order.get("buyerMessage").getAsString());
        // The order's address must belong to USER.
        assertEquals(USER, Store.find("addresses", "id", order.get("addressId").getAsString()).get("userId").getAsString());
        shown(pay.getWindow().getDecorView(), "需支付：300.00积分");
        // The balance is read before paying, so the payment must take off exactly 300 points, set
        // orderStatus "2" and write a points record.
        int points = Store.find("integralAccounts", "userId", USER).get("money").getAsInt();
        tap(pay.findViewById(R.id.tv_pay));
        next(pay, IntegralSuccessActivity.class);
        assertEquals(points - 300, Store.find("integralAccounts", "userId", USER).get("money").getAsInt());
        assertEquals("2", order.get("orderStatus").getAsString());
        assertNotNull(Store.find("integralRecords", "userId", USER));

        tap(shop.findViewById(R.id.right_title));
        IntegralOrderActivity orders = next(shop, IntegralOrderActivity.class);
        View number = shown(orders.getWindow().getDecorView(), "订单编号：" + order.get("orderNo").getAsString());
        // Climbs from the order-number text until the ancestor also holds the row's detail button.
        while (number.findViewById(R.id.tv_detail) == null) {
            number = (View) number.getParent();
        }
        tap(number.findViewById(R.id.tv_detail));
        OrderDetailActivity opened = next(orders, OrderDetailActivity.class);
        shown(opened.findViewById(R.id.tv_order_number), order.get("orderNo").getAsString());
        shown(opened.getWindow().getDecorView(), "周末送达");
    }

    /** The user's own follow row of the shop, whatever rows others left. */
    private static JsonObject follow(String shopId) {
        // Rows without shopId are skipped; only USER's row for that shop counts, and null means no
        // follow.
        for (JsonElement row : Store.table("focus")) {
            JsonObject f = row.getAsJsonObject();
            if (f.has("shopId") && USER.equals(f.get("userId").getAsString()) && shopId.equals(f.get("shopId").getAsString())) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void shopShowsItsProfileAndFollowToggles() {
        // Any existing follow is removed first, so the button starts as "关注".
        Store.table("focus").remove(follow("2001"));
        ShopActivity shop = open(ShopActivity.class, new Intent().putExtra("id", "2001"));
        View root = shop.getWindow().getDecorView();
        shown(root, "天邦自营店");
        // The label must switch to "已关注" and the server must keep a follow row.
        tap(shown(root, "关注"));
        shown(root, "已关注");
        TestWait.until("followed", () -> follow("2001") != null);
    }

    @Test
    public void claimedShopCouponAppearsUnderMineCoupons() {
        ReceiverDiscountActivity claim = open(ReceiverDiscountActivity.class, new Intent().putExtra("id", "2002"));
        shown(claim.getWindow().getDecorView(), "满50减5");
        tap(shown(claim.getWindow().getDecorView(), "待领取"));
        // The claim is confirmed through the toast "领取成功".
        TestWait.until("claimed", () -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));

        MainActivity main = open(MainActivity.class, new Intent());
        tap(main.findViewById(R.id.tv_tab_mine));
        // The mine tab's views exist only after the tab is shown, hence the wait before tapping
        // the coupon entry.
        TestWait.until("mine tab", () -> main.findViewById(R.id.tv_discount) != null);
        tap(main.findViewById(R.id.tv_discount));
        DisCountActivity mine = next(main, DisCountActivity.class);
        shown(mine.getWindow().getDecorView(), "满50可用");

        // Buys 2 of sku 30021 with order type "1" and an empty orderType.
        Intent buy = new Intent().putExtra("type", "1").putExtra("specId", "30021").putExtra("number", 2).putExtra("orderType", "");
        SubmitOrderActivity submit = open(SubmitOrderActivity.class, buy);
        View root = submit.getWindow().getDecorView();
        // The total is ¥65.80 before the coupon and ¥60.80 after the ¥5.00 coupon; the stored
        // order must pay the lower amount.
        shown(root, "¥65.80");
        tap(shown(root, "优惠券：1张可用"));
        tap(shown(popup(GoodsDiscountPopup.class).getContentView(), "使用"));
        shown(root, "优惠券：-¥5.00");
        shown(root, "¥60.80");
        tap(submit.findViewById(R.id.tv_submit));
        next(submit, PlayMoenyActivity.class);
        JsonObject order = Store.table("orders").get(Store.table("orders").size() - 1).getAsJsonObject();
        assertEquals("60.80", order.get("payMoney").getAsString());
        // The claimed user coupon 9001 must be marked used once the order is submitted.
        assertEquals(true, Store.find("userCoupons", "couponId", "9001").get("used").getAsBoolean());
    }

    @Test
    public void goodsServiceOpensTheShopsChatAndShowsTheSentText() {
        ShopActivity shop = open(ShopActivity.class, new Intent().putExtra("id", "2002"));
        // The goods row is taken from shop 2002's goods list.
        tap(row(shop.findViewById(R.id.rv_shop), "烟台红富士苹果"));
        GoodsDetailActivity detail = next(shop, GoodsDetailActivity.class);
        shown(detail.getWindow().getDecorView(), "山里鲜果园");
        tap(detail.findViewById(R.id.tv_customer));
        ChatActivity chat = next(detail, ChatActivity.class);
        // The chat is opened with the shop's kfAccount as its userId extra, and shows the shop
        // name and the goods name.
        assertEquals(Store.find("shops", "id", "2002").get("kfAccount").getAsString(), chat.getIntent().getStringExtra("userId"));
        assertEquals("山里鲜果园", ((TextView) chat.findViewById(R.id.center_title)).getText().toString());
        assertEquals("烟台红富士苹果", ((TextView) chat.findViewById(R.id.tv_goods_name)).getText().toString());
        TestWait.type(chat.findViewById(R.id.et_content), "你好，请问何时发货");
        tap(chat.findViewById(R.id.tv_send));
        // The sent text must appear in the message area.
        shown(chat.findViewById(R.id.llyt_message), "你好，请问何时发货");
    }

    @Test
    public void reportNeedsAReasonFromTheServerAndIsStored() {
        // Report type 3 with the shop id passed as both shopId and contentId.
        Intent intent = new Intent().putExtra("type", 3).putExtra("shopId", "2002").putExtra("contentId", "2002");
        ReportActivity report = open(ReportActivity.class, intent);
        View root = report.getWindow().getDecorView();
        // Submitting without a reason only shows the toast and stores no report.
        tap(report.findViewById(R.id.tv_submit));
        assertEquals("请选择举报原因", ShadowToast.getTextOfLatestToast());
        assertNull(Store.find("reports", "contentId", "2002"));
        // The reasons come from the server, so the wait for "虚假宣传" also covers their loading.
        tap(shown(root, "虚假宣传"));
        tap(report.findViewById(R.id.tv_submit));
        TestWait.until("report stored", () -> Store.find("reports", "contentId", "2002") != null);
        assertEquals("虚假宣传", Store.find("reports", "contentId", "2002").get("reason").getAsString());
    }
}
