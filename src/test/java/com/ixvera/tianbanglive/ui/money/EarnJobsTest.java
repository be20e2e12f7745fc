/*
 * Robolectric tests for the 赚钱 tab of the main screen, the wallet, withdrawal to Alipay and moving
 * commission into the balance, run against a stub server started once per class. Each test saves
 * the users, wallets, bills and withdrawals tables, logs the seeded user in, and restores the
 * tables afterwards, so balance changes do not carry over. Balances are read live from the user's
 * Store row and compared with what the screens show. Pay passwords are typed on the dialog keypad.
 */
package com.ixvera.tianbanglive.ui.money;

import static com.ixvera.tianbanglive.TestWait.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.TestWait;
import com.ixvera.tianbanglive.ui.MainActivity;
import com.ixvera.tianbanglive.ui.login.LoginActivity;
import com.ixvera.tianbanglive.ui.mine.activity.DetailActivity;
import com.ixvera.tianbanglive.ui.mine.activity.PlayAlipayActivity;
import com.ixvera.tianbanglive.ui.mine.activity.UpMoneyActivity;
import com.ixvera.tianbanglive.ui.mine.activity.WatchMoneyActivity;
import com.ixvera.tianbanglive.ui.mine.activity.WithdrawSuccessActivity;
import com.ixvera.tianbanglive.ui.money.adapter.ItemMoneyAdapter;
import com.ixvera.tianbanglive.ui.money.fragment.MoneyFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tianbang.server.Store;
import tianbang.server.StubServer;

