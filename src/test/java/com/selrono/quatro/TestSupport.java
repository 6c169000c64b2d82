/*
 * Gives every test a fresh stub API server on a free loopback port and points the app at it
 * through the "quatro.api" system property. It also clears the kept login afterwards, and offers
 * helpers that run the main looper until asynchronous work lands.
 */
package com.selrono.quatro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.base.app.core.SessionManager;
import com.selrono.quatro.activity.QSplashActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import lib.core.base.util.AppDataManager;
import stubs.server.ApiStubServer;

/** Base of the tests: the stub API server on loopback, the app pointed at it, and waiting helpers. */
public abstract class TestSupport {

    /**
     * A new server is made for each test by startServer and stopped by stopServer.
     */
    protected ApiStubServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, and url() reports the one it chose.
        server = ApiStubServer.start(0);
        System.setProperty("quatro.api", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
        // The login data is static, so clearing it stops a signed-in user from leaking into the
        // next test.
        AppDataManager.setLoginResponse(null);
    }

    /** Runs the main looper until the condition holds (network replies arrive from other threads). */
    public static void waitUntil(BooleanSupplier condition) {
        // Ten seconds of wall time is allowed before the wait fails the test.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time");
            }
            try {
                // The short sleep lets replies from other threads post to the looper before the
                // next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Signs the user in through the app's own start: kept session, launcher, auto-login. */
    public static Activity signIn(long userId) {
        // The stored user id is what makes the splash log in automatically.
        SessionManager.getInstance().setUserId(userId);
        Activity splash = Robolectric.buildActivity(QSplashActivity.class).setup().get();
        waitUntil(() -> splash.isFinishing());
        return splash;
    }

    /** The activity the given one started last, created and resumed. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            // A start made through the application context rather than the activity is found here.
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (next == null || !next.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " but got " + next);
        }
        // setup() creates, starts and resumes the activity from the exact intent that was sent.
        ActivityController<T> controller = Robolectric.buildActivity(expected, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Clicks a view and lets ButterKnife's debouncing reset. */
    public static void click(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
