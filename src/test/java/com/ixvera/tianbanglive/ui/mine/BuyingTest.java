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
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;


import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.TestWait;
import com.ixvera.tianbanglive.ui.MainActivity;
import com.ixvera.tianbanglive.ui.home.activity.GoodsDetailActivity;
import com.ixvera.tianbanglive.ui.home.activity.PosterActivity;
import com.ixvera.tianbanglive.ui.login.LoginActivity;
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

/** The buying path: goods detail, favourite, share, spec popup, cart, team buy, submit, pay by balance (J7-J14). */
@RunWith(RobolectricTestRunner.class)
public class BuyingTest {
    private static final String USER = "1360457800000000001";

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
        Store.table("carts").remove(Store.find("carts", "userId", USER));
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

    @Test
    public void balancePaymentChecksThePasswordAndLowersTheBalance() {
        JsonObject user = Store.find("users", "id", USER);
        double before = user.get("balance").getAsDouble();
        PlayMoenyActivity pay = submit("30012", 2);
        JsonObject order = lastOrder();
        assertEquals(USER, order.get("userId").getAsString());
        assertEquals("139.80", order.get("payMoney").getAsString());
        assertEquals("1", order.get("orderStatus").getAsString());
        assertEquals("¥139.80", ((TextView) pay.findViewById(R.id.tv_playmoeny_money)).getText().toString());

        payByBalance(pay, "000000");
        TestWait.until("wrong password", () -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, user.get("balance").getAsDouble(), 0.001);

        payByBalance(pay, "123456");
        TestWait.until("paid", pay::isFinishing);
        assertEquals(before - 139.80, user.get("balance").getAsDouble(), 0.001);
        assertEquals("2", lastOrder().get("orderStatus").getAsString());
        assertEquals(ZeroPaySuccessActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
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
    public void heartFavouritesOnTheServerAndAgainRemovesIt() {
        GoodsDetailActivity activity = detail("3002");
        click(activity.findViewById(R.id.iv_collection));
        TestWait.until("collected", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(collection() != null);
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

    @Test
    public void joiningAnOpenTeamCreatesATeamOrderAtTheTeamPrice() {
        GoodsDetailActivity activity = detail("3003");
        click(activity.findViewById(R.id.llyt_group_more));
        TestWait.until("teams popup", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        RecyclerView teams = popup().findViewById(R.id.rv_member);
        TestWait.until("teams", () -> teams.getAdapter().getItemCount() == 1);
        layout(teams);
        click(teams.getChildAt(0));
        TestWait.until("team detail", () -> withText(popup(), "参与2人团，还差1人") != null);
        click(popup().findViewById(R.id.tv_submit));
        View spec = popup();
        ((View) withText(spec, "42度").getParent()).performClick();
        spec.findViewById(R.id.tv_submit).performClick();
        Intent intent = shadowOf(activity).peekNextStartedActivity();
        assertEquals("7001", intent.getStringExtra("teamId"));
        SubmitOrderActivity submit = next(activity, SubmitOrderActivity.class);
        TextView total = submit.findViewById(R.id.tv_total);
        TestWait.until("confirm", () -> total.getText().length() > 0);
        click(submit.findViewById(R.id.tv_submit));
        TestWait.until("order", () -> shadowOf(submit).peekNextStartedActivity() != null);
        assertEquals("7001", lastOrder().get("teamId").getAsString());
        assertEquals("148.00", lastOrder().get("payMoney").getAsString());
    }
}
