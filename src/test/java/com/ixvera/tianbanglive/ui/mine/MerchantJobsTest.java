/*
 * Robolectric tests that drive the merchant screens of the "mine" area against a stub server whose
 * data lives in Store tables. Each test starts its activities, types and taps through them with
 * TestWait helpers, polls until asynchronous replies land, then asserts on widgets, toasts or
 * Store rows. The class starts its own server once, logs the seeded user in before every test, and
 * snapshots then restores the tables it touches. When the class ends, it puts back the server
 * address properties that the other test classes rely on. Private helpers pick a logo through
 * PictureSelector, draw on the signature pad, and find a picker wheel or the latest popup.
 */
package com.ixvera.tianbanglive.ui.mine;

import static com.ixvera.tianbanglive.TestWait.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.TestWait;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.ui.mine.activity.ApplyAgentActivity;
import com.ixvera.tianbanglive.ui.mine.activity.MyShopActivity;
import com.ixvera.tianbanglive.ui.mine.activity.OpenShopActivity;
import com.ixvera.tianbanglive.ui.mine.activity.PlayMoenyActivity;
import com.ixvera.tianbanglive.ui.mine.activity.SetEnterpriseActivity;
import com.ixvera.tianbanglive.ui.mine.activity.StoreActivity;
import com.ixvera.tianbanglive.ui.mine.activity.SubmitActivity;
import com.ixvera.tianbanglive.ui.trade.TradeQiYePhoneActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import javax.imageio.ImageIO;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tianbang.server.Store;
import tianbang.server.StubServer;

