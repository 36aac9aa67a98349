/*
 * Stores duration, difficulty, per-level pattern and timing in ExercisePrefs, opens the second
 * setup screen, and checks that it shows them. Only the radio group for the stored level is
 * visible, and the inhale, retain, exhale and suspend indicators are the pattern's parts
 * multiplied by the timing. The tests also check the defaults a level gets with nothing stored,
 * that the length selector wraps, and that OK writes every choice back and starts the exercise.
 */
package com.jaldarel.health_thru_breath_free.setup2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.jaldarel.health_thru_breath_free.ExercisePrefs;
import com.jaldarel.health_thru_breath_free.R;
import com.jaldarel.health_thru_breath_free.enums.EDifficulty;
import com.jaldarel.health_thru_breath_free.enums.EDuration;
import com.jaldarel.health_thru_breath_free.enums.EPattern;
import com.jaldarel.health_thru_breath_free.enums.ETiming;
import com.jaldarel.health_thru_breath_free.exercise.ExerciseActivity;
import com.jaldarel.health_thru_breath_free.widgets.ResourceRadioGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Setup2ActivityTest {

    private final ExercisePrefs mPrefs = new ExercisePrefs(RuntimeEnvironment.getApplication());

    private static String text(Setup2Activity activity, int id) {
        return ((TextView) activity.findViewById(id).findViewById(R.id.textView)).getText().toString();
    }

    /**
     * Returns the id of the child the group reports as selected, which the tests compare with the
     * pattern and timing view ids.
     */
    private static int selected(Setup2Activity activity, int groupId) {
        return ((ResourceRadioGroup) activity.findViewById(groupId)).getSelectedChild().getId();
    }

    @Test
    public void showsTheStoredSettingsWithOnlyTheLevelsPatterns() {
        mPrefs.saveDuration(EDuration._15);
        mPrefs.saveDifficulty(EDifficulty.INTERMEDIATE);
        // Patterns are saved per level, so this one is tied to INTERMEDIATE and is read back under
        // that level.
        mPrefs.savePattern(EDifficulty.INTERMEDIATE, EPattern._132);
        mPrefs.saveTiming(ETiming._4);
        Setup2Activity activity = Robolectric.buildActivity(Setup2Activity.class).setup().get();

        assertEquals("15 minutes", text(activity, R.id.lengthSelector));
        assertEquals(View.GONE, activity.findViewById(R.id.beginnerPattern_radioGroup).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.intermediatePattern_radioGroup).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.advancedPattern_radioGroup).getVisibility());
        assertEquals(R.id.pattern_132, selected(activity, R.id.intermediatePattern_radioGroup));
        assertEquals(R.id.timing_4, selected(activity, R.id.timing_RadioGroup));
        // 1:3:2 at timing 4: retain 3 counts, exhale 2.
        assertEquals("12", text(activity, R.id.retain_indicator));
        assertEquals("8", text(activity, R.id.exhale_indicator));
    }

    @Test
    public void levelWithoutStoredPatternShowsItsDefault() {
        mPrefs.saveDifficulty(EDifficulty.ADVANCED);
        Setup2Activity activity = Robolectric.buildActivity(Setup2Activity.class).setup().get();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.advancedPattern_radioGroup).getVisibility());
        // With no pattern stored for ADVANCED, the screen falls back to pattern_1321 at timing_2
        // and a 5-minute length.
        assertEquals(R.id.pattern_1321, selected(activity, R.id.advancedPattern_radioGroup));
        assertEquals(R.id.timing_2, selected(activity, R.id.timing_RadioGroup));
        assertEquals("5 minutes", text(activity, R.id.lengthSelector));
    }

    @Test
    public void lengthArrowsStepAndWrap() {
        Setup2Activity activity = Robolectric.buildActivity(Setup2Activity.class).setup().get();
        View selector = activity.findViewById(R.id.lengthSelector);

        // With nothing stored the length starts at 5 minutes, as the default test shows, so
        // decrementing wraps to the last value, 60, and two increments pass 5 to reach 10.
        selector.findViewById(R.id.decrement_button).performClick();
        assertEquals("60 minutes", text(activity, R.id.lengthSelector));
        selector.findViewById(R.id.increment_button).performClick();
        selector.findViewById(R.id.increment_button).performClick();
        assertEquals("10 minutes", text(activity, R.id.lengthSelector));
        activity.findViewById(R.id.back_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickingPatternAndTimingSetsIndicatorsAndOkStoresThem() {
        mPrefs.saveDifficulty(EDifficulty.INTERMEDIATE);
        Setup2Activity activity = Robolectric.buildActivity(Setup2Activity.class).setup().get();

        activity.findViewById(R.id.pattern_122).performClick();
        activity.findViewById(R.id.timing_3).performClick();
        // The parts 1, 2, 2 of pattern_122 times timing 3 give 3, 6 and 6; with no fourth part the
        // suspend indicator shows a dash.
        assertEquals("3", text(activity, R.id.inhale_indicator));
        assertEquals("6", text(activity, R.id.retain_indicator));
        assertEquals("6", text(activity, R.id.exhale_indicator));
        assertEquals("-", text(activity, R.id.suspend_indicator));
        // 4.00 is 60 divided by the 15 counts of one breath (3 + 6 + 6).
        assertEquals("Breaths per minute: 4.00",
                ((TextView) activity.findViewById(R.id.breathrate_textview)).getText().toString());

        // One increment moves the length from its 5-minute default to 10, which OK must store as
        // EDuration._10.
        activity.findViewById(R.id.lengthSelector).findViewById(R.id.increment_button).performClick();
        activity.findViewById(R.id.ok_button).performClick();
        assertEquals(ExerciseActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(EDuration._10, mPrefs.loadDuration());
        assertEquals(EDifficulty.INTERMEDIATE, mPrefs.loadDifficulty());
        // The pattern is read back under the level it was chosen for.
        assertEquals(EPattern._122, mPrefs.loadPattern(EDifficulty.INTERMEDIATE));
        assertEquals(ETiming._3, mPrefs.loadTiming());
    }
}
