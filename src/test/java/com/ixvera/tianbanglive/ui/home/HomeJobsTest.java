/*
 * Robolectric tests that drive the home tab and its browsing screens against the stub server,
 * which is started once for the class. Each test builds an activity, waits with TestWait.until for
 * answers to fill a pager, list or text, taps through TestWait.tap, and reads started intents with
 * shadowOf to check the next screen and its extras. The shown and shownIn helpers read the data a
 * RecyclerView's adapter holds rather than the drawn rows. Expected values come either from fixed
 * ids and texts or from rows read out of Store tables. Store is static and shared by every test,
 * so a row a test adds stays for later tests unless that test removes it.
 */
package com.ixvera.tianbanglive.ui.home;

import static com.ixvera.tianbanglive.TestWait.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.TestWait;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.ui.MainActivity;
import com.ixvera.tianbanglive.ui.home.activity.FreeShipActivity;
import com.ixvera.tianbanglive.ui.home.activity.GoodsClassifyActivity;
import com.ixvera.tianbanglive.ui.home.activity.GroupMallActivity;
import com.ixvera.tianbanglive.ui.home.activity.HelpClassifyActivity;
import com.ixvera.tianbanglive.ui.home.activity.HelpFarmersActivity;
import com.ixvera.tianbanglive.ui.home.activity.LimitTime2Activity;
import com.ixvera.tianbanglive.ui.home.activity.OtherClassifyActivity;
import com.ixvera.tianbanglive.ui.home.activity.SearchActivity;
import com.ixvera.tianbanglive.ui.home.activity.SpecialOfferActivity;
import com.ixvera.tianbanglive.ui.home.activity.SuperClassifyActivity;
import com.ixvera.tianbanglive.ui.home.bean.DailyGoodBean;
import com.ixvera.tianbanglive.ui.home.bean.HelpFarmersBean;
import com.ixvera.tianbanglive.ui.home.bean.HomeRecommendBean;
import com.ixvera.tianbanglive.ui.home.bean.LimitTimeBean;
import com.ixvera.tianbanglive.ui.home.bean.LiveDataBean;
import com.ixvera.tianbanglive.ui.home.bean.SearchResultBean;
import com.ixvera.tianbanglive.ui.home.bean.SpecialOfferBean;
import com.ixvera.tianbanglive.ui.home.bean.SuperGoodsBean;
import com.ixvera.tianbanglive.ui.live.LookLiveActivity;
import com.ixvera.tianbanglive.ui.login.LoginActivity;
import com.ixvera.tianbanglive.ui.video.activity.VideoGoodsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import tianbang.server.Store;
import tianbang.server.StubServer;