/** Merchant tools: a rejected shop application is pre-filled, the shop dashboard, agent form, enterprise set-up. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the signing pad's PNG holds what was drawn; its own sandbox starts its own server
public class MerchantJobsTest {
    /**
     * Id of the seeded user that every test logs in as and looks up in the users, shops and
     * shopApplies tables.
     */
    private static final String USER = "1360457800000000001";
    /**
     * Tables the tests write to; they are snapshotted before each test and restored after it.
     * "users" is not among them, so a balance change must be undone by hand.
     */
    private static final String[] TABLES = {"shopApplies", "focus", "tradeCompanies", "shops", "bills"};
    private static final String[] URLS = {"tianbang.baseurl", "tianbang.baseurl.live", "tianbang.trade.ip"};
    /**
     * Values of the URLS properties as they were before this class's server started, indexed like
     * URLS; null means the property was unset.
     */
    private static final String[] OTHERS = new String[URLS.length];
    private JsonArray[] saved;

    @BeforeClass
    public static void server() {
        // The values are read before StubServer.start() so that otherServer can put back exactly
        // what was there.
        for (int i = 0; i < URLS.length; i++) {
            OTHERS[i] = System.getProperty(URLS[i]);
        }
        StubServer.start();
    }

    /** The other test classes' sandbox keeps its server: give them back its addresses. */
    @AfterClass
    public static void otherServer() {
        for (int i = 0; i < URLS.length; i++) {
            // An unset property is cleared rather than set, because System.setProperty rejects a
            // null value.
            if (OTHERS[i] == null) {
                System.clearProperty(URLS[i]);
            } else {
                System.setProperty(URLS[i], OTHERS[i]);
            }
        }
    }

    @Before
    public void login() {
        // The snapshot is taken before the login below and before any test seeds rows, so
        // restore() removes everything the test adds.
        saved = TestWait.save(TABLES);
        // The token comes from a fresh server session for the seeded user's row, so requests made
        // by the screens are authenticated as USER.
        MyApplication.mPreferenceProvider.setToken(Store.newSession(Store.find("users", "id", USER)));
        MyApplication.mPreferenceProvider.setUId(USER);
    }

    @After
    public void restore() {
        TestWait.restore(TABLES, saved);
    }

    @Test
    public void rejectedShopApplicationIsPrefilled() {
        JsonObject apply = new JsonObject();
        apply.addProperty("userId", USER);
        // The activity loads this seeded row on start, and the name, card and phone fields below
        // come only from it.
        apply.addProperty("applyState", "3");
        apply.addProperty("contactsName", "王小邦");
        apply.addProperty("contactsCardNo", "36070119900101123X");
        apply.addProperty("contactsPhone", "13800138000");
        Store.table("shopApplies").add(apply);
        OpenShopActivity open = Robolectric.buildActivity(OpenShopActivity.class).setup().get();
        EditText name = open.findViewById(R.id.edt_openshop_name);
        // The prefill arrives after a server reply, so the test polls instead of asserting right
        // after setup.
        TestWait.until("prefilled", () -> "王小邦".equals(name.getText().toString()));
        assertEquals("13800138000", ((EditText) open.findViewById(R.id.edt_openshop_phone)).getText().toString());
    }

    /** A (re-)application with the seeded user's region, a logo (after a photo that is gone) and a signature drawn
     *  on the pad reaches the server; the deposit paid by balance lowers it. */
    @Test
    public void shopApplicationThenDepositPaidByBalance() throws Exception {
        // This is the live row in Store, so the balance change made by the payment shows on this
        // same object later.
        JsonObject user = Store.find("users", "id", USER);
        double before = user.get("balance").getAsDouble();
        Store.find("shops", "userId", USER).addProperty("applyState", "3");
        // With a pay password marked as set, paying by balance goes through the digit keypad
        // dialog tapped further down.
        MyApplication.mPreferenceProvider.setIsPayPwd("1");
        Intent intent = new Intent().putExtra("name", "王小邦").putExtra("card", "36070119900101123X")
                .putExtra("phone", "13800138000").putExtra("type", "个体户入驻").putExtra("shopCategoryId", "1");
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class, intent).setup().get();
        TestWait.type(store.findViewById(R.id.edt_store_name), "小邦果园");
        TestWait.type(store.findViewById(R.id.edt_store_id), "章贡区解放街道 1 号");
        File picture = File.createTempFile("logo", ".png");
        // This path sits in the temp directory but is never created, so the first pick must be
        // refused with a toast before the real file is picked.
        pickLogo(store, new File(picture.getParent(), "gone-" + picture.getName()));
        TestWait.until("missing photo refused", () -> "请选择要上传的文件".equals(ShadowToast.getTextOfLatestToast()));
        pickLogo(store, picture);
        // The latest dialog is the one shown during the upload, and its dismissal marks the end of
        // the upload.
        TestWait.until("logo uploaded", () -> !ShadowDialog.getLatestDialog().isShowing());

        tap(store.findViewById(R.id.tv_store_province));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker provinces = wheel(picker);
        // The wheel is set by the position of the province's label among its displayed values, not
        // by typing text.
        provinces.setValue(Arrays.asList(provinces.getDisplayedValues()).indexOf("江西省"));
        ArrayList<View> sure = new ArrayList<>();
        picker.findViewsWithText(sure, "确定", View.FIND_VIEWS_WITH_TEXT);
        // Only the province is chosen, so the assertion below checks the city that confirming
        // alone fills in.
        tap(sure.get(0));
        assertEquals("赣州市", ((TextView) store.findViewById(R.id.tv_store_city)).getText().toString());

        tap(store.findViewById(R.id.tv_sign_up));
        View pad = latestPopup().findViewById(R.id.sign_view);
        draw(pad);
        // Clearing after drawing must leave the pad empty, which the "请先签字" toast on submit proves
        // synchronously.
        tap(latestPopup().findViewById(R.id.tv_clear));
        tap(latestPopup().findViewById(R.id.tv_submit));
        assertEquals("请先签字", ShadowToast.getTextOfLatestToast());
        draw(pad);
        tap(latestPopup().findViewById(R.id.tv_submit));
        TestWait.until("signature uploaded", () -> !ShadowDialog.getLatestDialog().isShowing());
        tap(store.findViewById(R.id.tv_store_submit));
        TestWait.until("applied", store::isFinishing);
        JsonObject apply = Store.find("shopApplies", "userId", USER);
        assertEquals("小邦果园", apply.get("shopName").getAsString());
        assertEquals("江西省", apply.get("shopAreap").getAsString());
        assertTrue(apply.get("shopLogo").getAsString().startsWith("upload/"));
        String sign = NetUrlUtils.createPhotoUrl(apply.get("autographUrl").getAsString());
        // The signature PNG is downloaded back from the server, so the pixel checks test what was
        // actually uploaded.
        byte[] png = new OkHttpClient().newCall(new Request.Builder().url(sign).build()).execute().body().bytes();
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(png));
        // The first segment rises 80 in y over 80 in x, so at x=80 it passes y = 60 + (80-40) =
        // 100.
        assertEquals(0xff000000, image.getRGB(80, 100)); // on the stroke from (40,60) to (120,140)
        // The second segment falls 50 over 140, so at x=190 it passes y = 140 - 50·70/140 = 115.
        assertEquals(0xff000000, image.getRGB(190, 115)); // on the stroke from (120,140) to (260,90)
        // At x=80 the stroke is at y=100, so y=160 is 60 pixels clear of it.
        assertEquals(0xfff5f5f5, image.getRGB(80, 160)); // the pad's ground beside it

        // Each next screen is built from the intent the previous screen started, following the
        // real navigation chain.
        SubmitActivity submit = Robolectric.buildActivity(SubmitActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
        TestWait.until("deposit owed", () -> submit.findViewById(R.id.tv_pay_deposit).getVisibility() == View.VISIBLE);
        tap(submit.findViewById(R.id.tv_pay_deposit));
        PlayMoenyActivity pay = Robolectric.buildActivity(PlayMoenyActivity.class, shadowOf(submit).getNextStartedActivity()).setup().get();
        tap(pay.findViewById(R.id.rl_balance));
        tap(pay.findViewById(R.id.tv_playmoney));
        View keys = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The keypad keys carry their digit as a tag; six taps enter the full password.
        for (char c : "123456".toCharArray()) {
            tap(keys.findViewWithTag(String.valueOf(c)));
        }
        TestWait.until("deposit paid", pay::isFinishing);
        // The deposit is 500. The tolerance covers double arithmetic, and the balance is reset
        // afterwards because "users" is not restored.
        assertEquals(before - 500, user.get("balance").getAsDouble(), 0.001);
        assertEquals("1", apply.get("weatherBzj").getAsString());
        user.addProperty("balance", before);
    }

    @Test
    public void shopDashboardCountsFollowers() {
        JsonObject focus = new JsonObject();
        // A follower row from a second user, which the dashboard is expected to count as "+1".
        focus.addProperty("userId", "1360457800000000002");
        focus.addProperty("shopId", "2001");
        Store.table("focus").add(focus);
        MyShopActivity shop = Robolectric.buildActivity(MyShopActivity.class).setup().get();
        TextView followers = shop.findViewById(R.id.tv_myshop_attention);
        TestWait.until("followers", () -> "+1".equals(followers.getText().toString()));
    }

    @Test
    public void enterpriseMemberIsOpenedAndItsPhoneBound() {
        // Opening the screen is enough: the test only waits for the server to create the
        // tradeCompanies row.
        Robolectric.buildActivity(SetEnterpriseActivity.class).setup();
        TestWait.until("enterprise member", () -> Store.find("tradeCompanies", "userId", USER) != null);

        TradeQiYePhoneActivity phone = Robolectric.buildActivity(TradeQiYePhoneActivity.class).setup().get();
        TestWait.type(phone.findViewById(R.id.edt_phone), "13800138000");
        tap(phone.findViewById(R.id.tv_send_code));
        TestWait.until("code sent", () -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // "0" is typed first so that the wrong-code path is checked before the real code.
        TestWait.type(phone.findViewById(R.id.edt_code), "0");
        tap(phone.findViewById(R.id.tv_submit));
        TestWait.until("wrong code", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        JsonArray codes = Store.table("smsCodes");
        // The code the server stored last is the one just sent, so it is read from the last
        // smsCodes row.
        TestWait.type(phone.findViewById(R.id.edt_code), 
                codes.get(codes.size() - 1).getAsJsonObject().get("code").getAsString());
        tap(phone.findViewById(R.id.tv_submit));
        TestWait.until("bound", phone::isFinishing);
        assertTrue(Store.find("tradeCompanies", "userId", USER).get("isPhoneChecked").getAsBoolean());
    }
    @Test
    public void agentPicksLevelAndRegionBeforeTheFormIsChecked() {
        ApplyAgentActivity agent = Robolectric.buildActivity(ApplyAgentActivity.class).setup().get();
        tap(agent.findViewById(R.id.tv_agent_type));
        LinearLayout levels = latestPopup().findViewById(R.id.llyt_items);
        // Child 1 is the second level offered, which must show as "市代理".
        tap(levels.getChildAt(1));
        assertEquals("市代理", ((TextView) agent.findViewById(R.id.tv_agent_type)).getText().toString());

        tap(agent.findViewById(R.id.tv_province));
        LinearLayout areas = latestPopup().findViewById(R.id.llyt_items);
        for (String name : new String[]{"江西省", "赣州市", "章贡区", "解放街道"}) {
            // Each tap loads the next region level into the same list, so the test waits until the
            // first item shows the expected name before tapping it.
            TestWait.until(name, () -> areas.getChildCount() > 0
                    && name.equals(((TextView) areas.getChildAt(0)).getText().toString()));
            tap(areas.getChildAt(0));
        }
        assertEquals("赣州市", ((TextView) agent.findViewById(R.id.tv_city)).getText().toString());
        assertEquals("解放街道", ((TextView) agent.findViewById(R.id.tv_street)).getText().toString());
        tap(agent.findViewById(R.id.tv_submit));
        // Level and region are filled, so the first check on submit is the empty name field.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Delivers the photo to StoreActivity as if the user had picked it in PictureSelector.
     */
    private static void pickLogo(StoreActivity store, File photo) {
        LocalMedia logo = new LocalMedia();
        logo.setPath(photo.getAbsolutePath());
        // PictureSelector ignores a second opening within 800 ms: tap again until it opens
        TestWait.until("photo picker", () -> {
            tap(store.findViewById(R.id.iv_store_logo));
            // peek leaves the started activity in place, so the get call below can still consume
            // it.
            return shadowOf(store).peekNextStartedActivityForResult() != null;
        });
        shadowOf(store).receiveResult(shadowOf(store).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(logo))));
    }

    /** A finger stroke across the pad. */
    private static void draw(View pad) {
        // The same timestamp serves as down time and event time for every event of the stroke.
        long t = SystemClock.uptimeMillis();
        float[][] points = {{40, 60}, {120, 140}, {260, 90}};
        // The loop runs once more than there are points, giving DOWN at (40,60), MOVE at (120,140)
        // and (260,90), then UP reusing the last point through Math.min.
        for (int i = 0; i <= points.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i < points.length ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
            float[] p = points[Math.min(i, points.length - 1)];
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, action, p[0], p[1], 0));
        }
    }

    /** The picker's first wheel. */
    private static NumberPicker wheel(View v) {
        if (v instanceof NumberPicker) {
            return (NumberPicker) v;
        }
        // A view that is not a ViewGroup ends the loop at once, so leaves other than pickers yield
        // null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            NumberPicker found = wheel(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Content view of the most recently shown PopupWindow; the sign pad and the item lists open as
     * popups, not dialogs.
     */
    private static View latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }
}
