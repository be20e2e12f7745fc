package com.ixvera.tianbanglive.ui.mine;

import static org.junit.Assert.assertEquals;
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
import com.google.gson.JsonParser;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.TestWait;
import com.ixvera.tianbanglive.ui.MainActivity;
import com.ixvera.tianbanglive.ui.home.activity.GoodsDetailActivity;
import com.ixvera.tianbanglive.ui.home.activity.PosterActivity;
import com.ixvera.tianbanglive.ui.login.LoginActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tianbang.server.Store;
import tianbang.server.StubServer;

/** The buying path: goods detail, favourite, share, spec popup, cart, team buy, submit, pay by balance or Allinpay (J7-J14). */
@RunWith(RobolectricTestRunner.class)
public class BuyingTest {
    private static final String USER = "1360457800000000001";
    private static final String USER2 = "1360457800000000002";

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /** ButterKnife ignores a click until its re-enable post has run; that post is lost when a test ends. */
    @Before
    public void login() {
        ShadowToast.reset();
        TestWait.enableClicks();
        JsonObject user = Store.find("users", "id", USER);
        MyApplication.mPreferenceProvider.setToken(Store.newSession(user));
        MyApplication.mPreferenceProvider.setUId(USER);
        MyApplication.mPreferenceProvider.setIsPayPwd("1");
        while (Store.find("carts", "userId", USER) != null) {
            Store.table("carts").remove(Store.find("carts", "userId", USER));
        }
    }

    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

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

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    private static GoodsDetailActivity detail(String id) {
        Intent intent = new Intent().putExtra("id", id);
        GoodsDetailActivity activity = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        TestWait.until("goods fragment", () -> activity.findViewById(R.id.tv_title) != null
                && ((TextView) activity.findViewById(R.id.tv_title)).getText().length() > 0);
        return activity;
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void detailShowsTheSeededProduct() {
        GoodsDetailActivity activity = detail("3001");
        assertEquals("赣南脐橙 5斤装", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("¥39.90", ((TextView) activity.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("山里鲜果园", ((TextView) activity.findViewById(R.id.tv_business)).getText().toString());
    }

    @Test
    public void specPopupAddsToTheServerCartAndTheCartShowsIt() {
        GoodsDetailActivity activity = detail("3001");
        click(activity.findViewById(R.id.tv_car));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        layout(content);
        ((View) withText(content, "10斤装").getParent()).performClick();
        content.findViewById(R.id.iv_add).performClick();
        content.findViewById(R.id.tv_submit).performClick();
        TestWait.until("cart add", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        JsonObject cart = Store.find("carts", "userId", USER);
        assertEquals("30012", cart.get("skuId").getAsString());
        assertEquals(2, cart.get("num").getAsInt());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.setCurrentItemShoppingCar();
        ShoppingCartActivity car = next(main, ShoppingCartActivity.class);
        ExpandableListView list = car.findViewById(R.id.elv_shopping_cart);
        TestWait.until("cart list", () -> list.getExpandableListAdapter().getGroupCount() == 1);
        layout(list);
        assertTrue(withText(list, "赣南脐橙 5斤装") != null);
        assertTrue(withText(list, "2") != null);
    }

    @Test
    public void cartTabAsksLoggedOutUsersToLogIn() {
        MyApplication.mPreferenceProvider.setToken("");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tv_tab_car));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private static PlayMoenyActivity submit(String specId, int number) {
        Intent intent = new Intent().putExtra("type", "1").putExtra("specId", specId).putExtra("number", number)
                .putExtra("orderType", "");
        SubmitOrderActivity activity = Robolectric.buildActivity(SubmitOrderActivity.class, intent).setup().get();
        TextView total = activity.findViewById(R.id.tv_total);
        TestWait.until("confirm", () -> total.getText().length() > 0);
        assertEquals("¥139.80", total.getText().toString());
        click(activity.findViewById(R.id.tv_submit));
        TestWait.until("order", () -> shadowOf(activity).peekNextStartedActivity() != null);
        return next(activity, PlayMoenyActivity.class);
    }

    private static JsonObject lastOrder() {
        JsonElement last = Store.table("orders").get(Store.table("orders").size() - 1);
        return last.getAsJsonObject();
    }

    private static void payByBalance(PlayMoenyActivity pay, String password) {
        click(pay.findViewById(R.id.rl_balance));
        click(pay.findViewById(R.id.tv_playmoney));
        View keys = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (char c : password.toCharArray()) {
            keys.findViewWithTag(String.valueOf(c)).performClick();
        }
    }

    private static void cart(String goodsId, String skuId, int num) {
        JsonObject row = new JsonObject();
        row.addProperty("id", "77" + skuId);
        row.addProperty("userId", USER);
        row.addProperty("goodsId", goodsId);
        row.addProperty("skuId", skuId);
        row.addProperty("num", num);
        Store.table("carts").add(row);
    }

    private static ExpandableListView cartList(ShoppingCartActivity car) {
        ExpandableListView list = car.findViewById(R.id.elv_shopping_cart);
        TestWait.until("cart list", () -> list.getExpandableListAdapter().getGroupCount() > 0);
        layout(list);
        return list;
    }

    @Test
    public void oneCartAcrossTwoShopsIsPaidOnceForBothOrdersAndItsRedPacketOpensPaySuccess() {
        JsonObject user = Store.find("users", "id", USER);
        double before = user.get("balance").getAsDouble();
        cart("3002", "30021", 1);
        cart("3003", "30031", 1);
        ShoppingCartActivity car = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        assertEquals(2, cartList(car).getExpandableListAdapter().getGroupCount());
        click(car.findViewById(R.id.ll_select_all));
        click(car.findViewById(R.id.ll_order));
        SubmitOrderActivity submit = next(car, SubmitOrderActivity.class);
        TextView total = submit.findViewById(R.id.tv_total);
        TestWait.until("confirm", () -> total.getText().length() > 0);
        assertEquals("¥197.90", total.getText().toString());
        click(submit.findViewById(R.id.tv_submit));
        TestWait.until("orders", () -> shadowOf(submit).peekNextStartedActivity() != null);
        PlayMoenyActivity pay = next(submit, PlayMoenyActivity.class);
        assertEquals("¥197.90", ((TextView) pay.findViewById(R.id.tv_playmoeny_money)).getText().toString());

        payByBalance(pay, "000000");
        TestWait.until("wrong password", () -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, user.get("balance").getAsDouble(), 0.001);

        payByBalance(pay, "123456");
        TestWait.until("paid", pay::isFinishing);
        assertEquals(before - 197.90, user.get("balance").getAsDouble(), 0.001);
        JsonObject other = Store.table("orders").get(Store.table("orders").size() - 2).getAsJsonObject();
        assertEquals("2002", other.get("shopId").getAsString());
        assertEquals("2001", lastOrder().get("shopId").getAsString());
        assertEquals("2", other.get("orderStatus").getAsString());
        assertEquals("2", lastOrder().get("orderStatus").getAsString());
        PaySuccessActivity success = next(pay, PaySuccessActivity.class);
        assertEquals("您已获得¥2.00提现红包额度", ((TextView) success.findViewById(R.id.tv_receiver_money)).getText().toString());
        JsonObject packet = Store.find("envelopes", "id", success.getIntent().getStringExtra("id"));
        assertEquals(USER, packet.get("userId").getAsString());
        Store.table("envelopes").remove(packet);
    }

    @Test
    public void cartCountRefusedOverStockShowsWhatTheServerHolds() {
        cart("3001", "30012", 50);
        ShoppingCartActivity car = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        ExpandableListView list = cartList(car);
        click(list.findViewById(R.id.iv_add));
        TestWait.until("refused", () -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        TestWait.until("server count", () -> {
            layout(list);
            return "50".equals(((TextView) list.findViewById(R.id.tv_count)).getText().toString());
        });
        assertEquals(50, Store.find("carts", "userId", USER).get("num").getAsInt());
        click(car.findViewById(R.id.ll_select_all));
        assertEquals("¥3495.00", ((TextView) car.findViewById(R.id.tv_total_price)).getText().toString());
    }

    /** 通联 by bank card: pick the bound card, then type the SMS code (the one the server sent when code is null). */
    private static void payByCard(PlayMoenyActivity pay, String code) {
        int sent = Store.table("smsCodes").size();
        PopupWindow before = latestPopup();
        click(pay.findViewById(R.id.tv_playmoney));
        TestWait.until("cards", () -> latestPopup() != before && withText(popup(), "天邦银行 尾号2222") != null);
        PopupWindow cards = latestPopup();
        click(withText(popup(), "天邦银行 尾号2222"));
        TestWait.until("code popup", () -> latestPopup() != cards);
        JsonElement last = Store.table("smsCodes").get(Store.table("smsCodes").size() - 1);
        assertEquals(sent + 1, Store.table("smsCodes").size());
        ((EditText) popup().findViewById(R.id.edt_code)).setText(code == null ? last.getAsJsonObject().get("code").getAsString() : code);
        click(popup().findViewById(R.id.tv_sure));
    }

    @Test
    public void submittedOrderIsPaidByAllinpayBankCardOnlyOnTheSmsCode() {
        JsonObject member = JsonParser.parseString("{\"userId\": \"" + USER + "\", \"phone\": \"13800138000\", "
                + "\"isPhoneChecked\": true, \"isIdentityChecked\": true, \"isSignContract\": true, "
                + "\"cards\": [{\"bankCardNo\": \"6222020000002222\", \"bankName\": \"天邦银行\"}]}").getAsJsonObject();
        Store.table("tradeMembers").add(member);
        try {
            PlayMoenyActivity pay = submit("30012", 2);
            assertEquals(USER, lastOrder().get("userId").getAsString());
            assertEquals("139.80", lastOrder().get("payMoney").getAsString());
            assertEquals("¥139.80", ((TextView) pay.findViewById(R.id.tv_playmoeny_money)).getText().toString());
            TestWait.until("allinpay offered", () -> pay.findViewById(R.id.rl_trade).getVisibility() == View.VISIBLE);
            click(pay.findViewById(R.id.rl_trade));
            TestWait.until("allinpay ways", () -> pay.findViewById(R.id.rl_trade_bank).getVisibility() == View.VISIBLE);
            click(pay.findViewById(R.id.rl_trade_bank));

            payByCard(pay, "000000");
            TestWait.until("wrong code", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("1", lastOrder().get("orderStatus").getAsString());

            payByCard(pay, null);
            TestWait.until("paid", pay::isFinishing);
            assertEquals("2", lastOrder().get("orderStatus").getAsString());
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
        shadowOf(Looper.getMainLooper()).idle();
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        layout(content);
        return content;
    }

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
        click(activity.findViewById(R.id.iv_collection));
        TestWait.until("collected", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(collection() != null);
        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class).setup().get();
        RecyclerView list = collect.findViewById(R.id.rv_collect);
        TestWait.until("favourites", () -> {
            layout(list);
            return withText(list, "烟台红富士苹果") != null;
        });
        View row = withText(list, "烟台红富士苹果");
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        click(row);
        assertEquals("3002", next(collect, GoodsDetailActivity.class).getIntent().getStringExtra("id"));
        click(activity.findViewById(R.id.iv_collection));
        TestWait.until("removed", () -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(collection());
    }

    @Test
    public void shareWithoutWeChatSaysSoAndThePhotoMakesAPosterWithTheQrCode() {
        GoodsDetailActivity activity = detail("3001");
        click(activity.findViewById(R.id.iv_share));
        View share = popup();
        click(share.findViewById(R.id.tv_wx));
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());
        click(share.findViewById(R.id.tv_photo));
        TestWait.until("qr code", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("qrcode/goods_3001.png", shadowOf(activity).peekNextStartedActivity().getStringExtra("qrImg"));
        PosterActivity poster = next(activity, PosterActivity.class);
        assertEquals("赣南脐橙 5斤装", ((TextView) poster.findViewById(R.id.tv_name)).getText().toString());
    }

    private static void pickSpec(String name) {
        View spec = popup();
        ((View) withText(spec, name).getParent()).performClick();
        spec.findViewById(R.id.tv_submit).performClick();
    }

    private static Activity submitted(SubmitOrderActivity submit) {
        TextView total = submit.findViewById(R.id.tv_total);
        TestWait.until("confirm", () -> total.getText().length() > 0);
        assertEquals("¥148.00", total.getText().toString());
        click(submit.findViewById(R.id.tv_submit));
        TestWait.until("order", () -> shadowOf(submit).peekNextStartedActivity() != null);
        return submit;
    }

    @Test
    public void startedTeamCountsItsPaidLeaderAndTheSecondUserJoinsIt() {
        GoodsDetailActivity start = detail("3003");
        assertEquals("¥148.00", ((TextView) start.findViewById(R.id.tv_price)).getText().toString());
        click(start.findViewById(R.id.llyt_purchase));
        pickSpec("42度");
        PlayMoenyActivity pay = next(submitted(next(start, SubmitOrderActivity.class)), PlayMoenyActivity.class);
        JsonObject team = Store.find("teams", "teamId", lastOrder().get("teamId").getAsString());
        assertEquals("2", team.get("num").getAsString());
        payByBalance(pay, "123456");
        TestWait.until("paid", pay::isFinishing);
        assertEquals("1", team.get("num").getAsString());
        assertEquals(ZeroPaySuccessActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());

        MyApplication.mPreferenceProvider.setToken(Store.newSession(Store.find("users", "id", USER2)));
        MyApplication.mPreferenceProvider.setUId(USER2);
        JsonObject address = Store.find("addresses", "id", "5001").deepCopy();
        address.addProperty("id", "5099");
        address.addProperty("userId", USER2);
        Store.table("addresses").add(address);
        try {
            GoodsDetailActivity activity = detail("3003");
            PopupWindow spec = latestPopup();
            click(activity.findViewById(R.id.llyt_group_more));
            TestWait.until("teams popup", () -> latestPopup() != spec);
            RecyclerView teams = popup().findViewById(R.id.rv_member);
            TestWait.until("teams", () -> teams.getAdapter().getItemCount() == 2);
            teams.scrollToPosition(1);
            layout(teams);
            View row = teams.findViewHolderForAdapterPosition(1).itemView;
            assertTrue(withText(row, "天邦小王") != null);
            click(row);
            TestWait.until("team detail", () -> withText(popup(), "参与2人团，还差1人") != null);
            click(popup().findViewById(R.id.tv_submit));
            pickSpec("42度");
            submitted(next(activity, SubmitOrderActivity.class));
            assertEquals(USER2, lastOrder().get("userId").getAsString());
            assertEquals(team.get("teamId").getAsString(), lastOrder().get("teamId").getAsString());
            assertEquals("148.00", lastOrder().get("payMoney").getAsString());
            assertEquals("[\"天邦小王\",\"小李\"]", names(team));
        } finally {
            Store.table("addresses").remove(address);
        }
    }

    private static String names(JsonObject team) {
        JsonArray names = new JsonArray();
        for (JsonElement m : team.getAsJsonArray("userList")) {
            names.add(m.getAsJsonObject().get("followUserNickName"));
        }
        return names.toString();
    }
}
