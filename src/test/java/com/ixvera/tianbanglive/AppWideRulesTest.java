/*
 * Checks behaviour that many screens rely on: how ArithUtils rounds money and shortens counts, how
 * TimerUtil's three countdown modes write to their TextViews as Robolectric's main looper clock
 * moves, and how NormalWebViewActivity picks between HTML text and a URL. Time is moved only by
 * idling the main looper, so every countdown check is deterministic.
 */
package com.ixvera.tianbanglive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixvera.tianbanglive.ui.NormalWebViewActivity;
import com.ixvera.tianbanglive.utils.ArithUtils;
import com.ixvera.tianbanglive.utils.TimerUtil;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class AppWideRulesTest {

    @Test
    public void moneyIsRoundedToCentsAndCountsShowTenThousands() {
        assertEquals("19.80", ArithUtils.mul("2", "9.9"));
        // 3 times 0.005 is 0.015, which rounds up to 0.02.
        assertEquals("0.02", ArithUtils.mul("3", "0.005"));
        // 12.345 becomes 12.35, so a final 5 rounds up and is not rounded to the even digit.
        assertEquals("12.35", ArithUtils.saveSecond("12.345"));
        // The double 0.1 + 0.2 is a little above 0.3, but it still prints as 0.30 with two
        // decimals.
        assertEquals("0.30", ArithUtils.saveSecond(0.1 + 0.2));
        assertEquals("0.00", ArithUtils.saveSecond(""));
        assertEquals("0.00", ArithUtils.mul(null, "5"));
        assertEquals("9999", ArithUtils.showNumber("9999"));
        // From 10000 up the count is shown in units of 万 with no ".0" for a whole number; 12345 is
        // 1.2345万 and keeps one decimal, giving 1.2万.
        assertEquals("1万", ArithUtils.showNumber("10000"));
        assertEquals("1.2万", ArithUtils.showNumber(12345));
    }

    @Test
    public void countdownShowsRemainingTimeAndUnlocksCodeButton() {
        TextView pay = new TextView(RuntimeEnvironment.getApplication());
        // millisInFuture is static and read by the next TimerUtil, so it is set before each
        // constructor; 90 × 60 + 5 = 5405 s is 01:30:05.
        TimerUtil.millisInFuture = (90 * 60 + 5) * 1000L + 500; // half a second of slack for the first tick
        new TimerUtil(pay, "剩余支付时间").halfHourTimers();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("剩余支付时间 01:30:05", pay.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // Six seconds later 5405 − 6 = 5399 s is shown as 01:29:59.
        assertEquals("剩余支付时间 01:29:59", pay.getText().toString());

        TextView h = new TextView(RuntimeEnvironment.getApplication()), m = new TextView(RuntimeEnvironment.getApplication()),
                s = new TextView(RuntimeEnvironment.getApplication()), ms = new TextView(RuntimeEnvironment.getApplication());
        // 3723550 ms is 1 h, 2 min, 3 s and 550 ms.
        TimerUtil.millisInFuture = 3723_550L;
        TimerUtil seckill = new TimerUtil(h, m, s, ms);
        seckill.halfMillSecondTimers();
        shadowOf(Looper.getMainLooper()).idle();
        // The last field shows only the tenths of a second, so 550 ms becomes 5.
        assertEquals("01 02 03 5", h.getText() + " " + m.getText() + " " + s.getText() + " " + ms.getText());
        // After onDestroy the seconds field keeps "03" through two more seconds, so onDestroy
        // stops further updates.
        seckill.onDestroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("03", s.getText().toString());

        TextView code = new TextView(RuntimeEnvironment.getApplication());
        // The one-view form is the code button: it starts at 60 s and stays disabled until the
        // countdown ends.
        new TimerUtil(code).timers();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("60s后重新获取", code.getText().toString());
        assertFalse(code.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取", code.getText().toString());
        assertTrue(code.isEnabled());
    }

    @Test
    public void webPageShowsHtmlTextOrOpensUrl() {
        // With isHtmlText set, the "url" extra is taken as HTML body text, not as an address.
        Intent html = new Intent(RuntimeEnvironment.getApplication(), NormalWebViewActivity.class)
                .putExtra("url", "<p>0元拿规则正文</p>").putExtra("title", "0元拿规则").putExtra("isHtmlText", true);
        NormalWebViewActivity page = Robolectric.buildActivity(NormalWebViewActivity.class, html).setup().get();
        assertEquals("0元拿规则", ((TextView) page.findViewById(R.id.center_title)).getText().toString());
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.web_view));
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("<p>0元拿规则正文</p>"));
        // No URL is loaded in HTML mode; the text goes only through loadDataWithBaseURL.
        assertEquals(null, web.getLastLoadedUrl());

        Intent link = new Intent(RuntimeEnvironment.getApplication(), NormalWebViewActivity.class)
                .putExtra("url", "https://example.com/agreement").putExtra("title", "会员电子协议签约");
        // Without the flag, the "url" extra is loaded as an address.
        page = Robolectric.buildActivity(NormalWebViewActivity.class, link).setup().get();
        assertEquals("https://example.com/agreement", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
