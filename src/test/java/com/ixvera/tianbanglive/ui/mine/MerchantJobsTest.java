package com.ixvera.tianbanglive.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.TestWait;
import com.ixvera.tianbanglive.ui.mine.activity.ApplyAgentActivity;
import com.ixvera.tianbanglive.ui.mine.activity.MyShopActivity;
import com.ixvera.tianbanglive.ui.mine.activity.OpenShopActivity;
import com.ixvera.tianbanglive.ui.mine.activity.SetEnterpriseActivity;
import com.ixvera.tianbanglive.ui.trade.TradeQiYePhoneActivity;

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

/** Merchant tools: a rejected shop application is pre-filled (J60), the shop dashboard (J61), agent form (J62), enterprise set-up (J63). */
@RunWith(RobolectricTestRunner.class)
public class MerchantJobsTest {
    private static final String USER = "1360457800000000001";
    private static final String[] TABLES = {"shopApplies", "focus", "tradeCompanies"};
    private final JsonArray[] saved = new JsonArray[TABLES.length];

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void login() {
        TestWait.enableClicks();
        for (int i = 0; i < TABLES.length; i++) {
            saved[i] = Store.table(TABLES[i]).deepCopy();
        }
        MyApplication.mPreferenceProvider.setToken(Store.newSession(Store.find("users", "id", USER)));
        MyApplication.mPreferenceProvider.setUId(USER);
    }

    @After
    public void restore() {
        for (int i = 0; i < TABLES.length; i++) {
            JsonArray rows = Store.table(TABLES[i]);
            while (rows.size() > 0) {
                rows.remove(0);
            }
            rows.addAll(saved[i]);
        }
    }

    /** Clicks and lets the main looper run: ButterKnife ignores a click until its re-enable runnable has run. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rejectedShopApplicationIsPrefilled() {
        JsonObject apply = new JsonObject();
        apply.addProperty("userId", USER);
        apply.addProperty("applyState", "3");
        apply.addProperty("contactsName", "王小邦");
        apply.addProperty("contactsCardNo", "36070119900101123X");
        apply.addProperty("contactsPhone", "13800138000");
        Store.table("shopApplies").add(apply);
        OpenShopActivity open = Robolectric.buildActivity(OpenShopActivity.class).setup().get();
        EditText name = open.findViewById(R.id.edt_openshop_name);
        TestWait.until("prefilled", () -> "王小邦".equals(name.getText().toString()));
        assertEquals("13800138000", ((EditText) open.findViewById(R.id.edt_openshop_phone)).getText().toString());
    }

    @Test
    public void shopDashboardCountsFollowers() {
        JsonObject focus = new JsonObject();
        focus.addProperty("userId", "1360457800000000002");
        focus.addProperty("shopId", "2001");
        Store.table("focus").add(focus);
        MyShopActivity shop = Robolectric.buildActivity(MyShopActivity.class).setup().get();
        TextView followers = shop.findViewById(R.id.tv_myshop_attention);
        TestWait.until("followers", () -> "+1".equals(followers.getText().toString()));
    }

    @Test
    public void enterpriseMemberIsOpenedAndItsPhoneBound() {
        Robolectric.buildActivity(SetEnterpriseActivity.class).setup();
        TestWait.until("enterprise member", () -> Store.find("tradeCompanies", "userId", USER) != null);

        TradeQiYePhoneActivity phone = Robolectric.buildActivity(TradeQiYePhoneActivity.class).setup().get();
        ((EditText) phone.findViewById(R.id.edt_phone)).setText("13800138000");
        click(phone.findViewById(R.id.tv_send_code));
        TestWait.until("code sent", () -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) phone.findViewById(R.id.edt_code)).setText("0");
        click(phone.findViewById(R.id.tv_submit));
        TestWait.until("wrong code", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        JsonArray codes = Store.table("smsCodes");
        ((EditText) phone.findViewById(R.id.edt_code)).setText(
                codes.get(codes.size() - 1).getAsJsonObject().get("code").getAsString());
        click(phone.findViewById(R.id.tv_submit));
        TestWait.until("bound", phone::isFinishing);
        assertTrue(Store.find("tradeCompanies", "userId", USER).get("isPhoneChecked").getAsBoolean());
    }
    @Test
    public void agentPicksLevelAndRegionBeforeTheFormIsChecked() {
        ApplyAgentActivity agent = Robolectric.buildActivity(ApplyAgentActivity.class).setup().get();
        click(agent.findViewById(R.id.tv_agent_type));
        LinearLayout levels = latestPopup().findViewById(R.id.llyt_items);
        click(levels.getChildAt(1));
        assertEquals("市代理", ((TextView) agent.findViewById(R.id.tv_agent_type)).getText().toString());

        click(agent.findViewById(R.id.tv_province));
        LinearLayout areas = latestPopup().findViewById(R.id.llyt_items);
        for (String name : new String[]{"江西省", "赣州市", "章贡区", "解放街道"}) {
            TestWait.until(name, () -> areas.getChildCount() > 0
                    && name.equals(((TextView) areas.getChildAt(0)).getText().toString()));
            click(areas.getChildAt(0));
        }
        assertEquals("赣州市", ((TextView) agent.findViewById(R.id.tv_city)).getText().toString());
        assertEquals("解放街道", ((TextView) agent.findViewById(R.id.tv_street)).getText().toString());
        click(agent.findViewById(R.id.tv_submit));
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
    }

    private static View latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }
}
