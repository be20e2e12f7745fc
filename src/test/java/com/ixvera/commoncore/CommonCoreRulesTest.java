/*
 * Pins down the rules of the common-core helpers under Robolectric. It covers which phone and ID
 * numbers InputCheckUtil accepts, how JSONUtils handles paged lists, single nodes and empty input,
 * how DateUtils and AppDate turn server time text into milliseconds, and that AppManager finishes
 * activities by their exact class. The tests share no state.
 */
package com.ixvera.commoncore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixvera.commoncore.utils.AppDate;
import com.ixvera.commoncore.utils.AppManager;
import com.ixvera.commoncore.utils.DateUtils;
import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.commoncore.utils.JSONUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommonCoreRulesTest {

    /**
     * A second activity class, a subclass of Activity, used to show that finishing by
     * Activity.class leaves it running.
     */
    public static class OtherActivity extends Activity {
    }

    /**
     * A minimal target with package-private fields, showing that JSONUtils fills plain fields by
     * name without setters.
     */
    static class Row {
        String id;
        int num;
    }

    @Test
    public void phoneAndIdCardChecks() {
        // Eleven digits starting 13 or 19 pass, 12 as the first two digits fails, and ten or
        // twelve digits, a letter or null all fail.
        assertTrue(InputCheckUtil.checkPhoneNum("13812345678"));
        assertTrue(InputCheckUtil.checkPhoneNum("19912345678"));
        assertFalse(InputCheckUtil.checkPhoneNum("12812345678"));
        assertFalse(InputCheckUtil.checkPhoneNum("1381234567"));
        assertFalse(InputCheckUtil.checkPhoneNum("138123456789"));
        assertFalse(InputCheckUtil.checkPhoneNum("1381234567a"));
        assertFalse(InputCheckUtil.checkPhoneNum(null));

        // The check character may be X in either case, so the check is not case-sensitive.
        assertTrue(InputCheckUtil.checkIdCard("11010519491231002X"));
        assertTrue(InputCheckUtil.checkIdCard("11010519491231002x"));
        assertTrue(InputCheckUtil.checkIdCard("110101199003074477"));
        assertFalse(InputCheckUtil.checkIdCard("110101199003074478")); // 校验位错误
        assertFalse(InputCheckUtil.checkIdCard("110101199013074477")); // 13 月
        // Seventeen digits fail, while the fifteen-digit form below passes, so only these two
        // lengths are accepted.
        assertFalse(InputCheckUtil.checkIdCard("11010119900307447"));
        assertTrue(InputCheckUtil.checkIdCard("110105491231002"));    // 15 位旧证
        assertFalse(InputCheckUtil.checkIdCard(""));
    }

    @Test
    public void pagedAndNodePayloads() {
        String page = "{\"records\":[{\"id\":\"a\",\"num\":1},{\"id\":\"b\",\"num\":2}],\"total\":2,\"current\":1}";
        List<Row> rows = JSONUtils.parserArray(page, "records", Row.class);
        assertEquals(2, rows.size());
        assertEquals("b", rows.get(1).id);
        assertEquals(2, rows.get(1).num);
        // 翻到底、无数据、没有 records：都是空列表，不是 null
        assertTrue(JSONUtils.parserArray("{\"records\":[],\"total\":2}", "records", Row.class).isEmpty());
        assertTrue(JSONUtils.parserArray("", "records", Row.class).isEmpty());
        assertTrue(JSONUtils.parserArray(null, "records", Row.class).isEmpty());
        assertTrue(JSONUtils.parserArray("{\"total\":0}", "records", Row.class).isEmpty());
        // The single-object parser treats empty text differently from the list parsers: it returns
        // null, not an empty object.
        assertTrue(JSONUtils.jsonString2Beans("", Row.class).isEmpty());
        assertNull(JSONUtils.jsonString2Bean("", Row.class));

        String live = "{\"nums\":12,\"money\":\"8.50\",\"lists\":[{\"id\":\"u1\"}],\"data\":\"{\\\"k\\\":1}\"}";
        // A number node comes back as its text and a string node without quotes, so "8.50" keeps
        // its trailing zero.
        assertEquals("12", JSONUtils.getNoteJson(live, "nums"));
        assertEquals("8.50", JSONUtils.getNoteJson(live, "money"));
        // An array node comes back as JSON text that jsonString2Beans can parse again.
        assertEquals("u1", JSONUtils.jsonString2Beans(JSONUtils.getNoteJson(live, "lists"), Row.class).get(0).id);
        assertEquals("", JSONUtils.getNoteJson(live, "absent"));
        // A node holding a JSON string read as String.class yields the inner text unescaped,
        // without being parsed as an object.
        assertEquals("{\"k\":1}", JSONUtils.parserObject(live, "data", String.class));
        assertEquals("a", JSONUtils.jsonString2Bean(JSONUtils.toJsonString(rows.get(0)), Row.class).id);
    }

    @Test
    public void serverTimesParse() {
        Calendar c = Calendar.getInstance();
        // clear() zeroes the milliseconds, so expected is a whole second in the default time zone,
        // which is the zone the parsers are expected to use.
        c.clear();
        c.set(2020, Calendar.MAY, 1, 12, 30, 45);
        long expected = c.getTimeInMillis();
        assertEquals(expected, DateUtils.getTime(DateUtils.YmdHmsToDate("2020-05-01 12:30:45")));
        assertEquals(expected, DateUtils.getTime(DateUtils.YmdHmsToDate("2020-05-01T12:30:45")));
        // When the seconds are missing they count as zero, so the result is 45 seconds, that is
        // 45000 ms, before expected.
        assertEquals(expected - 45000, DateUtils.getTime(DateUtils.YmdHmsToDate("2020-05-01 12:30")));
        assertEquals(0, DateUtils.getTime(DateUtils.YmdHmsToDate("")));
        assertEquals(0, DateUtils.getTime(DateUtils.YmdHmsToDate("明天")));
        assertEquals(expected, AppDate.data("2020-05-01 12:30:45"));
        // AppDate.data accepts formatted text, seconds since the epoch or milliseconds, and all
        // three give the same instant here.
        assertEquals(expected, AppDate.data(String.valueOf(expected / 1000)));
        assertEquals(expected, AppDate.data(String.valueOf(expected)));
    }

    @Test
    public void finishActivityClosesOnlyThatScreen() {
        Activity target = Robolectric.buildActivity(Activity.class).create().get();
        Activity other = Robolectric.buildActivity(OtherActivity.class).create().get();
        // Finishes by exact class: the target built as Activity is finishing while the
        // OtherActivity subclass is not, so a subclass does not match.
        AppManager.getInstance().finishActivity(Activity.class);
        assertTrue(target.isFinishing());
        assertFalse(other.isFinishing());
    }
}
