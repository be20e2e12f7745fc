package com.ixvera.tianbanglive.ui.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.TestWait;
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
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import tianbang.server.StubServer;
import tianbang.server.Store;

/** The video tab (J25 watch and interact, J26 shop page, J27 publish, J28 manage, J29 promote). */
@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {
    private static final String USER = "1360457800000000002";

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void login() {
        TestWait.enableClicks();
        login(USER);
    }

    static void login(String userId) {
        JsonObject user = Store.find("users", "id", userId);
        MyApplication.mPreferenceProvider.setToken(Store.newSession(user));
        MyApplication.mPreferenceProvider.setUId(userId);
    }

    static int count(String table, String field, String value) {
        int n = 0;
        for (com.google.gson.JsonElement e : Store.table(table)) {
            n += value.equals(e.getAsJsonObject().get(field).getAsString()) ? 1 : 0;
        }
        return n;
    }

    static void clickRow(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        list.getChildAt(position).performClick();
    }

    /** Opens the video tab and returns its view (the home tab has views with the same ids). */
    static View videoTab(MainActivity main) {
        main.findViewById(R.id.tv_tab_video).performClick();
        TestWait.until("video tab", () -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof VideoFragment && f.getView() != null));
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VideoFragment).findFirst().get().getView();
    }

    static String text(View a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** J25: the video tab lists the videos; one opens in the player; like and comment reach the server. */
    @Test
    public void watchLikeAndComment() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = videoTab(main);
        ViewPager tabs = tab.findViewById(R.id.vp_content);
        TestWait.until("category tabs", () -> tabs.getAdapter() != null && tabs.getAdapter().getCount() == 3);
        assertEquals("全部", tabs.getAdapter().getPageTitle(0));
        RecyclerView videos = tab.findViewById(R.id.rv_video);
        TestWait.until("videos", () -> videos.getAdapter().getItemCount() >= 3);
        ItemVideoAdapter shown = (ItemVideoAdapter) videos.getAdapter();
        int at = 0;
        while (!"5001".equals(shown.getItem(at).getId())) {
            at++;
        }
        clickRow(videos, at);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoGoodsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("5001", open.getStringExtra("videoId"));

        VideoGoodsActivity player = Robolectric.buildActivity(VideoGoodsActivity.class, open).setup().get();
        TestWait.until("video page", () -> player.getSupportFragmentManager().getFragments().stream().anyMatch(f ->
                f.getView() != null && "5001".equals(((VideoGoodsBean) f.getArguments().getSerializable("bean")).getId())));
        View page = player.getSupportFragmentManager().getFragments().stream().filter(f ->
                "5001".equals(((VideoGoodsBean) f.getArguments().getSerializable("bean")).getId())).findFirst().get().getView();
        assertEquals("赣南脐橙 5斤装", text(page, R.id.tv_goods_name));
        JsonObject video = Store.find("videos", "id", "5001");
        int likes = video.get("likeNum").getAsInt();
        page.findViewById(R.id.tv_like).performClick();
        TestWait.until("liked", () -> video.get("likeNum").getAsInt() == likes + 1);
        TestWait.until("like count", () -> text(page, R.id.tv_like).equals("" + (likes + 1)));

        int comments = count("videoDiscusses", "videoId", "5001");
        page.findViewById(R.id.tv_message).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View pop = popup.getContentView();
        RecyclerView list = pop.findViewById(R.id.rlv_evaluate);
        TestWait.until("comments", () -> list.getAdapter().getItemCount() >= 1);
        ((EditText) pop.findViewById(R.id.edt_content)).setText("看着就好吃");
        pop.findViewById(R.id.tv_send).performClick();
        TestWait.until("comment stored", () -> count("videoDiscusses", "videoId", "5001") == comments + 1);
        TestWait.until("comment count", () -> text(page, R.id.tv_message).equals("" + (comments + 1)));
    }

    /** J27: a shop owner picks one of the shop's goods, uploads the video and the video tab lists it first. */
    @Test
    public void publishVideoBoundToGoods() throws Exception {
        login("1360457800000000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        videoTab(main).findViewById(R.id.iv_add).performClick();
        TestWait.until("shop checked", () -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(PublicVideoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        File video = File.createTempFile("clip", ".mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        File cover = File.createTempFile("cover", ".png");
        try (FileOutputStream out = new FileOutputStream(cover)) {
            Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(15000, 0));
        Intent edited = new Intent().putExtra("key_video_editer_path", video.getPath()).putExtra("coverpath", cover.getPath());
        Activity bind = Robolectric.buildActivity(BindVideoActivity.class, edited).setup().get();
        bind.findViewById(R.id.tv_goods).performClick();
        Intent pick = shadowOf(bind).getNextStartedActivity();
        assertEquals("2001", pick.getStringExtra("id"));
        Activity goods = Robolectric.buildActivity(SelectGoodsActivity.class, pick).setup().get();
        RecyclerView found = goods.findViewById(R.id.rv_result);
        TestWait.until("shop goods", () -> found.getAdapter().getItemCount() == 1);
        clickRow(found, 0);
        shadowOf(bind).receiveResult(pick, Activity.RESULT_OK, shadowOf(goods).getResultIntent());
        assertEquals("天邦原浆白酒 500ml", ((TextView) bind.findViewById(R.id.tv_name)).getText().toString());

        ((EditText) bind.findViewById(R.id.edt_content)).setText("新酒上市");
        bind.findViewById(R.id.tv_upload).performClick();
        TestWait.until("published", () -> Store.find("videos", "videoContent", "新酒上市") != null);
        JsonObject added = Store.find("videos", "videoContent", "新酒上市");
        assertEquals("3003", added.get("goodsId").getAsString());
        assertEquals("15", added.get("videoDuration").getAsString());

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = videoTab(again);
        TestWait.until("new video listed first", () -> {
            RecyclerView list = tab.findViewById(R.id.rv_video);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                    && "新酒上市".equals(((ItemVideoAdapter) list.getAdapter()).getItem(0).getVideoContent());
        });
    }
}
