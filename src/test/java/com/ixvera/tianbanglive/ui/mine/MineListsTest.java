/*
 * Robolectric tests that drive the footprint, team, message-centre, system-message and level
 * screens of the mine area against a stub server started once per class. Before each test the four
 * tables in TABLES are snapshotted and the seeded user is logged in by storing a fresh Store
 * session as the token. After each test, pending main-thread work is run and the snapshot is put
 * back, so rows a test adds or removes do not reach the next test. Each test opens activities
 * directly, waits with TestWait.until for server data to appear, then checks both the views and
 * the Store rows the screens changed.
 */
package com.ixvera.tianbanglive.ui.mine;

import static com.ixvera.tianbanglive.TestWait.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.TestWait;
import com.ixvera.tianbanglive.ui.MainActivity;
import com.ixvera.tianbanglive.ui.NormalWebViewActivity;
import com.ixvera.tianbanglive.ui.home.activity.GoodsDetailActivity;
import com.ixvera.tianbanglive.ui.message.activity.MessageActivity;
import com.ixvera.tianbanglive.ui.message.activity.OrderMessageActivity;
import com.ixvera.tianbanglive.ui.message.activity.SystemActivity;
import com.ixvera.tianbanglive.ui.mine.activity.FootActivity;
import com.ixvera.tianbanglive.ui.mine.activity.GradeActivity;
import com.ixvera.tianbanglive.ui.mine.activity.InvitationActivity;
import com.ixvera.tianbanglive.ui.mine.activity.InviteDetailActivity;
import com.ixvera.tianbanglive.ui.mine.activity.OrderDetailActivity;
import com.ixvera.tianbanglive.ui.mine.activity.PlayMoenyActivity;


import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import tianbang.server.Store;
import tianbang.server.StubServer;

