/*
 * These Robolectric tests drive the wallet screens against an in-process stub server, logged in as
 * one fixed user. Before each test the Store tables listed in TABLES are snapshotted, and after it
 * they are put back, so recharge rows, deleted envelopes and balance changes do not carry into the
 * next test. Each test builds an activity, taps its views and polls with TestWait.until while
 * server round trips finish. It then checks toasts, views and the live Store rows.
 */
package com.ixvera.tianbanglive.ui.money;

import static com.ixvera.tianbanglive.TestWait.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.TestWait;
import com.ixvera.tianbanglive.ui.NormalWebViewActivity;
import com.ixvera.tianbanglive.ui.mine.activity.MortgageActivity;
import com.ixvera.tianbanglive.ui.mine.activity.PacketActivity;
import com.ixvera.tianbanglive.ui.mine.activity.RechangeActivity;
import com.ixvera.tianbanglive.ui.mine.activity.UpMoneyActivity;
import com.ixvera.tianbanglive.ui.mine.activity.WithdrawSuccessActivity;
import com.ixvera.tianbanglive.ui.money.activity.CollectingCardActivity;
import com.ixvera.tianbanglive.ui.trade.TradeAuthenActivity;
import com.ixvera.tianbanglive.ui.trade.TradeBindPhoneActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import tianbang.server.Store;
import tianbang.server.StubServer;

/** Recharge, collect cards, red packets, pledge and the Allinpay set-up with a bank-card withdraw. */
@RunWith(RobolectricTestRunner.class)
public class WalletExtrasTest {
    /**
     * The fixed user id. Login, wallet() and the balance reads all look up rows by this id.
     */
    private static final String USER = "1360457800000000001";
    /**
     * The tables snapshotted in login and written back in restore.
     */
    private static final String[] TABLES = {"users", "wallets", "bills", "withdrawals", "recharges", "userCards",
            "envelopes", "tradeMembers"};
    /**
     * The snapshot taken by TestWait.save for this test, handed back to TestWait.restore
     * afterwards.
     */
    private JsonArray[] saved;

    @BeforeClass
    public static void server() {
        // The stub server is started once for the class, before any activity is built.
        StubServer.start();
    }

    @Before
    public void login() {
        // The snapshot is taken before the test touches any listed table.
        saved = TestWait.save(TABLES);
        // A new server session for USER is opened, and its token is stored in the app's
        // preferences next to the user id.
        MyApplication.mPreferenceProvider.setToken(Store.newSession(Store.find("users", "id", USER)));
        MyApplication.mPreferenceProvider.setUId(USER);
    }

    @After
    public void restore() {
        TestWait.restore(TABLES, saved);
    }

