/*
 * Drives the mine tab, profile editing, the follow list, the settings screen and feedback the way
 * a user would, by signing in, tapping views and asserting on what appears. The helper mine()
 * signs in, passes the guide and opens the home screen on its fourth fragment, keeping the home
 * controller in a field. resume() and the finishing checks after logout or cancellation rely on
 * that field. Each test starts from the fresh stub server that TestSupport sets up, and some tests
 * seed local tables or preferences before the screens read them.
 */
package com.selrono.quatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.RouteStandInActivity;
import com.base.app.core.SessionManager;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.miriria.module_login_register.activity.LoginActivity;
import com.selrono.quatro.activity.FeedbackActivity;
import com.selrono.quatro.activity.QEditUserActivity;
import com.selrono.quatro.activity.QFocusActivity;
import com.selrono.quatro.activity.QGuideActivity;
import com.selrono.quatro.activity.QHomeActivity;
import com.selrono.quatro.activity.QListenActivity;
import com.selrono.quatro.activity.QOtherInfoActivity;
import com.selrono.quatro.activity.SettingActivity;
import com.selrono.quatro.base.Q_BaseApplication;
import com.selrono.quatro.data.DynamicDao;
import com.selrono.quatro.data.FocusDao;
import com.selrono.quatro.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.util.SongPrefs;
import app.util.UserPrefs;
import cn.stwkdi.R;
import lib.core.base.util.AppDataManager;

/** The mine tab, profile editing, follows, settings (logout, cancellation, complaint) and feedback. */
@RunWith(RobolectricTestRunner.class)
public class MineSettingsTest extends TestSupport {

    /**
     * Set by mine() on every call, so resume() and the finishing checks only work after a test has
     * opened the mine tab.
     */
    ActivityController<QHomeActivity> home;

    /** Signs the user in and opens the mine tab, as a user gets there. */
    MineFragment mine(long userId) {
        // signIn ends on the finished splash, and follow throws unless that splash's last start
        // was the guide.
        QGuideActivity guide = follow(signIn(userId), QGuideActivity.class);
        click(guide.findViewById(R.id.ll_start));
        // The home screen is built from the exact intent the guide started, so its extras are the
        // ones the app passed.
        home = Robolectric.buildActivity(QHomeActivity.class, shadowOf(guide).getNextStartedActivity()).setup();
        click(home.get().findViewById(R.id.tv_tab_mine));
        // Index 3 is the fragment shown after the mine tab is tapped.
        return (MineFragment) home.get().fragments[3];
    }

