package com.ixvera.tianbanglive.ui.live;

import static org.junit.Assert.assertEquals;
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

import com.google.gson.JsonObject;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.TestWait;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.ui.home.activity.GoodsDetailActivity;
import com.ixvera.tianbanglive.ui.live.bean.LiveInfoBean;
import com.ixvera.tianbanglive.ui.live.socket.SocketIoUtils;
import com.ixvera.tianbanglive.ui.video.activity.SelectGoodsActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tianbang.server.LiveSocketServer;
import tianbang.server.StubServer;
import tianbang.server.Store;

/** Live rooms (J30 browse, J31 watch and chat, J32 moderate, J33 host) against the server replacement and its socket. */
@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest {
    private static final String HOST = "1360457800000000001";
    private static final String VIEWER = "1360457800000000002";

    @Before
    public void clicks() {
        TestWait.enableClicks();
    }

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /** Acts as this user from now on (session, id, name), like two phones taking turns. */
    private static void as(String uid) {
        JsonObject user = Store.find("users", "id", uid);
        MyApplication.mPreferenceProvider.setToken(Store.newSession(user));
        MyApplication.mPreferenceProvider.setUId(uid);
        MyApplication.mPreferenceProvider.setId(user.get("liveId").getAsString());
        MyApplication.mPreferenceProvider.setUserName(user.get("nickname").getAsString());
    }

    /** Each phone has its own chat socket: swap the app's one socket connection. */
    private static SocketIoUtils useSocket(SocketIoUtils io) throws Exception {
        Field f = SocketIoUtils.class.getDeclaredField("sInstance");
        f.setAccessible(true);
        SocketIoUtils old = (SocketIoUtils) f.get(null);
        f.set(null, io);
        return old;
    }

    /** The last chat line as the chat adapter renders it. */
    @SuppressWarnings("unchecked")
    private static String lastChat(Activity screen) {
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
        RecyclerView chat = host.findViewById(R.id.rlv_chat_info);
        for (int i = 0; i < chat.getChildCount(); i++) {
            if (shows(chat.getChildAt(i), line)) {
                chat.getChildAt(i).findViewById(R.id.rlyt_message).performClick();
            }
        }
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(option).performClick();
    }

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

    /** J30: the live list shows the rooms on air (not the ended one); a room opens the watch screen of its anchor. */
    @Test
    public void liveListShowsRoomsOnAir() {
        as(VIEWER);
        LiveListActivity list = Robolectric.buildActivity(LiveListActivity.class).setup().get();
        RecyclerView rlv = list.findViewById(R.id.rlv_list);
        TestWait.until("rooms", () -> rlv.getAdapter().getItemCount() == 2);
        @SuppressWarnings("unchecked")
        List<LiveInfoBean> rooms = ((AFinalRecyclerViewAdapter<LiveInfoBean>) rlv.getAdapter()).getList();
        assertEquals("原浆白酒品鉴", rooms.get(0).getTitle());
        assertEquals("脐橙现摘现发", rooms.get(1).getTitle());
        TestWait.until("items", () -> rlv.getChildCount() == 2);
        rlv.getChildAt(1).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(LookLiveActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1360457800000000003", next.getStringExtra("liveinfoId"));
    }

    /** J31: a room whose anchor is not on air answers -3002; the watch screen shows why and closes. */
    @Test
    public void roomNotOnAirCloses() {
        as(VIEWER);
        LookLiveActivity viewer = Robolectric.buildActivity(LookLiveActivity.class,
                new Intent().putExtra("liveinfoId", "1360457800000000005")).setup().get();
        TestWait.until("closed", viewer::isFinishing);
        assertEquals("主播暂未开播", ShadowToast.getTextOfLatestToast());
    }

    /** J33 + J31 + J32: a host goes on air, a viewer enters and chats, the host mutes the viewer, makes them admin and kicks them, then stops. */
    @Test
    public void hostAndViewerChatThroughTheSocket() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        as(HOST);
        LiveListActivity list = Robolectric.buildActivity(LiveListActivity.class).setup().get();
        list.findViewById(R.id.iv_fabu).performClick();
        TestWait.until("create screen", () -> shadowOf(list).peekNextStartedActivity() != null);
        CreateLiveActivity create = Robolectric.buildActivity(CreateLiveActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        EditText title = create.findViewById(R.id.edt_live_title);
        TestWait.until("last broadcast prefilled", () -> "上次的直播".equals(title.getText().toString()));
        title.setText("果园直播");
        File cover = File.createTempFile("cover", ".png");
        LocalMedia media = new LocalMedia();
        media.setPath(cover.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        create.onActivityResult(102, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        create.findViewById(R.id.btn_create_live).performClick();
        TestWait.until("room created", () -> shadowOf(create).peekNextStartedActivity() != null);
        OpenLiveActivity host = Robolectric.buildActivity(OpenLiveActivity.class,
                shadowOf(create).getNextStartedActivity()).setup().get();
        TestWait.until("on air", () -> Store.find("liveRooms", "title", "果园直播").get("status").getAsInt() == 1);
        String stream = Store.find("liveRooms", "title", "果园直播").get("stream").getAsString();
        TestWait.until("host in the chat", () -> LiveSocketServer.joined(stream) == 1);
        SocketIoUtils hostSocket = useSocket(null);

        as(VIEWER);
        LookLiveActivity viewer = Robolectric.buildActivity(LookLiveActivity.class,
                new Intent().putExtra("liveinfoId", HOST)).setup().get();
        TestWait.until("host sees the viewer enter", () -> "小李进入了房间".equals(lastChat(host)));
        EditText input = viewer.findViewById(R.id.edt_input_content);
        input.setText("主播好");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        TestWait.until("host sees the chat", () -> "小李: 主播好".equals(lastChat(host)));
        assertEquals("小李: 主播好", lastChat(viewer));

        SocketIoUtils viewerSocket = useSocket(hostSocket);
        as(HOST);
        chatOption(host, "小李: 主播好", R.id.rlyt_jin_yan);
        TestWait.until("viewer sees the mute", () -> "系统提示:小李被禁言5分钟".equals(lastChat(viewer)));

        useSocket(viewerSocket);
        as(VIEWER);
        input.setText("还能说话吗");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        TestWait.until("muted", () -> "您已被禁言".equals(ShadowToast.getTextOfLatestToast()));

        useSocket(hostSocket);
        as(HOST);
        chatOption(host, "小李: 主播好", R.id.rlyt_set_manager);
        TestWait.until("viewer sees the new admin", () -> "系统消息：小李被设为管理员".equals(lastChat(viewer)));
        assertTrue(Store.find("liveRooms", "stream", stream).get("admins").toString().contains(VIEWER));
        chatOption(host, "小李: 主播好", R.id.rlyt_lahei);
        TestWait.until("kicked", () -> Store.find("liveRooms", "stream", stream).get("kicked").toString().contains(VIEWER));
        as(VIEWER);
        TestWait.until("viewer is put out", viewer::isFinishing);
        assertEquals("您已被强制退出房间", ShadowToast.getTextOfLatestToast());
        LookLiveActivity again = Robolectric.buildActivity(LookLiveActivity.class,
                new Intent().putExtra("liveinfoId", HOST)).setup().get();
        TestWait.until("no way back", again::isFinishing);
        assertEquals("您已被踢出该直播间", ShadowToast.getTextOfLatestToast());
        as(HOST);
        host.findViewById(R.id.rlyt_close).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        TestWait.until("viewer leaves", viewer::isFinishing);
        TestWait.until("summary", () -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_zhibo_look_num) != null);
        assertEquals("观看人数：1", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_zhibo_look_num)).getText().toString());
        assertEquals(0, Store.find("liveRooms", "title", "果园直播").get("status").getAsInt());
    }

    /**
     * J34: the host's goods list of a room (general / team tabs), removing one and adding it back: "+" opens the goods
     * picker (no shop: all shops' general goods, not the team ones), its goods detail "添加" adds it.
     */
    @Test
    public void hostManagesTheRoomsGoods() {
        as(HOST);
        String stream = "1360457800000000001_1690000000";
        LiveGoodsActivity goods = Robolectric.buildActivity(LiveGoodsActivity.class,
                new Intent().putExtra("openLive", "openLive").putExtra("stream", stream)).setup().get();
        TestWait.until("tabs", () -> goods.getSupportFragmentManager().getFragments().size() == 2);
        View normal = null;
        for (androidx.fragment.app.Fragment f : goods.getSupportFragmentManager().getFragments()) {
            normal = f instanceof com.ixvera.tianbanglive.ui.live.fragment.NormalGoodsFragment ? f.getView() : normal;
        }
        View tab = normal;
        TestWait.until("general goods", () -> shows(tab, "烟台红富士苹果"));
        assertTrue(!shows(tab, "赣南脐橙"));
        tab.findViewById(R.id.tv_delete).performClick();
        TestWait.until("removed", () -> !Store.find("liveRooms", "stream", stream).get("goods").toString().contains("3002"));
        TestWait.until("list updated", () -> !shows(tab, "烟台红富士苹果"));
        goods.findViewById(R.id.img_livegoods_add).performClick();
        SelectGoodsActivity picker = Robolectric.buildActivity(SelectGoodsActivity.class,
                shadowOf(goods).getNextStartedActivity()).setup().get();
        RecyclerView found = picker.findViewById(R.id.rv_result);
        TestWait.until("general goods", () -> shows(found, "烟台红富士苹果") && shows(found, "海南香蕉"));
        assertTrue(!shows(found, "赣南脐橙"));
        for (int i = 0; i < found.getChildCount(); i++) {
            if (shows(found.getChildAt(i), "烟台红富士苹果")) {
                found.getChildAt(i).performClick();
            }
        }
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class,
                shadowOf(picker).getNextStartedActivity()).setup().get();
        detail.findViewById(R.id.tv_add_goods).performClick();
        TestWait.until("added back", () -> shows(tab, "烟台红富士苹果"));
    }
}
