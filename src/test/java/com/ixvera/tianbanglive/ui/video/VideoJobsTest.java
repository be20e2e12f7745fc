/*
 * These Robolectric tests exercise the video tab against the stub server. They cover watching,
 * liking and commenting, following a shop, home-feed placements, publishing, deleting and paid
 * promotion. The shared static helpers log in as a chosen user, count matching Store rows, open
 * the video tab and find a player page by video id. Other helpers read the first listed video and
 * click views by label. Store tables are not snapshotted here. Two tests undo the rows they plant
 * or the values they edit inside finally blocks.
 */
package com.ixvera.tianbanglive.ui.video;

import static com.ixvera.tianbanglive.TestWait.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.TestWait;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.ui.home.activity.AnchorActivity;
import com.ixvera.tianbanglive.ui.home.activity.ShopActivity;
import com.ixvera.tianbanglive.ui.home.adapter.HomeRecommendAdapter;
import com.ixvera.tianbanglive.ui.mine.activity.ConcernActivity;
import com.ixvera.tianbanglive.ui.mine.activity.CompileVideoActivity;
import com.ixvera.tianbanglive.ui.mine.activity.HotVideoActivity;
import com.ixvera.tianbanglive.ui.mine.activity.ManageVidoActivity;
import com.ixvera.tianbanglive.ui.mine.activity.PlayMoenyActivity;
import com.ixvera.tianbanglive.ui.mine.activity.WorksActivity;
import com.ixvera.tianbanglive.ui.mine.bean.UpHotBean;
import com.ixvera.tianbanglive.ui.MainActivity;
import com.ixvera.tianbanglive.ui.video.activity.BindVideoActivity;
import com.ixvera.tianbanglive.ui.video.activity.PublicVideoActivity;
import com.ixvera.tianbanglive.ui.video.activity.SelectGoodsActivity;
import com.ixvera.tianbanglive.ui.video.activity.VideoGoodsActivity;
import com.ixvera.tianbanglive.ui.video.adapter.ItemVideoAdapter;
import com.ixvera.tianbanglive.ui.video.bean.VideoGoodsBean;
import com.ixvera.tianbanglive.ui.video.fragment.VideoFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import tianbang.server.StubServer;
import tianbang.server.Store;

