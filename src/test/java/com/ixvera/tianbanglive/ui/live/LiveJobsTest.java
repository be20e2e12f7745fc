/*
 * Drives the live-room screens under Robolectric against a stub server whose data the tests read
 * and change directly through Store. Two seeded accounts, HOST and VIEWER, take turns in one
 * process: as() swaps the stored session and identity, and useSocket() swaps the app's single
 * socket instance. Between them, the two helpers let one test play both phones. Other helpers read
 * rendered chat rows (lastChat), find rows by text (shows, chatOption) and build order rows
 * (order). In the long scenario, the user and the socket are switched together before each side
 * acts on the chat.
 */
package com.ixvera.tianbanglive.ui.live;

import static com.ixvera.tianbanglive.TestWait.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.TestWait;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.ui.home.activity.GoodsDetailActivity;
import com.ixvera.tianbanglive.ui.home.activity.ShopActivity;
import com.ixvera.tianbanglive.ui.live.bean.LiveInfoBean;
import com.ixvera.tianbanglive.ui.live.socket.SocketIoUtils;
import com.ixvera.tianbanglive.ui.mine.activity.ConcernActivity;
import com.ixvera.tianbanglive.ui.mine.bean.ConcernBean;
import com.ixvera.tianbanglive.ui.video.activity.SelectGoodsActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import tianbang.server.StubServer;
import tianbang.server.Store;

