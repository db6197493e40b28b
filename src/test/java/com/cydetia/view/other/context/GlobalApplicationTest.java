/*
 * Robolectric tests for GlobalApplication. They check which activity opens at launch and on
 * returning to the foreground, depending on the cached login and lock pattern. They also cover
 * preset menu lookup, exiting and returning to the main screen. Login state is faked by writing
 * the DJCache and CacheAppData preference files directly. Started activities are read back in
 * order from ShadowApplication's queue.
 */
package com.cydetia.view.other.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cydetia.view.app.model.PresetMenu;
import com.cydetia.view.login.ui.LockActivity;
import com.cydetia.view.login.ui.LoginActivity;
import com.cydetia.view.login.ui.SplashActivity;
import com.cydetia.view.main.ui.MainActivity;
import com.cydetia.view.other.cache.DJCacheUtil;
import com.cydetia.view.other.ui.CommonActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class GlobalApplicationTest {

    /**
     * The cast only works if Robolectric builds GlobalApplication as the test application.
     */
    private final GlobalApplication app = (GlobalApplication) RuntimeEnvironment.getApplication();
    private final ShadowApplication shadowApp = shadowOf(app);

    private void cacheLogin(int lockPattern) {
        // commit writes synchronously, so token t1 and person p1 are visible before any activity
        // is built.
        app.getSharedPreferences("DJCache", Context.MODE_PRIVATE).edit()
                .putString("token", "t1").putString("personID", "p1").commit();
        // The pattern is stored under "p1_lockPattern", which is the person ID joined to
        // "lockPattern" with an underscore.
        app.getSharedPreferences("CacheAppData", Context.MODE_PRIVATE).edit()
                .putInt("p1_lockPattern", lockPattern).commit();
    }

    /**
     * Each call consumes one queued start and returns its target class, or null once the queue is
     * empty.
     */
    private Class<?> nextStarted() {
        Intent intent = shadowApp.getNextStartedActivity();
        return intent == null ? null : shadowOf(intent).getIntentClass();
    }

    @Test
    public void startOpensMainWithoutLogin() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(MainActivity.class, nextStarted());
        // The null shows that the launch started exactly one activity, with no lock or login
        // screen.
        assertNull(nextStarted());
    }

    @Test
    public void foregroundAfterLongAwayOpensLockOnce() {
        cacheLogin(1);
        // With a cached login and pattern 1, bringing MainActivity to the foreground queues
        // LockActivity.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(LockActivity.class, nextStarted());

        // An immediate background and return starts nothing further, so the lock is not shown
        // again on this quick return.
        main.pause().stop().start();
        assertNull(nextStarted());
    }

    @Test
    public void foregroundWithoutGestureOpensLogin() {
        // Without any cached login, MainActivity sends the user to LoginActivity and sets the
        // WhetherEveryTimeLogin extra.
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent intent = shadowApp.getNextStartedActivity();
        assertEquals(LoginActivity.class, shadowOf(intent).getIntentClass());
        assertTrue(intent.getBooleanExtra("WhetherEveryTimeLogin", false));
    }

    @Test
    public void presetMenusFoundByNameIdAndTag() {
        PresetMenu news = new PresetMenu("1", "news", "news.png");
        PresetMenu shop = new PresetMenu("2", "shop", "shop.png");
        // The null entry must be skipped by every lookup without throwing.
        app.addPresetMenuList(Arrays.asList(news, null, shop));

        assertEquals(shop, app.menuWithTagName("shop"));
        assertEquals(news, app.menuWithTagID("1"));
        assertEquals("shop.png", app.getIconByTagNames("shop"));
        // Misses, including an empty id and a null name, return null.
        assertNull(app.menuWithTagName("unknown"));
        assertNull(app.menuWithTagID(""));
        assertNull(app.getIconByTagNames(null));
    }

    @Test
    public void exitFinishesActivitiesAndReturnsToMain() {
        cacheLogin(0);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent common = new Intent(app, CommonActivity.class).putExtra("isInstance", true);
        // A CommonActivity with isInstance set must be finished by exitApp just like MainActivity.
        Activity commonActivity = Robolectric.buildActivity(CommonActivity.class, common).setup().get();

        // LOGIN clearing removes the cached token, and the tracked activity list ends up empty.
        app.exitApp(DJCacheUtil.ClearType.LOGIN);
        assertTrue(main.isFinishing());
        assertTrue(commonActivity.isFinishing());
        assertTrue(app.getActivityList().isEmpty());
        assertNull(DJCacheUtil.readToken());

        // Earlier queued starts are dropped so the next read is the one from exitToMainActivity.
        shadowApp.clearNextStartedActivities();
        // The extras of the passed intent, here tab 2, must carry over to the MainActivity start.
        app.exitToMainActivity(main, new Intent().putExtra("tab", 2));
        Intent intent = shadowApp.getNextStartedActivity();
        assertEquals(MainActivity.class, shadowOf(intent).getIntentClass());
        assertEquals(2, intent.getIntExtra("tab", 0));
    }
}
