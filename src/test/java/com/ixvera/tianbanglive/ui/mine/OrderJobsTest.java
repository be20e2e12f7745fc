/*
 * Robolectric tests for the order tabs, order detail, parcel, refund and evaluation screens, run
 * against a stub server started once per class. Each test logs in the seeded user by token and
 * user id. It then adds fresh orders by copying seeded order 9002 into the Store with a new id and
 * the status it needs. No table is restored afterwards, so expected list sizes are counted from
 * the Store rather than fixed. Navigation is followed by taking the intent an activity recorded as
 * started, building the target activity from it, and waiting with TestWait.until for server data
 * before asserting.
 */
package com.ixvera.tianbanglive.ui.mine;

import static com.ixvera.tianbanglive.TestWait.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.TestWait;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.ui.message.activity.ChatActivity;
import com.ixvera.tianbanglive.ui.mine.activity.ApplyRefundActivity;
import com.ixvera.tianbanglive.ui.mine.activity.LogisticsDetailActivity;
import com.ixvera.tianbanglive.ui.mine.activity.OrderActivity;
import com.ixvera.tianbanglive.ui.mine.activity.OrderDetailActivity;
import com.ixvera.tianbanglive.ui.mine.activity.PublicEvaluateActivity;
import com.ixvera.tianbanglive.ui.mine.activity.RefundDetailActivity;
import com.ixvera.tianbanglive.ui.mine.activity.ToBeEvaluateActivity;
import com.ixvera.tianbanglive.ui.mine.bean.OrderDetailBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.math.BigDecimal;
import java.time.Duration;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tianbang.server.Store;
import tianbang.server.StubServer;

