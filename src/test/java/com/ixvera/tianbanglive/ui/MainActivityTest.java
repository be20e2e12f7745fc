package com.ixvera.tianbanglive.ui;

import static org.junit.Assert.assertEquals;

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
        assertEquals(MainActivity.TAB_MINE, activity.getCurrentItem());
        activity.setCurrentItemShoppingCar();
        assertEquals(MainActivity.TAB_CAR, activity.getCurrentItem());
    }
}
