/*
 * Checks login against the stub server. With a correct phone and password, the screen closes and
 * the stored identity is filled in; with a wrong password, the server's message is toasted and no
 * session is stored. An expired token makes a later request report 401, clear the session and open
 * the login screen. login() types into the two fields and taps the button. personData() makes one
 * GET to MINE_PERSON_DATA with whatever token is stored and waits for whichever callback answers.
 */
package com.ixvera.tianbanglive.ui.login;

import static com.ixvera.tianbanglive.TestWait.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ixvera.commoncore.utils.PreferenceProvider;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.TestWait;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.utils.LoginCheckUtils;

import java.io.IOException;

import okhttp3.Call;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import tianbang.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    private static LoginActivity login(String phone, String pwd) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestWait.type(activity.findViewById(R.id.edt_login_phone), phone);
        TestWait.type(activity.findViewById(R.id.edt_login_pwd), pwd);
        tap(activity.findViewById(R.id.tv_login));
        return activity;
    }

    /** Asks MINE_PERSON_DATA with whatever session is stored; returns {data} or {code, msg}. */
    private static String[] personData(Activity activity) {
        // Slot 0 is set by all three callbacks, so the wait ends on success, server error or
        // network failure alike. Slot 1 carries only an error message.
        String[] result = new String[2];
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_PERSON_DATA).get().build().enqueue(activity, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                result[0] = data;
            }

            @Override
            public void onError(int code, String msg) {
                result[0] = "" + code;
                result[1] = msg;
            }

            @Override
            public void onFailure(Call call, IOException e) {
                result[0] = "failure " + e;
            }
        });
        TestWait.until("person data answer", () -> result[0] != null);
        return result;
    }

    @Test
    public void seededUserLogsInAndTheSessionIsSentWithLaterRequests() {
        LoginActivity activity = login("13800138000", "123456");
        TestWait.until("login screen closes", activity::isFinishing);
        PreferenceProvider prefs = MyApplication.mPreferenceProvider;
        // check() is false once logged in; the other tests show it true after a refused login and
        // after an expired session.
        assertFalse(LoginCheckUtils.check());
        assertEquals("1360457800000000001", prefs.getUId());
        assertEquals("10001", prefs.getId());
        assertEquals("天邦小王", prefs.getUserName());
        assertEquals("13800138000", prefs.getMobile());
        assertTrue(personData(activity)[0].contains("\"nickname\":\"天邦小王\""));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity activity = login("13800138000", "000000");
        TestWait.until("toast", () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertTrue(LoginCheckUtils.check());
    }

    @Test
    public void expiredSessionIsClearedReportedAndOpensLogin() {
        // Seeds a token the server does not accept, plus a user name, so the clearing shows up as
        // an empty name afterwards.
        MyApplication.mPreferenceProvider.setToken("expired");
        MyApplication.mPreferenceProvider.setUserName("天邦小王");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[] result = personData(activity);
        assertEquals("401", result[0]);
        assertEquals("登录已过期，请重新登录", result[1]);
        assertTrue(LoginCheckUtils.check());
        assertEquals("", MyApplication.mPreferenceProvider.getUserName());
        // The 401 answer is expected to start LoginActivity from the activity that made the
        // request.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