/** My orders and after-sales (orders, parcel, refund, evaluate) against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    /**
     * Seeded user the tests log in as, and the owner whose orders count filters on.
     */
    private static final String USER = "1360457800000000001";
    /**
     * Next suffix for new order ids, shared by all tests of the class: the first order gets "991",
     * the tenth "9910".
     */
    private static int sNext = 1;

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void login() {
        MyApplication.mPreferenceProvider.setToken(Store.newSession(Store.find("users", "id", USER)));
        MyApplication.mPreferenceProvider.setUId(USER);
    }

    /** A new order of the seeded user in the given status (a copy of the seeded finished orange order). */
    private static JsonObject order(String status) {
        // Deep copy so the seeded order 9002 and its goods list stay unchanged.
        JsonObject order = Store.find("orders", "id", "9002").deepCopy();
        // String concatenation, not addition: with sNext at 3 the id is "993".
        order.addProperty("id", "99" + sNext++);
        order.addProperty("orderStatus", status);
        // Removes the copied goods line id so the new order does not reuse the seeded line's id.
        order.getAsJsonArray("goodsList").get(0).getAsJsonObject().remove("id");
        // The returned object is the live Store row, so later addProperty calls on it change what
        // the server answers.
        Store.table("orders").add(order);
        return order;
    }

    /** How many of the user's orders the server holds in this status (other test classes leave orders of the user too). */
    private static int count(String status) {
        // Counts by exact string match on userId and orderStatus over the whole orders table,
        // including orders that other test classes left for the user.
        return (int) Store.table("orders").asList().stream().map(o -> o.getAsJsonObject()).filter(o -> USER.equals(
                o.get("userId").getAsString()) && status.equals(o.get("orderStatus").getAsString())).count();
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // If nothing was started this is null and the next line throws. Otherwise the intent is
        // checked and reused, so the new activity sees its extras.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The list of the order tab shown at the given position. */
    @SuppressWarnings("unchecked")
    private static RecyclerView tab(OrderActivity activity, int position, int size) {
        ViewPager pager = activity.findViewById(R.id.vp_content);
        // The activity picks its first tab from the "index" extra; this waits until the pager
        // reaches it.
        TestWait.until("tab " + position, () -> pager.getCurrentItem() == position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the page slides in
        // computeScroll lets the pager finish its scroll once the looper has advanced.
        pager.computeScroll();
        // The fragment for the position comes from the pager's FragmentPagerAdapter; its view
        // holds the order list.
        RecyclerView list = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView().findViewById(R.id.rlv_order);
        // Waits on the adapter's backing list reaching size, so an empty first answer does not
        // pass the check early.
        TestWait.until("tab rows", () -> list.getAdapter() != null && ((AFinalRecyclerViewAdapter<Object>) list.getAdapter()).getList().size() == size);
        return list;
    }

    private static View popup() {
        // Content of the most recent popup window shown in the app, wherever it was opened.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static OrderActivity orders(int index) {
        // The "index" extra selects the starting tab: these tests use 1 for unpaid, 3 for
        // to-receive, 6 for refunds and 7 for cancelled orders.
        return Robolectric.buildActivity(OrderActivity.class, new Intent().putExtra("index", index)).setup().get();
    }

    private static OrderDetailActivity detail(String id) {
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, new Intent().putExtra("id", id)).setup().get();
        // A non-empty order number is the sign that the detail has loaded.
        TestWait.until("detail", () -> ((TextView) detail.findViewById(R.id.tv_order_number)).getText().length() > 0);
        return detail;
    }

    /** The 待付款 tab lists only unpaid orders; the detail cancels one with a reason from the server. */
    @Test
    public void unpaidOrderIsListedAndCancelledWithAReason() {
        JsonObject unpaid = order("1");
        // A shipped order is added too, so the tab must leave it out to match count("1").
        order("3");
        OrderActivity activity = orders(1);
        RecyclerView list = tab(activity, 1, count("1"));
        View row = TestWait.row(list, 0);
        assertEquals("待付款", ((TextView) row.findViewById(R.id.tv_statue)).getText().toString());
        tap(row.findViewById(R.id.tv_detail));
        OrderDetailActivity detail = next(activity, OrderDetailActivity.class);
        TestWait.until("detail", () -> "待付款".equals(((TextView) detail.findViewById(R.id.tv_statue)).getText().toString()));

        // Cancel opens a popup whose reason rows come from the server; three are expected.
        tap(detail.findViewById(R.id.tv_cancel));
        View pop = popup();
        LinearLayout reasons = pop.findViewById(R.id.llyt_reason);
        TestWait.until("reasons", () -> reasons.getChildCount() == 3);
        // Submitting before a reason is picked is refused with a toast.
        tap(pop.findViewById(R.id.tv_submit));
        assertEquals("请选择取消原因", ShadowToast.getTextOfLatestToast());
        tap(reasons.getChildAt(0));
        tap(pop.findViewById(R.id.tv_submit));
        TestWait.until("cancelled", detail::isFinishing);
        // Picking the first reason stores cancelReason "1" and sets the order to status "0".
        assertEquals("0", unpaid.get("orderStatus").getAsString());
        assertEquals("1", unpaid.get("cancelReason").getAsString());
    }

    /** Confirming receipt from the 待收货 tab finishes the order on the server and drops the row. */
    @Test
    public void receiptConfirmedFromTheList() {
        JsonObject shipped = order("3");
        // BigDecimal 6.00 is expected to be shown as "6.0", hence the exact freight text below.
        shipped.addProperty("shippingMoney", new BigDecimal("6.00"));
        // Captured before the list opens; confirming receipt must leave rows - 1, so 4 rows become
        // 3.
        int rows = count("3");
        OrderActivity activity = orders(3);
        RecyclerView list = tab(activity, 3, rows);
        View row = TestWait.row(list, 0);
        ArrayList<View> freight = new ArrayList<>();
        // findViewsWithText matches views whose text contains the string, ignoring case; exactly
        // one such view must exist in the row.
        row.findViewsWithText(freight, "共1 件商品   实付款39.90（运费：6.0）", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, freight.size());
        assertEquals("确认收货", ((TextView) row.findViewById(R.id.tv_pay)).getText().toString());
        tap(row.findViewById(R.id.tv_pay));
        // The popup's submit sends the receipt; the order then moves to status "5" and out of this
        // tab.
        tap(popup().findViewById(R.id.tv_submit));
        TestWait.until("confirmed", () -> list.getAdapter().getItemCount() == rows - 1);
        assertEquals("5", shipped.get("orderStatus").getAsString());
    }

    /** A shipped order's detail opens the parcel's company, number and track. */
    @Test
    public void parcelOfAShippedOrder() {
        // Seeded order 9001 is shipped with a parcel record: company, number and two track
        // entries.
        OrderDetailActivity detail = detail("9001");
        tap(detail.findViewById(R.id.tv_logistics));
        LogisticsDetailActivity parcel = next(detail, LogisticsDetailActivity.class);
        TestWait.until("parcel", () -> ((TextView) parcel.findViewById(R.id.tv_logistics_number)).getText().length() > 0);
        assertEquals("物流公司：顺丰速运", ((TextView) parcel.findViewById(R.id.tv_company_type)).getText().toString());
        assertEquals("物流单号：SF1234567890", ((TextView) parcel.findViewById(R.id.tv_logistics_number)).getText().toString());
        assertEquals(2, ((RecyclerView) parcel.findViewById(R.id.rlv_logistics)).getAdapter().getItemCount());
        // The copy button is expected to put the order's orderNo on the clipboard.
        tap(parcel.findViewById(R.id.tv_copy_code));
        ClipboardManager clipboard = (ClipboardManager) parcel.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(Store.find("orders", "id", "9001").get("orderNo").getAsString(),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // A fresh shipped copy has no parcel data, so the parcel screen shows a toast and leaves
        // the number empty.
        OrderDetailActivity noParcel = detail(order("3").get("id").getAsString());
        tap(noParcel.findViewById(R.id.tv_logistics));
        LogisticsDetailActivity none = next(noParcel, LogisticsDetailActivity.class);
        TestWait.until("answer", () -> "暂无物流信息".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", ((TextView) none.findViewById(R.id.tv_logistics_number)).getText().toString());
    }

    /** A team order's detail shows its team: size, members and open places, number and state; a cancelled one none. */
    @Test
    public void teamOrderShowsItsTeam() {
        // A copy of seeded team 7001 with teamSuNum "3" gives a team of three under the new id
        // 7901.
        JsonObject team = Store.find("teams", "teamId", "7001").deepCopy();
        team.addProperty("teamId", "7901");
        team.addProperty("teamSuNum", "3");
        Store.table("teams").add(team);
        // A paid order, status "2", marked as a team order and tied to team 7901.
        JsonObject paid = order("2");
        paid.addProperty("isTeam", "1");
        paid.addProperty("teamId", "7901");
        OrderDetailActivity detail = detail(paid.get("id").getAsString());
        TestWait.until("team", () -> "3人团".equals(((TextView) detail.findViewById(R.id.tv_team_num)).getText().toString()));
        assertEquals("7901", ((TextView) detail.findViewById(R.id.tv_liushuihao)).getText().toString());
        // Status and team state are joined with two spaces.
        assertEquals("待发货  拼团中", ((TextView) detail.findViewById(R.id.tv_statue)).getText().toString());
        @SuppressWarnings("unchecked")
        List<OrderDetailBean.UserInfoListBean> places = ((AFinalRecyclerViewAdapter<OrderDetailBean.UserInfoListBean>)
                ((RecyclerView) detail.findViewById(R.id.rlv_team)).getAdapter()).getList();
        // One place per team member: the first is taken and the second is still open.
        assertEquals(3, places.size());
        assertEquals(false, places.get(0).isEmpty());
        assertEquals(true, places.get(1).isEmpty());
        JsonObject cancelled = order("0");
        cancelled.addProperty("isTeam", "1");
        cancelled.addProperty("teamId", "7901");
        // The cancelled team order shows in tab 7 with a plain 已取消 status and no team state.
        RecyclerView list = tab(orders(7), 7, count("0"));
        assertEquals("已取消", ((TextView) TestWait.row(list, 0).findViewById(R.id.tv_statue)).getText().toString());
        // Removes the added cancelled order and team rows by identity, since no table is restored
        // after tests.
        Store.table("orders").remove(cancelled);
        Store.table("teams").remove(team);
    }

    /** A refund applied for from the order detail shows in the 退款 tab, where it is cancelled. */
    @Test
    public void refundAppliedThenCancelled() {
        // A finished order, status "5"; line is its live goods line, whose refundStatus the server
        // changes.
        JsonObject finished = order("5");
        JsonObject line = finished.getAsJsonArray("goodsList").get(0).getAsJsonObject();
        OrderDetailActivity detail = detail(finished.get("id").getAsString());
        RecyclerView goods = detail.findViewById(R.id.rlv_detail);
        // The refund button sits on the goods row, so the refund is tied to that line rather than
        // to the whole order.
        tap(TestWait.row(goods, 0).findViewById(R.id.tv_refund));
        ApplyRefundActivity apply = next(detail, ApplyRefundActivity.class);
        // The refund amount is filled in from the line: ¥39.90.
        assertEquals("¥39.90", ((TextView) apply.findViewById(R.id.tv_refund_money)).getText().toString());
        tap(apply.findViewById(R.id.tv_submit));
        // A refund without a reason is refused with a toast.
        assertEquals("请输入退款原因", ShadowToast.getTextOfLatestToast());
        TestWait.type(apply.findViewById(R.id.edt_reason), "橙子坏了两个");
        tap(apply.findViewById(R.id.tv_submit));
        TestWait.until("applied", apply::isFinishing);
        // The refund is looked up by the goods line id it was applied for.
        JsonObject refund = Store.find("refunds", "orderGoodsId", line.get("id").getAsString());
        assertEquals("橙子坏了两个", refund.get("refundReason").getAsString());

        OrderActivity activity = orders(6);
        // Expected rows are the whole refunds table, not filtered by user.
        RecyclerView list = tab(activity, 6, Store.table("refunds").size());
        View row = TestWait.row(list, 0);
        assertEquals("申请中", ((TextView) row.findViewById(R.id.tv_statue)).getText().toString());
        tap(row.findViewById(R.id.tv_detail));
        RefundDetailActivity refundDetail = next(activity, RefundDetailActivity.class);
        TextView returnTo = refundDetail.findViewById(R.id.tv_address);
        TestWait.until("return address", () -> "江西省赣州市信丰县脐橙产业园 6 号".equals(returnTo.getText().toString()));
        assertEquals("收货人：李果农", ((TextView) refundDetail.findViewById(R.id.tv_user_name)).getText().toString());
        tap(refundDetail.findViewById(R.id.llyt_bottom));
        Intent chat = shadowOf(refundDetail).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("kf2002", chat.getStringExtra("userId"));
        // The delete button of the list row read earlier cancels the refund once the popup is
        // confirmed.
        tap(row.findViewById(R.id.tv_delete));
        tap(popup().findViewById(R.id.tv_submit));
        TestWait.until("refund cancelled", () -> "已取消退款".equals(ShadowToast.getTextOfLatestToast()));
        // Cancelling removes the refund row and sets the line's refundStatus back to 0.
        assertNull(Store.find("refunds", "id", refund.get("id").getAsString()));
        assertEquals(0, line.get("refundStatus").getAsInt());
    }

    /** A finished order's goods are evaluated with text, stars and a picture; the product's list gets it. */
    @Test
    public void goodsEvaluatedWithAPicture() throws Exception {
        JsonObject finished = order("5");
        ToBeEvaluateActivity todo = Robolectric.buildActivity(ToBeEvaluateActivity.class).setup().get();
        RecyclerView list = todo.findViewById(R.id.rlv_evaluate);
        // The goods line to evaluate has the order id plus "01", so order "995" gives "99501".
        String lineId = finished.get("id").getAsString() + "01";
        TestWait.until("goods to evaluate", () -> list.getAdapter().getItemCount() > 0);
        // Row 0 is expected to be this order's line, which the intent id check below confirms.
        tap(TestWait.row(list, 0));
        PublicEvaluateActivity evaluate = next(todo, PublicEvaluateActivity.class);
        assertEquals(lineId, evaluate.getIntent().getStringExtra("id"));

        // Tapping the child at index 3 of the rating bar gives four stars, stored as scores 4.
        tap(((LinearLayout) evaluate.findViewById(R.id.ratingbar)).getChildAt(3));
        TestWait.type(evaluate.findViewById(R.id.edt_content), "很甜，还会再买");
        // A three-byte temp file with a .png name becomes the picked media, with path and mime
        // type set as a gallery result carries them.
        File picture = File.createTempFile("orange", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getAbsolutePath());
        media.setMimeType("image/png");
        List<LocalMedia> picked = new ArrayList<>(Collections.singletonList(media));
        // The first photo slot starts the picker for a result; that recorded intent is answered
        // with RESULT_OK and the picked list packed by PictureSelector.
        tap(TestWait.row(evaluate.findViewById(R.id.rlv_photo), 0).findViewById(R.id.iv_img));
        Intent gallery = shadowOf(evaluate).getNextStartedActivityForResult().intent;
        shadowOf(evaluate).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        // The title bar's right text submits; the screen finishes once the evaluation is saved.
        tap(evaluate.findViewById(R.id.right_title));
        TestWait.until("evaluated", evaluate::isFinishing);

        // The first evaluates row is taken as this submission; its image path must start with
        // "upload/" and the line must be flagged isEvaluate 1.
        JsonObject row = Store.table("evaluates").get(0).getAsJsonObject();
        assertEquals("3001", row.get("goodsId").getAsString());
        assertEquals("很甜，还会再买", row.get("content").getAsString());
        assertEquals(4, row.get("scores").getAsInt());
        assertEquals(true, row.get("image").getAsString().startsWith("upload/"));
        assertEquals(1, finished.getAsJsonArray("goodsList").get(0).getAsJsonObject().get("isEvaluate").getAsInt());
    }
}
