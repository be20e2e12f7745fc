package com.ixvera.tianbanglive.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.google.gson.JsonArray;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.TestWait;
import com.ixvera.tianbanglive.ui.NormalWebViewActivity;
import com.ixvera.tianbanglive.ui.message.activity.SystemActivity;
import com.ixvera.tianbanglive.ui.mine.activity.FootActivity;
import com.ixvera.tianbanglive.ui.mine.activity.InvitationActivity;
import com.ixvera.tianbanglive.ui.mine.activity.InviteDetailActivity;


import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tianbang.server.Store;
import tianbang.server.StubServer;

/** Footprints (J51), my team (J54) and system messages (J55) against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class MineListsTest {
    private static final String USER = "1360457800000000001";
    private JsonArray savedFootprints;

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /** Also re-enables ButterKnife clicks, which stay off when an earlier test class ended right after a click. */
    @Before
    public void login() {
        TestWait.enableClicks();
        savedFootprints = Store.table("footprints").deepCopy();
        MyApplication.mPreferenceProvider.setToken(Store.newSession(Store.find("users", "id", USER)));
    }

    @After
    public void restore() {
        shadowOf(Looper.getMainLooper()).idle();
        JsonArray rows = Store.table("footprints");
        while (rows.size() > 0) {
            rows.remove(0);
        }
        rows.addAll(savedFootprints);
    }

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
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static int footprints() {
        int n = 0;
        for (int i = 0; i < Store.table("footprints").size(); i++) {
            n += USER.equals(Store.table("footprints").get(i).getAsJsonObject().get("userId").getAsString()) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void footprintsShowTheSeededGoodsByDayAndDeletingAllClearsThem() {
        String price = Store.find("goods", "id", "3002").get("price").getAsString();
        FootActivity foot = Robolectric.buildActivity(FootActivity.class).setup().get();
        TestWait.until("footprint shown", () -> shows(foot, "¥" + price));
        assertTrue(shows(foot, "2024-05-01 "));

        shadowOf(Looper.getMainLooper()).idle();
        foot.findViewById(R.id.iv_delete).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.tv_submit).performClick();
        TestWait.until("no footprints", () -> foot.findViewById(R.id.llyt_no_data).getVisibility() == View.VISIBLE);
        assertEquals(0, footprints());
    }

    @Test
    public void myTeamListsTheSeededInviteeAndOpensTheirDetail() {
        InvitationActivity team = Robolectric.buildActivity(InvitationActivity.class).setup().get();
        TestWait.until("invitee shown", () -> shows(team, "小李"));

        ((RecyclerView) team.findViewById(R.id.rv_friend)).getChildAt(0).performClick();
        Intent next = shadowOf(team).getNextStartedActivity();
        assertEquals(InviteDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1360457800000000002", next.getStringExtra("userId"));
    }

    @Test
    public void systemMessagesAreListedNewestFirstMarkedReadAndOpenTheirText() {
        SystemActivity system = Robolectric.buildActivity(SystemActivity.class).setup().get();
        TestWait.until("messages shown", () -> shows(system, "平台公告：五一活动开启"));
        RecyclerView list = system.findViewById(R.id.rv_system);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("1", Store.find("messages", "id", "9001").get("isRead").getAsString());

        list.getChildAt(0).performClick(); // 账号安全提醒: subtype 2 has no page
        assertEquals(null, shadowOf(system).getNextStartedActivity());
        list.getChildAt(1).performClick();
        Intent next = shadowOf(system).getNextStartedActivity();
        assertEquals(NormalWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("<p>五一期间全场包邮。</p>", next.getExtras().getString("url"));
    }
}