/**
 * Footprints, my team, the message centre and system messages, the level against the server
 * replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class MineListsTest {
    /**
     * Id of the seeded user every test acts as; also the filter for that user's rows when counting
     * or pruning Store tables.
     */
    private static final String USER = "1360457800000000001";
    /**
     * Only these tables are saved and restored around each test; rows a test writes to any other
     * table stay.
     */
    private static final String[] TABLES = {"footprints", "messages", "users", "orders"};
    /**
     * One snapshot per entry of TABLES, in the same order, taken in login and handed back in
     * restore.
     */
    private JsonArray[] saved;

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void login() {
        saved = TestWait.save(TABLES);
        // The token is a new Store session for the seeded user row, so the screens call the stub
        // server as that user.
        MyApplication.mPreferenceProvider.setToken(Store.newSession(Store.find("users", "id", USER)));
    }

    @After
    public void restore() {
        // Runs any main-thread tasks still queued before the tables are reset, so they do not land
        // on the restored data.
        shadowOf(Looper.getMainLooper()).idle();
        TestWait.restore(TABLES, saved);
    }

    /**
     * Depth-first search of a view tree for a TextView whose whole text equals text. A partial
     * match such as "¥39.9" for "¥39.90" does not count, and the search stops at the first hit.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean shows(Activity activity, String text) {
        // Searches from the activity window's decor view, so views in popup windows or dialogs,
        // which have their own windows, are not reached.
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static int footprints() {
        // Counts every footprint row of USER, whatever its day, by exact userId match; the table
        // is looked up again on each step of the loop.
        int n = 0;
        for (int i = 0; i < Store.table("footprints").size(); i++) {
            n += USER.equals(Store.table("footprints").get(i).getAsJsonObject().get("userId").getAsString()) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void aViewedProductIsAddedToFootprintsByDayAndDeletingAllClearsThem() {
        // The same intent opens product "3001" twice; its name and price are what the checks below
        // wait for.
        Intent viewed = new Intent().putExtra("id", "3001");
        GoodsDetailActivity goods = Robolectric.buildActivity(GoodsDetailActivity.class, viewed).setup().get();
        TestWait.until("goods shown", () -> shows(goods, "赣南脐橙 5斤装"));
        FootActivity foot = Robolectric.buildActivity(FootActivity.class).setup().get();
        TestWait.until("viewed goods shown", () -> shows(foot, "¥39.90"));
        // The date header is expected to read today's date followed by one space, because shows
        // compares the whole text.
        assertTrue(shows(foot, new SimpleDateFormat("yyyy-MM-dd ").format(new Date())));
        GoodsDetailActivity again = Robolectric.buildActivity(GoodsDetailActivity.class, viewed).setup().get();
        TestWait.until("read again", () -> shows(again, "赣南脐橙 5斤装")); // the listed footprint stays the one to delete

        // The delete icon opens a confirmation popup; its submit button, found in the latest popup
        // window, clears the list.
        tap(foot.findViewById(R.id.iv_delete));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_submit));
        // The empty-state layout becoming visible marks that the server answered; the Store count
        // then proves the rows were deleted, not only hidden.
        TestWait.until("no footprints", () -> foot.findViewById(R.id.llyt_no_data).getVisibility() == View.VISIBLE);
        assertEquals(0, footprints());
    }

    /** Leaves the user only the seeded messages (orders and videos of other test classes write messages too). */
    private static void seededMessagesOnly() {
        // Walks the table from the end so that removing index i does not shift rows still to be
        // checked.
        JsonArray all = Store.table("messages");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject m = all.get(i).getAsJsonObject();
            // matches needs the whole id to fit, so only ids 9001 to 9005 of USER survive, and
            // messages of other users are never touched. The table is changed in place and put
            // back by restore.
            if (USER.equals(m.get("userId").getAsString()) && !m.get("id").getAsString().matches("900[1-5]")) {
                all.remove(i);
            }
        }
    }

    /** The experience the level screen's bar shows. */
    private static int levelBar() {
        // A new GradeActivity is built on each call, so the value is fetched again from the
        // server; a non-empty level label is taken as the sign that loading is done.
        GradeActivity grade = Robolectric.buildActivity(GradeActivity.class).setup().get();
        TestWait.until("level shown", () -> ((TextView) grade.findViewById(R.id.tv_label)).getText().length() > 0);
        return ((SeekBar) grade.findViewById(R.id.seek_progress)).getProgress();
    }

    /** An order paid by balance from its detail brings an unread order message and moves the level bar. */
    @Test
    public void payingAnOrderBringsAnOrderMessageAndMovesTheLevelBar() {
        // A deep copy of seeded order 9002 keeps the seeded row intact; the copy becomes unpaid
        // order 9801.
        JsonObject order = Store.find("orders", "id", "9002").deepCopy();
        order.addProperty("id", "9801");
        order.addProperty("orderNo", "TB9801");
        order.addProperty("orderStatus", "1");
        // Drops the copied goods line's id so the new order does not reuse the seeded line's id.
        order.getAsJsonArray("goodsList").get(0).getAsJsonObject().remove("id");
        // The object added is the live Store row, so the wait below sees the server's change to
        // orderStatus through this same reference.
        Store.table("orders").add(order);
        seededMessagesOnly();
        // Counts USER's unread messages of type "2" after pruning; the order-message row of the
        // centre must later show one more than this.
        int unread = 0;
        for (JsonElement e : Store.table("messages")) {
            JsonObject m = e.getAsJsonObject();
            unread += USER.equals(m.get("userId").getAsString()) && "2".equals(m.get("type").getAsString())
                    && "0".equals(m.get("isRead").getAsString()) ? 1 : 0;
        }
        // Experience before paying, read the same way as afterwards so the two bar values can be
        // compared.
        int experience = levelBar();
        MyApplication.mPreferenceProvider.setIsPayPwd("1");
        Intent open = new Intent().putExtra("id", "9801");
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, open).setup().get();
        TestWait.until("detail", () -> shows(detail, "去付款"));
        // Reaches the order-level pay button through tv_cancel's parent, because findViewById on
        // the whole activity could return a tv_pay inside a goods row first.
        tap(((View) detail.findViewById(R.id.tv_cancel).getParent()).findViewById(R.id.tv_pay)); // not a goods row's
        // Robolectric records the pay screen's intent but does not start it, so the screen is
        // built here from that intent.
        Intent payIntent = shadowOf(detail).getNextStartedActivity();
        PlayMoenyActivity pay = Robolectric.buildActivity(PlayMoenyActivity.class, payIntent).setup().get();
        tap(pay.findViewById(R.id.rl_balance));
        tap(pay.findViewById(R.id.tv_playmoney));
        // The pay-password dialog's keys are found by tags equal to each digit and tapped one by
        // one.
        View keys = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (char c : "123456".toCharArray()) {
            tap(keys.findViewWithTag(String.valueOf(c)));
        }
        // Waits on the live Store row reaching status "2", which the balance payment is expected
        // to set.
        TestWait.until("paid", () -> "2".equals(order.get("orderStatus").getAsString()));
        // The level bar must rise by exactly 39 from the value read before payment.
        assertEquals(experience + 39, levelBar());

        MessageActivity centre = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = centre.findViewById(R.id.rv_list);
        // Three rows are expected, one per message kind; index 1 is the order-message row, as in
        // the home-header test below.
        TestWait.until("kinds listed", () -> list.getChildCount() == 3);
        assertEquals("订单已支付", ((TextView) list.getChildAt(1).findViewById(R.id.tv_content)).getText().toString());
        // For example, if one unread order message was counted before paying, the row must show
        // "2".
        assertEquals("" + (unread + 1), ((TextView) list.getChildAt(1).findViewById(R.id.tv_num)).getText().toString());
    }

    @Test
    public void myTeamListsTheSeededInviteeAndOpensTheirDetail() {
        InvitationActivity team = Robolectric.buildActivity(InvitationActivity.class).setup().get();
        // 小李 is the seeded invitee; the wait ends once that name appears anywhere in the window.
        TestWait.until("invitee shown", () -> shows(team, "小李"));

        tap(((RecyclerView) team.findViewById(R.id.rv_friend)).getChildAt(0));
        // The first row must open InviteDetailActivity with the invitee's own id, not USER's, in
        // the "userId" extra.
        Intent next = shadowOf(team).getNextStartedActivity();
        assertEquals(InviteDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1360457800000000002", next.getStringExtra("userId"));
    }

    @Test
    public void messageCentreOpenedFromTheHomeHeaderListsTheKindsAndOpensOne() {
        // Pruning first makes the latest contents and unread counts depend only on the five seeded
        // messages.
        seededMessagesOnly();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The header's message button only records a start of the centre; that intent is reused to
        // build it.
        tap(main.findViewById(R.id.tv_message));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), intent.getComponent().getClassName());
        MessageActivity centre = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        RecyclerView list = centre.findViewById(R.id.rv_list);
        TestWait.until("kinds listed", () -> list.getChildCount() == 3);
        // Each row holds the kind title, the content of that kind's latest message and the unread
        // count, in the order system, order, video.
        String[][] rows = {{"系统消息", "账号安全提醒", "2"}, {"订单消息", "订单已发货", "1"}, {"视频消息", "小李 赞了你的视频", "2"}};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(rows[i][0], ((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
            assertEquals(rows[i][1], ((TextView) list.getChildAt(i).findViewById(R.id.tv_content)).getText().toString());
            assertEquals(rows[i][2], ((TextView) list.getChildAt(i).findViewById(R.id.tv_num)).getText().toString());
        }

        // Tapping the order-message row must open OrderMessageActivity.
        tap(list.getChildAt(1));
        assertEquals(OrderMessageActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void systemMessagesAreListedNewestFirstMarkedReadAndOpenTheirText() {
        SystemActivity system = Robolectric.buildActivity(SystemActivity.class).setup().get();
        TestWait.until("messages shown", () -> shows(system, "平台公告：五一活动开启"));
        RecyclerView list = system.findViewById(R.id.rv_system);
        // Two seeded system messages; loading the list is expected to mark them read on the
        // server, checked here on 9001.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("1", Store.find("messages", "id", "9001").get("isRead").getAsString());

        tap(list.getChildAt(0)); // 账号安全提醒: subtype 2 has no page
        // getNextStartedActivity gives null when the tap started nothing.
        assertEquals(null, shadowOf(system).getNextStartedActivity());
        tap(list.getChildAt(1));
        Intent next = shadowOf(system).getNextStartedActivity();
        assertEquals(NormalWebViewActivity.class.getName(), next.getComponent().getClassName());
        // The "url" extra carries the message's HTML text itself, which the web view screen is
        // given to show.
        assertEquals("<p>五一期间全场包邮。</p>", next.getExtras().getString("url"));

        // pulled up past its end: page 2 is empty and the rows stay; one is then deleted by a long press
        TestWait.whileLoading(() -> TestWait.pullUp(system.findViewById(R.id.refresh_layout)));
        // performLongClick returns true only if a listener handled it; the handler is expected to
        // open the delete confirmation popup.
        assertTrue(TestWait.row(list, 0).performLongClick());
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_submit));
        TestWait.until("deleted", () -> list.getAdapter().getItemCount() == 1);
        // Row 0 is message 9002, so after confirming, its Store row must be gone and the adapter
        // must be down to one item.
        assertEquals(null, Store.find("messages", "id", "9002"));
    }
}