/** "赚钱" tab and wallet against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class EarnJobsTest {
    private static final String USER = "1360457800000000001";
    /**
     * Tables whose snapshot is restored after each test; the money changes these tests check are
     * held in them.
     */
    private static final String[] TABLES = {"users", "wallets", "bills", "withdrawals"};
    private JsonArray[] saved;

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void login() {
        saved = TestWait.save(TABLES);
        MyApplication.mPreferenceProvider.setToken(Store.newSession(user()));
        MyApplication.mPreferenceProvider.setUId(USER);
    }

    @After
    public void restore() {
        TestWait.restore(TABLES, saved);
    }

    /**
     * The live Store row, so each call to balance sees the server's latest value.
     */
    private static JsonObject user() {
        return Store.find("users", "id", USER);
    }

    private static double balance() {
        return user().get("balance").getAsDouble();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String text) {
        TestWait.type(a.findViewById(id), text);
    }

    /**
     * Types the password on the latest dialog's keypad, one key per character, each found by a tag
     * equal to that character.
     */
    private static void payPassword(String password) {
        View keys = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (char c : password.toCharArray()) {
            tap(keys.findViewWithTag(String.valueOf(c)));
        }
    }

    private static void waitToast(String text) {
        // Polls the latest toast's text, since the answer arrives after the tap returns.
        TestWait.until("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Logged out the tab shows 未登录; logging in from it brings the user's header, categories and goods. */
    @Test
    public void earnTabShowsHeaderCategoriesAndCommissionGoods() {
        // An empty token leaves the app logged out.
        MyApplication.mPreferenceProvider.setToken("");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        tap(main.findViewById(R.id.tv_tab_money));
        // Waits until the tab's MoneyFragment exists and has a view.
        TestWait.until("earn tab", () -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MoneyFragment && f.getView() != null));
        View tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MoneyFragment).findFirst().get().getView();
        assertEquals("未登录", ((TextView) tab.findViewById(R.id.tv_name)).getText().toString());
        // The cash button, tapped while logged out, starts LoginActivity.
        tap(tab.findViewById(R.id.tv_cash));
        // Main is paused and stopped as if the login screen covered it. It is restarted and
        // resumed after login so the tab reloads with the new token.
        controller.pause().stop();
        LoginActivity login = next(main, LoginActivity.class);
        type(login, R.id.edt_login_phone, "13800138000");
        type(login, R.id.edt_login_pwd, "123456");
        tap(login.findViewById(R.id.tv_login));
        TestWait.until("logged in", login::isFinishing);
        controller.restart().resume();
        // Balance with two decimals, so 1280.5 becomes "1280.50"; String.format uses the default
        // locale.
        String money = String.format("%.2f", balance());
        TestWait.until("header", () -> money.equals(((TextView) tab.findViewById(R.id.tv_money)).getText().toString()));
        assertEquals("天邦小王", ((TextView) tab.findViewById(R.id.tv_name)).getText().toString());
        ViewPager pager = tab.findViewById(R.id.vp_content);
        // Three category pages; page 2 is 酒水饮料.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("酒水饮料", pager.getAdapter().getPageTitle(2).toString());

        RecyclerView list = tab.findViewById(R.id.rv_money);
        // The tab's own list shows five commission goods, the first being 3001 with commission
        // 3.99.
        TestWait.until("goods", () -> list.getAdapter().getItemCount() == 5);
        ItemMoneyAdapter adapter = (ItemMoneyAdapter) list.getAdapter();
        assertEquals("3001", adapter.getItem(0).getId());
        assertEquals("3.99", adapter.getItem(0).getCommission());

        // Selecting tab 2 loads that category's page, which lists only product 3003.
        tap(((TabLayout) tab.findViewById(R.id.xTablayout)).getTabAt(2).view);
        Fragment wine = ((FragmentPagerAdapter) pager.getAdapter()).getItem(2);
        TestWait.until("category page", () -> wine.getView() != null
                && ((RecyclerView) wine.getView().findViewById(R.id.rv_money)).getAdapter().getItemCount() == 1);
        RecyclerView wineList = wine.getView().findViewById(R.id.rv_money);
        assertEquals("3003", ((ItemMoneyAdapter) wineList.getAdapter()).getItem(0).getId());
    }

    @Test
    public void walletShowsAssetsAndTheStatement() {
        WatchMoneyActivity wallet = Robolectric.buildActivity(WatchMoneyActivity.class).setup().get();
        // The wallet sum is Java's plain double text, so 1280.5 shows as "1280.5", not with two
        // decimals.
        TestWait.until("assets", () -> String.valueOf(balance()).equals(text(wallet, R.id.tv_watch_sum)));
        // Commission is shown as "¥" plus the double, so 200.0 gives "¥200.0".
        assertEquals("¥" + Store.find("wallets", "userId", USER).get("commission").getAsDouble(), text(wallet, R.id.tv_watch_turn));

        tap(wallet.findViewById(R.id.tv_money_detial));
        DetailActivity detail = next(wallet, DetailActivity.class);
        RecyclerView list = detail.findViewById(R.id.rlyt_detail);
        long bills = Store.table("bills").asList().stream().filter(b -> USER.equals(b.getAsJsonObject().get("userId").getAsString())).count();
        // The statement's first page holds at most 10 rows: 14 bills of the user show 10, and 6
        // show 6.
        TestWait.until("statement", () -> list.getAdapter().getItemCount() == Math.min(bills, 10));
    }

    @Test
    public void withdrawToAlipayLowersTheBalanceAfterThePayPassword() {
        double before = balance();
        UpMoneyActivity up = Robolectric.buildActivity(UpMoneyActivity.class).setup().get();
        TestWait.until("withdraw data", () -> text(up, R.id.tv_money).equals(String.valueOf(before)));
        tap(up.findViewById(R.id.tv_submit));
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        // Clearing the toast keeps the check after "." from passing on the toast left by the empty
        // input.
        ShadowToast.reset();
        // A lone "." is rejected as no amount.
        type(up, R.id.edt_money, ".");
        tap(up.findViewById(R.id.tv_submit));
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        // An amount above the balance is refused.
        type(up, R.id.edt_money, "5000");
        tap(up.findViewById(R.id.tv_submit));
        assertEquals("超出提现金额", ShadowToast.getTextOfLatestToast());

        // 50 is accepted and leads to the Alipay account screen.
        type(up, R.id.edt_money, "50");
        tap(up.findViewById(R.id.tv_submit));
        PlayAlipayActivity alipay = next(up, PlayAlipayActivity.class);
        type(alipay, R.id.edt_alipay_phone, "13800138000");
        type(alipay, R.id.edt_alipay_name, "王小邦");
        tap(alipay.findViewById(R.id.tv_submit));
        // A wrong password is refused with a toast and leaves the balance as it was.
        payPassword("000000");
        waitToast("支付密码错误");
        assertEquals(before, balance(), 0.001);

        tap(alipay.findViewById(R.id.tv_submit));
        // The right password completes the withdrawal: the balance drops by exactly 50 and the
        // success screen shows the amount without decimals.
        payPassword("123456");
        TestWait.until("withdraw done", alipay::isFinishing);
        assertEquals(before - 50, balance(), 0.001);
        WithdrawSuccessActivity done = next(alipay, WithdrawSuccessActivity.class);
        assertEquals("提现金额：¥50", text(done, R.id.tv_money));
        assertEquals("提现方式：支付宝", text(done, R.id.tv_style));
    }

    @Test
    public void switchMovesCommissionIntoTheBalance() {
        double before = balance();
        // isSwitch turns the screen into the commission-to-balance transfer, capped by the
        // commission shown.
        Intent intent = new Intent().putExtra("isSwitch", true);
        UpMoneyActivity up = Robolectric.buildActivity(UpMoneyActivity.class, intent).setup().get();
        TestWait.until("commission", () -> "¥200.0".equals(text(up, R.id.tv_money)));
        // 300 exceeds the 200 commission and is refused.
        type(up, R.id.edt_money, "300");
        tap(up.findViewById(R.id.tv_submit));
        assertEquals("超出转换金额", ShadowToast.getTextOfLatestToast());

        // 80 moves over: the balance rises by 80 and commission falls from 200 to 120.
        type(up, R.id.edt_money, "80");
        tap(up.findViewById(R.id.tv_submit));
        payPassword("123456");
        TestWait.until("switch done", up::isFinishing);
        assertEquals("转入成功", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 80, balance(), 0.001);
        assertEquals(120, Store.find("wallets", "userId", USER).get("commission").getAsDouble(), 0.001);
    }
}