/** The video tab (watch and interact, shop page, publish, manage, promote). */
@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {
    private static final String USER = "1360457800000000002";
    /** The owner of shop 2002, whose videos 5001 and 5002 are. */
    private static final String OWNER = "1360457800000000003";

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void login() {
        login(USER);
    }

    /**
     * This opens a fresh server session for the given user and stores its token and id in the
     * app's preferences.
     */
    static void login(String userId) {
        JsonObject user = Store.find("users", "id", userId);
        MyApplication.mPreferenceProvider.setToken(Store.newSession(user));
        MyApplication.mPreferenceProvider.setUId(userId);
    }

    /**
     * This counts rows whose field, read as a string, equals value. A row lacking the field makes
     * get return null, and getAsString then throws.
     */
    static int count(String table, String field, String value) {
        int n = 0;
        for (com.google.gson.JsonElement e : Store.table(table)) {
            n += value.equals(e.getAsJsonObject().get(field).getAsString()) ? 1 : 0;
        }
        return n;
    }

    /** Opens the video tab and returns its view (the home tab has views with the same ids). */
    static View videoTab(MainActivity main) {
        // The tab's fragment is added asynchronously, so the lookup waits until a VideoFragment
        // has a view.
        tap(main.findViewById(R.id.tv_tab_video));
        TestWait.until("video tab", () -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof VideoFragment && f.getView() != null));
        // The fragment's own root is returned so that later findViewById calls cannot hit the home
        // tab's views with the same ids.
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VideoFragment).findFirst().get().getView();
    }

    static String text(View a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The video tab lists the videos; one opens in the player; like and comment reach the server. */
    @Test
    public void watchLikeAndComment() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = videoTab(main);
        ViewPager tabs = tab.findViewById(R.id.vp_content);
        // The category pager loads from the server. Three pages are expected, with "全部" first.
        TestWait.until("category tabs", () -> tabs.getAdapter() != null && tabs.getAdapter().getCount() == 3);
        assertEquals("全部", tabs.getAdapter().getPageTitle(0));
        RecyclerView videos = tab.findViewById(R.id.rv_video);
        TestWait.until("videos", () -> videos.getAdapter().getItemCount() >= 3);
        ItemVideoAdapter shown = (ItemVideoAdapter) videos.getAdapter();
        int at = 0;
        // The list order comes from the server, so the row showing 5001 is searched for rather
        // than assumed.
        while (!"5001".equals(shown.getItem(at).getId())) {
            at++;
        }
        tap(TestWait.row(videos, at));
        // Tapping a row starts VideoGoodsActivity, carrying the video id as an extra.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoGoodsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("5001", open.getStringExtra("videoId"));

        View page = page(Robolectric.buildActivity(VideoGoodsActivity.class, open).setup().get(), "5001");
        assertEquals("赣南脐橙 5斤装", text(page, R.id.tv_goods_name));
        JsonObject video = Store.find("videos", "id", "5001");
        // Likes and the owner's message count are read before the tap. The video object is the
        // live Store row, so the waits below see the server's writes.
        int likes = video.get("likeNum").getAsInt();
        int messages = count("messages", "userId", OWNER);
        tap(page.findViewById(R.id.tv_like));
        TestWait.until("liked", () -> video.get("likeNum").getAsInt() == likes + 1);
        // A like adds exactly one message for the video's owner.
        TestWait.until("like message", () -> count("messages", "userId", OWNER) == messages + 1);
        TestWait.until("like count", () -> text(page, R.id.tv_like).equals("" + (likes + 1)));

        int comments = count("videoDiscusses", "videoId", "5001");
        tap(page.findViewById(R.id.tv_message));
        // The comment list and input live in the newest popup window.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View pop = popup.getContentView();
        RecyclerView list = pop.findViewById(R.id.rlv_evaluate);
        TestWait.until("comments", () -> list.getAdapter().getItemCount() >= 1);
        TestWait.type(pop.findViewById(R.id.edt_content), "看着就好吃");
        tap(pop.findViewById(R.id.tv_send));
        TestWait.until("comment stored", () -> count("videoDiscusses", "videoId", "5001") == comments + 1);
        TestWait.until("comment count", () -> text(page, R.id.tv_message).equals("" + (comments + 1)));
        JsonArray messagesNow = Store.table("messages");
        assertEquals("评论了你的视频：看着就好吃",
                messagesNow.get(messagesNow.size() - 1).getAsJsonObject().get("content").getAsString());
        // Two messages reach the owner: one for the like and one for the comment.
        assertEquals(messages + 2, count("messages", "userId", OWNER));
    }

    /** The player's page of this video, once shown. */
    static View page(VideoGoodsActivity player, String videoId) {
        // The player holds one fragment per video. This waits until the one whose "bean" argument
        // has this id has a view. Every fragment in the manager must carry arguments, since
        // getArguments() is dereferenced for each.
        TestWait.until("video page", () -> player.getSupportFragmentManager().getFragments().stream().anyMatch(f ->
                f.getView() != null && videoId.equals(((VideoGoodsBean) f.getArguments().getSerializable("bean")).getId())));
        return player.getSupportFragmentManager().getFragments().stream().filter(f ->
                videoId.equals(((VideoGoodsBean) f.getArguments().getSerializable("bean")).getId())).findFirst().get().getView();
    }

    /** A shop followed from its video is followed on its shop page and in 我的关注, with its followers. */
    @Test
    public void shopFollowedFromAVideoIsOnItsShopPageAndInMyFollows() {
        // The player is opened on video 5003 of shop 2001.
        Intent in = new Intent().putExtra("videoId", "5003").putExtra("type", 2).putExtra("anchorId", "2001");
        View page = page(Robolectric.buildActivity(VideoGoodsActivity.class, in).setup().get(), "5003");
        tap(page.findViewById(R.id.tv_concern));
        // The follow button is hidden once following succeeds.
        TestWait.until("followed", () -> !page.findViewById(R.id.tv_concern).isShown());
        Activity shop = Robolectric.buildActivity(ShopActivity.class, new Intent().putExtra("id", "2001")).setup().get();
        // The shop page reads the follow state from the server and shows "已关注".
        TestWait.until("shop page", () -> "已关注".equals(text(shop.getWindow().getDecorView(), R.id.tv_collection)));
        Activity concern = Robolectric.buildActivity(ConcernActivity.class).setup().get();
        RecyclerView list = concern.findViewById(R.id.rlv_concern);
        // My follows lists exactly the user's rows in the focus table.
        TestWait.until("my follows", () -> list.getAdapter().getItemCount() == count("focus", "userId", USER));
        int at = 0;
        // The loop is the check: it stops only on the row named 天邦自营店.
        while (!"天邦自营店".equals(text(TestWait.row(list, at), R.id.tv_concern_name))) {
            at++;
        }
        // Unfollowing from the shop page returns the follow to its earlier state.
        tap(shop.findViewById(R.id.tv_collection));
        TestWait.until("unfollowed", () -> "关注".equals(text(shop.getWindow().getDecorView(), R.id.tv_collection)));
    }

    /** On APP首页, a placement running now leads the home feed's video cards; the player opens on that card's page. */
    @Test
    public void appHomePlacementLeadsTheHomeVideoCards() {
        // The copy of 5003 is dated long ago, so its place at the front of the feed can only come
        // from the placement.
        JsonObject v = Store.find("videos", "id", "5003").deepCopy();
        v.addProperty("id", "5098");
        v.addProperty("createTime", "2000-01-01 00:00:00");
        JsonObject o = new JsonObject();
        o.addProperty("videoId", "5098");
        o.addProperty("status", "1");
        o.addProperty("placingPosition", "1");
        // The start time is the current hour, with unpadded month, day and hour to match the
        // format used here, so a two-hour window covers now.
        o.addProperty("startTime", new SimpleDateFormat("yyyy-M-d H:00:00").format(new Date()));
        o.addProperty("putInHours", 2);
        Store.table("videos").add(v);
        Store.table("videoOrders").add(o);
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            TestWait.until("feed", () -> { // the list is in the home fragment, which may be added after setup
                RecyclerView list = main.findViewById(R.id.rv_recommend);
                return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 1;
            });
            RecyclerView feed = main.findViewById(R.id.rv_recommend);
            int at = 0;
            // The loop looks for the first item of type "1", and that item must be the planted
            // video 5098.
            while (!"1".equals(((HomeRecommendAdapter) feed.getAdapter()).getItem(at).getType())) {
                at++;
            }
            assertEquals("5098", ((HomeRecommendAdapter) feed.getAdapter()).getItem(at).getVideoId());
            tap(TestWait.row(feed, at));
            Intent open = shadowOf(main).getNextStartedActivity();
            VideoGoodsActivity player = Robolectric.buildActivity(VideoGoodsActivity.class, open).setup().get();
            page(player, "5098");
            // The player opens at index 0, so the tapped card's video is the first page.
            assertEquals(0, ((ViewPager) player.findViewById(R.id.vp_video)).getCurrentItem());
        } finally {
            // The planted rows are removed even when an assertion fails.
            Store.table("videos").remove(v);
            Store.table("videoOrders").remove(o);
        }
    }

    /** A shop owner picks one of the shop's goods, uploads the video and the video tab lists it first. */
    @Test
    public void publishVideoBoundToGoods() throws Exception {
        // The test logs in as the owner of shop 2001, whose goods are picked below.
        login("1360457800000000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(videoTab(main).findViewById(R.id.iv_add));
        // The app checks the shop on the server before starting the publish screen, so the test
        // waits for the start.
        TestWait.until("shop checked", () -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(PublicVideoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        File video = File.createTempFile("clip", ".mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        File cover = File.createTempFile("cover", ".png");
        try (FileOutputStream out = new FileOutputStream(cover)) {
            // This writes a 2×2 PNG for the cover file.
            Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Every media source reports 15000 ms, which is stored as videoDuration "15".
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(15000, 0));
        Intent edited = new Intent().putExtra("key_video_editer_path", video.getPath()).putExtra("coverpath", cover.getPath());
        Activity bind = Robolectric.buildActivity(BindVideoActivity.class, edited).setup().get();
        tap(bind.findViewById(R.id.tv_goods));
        Intent pick = shadowOf(bind).getNextStartedActivity();
        // The goods picker is scoped to the user's shop, 2001.
        assertEquals("2001", pick.getStringExtra("id"));
        Activity goods = Robolectric.buildActivity(SelectGoodsActivity.class, pick).setup().get();
        RecyclerView found = goods.findViewById(R.id.rv_result);
        TestWait.until("shop goods", () -> found.getAdapter().getItemCount() == 1);
        tap(TestWait.row(found, 0));
        // Robolectric does not pass results between activities, so the picker's result intent is
        // delivered to the bind screen by hand.
        shadowOf(bind).receiveResult(pick, Activity.RESULT_OK, shadowOf(goods).getResultIntent());
        assertEquals("天邦原浆白酒 500ml", ((TextView) bind.findViewById(R.id.tv_name)).getText().toString());

        TestWait.type(bind.findViewById(R.id.edt_content), "新酒上市");
        tap(bind.findViewById(R.id.tv_upload));
        TestWait.until("published", () -> Store.find("videos", "videoContent", "新酒上市") != null);
        JsonObject added = Store.find("videos", "videoContent", "新酒上市");
        // The published row is bound to the picked goods, 3003.
        assertEquals("3003", added.get("goodsId").getAsString());
        assertEquals("15", added.get("videoDuration").getAsString());

        // A new MainActivity reloads the list, with the new video expected first.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = videoTab(again);
        TestWait.until("new video listed first", () -> {
            RecyclerView list = tab.findViewById(R.id.rv_video);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                    && "新酒上市".equals(((ItemVideoAdapter) list.getAdapter()).getItem(0).getVideoContent());
        });
    }

    /** A shop's video page shows the shop and only its videos; a video opens in the player with that shop's list. */
    @Test
    public void shopVideoPage() {
        // The empty userId means the page is opened by shop id alone.
        Intent in = new Intent().putExtra("userId", "").putExtra("shopId", "2002");
        Activity anchor = Robolectric.buildActivity(AnchorActivity.class, in).setup().get();
        RecyclerView list = anchor.findViewById(R.id.rv_anchor);
        // The list holds exactly the Store rows for shop 2002, which shows that no other shop's
        // videos are mixed in.
        TestWait.until("shop videos", () -> list.getAdapter().getItemCount() == count("videos", "shopId", "2002"));
        // USER already follows shop 2002 in the seeded data.
        assertEquals("已关注", text(anchor.getWindow().getDecorView(), R.id.tv_concern));
        tap(TestWait.row(list, 0));
        Intent open = shadowOf(anchor).getNextStartedActivity();
        assertEquals(VideoGoodsActivity.class.getName(), open.getComponent().getClassName());
        // The player gets shop 2002 as anchorId so it shows that shop's list, and row 0 is video
        // 5001.
        assertEquals("2002", open.getStringExtra("anchorId"));
        assertEquals("5001", open.getStringExtra("videoId"));
    }

    /** The shop owner selects one of the shop's videos in the editor and deletes it: it is gone on the server. */
    @Test
    public void deleteMyVideo() {
        login("1360457800000000001");
        JsonObject v = Store.find("videos", "id", "5003").deepCopy();
        v.addProperty("id", "5099");
        // The copy is dated far ahead so that it sorts first, making row 0 in the editor the copy
        // rather than 5003.
        v.addProperty("createTime", "2099-01-01 00:00:00");
        Store.table("videos").add(v);
        Activity manage = Robolectric.buildActivity(ManageVidoActivity.class).setup().get();
        RecyclerView mine = manage.findViewById(R.id.rv_managevideo);
        // The list holds exactly the rows of shop 2001, including the copy.
        TestWait.until("my videos", () -> mine.getAdapter().getItemCount() == count("videos", "shopId", "2001"));
        tap(manage.findViewById(R.id.iv_manage_delete));
        Intent edit = shadowOf(manage).getNextStartedActivity();
        Activity compile = Robolectric.buildActivity(CompileVideoActivity.class, edit).setup().get();
        RecyclerView list = compile.findViewById(R.id.rlv_compile);
        TestWait.until("editable", () -> list.getAdapter().getItemCount() > 0);
        tap(TestWait.row(list, 0));
        tap(compile.findViewById(R.id.right_title));
        // The confirm popup's submit button carries out the delete.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_submit));
        TestWait.until("deleted", compile::isFinishing);
        assertEquals(null, Store.find("videos", "id", "5099"));
        // Only the selected copy is deleted, and the original 5003 remains.
        assertEquals(1, count("videos", "id", "5003"));
    }

    /**
     * The owner books 4 hours of "热门" for a video: Alipay leaves it unpaid, the balance pays it (balance falls);
     * the video tab lists it first only while its window runs.
     */
    @Test
    public void promoteVideoPaidByBalance() {
        login("1360457800000000001");
        MyApplication.mPreferenceProvider.setIsPayPwd("1");
        JsonObject user = Store.find("users", "id", "1360457800000000001");
        // The user object is the live Store row, so the balance can be re-read after payment.
        double before = user.get("balance").getAsDouble();
        Activity hot = Robolectric.buildActivity(HotVideoActivity.class).setup().get();
        RecyclerView list = hot.findViewById(R.id.rlv_hotvideo);
        TestWait.until("my videos", () -> list.getAdapter().getItemCount() > 0);
        int at = 0;
        // The list order comes from the server, so the row for 5003 is searched for.
        while (!"5003".equals(((UpHotBean) ((AFinalRecyclerViewAdapter<?>) list.getAdapter()).getItem(at)).getId())) {
            at++;
        }
        tap(TestWait.row(list, at).findViewById(R.id.tv_up_hot));
        Intent pick = shadowOf(hot).getNextStartedActivity();
        Activity works = Robolectric.buildActivity(WorksActivity.class, pick).setup().get();
        TestWait.until("price", () -> text(works.getWindow().getDecorView(), R.id.tv_works_money).contains("20"));
        tap(works.findViewById(R.id.tv_works_four));
        tap(works.findViewById(R.id.tv_start_time));
        // The start time is confirmed with the dialog's own "确定" button.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        tap(works.findViewById(R.id.tv_works_pay));
        TestWait.until("order", () -> shadowOf(works).peekNextStartedActivity() != null);
        Intent payIntent = shadowOf(works).getNextStartedActivity();
        // Trailing zeros after a point are stripped, so "40.00" or "40.0" both compare as "40".
        assertEquals("40", payIntent.getStringExtra("orderMoney").replaceAll("\\.0+$", ""));
        Activity pay = Robolectric.buildActivity(PlayMoenyActivity.class, payIntent).setup().get();
        tap(pay.findViewById(R.id.rl_alipay));
        tap(pay.findViewById(R.id.tv_playmoney));
        TestWait.until("unpaid", () -> "支付取消！".equals(ShadowToast.getTextOfLatestToast()));
        // The order is found by the orderId extra. The returned object is the live row, so its
        // status updates are seen.
        JsonObject order = Store.find("videoOrders", "orderNo", payIntent.getStringExtra("orderId"));
        assertEquals("0", order.get("status").getAsString());
        tap(pay.findViewById(R.id.rl_balance));
        tap(pay.findViewById(R.id.tv_playmoney));
        View keys = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Keypad keys are found by their tag, and "123456" is the pay password expected for this
        // user.
        for (char c : "123456".toCharArray()) {
            tap(keys.findViewWithTag(String.valueOf(c)));
        }
        // Paying by balance sets the order status to "1" and deducts the 40.
        TestWait.until("paid", () -> "1".equals(order.get("status").getAsString()));
        assertEquals(before - 40, user.get("balance").getAsDouble(), 0.001);
        assertEquals(4, order.get("putInHours").getAsInt());
        // With the start time picked in the dialog, the window is not running yet, so 5003 is not
        // listed first.
        assertNotEquals("5003", firstVideo());
        String start = order.get("startTime").getAsString();
        // Moving the start to the current hour opens the window. The finally block puts the picked
        // start time back.
        order.addProperty("startTime", new SimpleDateFormat("yyyy-M-d H:00:00").format(new Date()));
        try {
            assertEquals("5003", firstVideo());
        } finally {
            order.addProperty("startTime", start);
        }
    }

    /** The id of the first video the video tab lists. */
    static String firstVideo() {
        // A new MainActivity is built on each call, so the list is loaded from the server again.
        View tab = videoTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        TestWait.until("videos", () -> tab.findViewById(R.id.rv_video) != null
                && ((RecyclerView) tab.findViewById(R.id.rv_video)).getAdapter() != null
                && ((RecyclerView) tab.findViewById(R.id.rv_video)).getAdapter().getItemCount() > 0);
        return ((ItemVideoAdapter) ((RecyclerView) tab.findViewById(R.id.rv_video)).getAdapter()).getItem(0).getId();
    }

    /**
     * This walks the view tree depth first and taps every TextView whose text equals label, not
     * just the first one found.
     */
    static void click(View root, String label) {
        if (root instanceof TextView && label.equals(((TextView) root).getText().toString())) {
            tap(root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                click(((ViewGroup) root).getChildAt(i), label);
            }
        }
    }
}