    void resume() {
        // Pausing and resuming runs the fragment's resume path again, and idling lets any work
        // posted by that refresh finish before the next assertion.
        home.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void focus(long userId) {
        // The row holds a JSON user with a nick of "u" plus the id, so focus(1002) stores nick
        // u1002, which the follow-list test reads back from the first row.
        Q_BaseApplication.getInstance().getDaoSession().getFocusDao().insert(new FocusDao(null, "{\"userId\":" + userId + ",\"nick\":\"u" + userId + "\"}"));
    }

    /** Whether the sex label is the blue (male) one rather than the pink (female) one. */
    static boolean maleLabel(MineFragment mine) {
        // The label image arrives asynchronously, so the helper waits until it is a bitmap before
        // reading pixels.
        waitUntil(() -> mine.img_sex.getDrawable() instanceof BitmapDrawable);
        Bitmap label = ((BitmapDrawable) mine.img_sex.getDrawable()).getBitmap();
        // Only the centre pixel is sampled. A centre whose blue channel exceeds its red one counts
        // as the male label.
        int centre = label.getPixel(label.getWidth() / 2, label.getHeight() / 2);
        return Color.blue(centre) > Color.red(centre);
    }

    SettingActivity settings(long userId) {
        // The right-hand icon on the mine tab is the way into settings.
        click(mine(userId).imgRight);
        return follow(home.get(), SettingActivity.class);
    }

    @Test
    public void mineTabShowsUserCountsAndOpensItsScreens() {
        // One dynamic row is stored before the tab opens, which is why the dynamic count reads "1"
        // below.
        Q_BaseApplication.getInstance().getDaoSession().getDynamicDao().insert(new DynamicDao(null, "my post", "/no/img.png"));
        MineFragment mine = mine(1001);
        assertEquals("小林", mine.tv_name.getText().toString());
        assertTrue(maleLabel(mine));
        // The expected date is formatted from a fixed instant with the JVM's default time zone,
        // using the yyyy-MM-dd pattern.
        String end = new SimpleDateFormat("yyyy-MM-dd").format(new Date(1893427200000L));
        assertEquals(end + "到期", mine.vipTime.getText().toString());
        assertEquals(View.VISIBLE, mine.vipLl.getVisibility());
        assertEquals("0", mine.tv_focus.getText().toString());
        assertEquals("0", mine.tv_listener.getText().toString());
        assertEquals("1", mine.tv_dynamic.getText().toString());
        // Tapping the user's own post only raises a toast and opens nothing.
        click(mine.rlv.getChildAt(0));
        assertEquals("正在审核中...", ShadowToast.getTextOfLatestToast());

        focus(1002);
        // One empty song record is kept, so the listener count is no longer zero after the next
        // resume.
        SongPrefs.setSongData("[{}]");
        resume();
        assertEquals("1", mine.tv_focus.getText().toString());
        // With songs kept the count falls anywhere from 10 to 19. The second resume must show the
        // same figure, so it stays fixed across refreshes.
        int listeners = Integer.parseInt(mine.tv_listener.getText().toString());
        assertTrue(listeners >= 10 && listeners <= 19);
        resume();
        assertEquals(listeners + "", mine.tv_listener.getText().toString());

        click(mine.imgRight);
        // Popping this intent without following it empties the queue, so the next follow sees the
        // listen screen's intent.
        assertEquals(SettingActivity.class.getName(), shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());
        click(mine.ll_listen);
        // The listen screen receives the same number the tab displayed.
        assertEquals(listeners, follow(home.get(), QListenActivity.class).listenNum);
        click(mine.ll_focus);
        follow(home.get(), QFocusActivity.class);
        click(mine.ll_name);
        follow(home.get(), QEditUserActivity.class);
        click(mine.vipLl);
        assertEquals("/vip/vip", nextStarted().getStringExtra(RouteStandInActivity.EXTRA_ROUTE));
    }

    @Test
    public void mineTabOfNonVipWomanWithoutVipEntrance() {
        // User 1002 from the stub is the non-VIP woman, so the expiry text shows the not-opened
        // label and the label is pink.
        MineFragment mine = mine(1002);
        assertEquals("未开通", mine.vipTime.getText().toString());
        assertFalse(maleLabel(mine));
        // The entrance switch is changed inside the kept login data, and the resume that follows
        // makes the tab read it again.
        AppDataManager.getLoginData().getSwitchVo().hasVipEntrance = false;
        resume();
        assertEquals(View.GONE, mine.vipLl.getVisibility());
    }

    @Test
    public void editUserSavesSignatureShownOnMineTab() {
        // The signature is stored before the tab opens, so the edit screen must load "old" from
        // preferences.
        UserPrefs.setSign("old");
        MineFragment mine = mine(1001);
        click(mine.fl_head);
        QEditUserActivity edit = follow(home.get(), QEditUserActivity.class);
        assertEquals("小林", edit.edt_name.getText().toString());
        assertEquals("男", edit.tv_sex.getText().toString());
        assertEquals("old", edit.edt_sign.getText().toString());
        edit.edt_sign.setText("new sign");
        click(edit.findViewById(R.id.tv_save));
        // Saving finishes the edit screen. The new signature only reaches the mine tab after the
        // resume.
        assertTrue(edit.isFinishing());
        resume();
        assertEquals("new sign", mine.tvSign.getText().toString());
    }

    @Test
    public void focusListUnfollowsFollowsAndOpensUser() {
        // The insertion order decides the row order, so the first row is u1002.
        focus(1002);
        focus(1004);
        MineFragment mine = mine(1001);
        click(mine.ll_focus);
        QFocusActivity focus = follow(home.get(), QFocusActivity.class);
        View row = focus.rlv.getChildAt(0);
        TextView button = row.findViewById(R.id.tv_focus);
        assertEquals("u1002", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(2, focus.adapter.getItemCount());
        // Unfollowing deletes the database row, but the row stays on screen with its button
        // switched back to the follow label. Tapping it again inserts the row once more, which
        // brings the count back to 2.
        click(button);
        assertEquals(1, focus.focusDao.queryBuilder().list().size());
        assertTrue(focus.focusDao.queryBuilder().list().get(0).getUserVoStr().contains("1004"));
        assertEquals("关注", ((TextView) focus.rlv.getChildAt(0).findViewById(R.id.tv_focus)).getText().toString());
        click(focus.rlv.getChildAt(0).findViewById(R.id.tv_focus));
        assertEquals(2, focus.focusDao.queryBuilder().list().size());
        // Tapping the row itself passes the user as the serializable "user" extra to the
        // other-info screen.
        click(focus.rlv.getChildAt(0));
        Intent open = shadowOf(focus).getNextStartedActivity();
        assertEquals(QOtherInfoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1002L, ((UserVo) open.getSerializableExtra("user")).getUserId().longValue());
    }

    @Test
    public void settingsOpenArticlesFeedbackAndCopyComplaint() {
        SettingActivity settings = settings(1001);
        click(settings.userAgreementRl);
        Intent article = nextStarted();
        assertEquals("/login_register/article", article.getStringExtra(RouteStandInActivity.EXTRA_ROUTE));
        // The article route tells the two documents apart by the "type" extra: 0 for the user
        // agreement and 1 for the privacy policy.
        assertEquals(0, article.getIntExtra("type", -1));
        click(settings.privacyPolicyRl);
        assertEquals(1, nextStarted().getIntExtra("type", -1));
        click(settings.feedbackRL);
        follow(settings, FeedbackActivity.class);

        click(settings.complaint);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("投诉与建议", shadowOf(dialog).getTitle().toString());
        assertEquals("请添加客服微信 quatro_service，我们会尽快处理", shadowOf(dialog).getMessage().toString());
        // The positive button copies the dialog's message to the clipboard and shows a toast.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        ClipboardManager cm = (ClipboardManager) settings.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("请添加客服微信 quatro_service，我们会尽快处理", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutClearsLoginAndSessionAndFinishesScreens() {
        SettingActivity settings = settings(1001);
        click(settings.logoutTv);
        // Logging out opens the login screen, clears both the stored user and the session id, and
        // finishes settings and home together.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(AppDataManager.getLoginData().getUserVo());
        assertEquals(0, SessionManager.getInstance().getUserId());
        assertTrue(settings.isFinishing());
        assertTrue(home.get().isFinishing());
    }

    @Test
    public void cancellationTearsDownAndUserCannotSignInAgain() {
        SettingActivity settings = settings(1001);
        click(settings.logoffTv);
        // Cancellation needs the positive button of a confirmation dialog first.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // The cancellation request goes over the network, so the test waits for settings to finish
        // rather than checking at once.
        waitUntil(settings::isFinishing);
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(AppDataManager.getLoginData().getUserVo());
        assertEquals(0, SessionManager.getInstance().getUserId());
        assertTrue(home.get().isFinishing());
        // Auto-login for the cancelled id now ends on the login screen instead of the guide.
        follow(signIn(1001), LoginActivity.class);
    }

    @Test
    public void cancellationDeclinedOrFailedLeavesAllAsItIs() {
        SettingActivity settings = settings(1001);
        click(settings.logoffTv);
        // Declining dismisses the dialog without sending anything.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        // Pointing the API at a "/down" path of the stub server makes the cancellation request
        // fail.
        System.setProperty("quatro.api", server.url() + "/down");
        click(settings.logoffTv);
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // A failure gives no screen change to wait for, so the main looper is idled for one second
        // of wall time before checking that nothing moved.
        long replied = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > replied);
        assertFalse(settings.isFinishing());
        assertNull(nextStarted());
        assertEquals(1001L, AppDataManager.getLoginData().getUserVo().getUserId().longValue());
        assertEquals(1001L, SessionManager.getInstance().getUserId());
        // Once the base URL is restored, the same user can still sign in and reach the guide,
        // which proves the failed request kept the account.
        System.setProperty("quatro.api", server.url());
        follow(signIn(1001), QGuideActivity.class);
    }

    @Test
    public void feedbackRefusesEmptyTextAndClosesAfterSubmit() {
        // User 1002 is used here, so feedback does not depend on a VIP account.
        SettingActivity settings = settings(1002);
        click(settings.feedbackRL);
        FeedbackActivity feedback = follow(settings, FeedbackActivity.class);
        // Submitting with the field empty only shows a prompt toast and keeps the screen open.
        click(feedback.findViewById(R.id.tv_submit));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        feedback.edt_feedback.setText("nice app");
        click(feedback.findViewById(R.id.tv_submit));
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }
}
