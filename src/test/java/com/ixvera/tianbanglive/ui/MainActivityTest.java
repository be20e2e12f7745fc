/*
 * Builds the main screen against the stub server, checks the home and mine tab labels and the
 * visible search bar, then taps the mine tab and checks that the collection area replaces the
 * search bar.
 */
package com.ixvera.tianbanglive.ui;

import static com.ixvera.tianbanglive.TestWait.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.ixvera.tianbanglive.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tianbang.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Starts the stub server once for the class, so it is running before any activity in these
     * tests is built.
     */
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void startsOnHomeAndSwitchesTabs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView mine = activity.findViewById(R.id.tv_tab_mine);
        assertEquals("首页", ((TextView) activity.findViewById(R.id.tv_tab_home)).getText().toString());
        assertEquals("我的", mine.getText().toString());
        // isShown is true only when the view and all its ancestors are visible, so this shows the
        // home tab is the page in front.
        assertTrue(activity.findViewById(R.id.tv_search).isShown());

        tap(mine);
        shadowOf(Looper.getMainLooper()).idle(); // the tab is shown through the main looper
        assertTrue(activity.findViewById(R.id.llyt_collection).isShown());
        assertFalse(activity.findViewById(R.id.tv_search).isShown());
    }
}
