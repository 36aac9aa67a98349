package com.jaldarel.health_thru_breath_free.exercise;

import com.jaldarel.health_thru_breath_free.R;

import java.lang.reflect.Field;

import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The host's part for the exercise screens: Robolectric's MediaPlayer plays a raw track only once
 * it is told the track's length, and animation frames must not move the clock by themselves.
 */
final class ExerciseHost {
    static final int TRACK_MILLIS = 1000;

    static void prepare() throws IllegalAccessException {
        ShadowChoreographer.setPaused(true);
        for (Field track : R.raw.class.getFields()) {
            ShadowMediaPlayer.addMediaInfo(
                    DataSource.toDataSource("android.resource://com.jaldarel.health_thru_breath_free/" + track.getInt(null)),
                    new ShadowMediaPlayer.MediaInfo(TRACK_MILLIS, 0));
        }
    }
}
