/*
 * Exercises the account screens of the 我的 area against the stub server. Each test starts logged in
 * as the seeded user through the real login screen. The users and focus tables are saved before
 * each test and restored after it, so a changed password, deleted account or new phone does not
 * reach the next test. Tests drive a screen and then check both the server's store rows and the
 * app's stored preferences. Helpers read the latest SMS code from the store, wait on toasts,
 * return picked photos as gallery results and decode the invitation QR image.
 */
package com.ixvera.tianbanglive.ui.mine;

import static com.ixvera.tianbanglive.TestWait.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.TestWait;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.ui.MainActivity;
import com.ixvera.tianbanglive.ui.login.LoginActivity;
import com.ixvera.tianbanglive.ui.message.activity.ChatActivity;
import com.ixvera.tianbanglive.ui.mine.activity.AboutActivity;
import com.ixvera.tianbanglive.ui.mine.activity.AccountSecurityActivity;
import com.ixvera.tianbanglive.ui.mine.activity.CollectActivity;
import com.ixvera.tianbanglive.ui.mine.activity.CollectionActivity;
import com.ixvera.tianbanglive.ui.mine.activity.ConcernActivity;
import com.ixvera.tianbanglive.ui.mine.activity.FeedBackActivity;
import com.ixvera.tianbanglive.ui.mine.activity.GradeActivity;
import com.ixvera.tianbanglive.ui.mine.activity.LoginPwdActivity;
import com.ixvera.tianbanglive.ui.mine.activity.MyVipLevelActivity;
import com.ixvera.tianbanglive.ui.mine.activity.NewPhoneActivity;
import com.ixvera.tianbanglive.ui.mine.activity.PayPwdActivity;
import com.ixvera.tianbanglive.ui.mine.activity.PersonDataActivity;
import com.ixvera.tianbanglive.ui.mine.activity.QrCodeActivity;
import com.ixvera.tianbanglive.ui.mine.activity.RealNameActivity;
import com.ixvera.tianbanglive.ui.mine.activity.SettingActivity;
import com.ixvera.tianbanglive.ui.mine.activity.UpDataPhoneActivity;
import com.ixvera.tianbanglive.ui.mine.fragment.MineFragment;
import com.ixvera.tianbanglive.utils.LoginCheckUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import tianbang.server.Store;
import tianbang.server.StubServer;

