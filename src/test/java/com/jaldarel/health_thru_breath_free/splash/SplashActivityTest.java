/*
 * Launches the splash screen with and without a local ad server and checks the daily ad flow. The
 * first launch of a day fetches the ad image, shows it in a dialog and records today's day of the
 * year in MessagingPrefs; a launch on the same day shows none; either way the main menu opens
 * within two seconds. Closing the ad still leads to the main menu, while tapping the ad or
 * pressing back cancels it.
 */
package com.jaldarel.health_thru_breath_free.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.jaldarel.health_thru_breath_free.MessagingPrefs;
import com.jaldarel.health_thru_breath_free.R;
import com.jaldarel.health_thru_breath_free.main.MainActivity;

import java.time.Duration;
import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import stubs.AdServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private AdServer mAdServer;
    /**
     * Holds the day of the year when the test object is built, for comparing with the day
     * MessagingPrefs records.
     */
    private final int mToday = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);

    @Before
    public void fetchOnTheTestThread() {
        // The download then runs inside execute(), and its result waits on the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stopAdServer() {
        // Only tests that started a server have one; stopping it frees port 80 for the next test.
        if (mAdServer != null) {
            mAdServer.stop();
        }
    }

    private SplashActivity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling runs the fetch result that execute() left on the main looper, so the ad dialog
        // exists when launch returns.
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    private void waitSeconds(int seconds) {
        // Advances the main looper's clock and runs every message that falls due in that time,
        // such as the delayed start of the main menu.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private int storedAdDay() {
        return new MessagingPrefs(RuntimeEnvironment.getApplication()).fetchMostRecentAdDay();
    }

    private static void assertMainOpened(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstLaunchOfTheDayShowsTheServedAdThenMain() throws Exception {
        mAdServer = AdServer.start();
        SplashActivity splash = launch();

        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertNotNull(((ImageView) ad.findViewById(R.id.ad)).getDrawable());
        assertEquals(mToday, storedAdDay());

        // No intent after 1 second but Main after 2 shows that the main menu is started between
        // those two marks of simulated time.
        waitSeconds(1);
        assertNull(shadowOf(splash).getNextStartedActivity());
        waitSeconds(1);
        assertMainOpened(splash);
    }

    @Test
    public void secondLaunchTheSameDayShowsNoAd() throws Exception {
        mAdServer = AdServer.start();
        new MessagingPrefs(RuntimeEnvironment.getApplication()).saveMostRecentAdDay(mToday);
        SplashActivity splash = launch();

        assertNull(ShadowDialog.getLatestDialog());
        waitSeconds(2);
        assertMainOpened(splash);
    }

    @Test
    public void withNoAdServerMainStillOpens() {
        SplashActivity splash = launch();

        assertNull(ShadowDialog.getLatestDialog());
        // A failed fetch leaves the ad day at 0, its value when never stored.
        assertEquals(0, storedAdDay());
        waitSeconds(2);
        assertMainOpened(splash);
    }

    @Test
    public void closeMarkHidesTheAdAndMainStillOpens() throws Exception {
        mAdServer = AdServer.start();
        SplashActivity splash = launch();
        Dialog ad = ShadowDialog.getLatestDialog();

        // The close mark dismisses only the dialog; the pending start of the main menu is kept.
        ad.findViewById(R.id.close).performClick();
        assertFalse(ad.isShowing());
        waitSeconds(2);
        assertMainOpened(splash);
    }

    @Test
    public void tappingTheAdOpensItsLinkInsteadOfMain() throws Exception {
        mAdServer = AdServer.start();
        SplashActivity splash = launch();

        ShadowDialog.getLatestDialog().findViewById(R.id.ad).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(splash).getNextStartedActivity().getAction());
        // Ten seconds is well past the usual two, so a missing main-menu intent means the tap
        // cancelled it.
        waitSeconds(10);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void backDuringTheSplashCancelsMain() throws Exception {
        mAdServer = AdServer.start();
        SplashActivity splash = launch();

        // Back cancels the pending main menu and finishes the splash itself.
        splash.onBackPressed();
        waitSeconds(10);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }
}