    /**
     * The row is looked up on every call, so it reflects whatever the server last wrote.
     */
    private static JsonObject wallet() {
        return Store.find("wallets", "userId", USER);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(View root, int id, String text) {
        TestWait.type(root.findViewById(id), text);
    }

    private static void waitToast(String text) {
        // Only the latest toast is compared. A matching toast that a later toast has replaced is
        // never seen.
        TestWait.until("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String lastCode() {
        // The newest row of smsCodes holds the code just sent. An empty table makes get(-1) throw.
        JsonArray codes = Store.table("smsCodes");
        return codes.get(codes.size() - 1).getAsJsonObject().get("code").getAsString();
    }

    /** What the web view's page does: one request, the page's text back. */
    private static String browser(Request.Builder request) throws Exception {
        // The request runs synchronously. Try-with-resources closes the response after its body is
        // read into a string, and the status code is not checked.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        }
    }

    /** An offered amount is picked; Alipay and WeChat both leave the recharge unpaid, with a word to the user. */
    @Test
    public void rechargeOfAnOfferedAmountStaysUnpaid() {
        RechangeActivity recharge = Robolectric.buildActivity(RechangeActivity.class).setup().get();
        // With no amount chosen, submit shows the prompt at once, so the toast is asserted without
        // waiting.
        tap(recharge.findViewById(R.id.tv_submit));
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        LinearLayout amounts = recharge.findViewById(R.id.llyt_amounts);
        // The offered amounts arrive from the server. Child 1 of the three is the ¥100.00 one.
        TestWait.until("offered amounts", () -> amounts.getChildCount() == 3);
        TextView hundred = (TextView) amounts.getChildAt(1);
        assertEquals("¥100.00", hundred.getText().toString());
        tap(hundred);
        tap(recharge.findViewById(R.id.tv_submit));
        waitToast("支付取消！");
        JsonArray rows = Store.table("recharges");
        // A recharge row is recorded with money 100 even though payment was cancelled.
        assertEquals(100, rows.get(rows.size() - 1).getAsJsonObject().get("money").getAsDouble(), 0.001);
        tap(recharge.findViewById(R.id.tv_wx));
        tap(recharge.findViewById(R.id.tv_submit));
        waitToast("您的手机上没有安装微信!");
        // The rows array is the live table and size() is read again, so this is the row from the
        // WeChat attempt.
        assertEquals("3", rows.get(rows.size() - 1).getAsJsonObject().get("paymentType").getAsString());
        assertEquals("0", rows.get(rows.size() - 1).getAsJsonObject().get("status").getAsString());
        // Neither attempt credits the wallet.
        assertEquals(0, wallet().get("rechargeMoney").getAsDouble(), 0.001);
    }

    @Test
    public void cardsAreDrawnAndExchangedOnlyWhenComplete() {
        CollectingCardActivity cards = Robolectric.buildActivity(CollectingCardActivity.class).setup().get();
        // The draw counter must end in 3 before the buttons are used, which shows the card data
        // has loaded.
        TestWait.until("cards", () -> text(cards, R.id.tv_draw_num).endsWith("3"));
        tap(cards.findViewById(R.id.tv_conversion));
        waitToast("卡片未集齐");
        tap(cards.findViewById(R.id.tv_pumping));
        // One draw yields the missing card, after which the set is complete.
        waitToast("抽到「播」卡");
        tap(cards.findViewById(R.id.tv_conversion));
        waitToast("兑换成功，奖励¥10.00已计入返佣");
        // A result of 210 means the ¥10.00 reward was added to a commission of 200.
        assertEquals(210, wallet().get("commission").getAsDouble(), 0.001);
    }

    @Test
    public void expiredRedPacketIsDeletedAndPledgeIsShown() {
        PacketActivity packets = Robolectric.buildActivity(PacketActivity.class).setup().get();
        RecyclerView list = packets.findViewById(R.id.rv_packet);
        // There are two envelopes. Row 1 is the expired one, whose button reads "删除记录".
        TestWait.until("packets", () -> list.getAdapter().getItemCount() == 2);
        TextView expired = TestWait.row(list, 1).findViewById(R.id.tv_pull_packet);
        assertEquals("删除记录", expired.getText().toString());
        tap(expired);
        TestWait.until("deleted", () -> list.getAdapter().getItemCount() == 1);
        // Deleting the envelope removes row 6002 from the server table, not just from the list.
        assertEquals(null, Store.find("envelopes", "id", "6002"));

        MortgageActivity pledge = Robolectric.buildActivity(MortgageActivity.class).setup().get();
        TestWait.until("pledge", () -> "可用抵扣金：¥50.00".equals(text(pledge, R.id.tv_deduction)));
    }

    @Test
    public void allinpaySetUpThenWithdrawToANewBankCard() throws Exception {
        TradeBindPhoneActivity phone = Robolectric.buildActivity(TradeBindPhoneActivity.class).setup().get();
        // Opening the bind-phone screen is enough to make the server create the user's trade
        // member row.
        TestWait.until("member opened", () -> Store.find("tradeMembers", "userId", USER) != null);
        type(phone.getWindow().getDecorView(), R.id.edt_phone, "13800138000");
        tap(phone.findViewById(R.id.tv_send_code));
        waitToast("验证码已发送");
        type(phone.getWindow().getDecorView(), R.id.edt_code, lastCode());
        tap(phone.findViewById(R.id.tv_submit));
        // The screen finishes itself once the phone is bound.
        TestWait.until("phone bound", phone::isFinishing);

        TradeAuthenActivity authen = Robolectric.buildActivity(TradeAuthenActivity.class).setup().get();
        type(authen.getWindow().getDecorView(), R.id.edt_name, "王小邦");
        // A five-digit id number fails the format check, so the toast comes before any server call
        // counts.
        type(authen.getWindow().getDecorView(), R.id.edt_id_card, "12345");
        tap(authen.findViewById(R.id.tv_submit));
        waitToast("请输入正确的姓名和身份证号");
        type(authen.getWindow().getDecorView(), R.id.edt_id_card, "36070119900101123X");
        tap(authen.findViewById(R.id.tv_submit));
        TestWait.until("identity checked", authen::isFinishing);

        // The balance is read before withdrawing so the exact drop can be checked.
        double before = Store.find("users", "id", USER).get("balance").getAsDouble();
        UpMoneyActivity up = Robolectric.buildActivity(UpMoneyActivity.class).setup().get();
        tap(up.findViewById(R.id.llyt_trade)); // not signed yet: opens the e-contract
        TestWait.until("contract", () -> shadowOf(up).peekNextStartedActivity() != null);
        Intent contract = shadowOf(up).getNextStartedActivity();
        assertEquals(NormalWebViewActivity.class.getName(), contract.getComponent().getClassName());
        NormalWebViewActivity web = Robolectric.buildActivity(NormalWebViewActivity.class, contract).setup().get();
        // Robolectric's WebView does not fetch or run pages, so the test fetches the loaded URL
        // itself.
        String url = shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
        String page = browser(new Request.Builder().url(url));
        // Only viewing the contract page leaves the member unsigned.
        assertFalse(Store.find("tradeMembers", "userId", USER).get("isSignContract").getAsBoolean());
        // The regex captures the form action and a name/value field before the "同意并签约" text. Since
        // '.' does not match line breaks here, these must sit on one line of the page.
        Matcher form = Pattern.compile("action=\"([^\"]+)\".*name=\"(\\w+)\" value=\"(\\w+)\".*同意并签约").matcher(page);
        assertTrue(form.find());
        // The action is resolved against the page URL, and the captured field is posted as the
        // sign button would send it.
        browser(new Request.Builder().url(HttpUrl.get(url).resolve(form.group(1)))
                .post(new FormBody.Builder().add(form.group(2), form.group(3)).build()));
        // Now that the contract is signed, the same tap selects the trade channel instead of
        // opening the contract.
        tap(up.findViewById(R.id.llyt_trade));
        ImageView trade = up.findViewById(R.id.iv_trade);
        TestWait.until("通商云 chosen", () -> trade.getDrawable() != null
                && shadowOf(trade.getDrawable()).getCreatedFromResId() == R.mipmap.ic_agree_selected);
        type(up.getWindow().getDecorView(), R.id.edt_money, "30");
        // The withdraw data has loaded once tv_money shows text.
        TestWait.until("withdraw data", () -> !text(up, R.id.tv_money).isEmpty());
        tap(up.findViewById(R.id.tv_submit));

        // The newest popup window is the bank-card chooser opened by submit.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View bank = popup.getContentView();
        // Without this reset, the "验证码已发送" toast left over from phone binding would satisfy the
        // wait at the second card attempt.
        ShadowToast.reset();
        type(bank, R.id.edt_card_no, "6229990000000000");
        tap(bank.findViewById(R.id.tv_add_card));
        waitToast("暂不支持该银行的卡");
        type(bank, R.id.edt_card_no, "6222020202020202");
        tap(bank.findViewById(R.id.tv_add_card));
        waitToast("验证码已发送");
        type(bank, R.id.edt_code, lastCode());
        tap(bank.findViewById(R.id.tv_sure));
        android.widget.LinearLayout cardsView = bank.findViewById(R.id.llyt_cards);
        TestWait.until("card listed", () -> cardsView.getChildCount() == 1);
        // The row shows the bank name and the last four digits of 6222020202020202.
        assertEquals("中国工商银行 尾号0202", ((TextView) cardsView.getChildAt(0)).getText().toString());
        // Tapping the listed card completes the withdraw, and the screen finishes.
        tap(cardsView.getChildAt(0));
        TestWait.until("withdrawn", up::isFinishing);
        // The balance falls by exactly the 30 typed.
        assertEquals(before - 30, Store.find("users", "id", USER).get("balance").getAsDouble(), 0.001);
        assertEquals(WithdrawSuccessActivity.class.getName(),
                shadowOf(up).getNextStartedActivity().getComponent().getClassName());
    }
}