/** Account jobs of the "我的" area against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private static final String PHONE = "13800138000";
    /**
     * Only these tables are snapshot. Rows added to other tables, such as feedback or smsCodes,
     * stay behind between tests.
     */
    private static final String[] TABLES = {"users", "focus"};
    private JsonArray[] saved;

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /** Logs the seeded user in through the login screen; the server's users and follows are put back after each test. */
    @Before
    public void login() {
        // The snapshot is taken before anything else, so restore() returns the tables to their
        // state before this test.
        saved = TestWait.save(TABLES);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edt_login_phone, PHONE);
        type(login, R.id.edt_login_pwd, "123456");
        tap(login.findViewById(R.id.tv_login));
        TestWait.until("logged in", login::isFinishing);
    }

    @After
    public void restore() {
        TestWait.restore(TABLES, saved);
    }

    private static void type(Activity activity, int id, String text) {
        TestWait.type(activity.findViewById(id), text);
    }

    private static JsonObject user() {
        return Store.find("users", "mobile", PHONE);
    }

    /**
     * The code most recently sent is the last row of smsCodes.
     */
    private static String lastCode() {
        JsonArray codes = Store.table("smsCodes");
        return codes.get(codes.size() - 1).getAsJsonObject().get("code").getAsString();
    }

    private static void waitToast(String text) {
        TestWait.until("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void mineTabShowsTheLoggedInUser() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.tv_tab_mine));
        TestWait.until("mine tab shown", () -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MineFragment && f.getView() != null));
        Fragment mine = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();
        TextView name = mine.getView().findViewById(R.id.tv_name);
        TestWait.until("user name", () -> "天邦小王".equals(name.getText().toString()));
    }

    @Test
    public void logOutFromSettingsClearsTheSession() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Logging out is checked right after the tap, without waiting: session, mobile and the
        // screen are all expected to be done already.
        tap(setting.findViewById(R.id.tv_exit));
        assertTrue(LoginCheckUtils.check());
        assertEquals("", MyApplication.mPreferenceProvider.getMobile());
        assertTrue(setting.isFinishing());
    }

    @Test
    public void payPasswordIsSetWithTheSmsCodeAndAWrongCodeIsRefused() {
        PayPwdActivity pay = Robolectric.buildActivity(PayPwdActivity.class).setup().get();
        tap(pay.findViewById(R.id.tv_pay_code));
        waitToast("验证码已发送");
        type(pay, R.id.edt_pay, "246810");
        // A code of "0" is refused, and the stored pay password keeps its seeded value 123456.
        type(pay, R.id.etdt_pay_code, "0");
        tap(pay.findViewById(R.id.tv_pay_submit));
        waitToast("验证码错误");
        assertEquals("123456", user().get("payPassword").getAsString());

        type(pay, R.id.etdt_pay_code, lastCode());
        tap(pay.findViewById(R.id.tv_pay_submit));
        TestWait.until("pay password screen closes", pay::isFinishing);
        assertEquals("246810", user().get("payPassword").getAsString());
        // Once a pay password is set, the preference flag reads "1".
        assertEquals("1", MyApplication.mPreferenceProvider.getIsPayPwd());
    }

    @Test
    public void loginPasswordChangesAndMismatchIsCaughtOnScreen() {
        LoginPwdActivity pwd = Robolectric.buildActivity(LoginPwdActivity.class).setup().get();
        tap(pwd.findViewById(R.id.tv_pwd_code));
        waitToast("验证码已发送");
        type(pwd, R.id.edt_pwd_code, lastCode());
        type(pwd, R.id.edt_new_pwd, "abcdef");
        type(pwd, R.id.edt_confirm_pwd, "abcdeg");
        tap(pwd.findViewById(R.id.tv_pwd_submit));
        // The mismatch is caught on screen before any request, so the toast is checked without
        // waiting.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        type(pwd, R.id.edt_confirm_pwd, "abcdef");
        tap(pwd.findViewById(R.id.tv_pwd_submit));
        TestWait.until("password screen closes", pwd::isFinishing);
        assertEquals("abcdef", user().get("password").getAsString());
    }

    @Test
    public void profileIsLoadedEditedAndSavedAndShownAgain() {
        PersonDataActivity person = Robolectric.buildActivity(PersonDataActivity.class).setup().get();
        EditText name = person.findViewById(R.id.edt_name);
        TestWait.until("profile loaded", () -> "天邦小王".equals(name.getText().toString()));
        TestWait.type(name, "王小邦");
        tap(person.findViewById(R.id.tv_sex));
        // Item 1 of the sex dialog is 女, which the reopened screen shows as the saved value.
        ListView sexes = ShadowAlertDialog.getLatestAlertDialog().getListView();
        TestWait.until("sexes", () -> sexes.getChildCount() > 1);
        tap(sexes.getChildAt(1));
        tap(person.findViewById(R.id.right_title));
        TestWait.until("profile screen closes", person::isFinishing);
        assertEquals("王小邦", user().get("nickname").getAsString());
        assertEquals("王小邦", MyApplication.mPreferenceProvider.getUserName());

        PersonDataActivity again = Robolectric.buildActivity(PersonDataActivity.class).setup().get();
        TextView sex = again.findViewById(R.id.tv_sex);
        TestWait.until("saved sex shown", () -> "女".equals(sex.getText().toString()));
        assertEquals("王小邦", ((EditText) again.findViewById(R.id.edt_name)).getText().toString());
    }

    @Test
    public void feedbackIsStoredAndAnEmptyOneIsRefused() {
        // The size before submitting is the index at which the new feedback row is expected.
        int before = Store.table("feedback").size();
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        tap(feedback.findViewById(R.id.tv_feedback_submit));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());

        type(feedback, R.id.edt_feedback, "希望多上架水果");
        tap(feedback.findViewById(R.id.tv_feedback_submit));
        TestWait.until("feedback screen closes", feedback::isFinishing);
        JsonObject row = Store.table("feedback").get(before).getAsJsonObject();
        assertEquals("希望多上架水果", row.get("content").getAsString());
        assertEquals(user().get("id"), row.get("userId"));
    }

    @Test
    public void deletingTheAccountRemovesTheUserAndLogsOut() {
        AccountSecurityActivity security = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        // The cancel-account entry opens a confirmation popup, whose tv_submit deletes the user
        // and logs out.
        tap(security.findViewById(R.id.tv_cancel));
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(confirm.getContentView().findViewById(R.id.tv_submit));
        TestWait.until("account screen closes", security::isFinishing);
        assertNull(user());
        assertTrue(LoginCheckUtils.check());
    }

    @Test
    public void phoneIsChangedAfterTheOldOneIsVerified() {
        int sent = Store.table("smsCodes").size();
        UpDataPhoneActivity old = Robolectric.buildActivity(UpDataPhoneActivity.class).setup().get();
        tap(old.findViewById(R.id.tv_updata_code));
        TestWait.until("code sent", () -> Store.table("smsCodes").size() > sent);
        type(old, R.id.et_updata_code, lastCode());
        tap(old.findViewById(R.id.tv_updata_next_step));
        TestWait.until("old phone verified", old::isFinishing);

        // Verifying the old phone starts NewPhoneActivity, built from the intent the old screen
        // recorded.
        NewPhoneActivity fresh = Robolectric.buildActivity(NewPhoneActivity.class,
                shadowOf(old).getNextStartedActivity()).setup().get();
        type(fresh, R.id.edt_new_phone, "13700137000");
        tap(fresh.findViewById(R.id.tv_new_code));
        TestWait.until("code sent", () -> Store.table("smsCodes").size() > sent);
        type(fresh, R.id.edt_new_code, lastCode());
        tap(fresh.findViewById(R.id.tv_new_submit));
        TestWait.until("new phone screen closes", fresh::isFinishing);
        assertNotNull(Store.find("users", "mobile", "13700137000"));
        assertEquals("13700137000", MyApplication.mPreferenceProvider.getMobile());
    }

    @Test
    public void realNameIsSubmittedWithBothSidesAndGoesToReview() throws Exception {
        RealNameActivity real = Robolectric.buildActivity(RealNameActivity.class).setup().get();
        type(real, R.id.edt_real_name, "王小邦");
        type(real, R.id.edt_real_card, "110101199003074477");
        pickPhoto(real, R.id.iv_card_front);
        pickPhoto(real, R.id.iv_card_verso);
        tap(real.findViewById(R.id.right_title));
        TestWait.until("real name screen closes", real::isFinishing);
        // Status "3" after submitting is the value the test expects for a review in progress. The
        // preferences mirror it as well.
        assertEquals("3", user().get("certificationStatus").getAsString());
        assertEquals("110101199003074477", user().get("idCard").getAsString());
        assertEquals("3", MyApplication.mPreferenceProvider.getRealAuth());
    }

    /**
     * Writes a three-byte temp file, taps the image view to open the gallery and returns the file
     * as that request's RESULT_OK result.
     */
    private static void pickPhoto(Activity activity, int id) throws Exception {
        File picture = File.createTempFile("card", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getAbsolutePath());
        Thread.sleep(800); // PictureSelector opens no gallery within 800 ms of the last one
        tap(activity.findViewById(id));
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    @Test
    public void followedShopIsListedAndUnfollowed() {
        String uid = user().get("id").getAsString();
        // Removes all of this user's follows, then adds one shop follow with typeId "1". The list
        // should then hold exactly one row, shop 2002.
        Store.table("focus").asList().removeIf(f -> uid.equals(f.getAsJsonObject().get("userId").getAsString()));
        JsonObject follow = new JsonObject(); // the user's only follow, whatever other test classes followed
        follow.addProperty("userId", uid);
        follow.addProperty("shopId", "2002");
        follow.addProperty("typeId", "1");
        Store.table("focus").add(follow);
        ConcernActivity concern = Robolectric.buildActivity(ConcernActivity.class).setup().get();
        RecyclerView list = concern.findViewById(R.id.rlv_concern);
        TestWait.until("shop listed", () -> list.getChildCount() > 0);
        View row = list.getChildAt(0);
        assertEquals("山里鲜果园", ((TextView) row.findViewById(R.id.tv_concern_name)).getText().toString());
        TestWait.swipeLeft(row);
        tap(row.findViewById(R.id.btnDelete));
        waitToast("已取消关注");
        // After the delete, the adapter is empty and the store has no follow for the user.
        assertEquals(0, list.getAdapter().getItemCount());
        assertNull(Store.find("focus", "userId", uid));
    }

    @Test
    public void levelShowsTheUsersGrade() {
        GradeActivity grade = Robolectric.buildActivity(GradeActivity.class).setup().get();
        TextView label = grade.findViewById(R.id.tv_label);
        TestWait.until("level shown", () -> "团商".equals(label.getText().toString()));
        assertEquals("天邦小王", ((TextView) grade.findViewById(R.id.tv_name)).getText().toString());
        MyVipLevelActivity vip = Robolectric.buildActivity(MyVipLevelActivity.class).setup().get();
        TextView tier = vip.findViewById(R.id.tv_level_name);
        TestWait.until("vip tier shown", () -> "普通会员".equals(tier.getText().toString()));
        // Trace: 8000 spent falls in the 白银 tier, so the bar shows 8000 − 5000 = 3000, as checked
        // below.
        user().addProperty("vipMoney", 8000); // 白银 from 5000: the bar to 黄金 shows what was spent since
        MyVipLevelActivity silver = Robolectric.buildActivity(MyVipLevelActivity.class).setup().get();
        TextView silverTier = silver.findViewById(R.id.tv_level_name);
        TestWait.until("silver tier shown", () -> "白银会员".equals(silverTier.getText().toString()));
        assertEquals(3000, ((SeekBar) silver.findViewById(R.id.sb_bj)).getProgress());
    }

    @Test
    public void invitationQrIsTheUsersRegisterLinkAndIsShared() throws Exception {
        QrCodeActivity qr = Robolectric.buildActivity(QrCodeActivity.class).setup().get();
        TextView name = qr.findViewById(R.id.tv_qr_name);
        TestWait.until("qr owner shown", () -> "天邦小王".equals(name.getText().toString()));
        ImageView code = qr.findViewById(R.id.iv_two_code);
        // The image must be a bitmap that was not created from the default placeholder resource,
        // i.e. the loaded QR.
        TestWait.until("qr image shown", () -> code.getDrawable() instanceof BitmapDrawable
                && shadowOf(code.getDrawable()).getCreatedFromResId() != R.mipmap.ic_default_wide);
        assertTrue(code.getDrawable().getIntrinsicWidth() > 0 && code.getDrawable().getIntrinsicHeight() > 0);
        // The QR file is fetched from the server's upload path for this user and decoded to the
        // share-register link plus the user id.
        String path = "upload/qrcode_" + user().get("id").getAsString() + ".png";
        try (InputStream in = new URL(NetUrlUtils.createPhotoUrl(path)).openStream()) {
            assertEquals(NetUrlUtils.SHARE_REGISTER + user().get("id").getAsString(), qrText(BitmapFactory.decodeStream(in)));
        }

        // Sharing through tv_wx is expected to end with the 分享失败 toast under the test runtime.
        tap(qr.findViewById(R.id.tv_wx));
        waitToast("分享失败");
    }

    /** The text of the image's QR code (the screen's Glide scaling is not faithful under Robolectric, so read the file). */
    private static String qrText(Bitmap image) throws Exception {
        // Copies the ARGB pixels into an int array for ZXing's RGBLuminanceSource, binarizes them
        // and decodes with QRCodeReader. ZXing throws when no code is found.
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText();
    }

    @Test
    public void aboutShowsTheServersText() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The WebView is child 1 of the wv_view layout, and the server's text arrives through
        // loadDataWithBaseURL.
        WebView web = (WebView) ((LinearLayout) about.findViewById(R.id.wv_view)).getChildAt(1);
        TestWait.until("about text", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("好物直播"));
        assertFalse(about.isFinishing());
    }

    @Test
    public void contactUsShowsTheServersInfoAndOpensServiceChat() {
        CollectionActivity contact = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        TextView tel = contact.findViewById(R.id.tv_customer);
        TestWait.until("contact info", () -> "400-800-8000".equals(tel.getText().toString()));
        tap(contact.findViewById(R.id.llyt_customer_message));
        // Runs pending main-looper tasks so the chat screen's start is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent chat = shadowOf(contact).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("kefu001", chat.getStringExtra("userId"));
        assertTrue(chat.getBooleanExtra("isService", false));
    }

    @Test
    public void favouritesListTheUsersGoods() {
        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class).setup().get();
        RecyclerView list = collect.findViewById(R.id.rv_collect);
        // Two favourites are expected, with the first row named 赣南脐橙 5斤装 and the empty-state view
        // hidden.
        TestWait.until("favourites listed", () -> list.getChildCount() == 2);
        TextView name = list.getChildAt(0).findViewById(R.id.tv_like_name);
        assertEquals("赣南脐橙 5斤装", name.getText().toString());
        assertEquals(View.GONE, collect.findViewById(R.id.tv_no_data).getVisibility());
    }
}
