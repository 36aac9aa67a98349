/*
 * Robolectric test that stores a two-exercise set named Evening and plays it through the "name"
 * extra. It walks the clock frame by frame and records every change of title with its time since
 * Play. The record shows when the second exercise takes over and what pause comes before it.
 * Leaving afterwards must write nothing to the log preferences.
 */
package com.jaldarel.health_thru_breath_free.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.TextView;

import com.jaldarel.health_thru_breath_free.R;
import com.jaldarel.health_thru_breath_free.objects.ExerciseDbAdapter;
import com.jaldarel.health_thru_breath_free.objects.SetDbAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CustomExerciseActivityTest {

    private static void storeSet(Context context) {
        ExerciseDbAdapter exercises = new ExerciseDbAdapter(context);
        SetDbAdapter sets = new SetDbAdapter(context);
        exercises.open();
        sets.open();
        sets.create("Evening");
        // 1 minute of in 2, ex 2, then a 3 s pause; 5 minutes of in 4, retain 4, ex 4.
        sets.addExercise("Evening", (int) exercises.create(1, 3, 2, 0, 2, 0));
        sets.addExercise("Evening", (int) exercises.create(5, 0, 4, 4, 4, 0));
        sets.close();
        exercises.close();
    }

    @Test
    public void setPlaysInOrderHandingOverAtItsTimeBoundaryWithoutLogging() throws Exception {
        // Registers track lengths before the activity is built, since its players are created
        // while it is set up.
        ExerciseHost.prepare();
        Context context = RuntimeEnvironment.getApplication();
        storeSet(context);
        Intent intent = new Intent(context, CustomExerciseActivity.class).putExtra("name", "Evening");
        ActivityController<CustomExerciseActivity> controller =
                Robolectric.buildActivity(CustomExerciseActivity.class, intent).setup();
        CustomExerciseActivity activity = controller.get();
        TextView timer = activity.findViewById(R.id.timer_textView);
        TextView title = activity.findViewById(R.id.title);
        // The set's total time, 1 + 5 minutes.
        assertEquals("6:00", timer.getText().toString());

        // Each change of title, with the time since Play at which it came.
        activity.findViewById(R.id.play_button).performClick();
        long playedAt = SystemClock.uptimeMillis();
        List<Long> times = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        String shown = "";
        // Retain occurs only in the second exercise, so its first appearance marks the hand-over;
        // the 90 s cap stops the loop if it never comes.
        while (!titles.contains("Retain") && SystemClock.uptimeMillis() - playedAt < 90 * 1000) {
            ExerciseHost.advance(ExerciseHost.FRAME_MILLIS);
            // Only changes are recorded, so each entry is the start of a phase.
            if (!title.getText().toString().equals(shown)) {
                shown = title.getText().toString();
                times.add(SystemClock.uptimeMillis() - playedAt);
                titles.add(shown);
            }
        }

        // The first exercise alternates inhale and exhale until 5:00 is left, then ends its cycle.
        int retain = titles.indexOf("Retain");
        assertTrue("the second exercise never began", retain > 1);
        // The entry before Retain is the second exercise's first inhale, so its time is the moment
        // of hand-over.
        long handOver = times.get(retain - 1);
        assertTrue("second exercise began at " + handOver, handOver > 60 * 1000 && handOver < 70 * 1000);
        assertEquals("Inhale", titles.get(retain - 1));
        assertEquals("Exhale", titles.get(retain - 2));
        // Everything before it alternates starting from Inhale, so no phase of the first exercise
        // was skipped.
        for (int i = 0; i < retain - 1; i++) {
            assertEquals(i % 2 == 0 ? "Inhale" : "Exhale", titles.get(i));
        }
        // Its last exhale (2 s) is followed by the first exercise's 3 s pause, not the 0.5 s gap.
        long gap = handOver - times.get(retain - 2);
        // Exhale 2 s plus the 3 s pause gives about 5000 ms; with only the 0.5 s gap, it would be
        // about 2500 ms.
        assertTrue("pause of " + gap, gap > 4800 && gap < 5300);

        activity.findViewById(R.id.back_button).performClick();
        controller.pause();
        // The log is read only after the pause, so any write made while pausing would show here.
        assertTrue(context.getSharedPreferences("log.dat", Context.MODE_PRIVATE).getAll().isEmpty());
    }
}