/** Home tab and browsing (home feed, goods by category, search, zones, flash sale, team-buy malls) against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * Runs once before the tests, so the server is up before each activity's first request.
     */
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /**
     * Searches from the decor view, so lists inside fragments attached to the window are found as
     * well.
     */
    private static <T> List<T> shown(android.app.Activity activity, int listId) {
        return shownIn(activity.getWindow().getDecorView(), listId);
    }

    /**
     * Gives an empty list while the view is missing or has no adapter yet, so a waiting predicate
     * can poll before the screen has loaded instead of throwing. The cast assumes every list
     * queried is backed by AFinalRecyclerViewAdapter; T is unchecked, so a wrong element type
     * fails only where the caller uses an element.
     */
    @SuppressWarnings("unchecked")
    private static <T> List<T> shownIn(android.view.View root, int listId) {
        RecyclerView list = root.findViewById(listId);
        return list == null || list.getAdapter() == null ? Collections.emptyList()
                : ((AFinalRecyclerViewAdapter<T>) list.getAdapter()).getList();
    }

    /**
     * Throws if the row has no view with that id or the view is not a TextView.
     */
    private static String text(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * The home tab shows "精选" plus one tab per top category, the rooms on air (a room opens its watch screen), and
     * the recommended goods by sales with video cards mixed in (a video card opens the video player).
     */
    @Test
    public void homeFeedShowsCategoriesGoodsLivesAndVideos() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.vp_content);
        // Three pages means "精选" plus two top categories from the server; page 2 is the second
        // category.
        TestWait.until("category tabs", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        assertEquals("精选", pager.getAdapter().getPageTitle(0));
        assertEquals("酒水饮料", pager.getAdapter().getPageTitle(2));
        // At least two entries are needed because entry 0 is checked as a goods card and entry 1
        // as a video card.
        TestWait.until("recommended goods and videos", () -> this.<HomeRecommendBean>shown(main, R.id.rv_recommend).size() >= 2);
        RecyclerView feed = main.findViewById(R.id.rv_recommend);
        // The expected first card is the goods row with the highest sales integer; get() throws if
        // the goods table is empty.
        JsonObject best = Store.table("goods").asList().stream().map(g -> g.getAsJsonObject())
                .max(java.util.Comparator.comparingInt(g -> g.get("sales").getAsInt())).get();
        assertEquals(best.get("goodsName").getAsString(), text(TestWait.row(feed, 0), R.id.tv_title));
        // The stored price string is shown unchanged after "¥", so a stored "15.90" must appear as
        // "¥15.90".
        assertEquals("¥" + best.get("price").getAsString(), text(TestWait.row(feed, 0), R.id.tv_price));
        HomeRecommendBean card = this.<HomeRecommendBean>shown(main, R.id.rv_recommend).get(1);
        // Type "1" marks a video card, whose duration is shown followed by "s".
        assertEquals("1", card.getType());
        assertEquals(card.getVideoDuration() + "s", text(TestWait.row(feed, 1), R.id.tv_video_time));
        tap(TestWait.row(feed, 1));
        // getNextStartedActivity takes the intent off the queue, so the later room tap reads only
        // its own intent.
        Intent video = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoGoodsActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(card.getVideoId(), video.getStringExtra("videoId"));

        // Exactly two rooms must be on air; row 1's name, and the id its tap passes as the string
        // extra "liveinfoId", are checked against fixed values.
        TestWait.until("rooms on air", () -> this.<LiveDataBean>shown(main, R.id.rv_live).size() == 2);
        RecyclerView lives = main.findViewById(R.id.rv_live);
        assertEquals("原浆白酒品鉴", text(TestWait.row(lives, 0), R.id.tv_title));
        assertEquals("果园阿强", text(TestWait.row(lives, 1), R.id.tv_name));
        tap(TestWait.row(lives, 1));
        Intent room = shadowOf(main).getNextStartedActivity();
        assertEquals(LookLiveActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("1360457800000000003", room.getStringExtra("liveinfoId"));
    }

    /** The category tree opens a sub-category, whose goods sort by price both ways. */
    @Test
    public void categoryGoodsSortByPrice() {
        GoodsClassifyActivity tree = Robolectric.buildActivity(GoodsClassifyActivity.class).setup().get();
        RecyclerView subs = tree.findViewById(R.id.rv_goods);
        // One sub-category is expected; its tap passes id "11" as a string extra.
        TestWait.until("sub-categories", () -> subs.getAdapter().getItemCount() == 1);
        tap(TestWait.row(subs, 0));
        Intent next = shadowOf(tree).getNextStartedActivity();
        assertEquals(OtherClassifyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("11", next.getStringExtra("id"));

        // The captured intent is fed into a new activity, because Robolectric records started
        // activities but does not launch them.
        OtherClassifyActivity list = Robolectric.buildActivity(OtherClassifyActivity.class, next).setup().get();
        TestWait.until("fruit goods", () -> this.<SuperGoodsBean>shown(list, R.id.rv_classify).size() == 4);
        // The first tap on the price header puts goods 3004 first and the second tap puts 3001
        // first; the order is polled because the list refills after the tap, not during it.
        tap(list.findViewById(R.id.llyt_price));
        TestWait.until("cheapest first", () -> "3004".equals(this.<SuperGoodsBean>shown(list, R.id.rv_classify).get(0).getId()));
        tap(list.findViewById(R.id.llyt_price));
        TestWait.until("dearest first", () -> "3001".equals(this.<SuperGoodsBean>shown(list, R.id.rv_classify).get(0).getId()));
    }

    /** Hot words come from the server; a keyword finds the matching goods only. */
    @Test
    public void searchFindsGoodsByKeyword() {
        // Search is opened with the "home" extra set to true; the team-buy test opens it through
        // the mall's own intent instead.
        Intent intent = new Intent().putExtra("home", true);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        // Waiting for the three hot words ensures the screen's first load has finished before the
        // keyword is typed.
        TestWait.until("hot words", () -> this.<String>shown(search, R.id.rv_hot).size() == 3);
        TestWait.type(search.findViewById(R.id.edt_search), "脐橙");
        tap(search.findViewById(R.id.tv_search));
        // Exactly one result proves that only goods 3001 matches "脐橙" and the other goods are left
        // out.
        TestWait.until("results", () -> this.<SearchResultBean>shown(search, R.id.rv_result).size() == 1);
        assertEquals("3001", this.<SearchResultBean>shown(search, R.id.rv_result).get(0).getId());
    }

    /** A campaign zone (天天特价, opened from a banner) lists its goods, one tab per category filtering them. */
    @Test
    public void campaignZoneFiltersByCategoryTab() {
        // The zone id "6" and its title travel as string extras.
        Intent intent = new Intent().putExtra("activityId", "6").putExtra("name", "天天特价");
        SpecialOfferActivity zone = Robolectric.buildActivity(SpecialOfferActivity.class, intent).setup().get();
        ViewPager pager = zone.findViewById(R.id.vp_content);
        TestWait.until("category tabs", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        tap(((TabLayout) zone.findViewById(R.id.xTablayout)).getTabAt(2).view);
        // The fragment's view is null until the pager attaches it, hence the null check inside the
        // wait.
        androidx.fragment.app.Fragment drinks = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(2);
        TestWait.until("drinks on offer", () -> drinks.getView() != null && shownIn(drinks.getView(), R.id.rv_offer).size() == 1);
        // Only goods 3003 is on offer in the third category.
        assertEquals("3003", ((SpecialOfferBean) shownIn(drinks.getView(), R.id.rv_offer).get(0)).getId());
    }

    /**
     * Each slot tab shows its start time and its goods at the slot's price; after the slot's next page, choosing
     * tomorrow's slot lists its first page; "提醒我" logged out opens the login screen, logged in sets a reminder the
     * server keeps.
     */
    @Test
    public void flashSaleReminderIsKept() {
        // The preference provider is static, so a token left by another test would otherwise make
        // the first reminder tap act logged in.
        MyApplication.mPreferenceProvider.setToken("");
        LimitTime2Activity sale = Robolectric.buildActivity(LimitTime2Activity.class).setup().get();
        RecyclerView slots = sale.findViewById(R.id.rlv_time);
        // Three slots are expected; slot 0 starts at 00:00 and slot 2 at 10:00, and the header
        // price follows the selected slot's goods.
        TestWait.until("slots", () -> slots.getAdapter().getItemCount() == 3);
        TestWait.until("first slot's goods", () -> this.<LimitTimeBean>shown(sale, R.id.rv_limit).size() == 1);
        assertEquals("00:00", text(TestWait.row(slots, 0), R.id.tv_time));
        assertEquals("10:00", text(TestWait.row(slots, 2), R.id.tv_time));
        assertEquals("¥15.90", ((TextView) sale.findViewById(R.id.tv_hot_price)).getText().toString());
        // The list's grandparent is the scrolling page; scrolling it ten heights down reaches its
        // end and asks for the slot's next page.
        android.view.View page = (android.view.View) sale.findViewById(R.id.rv_limit).getParent().getParent();
        TestWait.whileLoading(() -> page.scrollTo(0, page.getHeight() * 10)); // page 2 of the first slot
        // Slot 2 is tomorrow's; the wait looks for its seckill id 6033001 because its goods id
        // 3001 can appear in other slots too.
        tap(TestWait.row(slots, 2));
        TestWait.until("tomorrow's goods", () -> this.<LimitTimeBean>shown(sale, R.id.rv_limit).stream()
                .anyMatch(b -> "6033001".equals(b.getId())));
        // Goods 3001 must be first, showing the list starts at page one even though the previous
        // slot had moved on to page two.
        assertEquals("3001", this.<LimitTimeBean>shown(sale, R.id.rv_limit).get(0).getGoodsId());
        assertEquals("¥29.90", ((TextView) sale.findViewById(R.id.tv_hot_price)).getText().toString());
        TextView remind = sale.findViewById(R.id.tv_snapped_up_immediately);
        assertEquals("提醒我", remind.getText().toString());
        tap(remind);
        // peekNextStartedActivity leaves the intent queued, so the following line can still take
        // and check it.
        TestWait.until("login screen", () -> shadowOf(sale).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(sale).getNextStartedActivity().getComponent().getClassName());

        // A fresh session for the stored user is created in Store and its token is set, so the
        // next tap runs logged in.
        MyApplication.mPreferenceProvider.setToken(Store.newSession(Store.find("users", "id", "1360457800000000001")));
        tap(remind);
        // The reminder is checked twice: as a Store row keyed by the seckill id, and as the button
        // label changing to "取消提醒".
        TestWait.until("reminder kept", () -> Store.find("seckillReminds", "seckillId", "6033001") != null);
        TestWait.until("button", () -> "取消提醒".equals(remind.getText().toString()));
    }

    /** 9.9包邮 (grid id 3) shows the campaign's goods of the price band each switch names; opened again, it starts at 9.9. */
    @Test
    public void freeShipSwitchesShowTheirPriceBand() {
        // The same intent is reused below to open the screen a second time.
        Intent intent = new Intent().putExtra("activityId", "3").putExtra("name", "9.9包邮").putExtra("type", 1);
        FreeShipActivity zone = Robolectric.buildActivity(FreeShipActivity.class, intent).setup().get();
        android.view.View all = firstTab(zone);
        // tv_hot_name1 shows the first goods of the current band: the banana for 9.9, the 丑橘 for
        // 19.9, and the 脐橙 for 39.9, with the apple second in the 39.9 band.
        TestWait.until("9.9 goods", () -> "海南香蕉 2斤装".equals(text(all, R.id.tv_hot_name1)));
        tap(zone.findViewById(R.id.tv_19));
        TestWait.until("19.9 goods", () -> "四川丑橘 3斤装".equals(text(all, R.id.tv_hot_name1)));
        tap(zone.findViewById(R.id.tv_39));
        TestWait.until("39.9 goods", () -> "赣南脐橙 5斤装".equals(text(all, R.id.tv_hot_name1)));
        assertEquals("烟台红富士苹果", text(all, R.id.tv_hot_name2));

        // A new activity built from the same intent must start back on the 9.9 band, so the band
        // chosen last is not carried over.
        android.view.View again = firstTab(Robolectric.buildActivity(FreeShipActivity.class, intent).setup().get());
        TestWait.until("9.9 goods again", () -> "海南香蕉 2斤装".equals(text(again, R.id.tv_hot_name1)));
    }

    /** The page of a free-ship zone's first tab, once its three tabs are there. */
    private static android.view.View firstTab(FreeShipActivity zone) {
        // The free-ship pager is ready once it reports three tabs; page 0 is the view the price
        // switches refill.
        ViewPager pager = zone.findViewById(R.id.vp_content);
        TestWait.until("tabs", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        return ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
    }

    /**
     * The team-buy mall (grid id 1) names the open teams in its marquee and lists the team goods (marked isTeam), by
     * price down then up, by 已拼 (teamSales) down then up; pulling the list up loads the next page (none left: the
     * list stays). A row of its category grid opens that category's team goods; its search finds team goods.
     */
    @Test
    public void groupMallSortsTeamGoodsAndLoadsNextPage() {
        // Adds an open team for goods 3005 whose end time lies far in the future, so the marquee
        // can name it.
        JsonObject team = JsonParser.parseString("{\"teamId\": \"7901\", \"goodsId\": \"3005\", \"num\": \"1\", "
                + "\"teamSuNum\": \"2\", \"foundEndTime\": \"2099-01-01 00:00:00\", \"userList\": []}").getAsJsonObject();
        Store.table("teams").add(team);
        Intent intent = new Intent().putExtra("activityId", "1").putExtra("name", "团拼商城");
        GroupMallActivity mall = Robolectric.buildActivity(GroupMallActivity.class, intent).setup().get();
        android.view.ViewGroup marquee = mall.findViewById(R.id.upview2);
        // Each marquee child is read as "name price count", for example "四川丑橘 3斤装 ¥15.90 1" for
        // the added team with num "1".
        TestWait.until("open teams", () -> marquee.getChildCount() > 0);
        List<String> named = new java.util.ArrayList<>();
        for (int i = 0; i < marquee.getChildCount(); i++) {
            named.add(text(marquee.getChildAt(i), R.id.tv_goods_name) + " " + text(marquee.getChildAt(i), R.id.tv_group_price)
                    + " " + text(marquee.getChildAt(i), R.id.tv_number));
        }
        // The team is removed before the assertions, so a failing assertion cannot leave it in the
        // shared table.
        Store.table("teams").remove(team);
        assertTrue(named.toString(), named.contains("四川丑橘 3斤装 ¥15.90 1"));
        assertFalse(named.toString(), named.stream().anyMatch(n -> n.startsWith("赣南脐橙"))); // a goods without an open team
        // Exactly two team goods must be listed.
        TestWait.until("team goods", () -> this.<DailyGoodBean>shown(mall, R.id.rv_recommend).size() == 2);
        assertEquals("3005", this.<DailyGoodBean>shown(mall, R.id.rv_recommend).get(1).getId()); // not 3001, no team block
        android.widget.GridView grid = mall.findViewById(R.id.home_gridView);
        TestWait.until("categories", () -> grid.getChildCount() > 0);
        assertEquals("食品生鲜", text(grid.getChildAt(0), R.id.tv_name));
        // Grid row 0 (食品生鲜) opens the category with string id "1" and the int extra isTeam 1;
        // getIntExtra defaults to 0, so a missing flag fails the check.
        tap(grid.getChildAt(0));
        Intent category = shadowOf(mall).getNextStartedActivity();
        assertEquals(SuperClassifyActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("1", category.getStringExtra("id"));
        assertEquals(1, category.getIntExtra("isTeam", 0));
        // each answer is awaited before the next tap (a late page-1 answer would land as page 2); the first one shows the
        // order already seen, so it is awaited through its loading dialog
        TestWait.whileLoading(() -> tap(mall.findViewById(R.id.llyt_price)));
        assertEquals("3003", this.<DailyGoodBean>shown(mall, R.id.rv_recommend).get(0).getId()); // dearest first
        // The second price tap reverses the order to cheapest first, which puts 3005 on top.
        tap(mall.findViewById(R.id.llyt_price));
        TestWait.until("cheapest first", () -> "3005".equals(this.<DailyGoodBean>shown(mall, R.id.rv_recommend).get(0).getId()));
        // The 已拼 header sorts by teamSales: the first tap puts 3003 first and the second tap puts
        // 3005 first.
        tap(mall.findViewById(R.id.llyt_sale));
        TestWait.until("most 已拼 first", () -> "3003".equals(this.<DailyGoodBean>shown(mall, R.id.rv_recommend).get(0).getId()));
        tap(mall.findViewById(R.id.llyt_sale));
        TestWait.until("fewest 已拼 first", () -> "3005".equals(this.<DailyGoodBean>shown(mall, R.id.rv_recommend).get(0).getId()));

        // After scrolling to the end there is no further page, so the list must still hold exactly
        // the two team goods.
        android.view.View page = (android.view.View) mall.findViewById(R.id.rv_recommend).getParent().getParent();
        TestWait.whileLoading(() -> page.scrollTo(0, page.getHeight() * 10)); // scrolled to the end of the page
        assertEquals(2, this.<DailyGoodBean>shown(mall, R.id.rv_recommend).size());
        tap(mall.findViewById(R.id.tv_search));
        // The search screen is built from the intent the mall started, so it gets whatever extras
        // the mall passes; "丑橘" must find only team goods 3005.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(mall).getNextStartedActivity()).setup().get();
        TestWait.type(search.findViewById(R.id.edt_search), "丑橘");
        tap(search.findViewById(R.id.tv_search));
        TestWait.until("team search", () -> this.<SearchResultBean>shown(search, R.id.rv_result).size() == 1);
        assertEquals("3005", this.<SearchResultBean>shown(search, R.id.rv_result).get(0).getId());
    }

    /** 助农 opens a category whose goods sort by listing time (上新), first listed first, then last listed first. */
    @Test
    public void helpFarmersSortByListingTime() {
        HelpFarmersActivity farmers = Robolectric.buildActivity(HelpFarmersActivity.class).setup().get();
        RecyclerView categories = farmers.findViewById(R.id.rv_classify);
        // Two categories are expected; the tap on row 0 is followed into HelpClassifyActivity
        // through the captured intent.
        TestWait.until("categories", () -> categories.getAdapter().getItemCount() == 2);
        tap(TestWait.row(categories, 0));
        Intent next = shadowOf(farmers).getNextStartedActivity();
        HelpClassifyActivity zone = Robolectric.buildActivity(HelpClassifyActivity.class, next).setup().get();
        ViewPager pager = zone.findViewById(R.id.vp_content);
        // Two tabs are expected; page 0 lists the category's two goods.
        TestWait.until("tabs", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        androidx.fragment.app.Fragment all = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        TestWait.until("goods", () -> all.getView() != null && shownIn(all.getView(), R.id.rv_goods).size() == 2);
        // The first tap on the 上新 header puts goods 3002 first and the second puts 3001 first.
        tap(all.getView().findViewById(R.id.llyt_shelf_time));
        TestWait.until("first listed first", () -> "3002".equals(((HelpFarmersBean) shownIn(all.getView(), R.id.rv_goods).get(0)).getGoodsId()));
        tap(all.getView().findViewById(R.id.llyt_shelf_time));
        TestWait.until("last listed first", () -> "3001".equals(((HelpFarmersBean) shownIn(all.getView(), R.id.rv_goods).get(0)).getGoodsId()));
    }
}
