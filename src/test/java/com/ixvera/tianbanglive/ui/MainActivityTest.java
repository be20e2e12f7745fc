package com.ixvera.tianbanglive.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.ixvera.tianbanglive.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnHomeAndSwitchesTabs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("首页", ((TextView) activity.findViewById(R.id.tv_tab_home)).getText().toString());
        assertEquals("我的", ((TextView) activity.findViewById(R.id.tv_tab_mine)).getText().toString());
        assertEquals(MainActivity.TAB_HOME, activity.getCurrentItem());

        activity.findViewById(R.id.tv_tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife re-enables clicks through the main looper
        assertEquals(MainActivity.TAB_MINE, activity.getCurrentItem());
    }
}
