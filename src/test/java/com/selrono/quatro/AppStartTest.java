/*
 * Uses the helpers signIn, follow, click and waitUntil from TestSupport. The first test follows
 * the successful path from a stored session to the mine tab. The second checks that a missing
 * session and an unknown user both end at the sign-in screen, and that signing in there runs the
 * splash flow again.
 */
package com.selrono.quatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.TextView;

import com.base.app.core.SessionManager;
import com.miriria.module_login_register.activity.LoginActivity;
import com.selrono.quatro.activity.QGuideActivity;
import com.selrono.quatro.activity.QHomeActivity;
import com.selrono.quatro.activity.QSplashActivity;
import com.selrono.quatro.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.stwkdi.R;
import lib.core.base.util.AppDataManager;

/** The start: launcher, config, auto-login, guide, home with its four tabs. Prints the screens reached. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends TestSupport {

    @Test
    public void startReachesHomeWithSignedInUser() {
        // signIn returns the splash activity; the config assertion below shows that config loading
        // has already finished by that point.
        Activity splash = signIn(1001);
        System.out.println("screen: " + splash.getClass().getSimpleName());
        assertEquals("投诉与建议", AppDataManager.getInitData().getConfigVo().getComplaintTitle());
        QGuideActivity guide = follow(splash, QGuideActivity.class);
        System.out.println("screen: " + guide.getClass().getSimpleName());
        click(guide.findViewById(R.id.ll_start));
        QHomeActivity home = follow(guide, QHomeActivity.class);
        System.out.println("screen: " + home.getClass().getSimpleName());
        click(home.findViewById(R.id.tv_tab_mine));
        // fragments[3] is the mine tab, the fourth of home's tabs.
        MineFragment mine = (MineFragment) home.fragments[3];
        System.out.println("mine tab: " + mine.tv_name.getText());
        assertEquals("小林", mine.tv_name.getText().toString());
    }

    @Test
    public void noSessionOrUnknownUserOpensSignIn() {
        // Clearing the session first makes the splash screen go to sign-in instead of auto-login.
        SessionManager.getInstance().clear();
        Activity splash = Robolectric.buildActivity(QSplashActivity.class).setup().get();
        // Splash finishes itself when it moves on, so the test waits for that before following.
        waitUntil(splash::isFinishing);
        follow(splash, LoginActivity.class);

        // User 9999 is unknown to the server, so auto-login fails and also leads to sign-in.
        Activity failed = signIn(9999);
        LoginActivity login = follow(failed, LoginActivity.class);
        login.userIdEdit.setText("1002");
        click(login.signInButton);
        // Signing in starts the splash screen again, which then moves on to the guide.
        Activity again = follow(login, QSplashActivity.class);
        waitUntil(again::isFinishing);
        assertNotNull(follow(again, QGuideActivity.class));
        // The stored login now belongs to the user typed in, not the one that failed.
        assertEquals("阿月", AppDataManager.getLoginData().getUserVo().getNick());
    }
}
