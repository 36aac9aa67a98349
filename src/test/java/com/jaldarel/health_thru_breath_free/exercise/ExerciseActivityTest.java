/*
 * Robolectric tests for the single-exercise screen, with the clock moved in frame steps by
 * ExerciseHost. Each test opens the activity, presses Play, and at chosen times since Play reads
 * the title, timer, progress bar and figure frames. Some also read the player volumes and states,
 * or the minutes logged on leaving.
 */
package com.jaldarel.health_thru_breath_free.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jaldarel.health_thru_breath_free.ExercisePrefs;
import com.jaldarel.health_thru_breath_free.OptionsPrefs;
import com.jaldarel.health_thru_breath_free.R;
import com.jaldarel.health_thru_breath_free.enums.EAnimStyle;
import com.jaldarel.health_thru_breath_free.enums.EMusicStyle;
import com.jaldarel.health_thru_breath_free.enums.EPattern;
import com.jaldarel.health_thru_breath_free.enums.ETiming;
import com.jaldarel.health_thru_breath_free.objects.LogPrefs;
import com.jaldarel.health_thru_breath_free.widgets.SeekBar;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Pattern 1:2 at timing 2: inhale 2 s and exhale 4 s, each followed by a 0.5 s gap.
 */
@RunWith(RobolectricTestRunner.class)
public class ExerciseActivityTest {
    /**
     * Uptime at the latest Play; at() measures from here, so every play() resets the reference.
     */
    private long mPlayedAt;
    private ActivityController<ExerciseActivity> mController;
    private ExerciseActivity mActivity;

    @Before
    public void storeExercise() throws Exception {
        ExerciseHost.prepare();
        ExercisePrefs prefs = new ExercisePrefs(RuntimeEnvironment.getApplication());
        prefs.savePattern(prefs.loadDifficulty(), EPattern._12);
        prefs.saveTiming(ETiming._2);
    }

    private void open() {
        mController = Robolectric.buildActivity(ExerciseActivity.class).setup();
        mActivity = mController.get();
    }

    private void play() {
        mActivity.findViewById(R.id.play_button).performClick();
        mPlayedAt = SystemClock.uptimeMillis();
        // One frame is run after the click so the first phase has begun before any check.
        ExerciseHost.advance(ExerciseHost.FRAME_MILLIS);
    }

    private void pause() {
        mActivity.findViewById(R.id.pause_button_top).performClick();
    }

    /** Advances to the given time since Play. */
    private void at(long millis) {
        // Worked example: with Play at 10000 and now 10015, at(1000) advances 985 ms; a time
        // already passed gives zero or less, and advance then does nothing.
        ExerciseHost.advance(mPlayedAt + millis - SystemClock.uptimeMillis());
    }