/** Live rooms (browse, watch and chat, moderate, host) against the server replacement and its socket. */
@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest {
    /**
     * HOST's id also serves as the liveinfoId that opens the host's own room. It is also the
     * shopId under which a follow of the anchor is stored.
     */
    private static final String HOST = "1360457800000000001";
    /**
     * VIEWER appears in the asserted chat lines under the nickname 小李.
     */
    private static final String VIEWER = "1360457800000000002";

    /**
     * Starts the stub server once for the class, before any activity makes a request.
     */
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /** Acts as this user from now on (session, id, name), like two phones taking turns. */
    private static void as(String uid) {
        // Store.find returns null for an absent row, so an unknown uid fails on the first get.
        // Otherwise a fresh session, the uid, the user's liveId and the nickname all go into the
        // app preferences. Requests made after this call then carry this user's identity.
        JsonObject user = Store.find("users", "id", uid);
        MyApplication.mPreferenceProvider.setToken(Store.newSession(user));
        MyApplication.mPreferenceProvider.setUId(uid);
        MyApplication.mPreferenceProvider.setId(user.get("liveId").getAsString());
        MyApplication.mPreferenceProvider.setUserName(user.get("nickname").getAsString());
    }

    /** Each phone has its own chat socket: swap the app's one socket connection. */
    private static SocketIoUtils useSocket(SocketIoUtils io) throws Exception {
        // The singleton sits in the private static field sInstance. Reflection replaces it and
        // returns the previous value so the caller can put it back later. Passing null clears the
        // slot before the viewer's screen opens, so that screen does not reuse the host's
        // connection.
        Field f = SocketIoUtils.class.getDeclaredField("sInstance");
        f.setAccessible(true);
        SocketIoUtils old = (SocketIoUtils) f.get(null);
        f.set(null, io);
        return old;
    }

    /** The last chat line as the chat adapter renders it. */
    @SuppressWarnings("unchecked")
    private static String lastChat(Activity screen) {
        // Rather than reading on-screen children, which may not be laid out yet, this creates and
        // binds a fresh view holder for the last position n - 1 and reads its message text. No
        // adapter or an empty list gives "".
        RecyclerView list = screen.findViewById(R.id.rlv_chat_info);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        int n = adapter == null ? 0 : adapter.getItemCount();
        if (n == 0) {
            return "";
        }
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(n - 1));
        adapter.bindViewHolder(holder, n - 1);
        return ((TextView) holder.itemView.findViewById(R.id.tv_message_content)).getText().toString();
    }

    /** Taps the host's chat line with this text and picks an option of its popup. */
    private static void chatOption(Activity host, String line, int option) {
        // Taps the message area of every visible row whose view tree contains the text, then taps
        // the option id inside the most recently shown popup window.
        RecyclerView chat = host.findViewById(R.id.rlv_chat_info);
        for (int i = 0; i < chat.getChildCount(); i++) {
            if (shows(chat.getChildAt(i), line)) {
                tap(chat.getChildAt(i).findViewById(R.id.rlyt_message));
            }
        }
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(option));
    }

    /**
     * Depth-first search: true when v or any descendant is a TextView whose text contains the
     * substring, not only equals it.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The live list shows the rooms on air (not the ended one); a room opens the watch screen of its anchor. */
    @Test
    public void liveListShowsRoomsOnAir() {
        // Each test sets its user first, because the preferences written by as() outlive earlier
        // tests.
        as(VIEWER);
        LiveListActivity list = Robolectric.buildActivity(LiveListActivity.class).setup().get();
        RecyclerView rlv = list.findViewById(R.id.rlv_list);
        // Two rooms are expected on air. The titles are then checked in the order the adapter
        // holds them, which is the order the server returned.
        TestWait.until("rooms", () -> rlv.getAdapter().getItemCount() == 2);
        @SuppressWarnings("unchecked")
        List<LiveInfoBean> rooms = ((AFinalRecyclerViewAdapter<LiveInfoBean>) rlv.getAdapter()).getList();
        assertEquals("原浆白酒品鉴", rooms.get(0).getTitle());
        assertEquals("脐橙现摘现发", rooms.get(1).getTitle());
        // Waits a second time for two laid-out rows, because the adapter count can reach two
        // before RecyclerView has created its children.
        TestWait.until("items", () -> rlv.getChildCount() == 2);
        tap(rlv.getChildAt(1));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(LookLiveActivity.class.getName(), next.getComponent().getClassName());
        // Tapping the second row starts LookLiveActivity with that room's anchor id as the
        // liveinfoId extra. Robolectric only records the intent; it does not launch the screen.
        assertEquals("1360457800000000003", next.getStringExtra("liveinfoId"));
    }

    /** A room whose anchor is not on air answers -3002; the watch screen shows why and closes. */
    @Test
    public void roomNotOnAirCloses() {
        as(VIEWER);
        // This id names a room whose anchor is not on air. The screen is expected to finish itself
        // and toast the reason.
        LookLiveActivity viewer = Robolectric.buildActivity(LookLiveActivity.class,
                new Intent().putExtra("liveinfoId", "1360457800000000005")).setup().get();
        TestWait.until("closed", viewer::isFinishing);
        assertEquals("主播暂未开播", ShadowToast.getTextOfLatestToast());
    }

    /** A viewer who follows the anchor sees 已关注 on entering, the room's goods with their prices, and unfollows. */
    @Test
    public void viewerSeesTheFollowAndTheGoodsAndUnfollows() {
        as(VIEWER);
        // Seeds the follow row directly in the store. typeId "2" is the kind used for following an
        // anchor, as the long scenario also asserts after a real follow tap.
        JsonObject follow = new JsonObject();
        follow.addProperty("userId", VIEWER);
        follow.addProperty("shopId", "1360457800000000003");
        follow.addProperty("typeId", "2");
        Store.table("focus").add(follow);
        LookLiveActivity viewer = Robolectric.buildActivity(LookLiveActivity.class,
                new Intent().putExtra("liveinfoId", "1360457800000000003")).setup().get();
        // tv_guanzhu may not be present until the room info loads, hence the null check inside the
        // wait.
        TestWait.until("followed", () -> viewer.findViewById(R.id.tv_guanzhu) != null
                && "已关注".equals(((TextView) viewer.findViewById(R.id.tv_guanzhu)).getText().toString()));
        TextView label = viewer.findViewById(R.id.tv_guanzhu);
        // The cart icon opens a popup of the room's goods, and rlyt_windowshop is tapped inside
        // it. Both prices are then expected somewhere in that popup's view tree.
        tap(viewer.findViewById(R.id.iv_gouwuche));
        View goods = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(goods.findViewById(R.id.rlyt_windowshop));
        TestWait.until("prices", () -> shows(goods, "¥29.90") && shows(goods, "¥39.90"));
        // Tapping the follow area again unfollows: the label returns to "+ 关注" and the store loses
        // the seeded row, so later tests do not inherit it.
        tap(viewer.findViewById(R.id.rlyt_guanzhu));
        TestWait.until("unfollowed", () -> "+ 关注".equals(label.getText().toString()));
        assertNull(Store.find("focus", "shopId", "1360457800000000003"));
    }

    /**
     * A host goes on air, a viewer enters and chats, the host mutes the viewer (who follows), makes them
     * admin and kicks them; the viewer follows the host's shop too. The host stops: the summary counts the viewer once
     * as a fan, and the paid orders of the room's goods. The viewer finds the host in 我的关注 under his nickname,
     * counted once.
     */
    @Test
    public void hostAndViewerChatThroughTheSocket() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Grants camera, microphone and location up front so the host screens do not stop at
        // permission requests.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        as(HOST);
        LiveListActivity list = Robolectric.buildActivity(LiveListActivity.class).setup().get();
        // The publish button starts CreateLiveActivity. Each started intent is built into a real
        // activity with Robolectric.buildActivity, because Robolectric does not launch started
        // activities itself.
        tap(list.findViewById(R.id.iv_fabu));
        TestWait.until("create screen", () -> shadowOf(list).peekNextStartedActivity() != null);
        CreateLiveActivity create = Robolectric.buildActivity(CreateLiveActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        EditText title = create.findViewById(R.id.edt_live_title);
        // The title is expected to be prefilled from the host's previous broadcast before it is
        // overwritten.
        TestWait.until("last broadcast prefilled", () -> "上次的直播".equals(title.getText().toString()));
        TestWait.type(title, "果园直播");
        // The cover is a temp file handed back as the picker's RESULT_OK result through
        // PictureSelector.putIntentResult.
        File cover = File.createTempFile("cover", ".png");
        LocalMedia media = new LocalMedia();
        media.setPath(cover.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        TestWait.until("cover picker", () -> { // PictureSelector opens no gallery within 800 ms of the last one
            tap(create.findViewById(R.id.card_live_face));
            return shadowOf(create).peekNextStartedActivity() != null;
        });
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivity(), Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        // Creating the room starts OpenLiveActivity, which is then built from that same intent.
        tap(create.findViewById(R.id.btn_create_live));
        TestWait.until("room created", () -> shadowOf(create).peekNextStartedActivity() != null);
        OpenLiveActivity host = Robolectric.buildActivity(OpenLiveActivity.class,
                shadowOf(create).getNextStartedActivity()).setup().get();
        // Status 1 marks the room on air in the store. The stream key is read afterwards so later
        // checks can find the room by stream.
        TestWait.until("on air", () -> Store.find("liveRooms", "title", "果园直播").get("status").getAsInt() == 1);
        String stream = Store.find("liveRooms", "title", "果园直播").get("stream").getAsString();
        // The host's socket handshake is detected through the OpenLiveActivity log tag. After
        // that, useSocket(null) sets the host's connection aside so the viewer screen gets its
        // own.
        TestWait.until("host in the chat", () -> ShadowLog.getLogsForTag("OpenLiveActivity").stream().anyMatch(l -> "握手成功".equals(l.msg)));
        SocketIoUtils hostSocket = useSocket(null);

        as(VIEWER);
        LookLiveActivity viewer = Robolectric.buildActivity(LookLiveActivity.class,
                new Intent().putExtra("liveinfoId", HOST)).setup().get();
        TestWait.until("host sees the viewer enter", () -> "小李进入了房间".equals(lastChat(host)));
        EditText input = viewer.findViewById(R.id.edt_input_content);
        TestWait.type(input, "主播好");
        // Sending goes through the editor action IME_ACTION_SEND rather than a button.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        TestWait.until("host sees the chat", () -> "小李: 主播好".equals(lastChat(host)));
        assertEquals("小李: 主播好", lastChat(viewer));
        TestWait.type(input, "不是骗子");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // The filtered word is masked for the host: the last two characters of 不是骗子 arrive as two
        // asterisks.
        TestWait.until("host sees the word masked", () -> "小李: 不是**".equals(lastChat(host)));

        // Before the host acts, the host's socket goes back in and the viewer's is kept for the
        // switch back.
        SocketIoUtils viewerSocket = useSocket(hostSocket);
        as(HOST);
        // The 禁言 option of the popup on the viewer's line mutes them, and the viewer's chat then
        // shows a system line naming a five-minute mute.
        chatOption(host, "小李: 主播好", R.id.rlyt_jin_yan);
        TestWait.until("viewer sees the mute", () -> "系统提示:小李被禁言5分钟".equals(lastChat(viewer)));

        useSocket(viewerSocket);
        as(VIEWER);
        TestWait.type(input, "还能说话吗");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // Sending while muted produces the 您已被禁言 toast instead of a chat line.
        TestWait.until("muted", () -> "您已被禁言".equals(ShadowToast.getTextOfLatestToast()));
        // Following from the room stores a focus row keyed by the host id with typeId "2".
        tap(viewer.findViewById(R.id.rlyt_guanzhu));
        TestWait.until("followed", () -> "已关注".equals(((TextView) viewer.findViewById(R.id.tv_guanzhu)).getText().toString()));
        assertEquals("2", Store.find("focus", "shopId", HOST).get("typeId").getAsString());

        useSocket(hostSocket);
        as(HOST);
        chatOption(host, "小李: 主播好", R.id.rlyt_set_manager);
        TestWait.until("viewer sees the new admin", () -> "系统消息：小李被设为管理员".equals(lastChat(viewer)));
        // Making the viewer admin adds their id to the room's admins array in the store. Kicking
        // adds it to the kicked array.
        assertTrue(Store.find("liveRooms", "stream", stream).get("admins").toString().contains(VIEWER));
        chatOption(host, "小李: 主播好", R.id.rlyt_lahei);
        TestWait.until("kicked", () -> Store.find("liveRooms", "stream", stream).get("kicked").toString().contains(VIEWER));
        // The kicked viewer's screen closes with its own toast. Reopening the room as the viewer
        // is refused with a different message, so the kick holds for new entries.
        as(VIEWER);
        TestWait.until("viewer is put out", viewer::isFinishing);
        assertEquals("您已被强制退出房间", ShadowToast.getTextOfLatestToast());
        LookLiveActivity again = Robolectric.buildActivity(LookLiveActivity.class,
                new Intent().putExtra("liveinfoId", HOST)).setup().get();
        TestWait.until("no way back", again::isFinishing);
        assertEquals("您已被踢出该直播间", ShadowToast.getTextOfLatestToast());
        as(VIEWER); // follows the anchor's shop on its page during the show: two follows of one fan
        // Drops any earlier follow of shop 2001 by the viewer. The shop page then starts at 关注,
        // and the tap below adds exactly one follow.
        Store.table("focus").asList().removeIf(f -> VIEWER.equals(f.getAsJsonObject().get("userId").getAsString())
                && "2001".equals(f.getAsJsonObject().get("shopId").getAsString()));
        TextView shopFollow = Robolectric.buildActivity(ShopActivity.class, new Intent().putExtra("id", "2001")).setup().get()
                .findViewById(R.id.tv_collection);
        TestWait.until("shop page", () -> "关注".equals(shopFollow.getText().toString()));
        tap(shopFollow);
        TestWait.until("shop followed", () -> "已关注".equals(shopFollow.getText().toString()));
        // Adds goods 3002 to the room and two orders of it, one in status "2" and one in status
        // "1". Each order is 2 × 29.90 = 59.80. The summary shows 59.80, not 119.60, so only the
        // paid one counts.
        Store.find("liveRooms", "stream", stream).getAsJsonArray("goods").add("3002");
        JsonObject paid = order("2");
        JsonObject unpaid = order("1");
        Store.table("orders").add(paid);
        Store.table("orders").add(unpaid);
        as(HOST);
        tap(host.findViewById(R.id.rlyt_close));
        // Closing asks for confirmation in a dialog, and the summary then arrives as a later
        // dialog.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        TestWait.until("viewer leaves", viewer::isFinishing);
        TestWait.until("summary", () -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_zhibo_look_num) != null);
        // One watcher and one fan are expected even though the viewer follows both the anchor and
        // its shop. The room's status goes back to 0.
        assertEquals("观看人数：1", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_zhibo_look_num)).getText().toString());
        assertEquals("获得粉丝：1人", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_huode_fensi)).getText().toString());
        assertEquals("59.80", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_profit)).getText().toString());
        assertEquals(0, Store.find("liveRooms", "title", "果园直播").get("status").getAsInt());
        // Removes both orders again so the orders table is as it was for other tests.
        Store.table("orders").remove(paid);
        Store.table("orders").remove(unpaid);

        as(VIEWER);
        ConcernActivity follows = Robolectric.buildActivity(ConcernActivity.class).setup().get();
        RecyclerView rows = follows.findViewById(R.id.rlv_concern);
        @SuppressWarnings("unchecked")
        List<ConcernBean> listed = ((AFinalRecyclerViewAdapter<ConcernBean>) rows.getAdapter()).getList();
        // The row with typeId "2" is the anchor follow and is titled with the host's nickname. The
        // shop 天邦自营店 must appear exactly once.
        TestWait.until("anchor listed", () -> listed.stream().anyMatch(b -> "2".equals(b.getTypeId())));
        int at = listed.indexOf(listed.stream().filter(b -> "2".equals(b.getTypeId())).findFirst().get());
        assertEquals("天邦小王", listed.get(at).getName());
        assertEquals(1, listed.stream().filter(b -> "天邦自营店".equals(b.getName())).count());
        View row = TestWait.row(rows, at);
        // Fans are the distinct user ids following either shop 2001 or the host. For example, the
        // viewer following both counts as 1, and the row's count text must match that number.
        long fans = Store.table("focus").asList().stream().map(JsonElement::getAsJsonObject) // people following the shop or its owner
                .filter(f -> Arrays.asList("2001", HOST).contains(f.get("shopId").getAsString())).map(f -> f.get("userId")).distinct().count();
        assertEquals(fans + "人关注", ((TextView) row.findViewById(R.id.tv_concern_attention)).getText().toString());
        // A left swipe exposes the row's delete button.
        TestWait.swipeLeft(row);
        tap(row.findViewById(R.id.btnDelete));
        // Deleting the anchor row removes the focus row keyed by the host. Tapping the shop page's
        // button again unfollows the shop, so neither follow is left for later tests.
        TestWait.until("unfollowed", () -> Store.find("focus", "shopId", HOST) == null);
        tap(shopFollow);
        TestWait.until("shop unfollowed", () -> "关注".equals(shopFollow.getText().toString()));
    }

    /** An order of the viewer made now: two 烟台红富士苹果 at 29.90, in this status. */
    private static JsonObject order(String status) {
        JsonObject line = new JsonObject();
        line.addProperty("goodsId", "3002");
        line.addProperty("price", 29.9);
        line.addProperty("num", 2);
        JsonObject o = new JsonObject();
        o.addProperty("userId", VIEWER);
        o.addProperty("orderStatus", status);
        o.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        o.add("goodsList", new JsonArray());
        o.getAsJsonArray("goodsList").add(line);
        return o;
    }

    /**
     * The host's goods list of a room (general / team tabs), removing one and adding it back: "+" opens the goods
     * picker (no shop: all shops' general goods, not the team ones), its goods detail "添加" adds it.
     */
    @Test
    public void hostManagesTheRoomsGoods() {
        as(HOST);
        // The stream names a room already in the store whose goods must include 3002, the goods
        // removed and re-added below.
        String stream = "1360457800000000001_1690000000";
        LiveGoodsActivity goods = Robolectric.buildActivity(LiveGoodsActivity.class,
                new Intent().putExtra("openLive", "openLive").putExtra("stream", stream)).setup().get();
        // The general and team tabs are two fragments. The loop keeps the view of the
        // NormalGoodsFragment, whichever position it holds.
        TestWait.until("tabs", () -> goods.getSupportFragmentManager().getFragments().size() == 2);
        View normal = null;
        for (androidx.fragment.app.Fragment f : goods.getSupportFragmentManager().getFragments()) {
            normal = f instanceof com.ixvera.tianbanglive.ui.live.fragment.NormalGoodsFragment ? f.getView() : normal;
        }
        View tab = normal;
        TestWait.until("general goods", () -> shows(tab, "烟台红富士苹果") && shows(tab, "赣南脐橙"));
        // The delete on row 1 of the general tab removes 3002 from the room's goods array in the
        // store.
        tap(TestWait.row(tab.findViewById(R.id.rlv_livegoods), 1).findViewById(R.id.tv_delete));
        TestWait.until("removed", () -> !Store.find("liveRooms", "stream", stream).get("goods").toString().contains("3002"));
        TestWait.until("list updated", () -> !shows(tab, "烟台红富士苹果"));
        // "+" starts SelectGoodsActivity, which is built from the recorded intent.
        tap(goods.findViewById(R.id.img_livegoods_add));
        SelectGoodsActivity picker = Robolectric.buildActivity(SelectGoodsActivity.class,
                shadowOf(goods).getNextStartedActivity()).setup().get();
        RecyclerView found = picker.findViewById(R.id.rv_result);
        TestWait.until("general goods", () -> shows(found, "烟台红富士苹果") && shows(found, "海南香蕉"));
        // Team goods such as 四川丑橘 must not be offered in the picker.
        assertTrue(!shows(found, "四川丑橘"));
        for (int i = 0; i < found.getChildCount(); i++) {
            if (shows(found.getChildAt(i), "烟台红富士苹果")) {
                tap(found.getChildAt(i));
            }
        }
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class,
                shadowOf(picker).getNextStartedActivity()).setup().get();
        // 添加 on the detail screen adds the goods back. The general tab, already open, is expected
        // to show it again.
        tap(detail.findViewById(R.id.tv_add_goods));
        TestWait.until("added back", () -> shows(tab, "烟台红富士苹果"));
    }
}
