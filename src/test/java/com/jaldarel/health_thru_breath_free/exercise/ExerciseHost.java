/*
 * Test helper shared by the exercise tests. prepare must run before the activity is built: it
 * registers a 3000 ms length for every raw track and pauses the Choreographer. advance then moves
 * the main looper's clock in frame-sized steps.
 */
package com.jaldarel.health_thru_breath_free.exercise;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jaldarel.health_thru_breath_free.R;

import java.lang.reflect.Field;
import java.time.Duration;

import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The host's part for the exercise screens: Robolectric's MediaPlayer plays a raw track only once
 * it is told the track's length, and animation frames must not move the clock by themselves.
 */
final class ExerciseHost {
    static final int TRACK_MILLIS = 3000;
    static final long FRAME_MILLIS = 15;

    static void prepare() throws IllegalAccessException {
        ShadowChoreographer.setPaused(true);
        // Each R.raw field is a static int resource id, read with getInt(null) and turned into the
        // android.resource URI for that id.
        for (Field track : R.raw.class.getFields()) {
            ShadowMediaPlayer.addMediaInfo(
                    DataSource.toDataSource("android.resource://com.jaldarel.health_thru_breath_free/" + track.getInt(null)),
                    new ShadowMediaPlayer.MediaInfo(TRACK_MILLIS, 0));
        }
    }

    /** Frame by frame, as the clock moves on a device. */
    static void advance(long millis) {
        // advance(40) idles for 15, 15 and 10 ms; a length of zero or less does not idle at all.
        for (long done = 0; done < millis; done += FRAME_MILLIS) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(FRAME_MILLIS, millis - done)));
        }
    }
}