    private String text(int id) {
        return ((TextView) mActivity.findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return mActivity.findViewById(id).getVisibility();
    }

    private int frame(int id) {
        // The resource id the shown drawable was built from, used to tell animation frames apart.
        return shadowOf(((ImageView) mActivity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private void leave() {
        mActivity.findViewById(R.id.back_button).performClick();
        assertTrue(mActivity.isFinishing());
        // The pause is driven by hand, since finishing under Robolectric does not move the
        // lifecycle by itself.
        mController.pause();
    }

    private int logged() {
        // Keyed by pattern and timing, _12 and _2 as saved before each test.
        return new LogPrefs(mActivity).getInt("_12_2");
    }

    @Test
    public void dialRunsThePhasesInOrderAndTheEndIsLoggedOnce() {
        open();
        assertEquals("5:00", text(R.id.timer_textView));
        assertEquals(View.VISIBLE, visibility(R.id.dial));
        assertEquals(View.INVISIBLE, visibility(R.id.joe));

        play();
        assertEquals("Inhale", text(R.id.title));
        assertEquals(View.VISIBLE, visibility(R.id.pause_button_top));
        at(1000);
        int progress = ((ProgressBar) mActivity.findViewById(R.id.progressBar)).getProgress();
        // One second is halfway through the 2 s inhale, so the bar is about half full.
        assertTrue(progress > 30 && progress < 70);
        // Inhale 2 s plus its 0.5 s gap puts Exhale at 2500 ms, and exhale 4 s plus 0.5 s puts the
        // next Inhale at 7000 ms; each check sits 100 to 300 ms to either side.
        at(2400);
        assertEquals("Inhale", text(R.id.title));
        at(2700);
        assertEquals("Exhale", text(R.id.title));
        at(6900);
        assertEquals("Exhale", text(R.id.title));
        at(7300);
        assertEquals("Inhale", text(R.id.title));

        at(5 * 60 * 1000 + 500);
        assertEquals("0:00", text(R.id.timer_textView));
        // The cycle in progress completes before the exercise ends.
        assertEquals(View.VISIBLE, visibility(R.id.pause_button_top));
        // A cycle is 2 + 0.5 + 4 + 0.5 = 7 s, so 8 s more covers whatever remained of it.
        ExerciseHost.advance(8000);
        assertEquals(View.INVISIBLE, visibility(R.id.pause_button_top));

        leave();
        // Five minutes for the full run.
        assertEquals(5, logged());
    }

    @Test
    public void leavingEarlyLogsTheWholeMinutesDone() {
        open();
        play();
        at(130 * 1000);
        // 130 s played of 300 leaves 170 s, shown as 2:50, and leaving at that point logs 3.
        assertEquals("2:50", text(R.id.timer_textView));
        leave();
        assertEquals(3, logged());
    }

    @Test
    public void pauseStopsAndShowsPlayAgain() {
        open();
        play();
        at(1000);
        pause();
        assertEquals(View.VISIBLE, visibility(R.id.play_button_top));
        assertEquals(View.GONE, visibility(R.id.pause_button_top));
        // Once paused, the title is hidden and the progress bar reset, and 5 s later the timer has
        // not moved.
        assertEquals(View.INVISIBLE, visibility(R.id.title));
        assertEquals(0, ((ProgressBar) mActivity.findViewById(R.id.progressBar)).getProgress());
        String stopped = text(R.id.timer_textView);
        ExerciseHost.advance(5000);
        assertEquals(stopped, text(R.id.timer_textView));
    }

    @Test
    public void playAfterPauseRunsTheNewBreathOnItsOwnTimes() {
        final List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        open();
        // The third player created is the inhale track's first player, after the background's two.
        ShadowMediaPlayer inhale = players.get(2);
        play();
        at(1000);
        pause();
        // play() resets mPlayedAt, so the times below count from this second Play.
        play();
        // The paused inhale's fade-out was due 400 ms later; it must not cut this one short.
        at(1200);
        assertEquals(1f, inhale.getLeftVolume(), 0.001f);
        at(1700);
        // Paused while its fade-out runs: that fade must not end the inhale played next.
        pause();
        play();
        // Run on its own times, the third Play's inhale gives way to Exhale at 2500 ms and its
        // player ends silent.
        at(2700);
        assertEquals("Exhale", text(R.id.title));
        assertEquals(0f, inhale.getLeftVolume(), 0.001f);
        // 9200 ms is past the second cycle's inhale, which ends at 9000, and inside its 0.5 s gap.
        at(9200);
        // Paused in the gap before exhale: the start that gap posted must not begin the new inhale again.
        pause();
        play();
        // Exhale by 2600 means the new inhale kept its own 2500 ms boundary.
        at(2600);
        assertEquals("Exhale", text(R.id.title));
    }

    @Test
    public void anatomicalStyleChangesTheFigureAndLungFrames() {
        new OptionsPrefs(RuntimeEnvironment.getApplication()).saveAnimationStyle(EAnimStyle.ANATOMICAL);
        open();
        assertEquals(View.INVISIBLE, visibility(R.id.dial));
        assertEquals(View.VISIBLE, visibility(R.id.joe));

        play();
        at(1000);
        // Mid-inhale, the figure shows neither its first nor its last inhale frame.
        assertNotEquals(R.drawable.joe_inhale_01, frame(R.id.joe));
        assertNotEquals(R.drawable.joe_inhale_25, frame(R.id.joe));
        at(2400);
        // By 2400 ms the 2 s inhale has ended, and its last frames stay up through the gap.
        assertEquals(R.drawable.joe_inhale_25, frame(R.id.joe));
        assertEquals(R.drawable.lungs_26, frame(R.id.lungs));
        at(3500);
        assertEquals("Exhale", text(R.id.title));
        assertNotEquals(R.drawable.lungs_26, frame(R.id.lungs));

        ((SeekBar) mActivity.findViewById(R.id.transparency_seekbar)).setProgress(40);
        // A transparency progress of 40 becomes an alpha of 0.4 on the figure.
        assertEquals(0.4f, mActivity.findViewById(R.id.joe).getAlpha(), 0.001f);
    }

    /** On a Turkish device too, where a plain lower-casing turns "I" into a dotless "ı". */
    @Test
    @Config(qualifiers = "tr")
    public void musicOfTheChosenStyleLoopsWithNoGapAtTheChosenVolumes() {
        OptionsPrefs options = new OptionsPrefs(RuntimeEnvironment.getApplication());
        options.saveMusicStyle(EMusicStyle.VEDIC);
        options.saveForegroundVolume(80);
        options.saveBackgroundVolume(50);
        final List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        open();
        // Two players per track: the background first, then inhale and exhale.
        assertEquals(6, players.size());
        ShadowMediaPlayer background = players.get(0), next = players.get(1), inhale = players.get(2);
        assertEquals(R.raw.vedic_background, background.getSourceResId());
        assertEquals(R.raw.vedic_inhale, inhale.getSourceResId());

        play();
        assertEquals(ShadowMediaPlayer.State.STARTED, background.getState());
        at(800);
        // Background volume 50 and foreground volume 80 appear as player volumes 0.5 and 0.8.
        assertEquals(0.5f, background.getLeftVolume(), 0.001f);
        assertEquals(0.8f, inhale.getLeftVolume(), 0.001f);
        // The second background player must start 600 ms before the 3000 ms track ends: still
        // prepared at 2350 ms, started at 2450 ms.
        at(ExerciseHost.TRACK_MILLIS - 600 - 50);
        assertEquals(ShadowMediaPlayer.State.PREPARED, next.getState());
        at(ExerciseHost.TRACK_MILLIS - 600 + 50);
        assertEquals(ShadowMediaPlayer.State.STARTED, next.getState());
    }
}
