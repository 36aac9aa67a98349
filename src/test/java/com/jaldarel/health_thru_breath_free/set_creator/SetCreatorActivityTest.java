/*
 * Writes a set named Evening with two exercises through the database adapters, opens the set
 * editor on it by name, and checks how each list row presents an exercise and which rows can add
 * one. The exercises are followed by one enabled add row, then further faded add rows that start
 * nothing. The add row opens the exercise creator for the set, a duration button opens the editor
 * for that exercise, and after a pause and resume the list shows exercises added meanwhile.
 */
package com.jaldarel.health_thru_breath_free.set_creator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.jaldarel.health_thru_breath_free.R;
import com.jaldarel.health_thru_breath_free.exercise_creator.ExerciseCreatorActivity;
import com.jaldarel.health_thru_breath_free.exercise_creator.ExerciseEditorActivity;
import com.jaldarel.health_thru_breath_free.objects.ExerciseDbAdapter;
import com.jaldarel.health_thru_breath_free.objects.SetDbAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SetCreatorActivityTest {
    private final Context mContext = RuntimeEnvironment.getApplication();
    private final SetDbAdapter mSets = new SetDbAdapter(mContext);
    private final ExerciseDbAdapter mExercises = new ExerciseDbAdapter(mContext);
    private SetCreatorActivity mActivity;

    /**
     * Stores an exercise from its duration, pause and four breath counts, appends it to the
     * Evening set, and returns its id cast to int for comparing with the intent extra.
     */
    private int addExercise(int duration, int pause, int in, int retain1, int out, int retain2) {
        int id = (int) mExercises.create(duration, pause, in, retain1, out, retain2);
        mSets.addExercise("Evening", id);
        return id;
    }

    private View row(int index) {
        // Rows are read as the list view's children in order, so index 0 is the first exercise.
        return ((SetListView) mActivity.findViewById(R.id.list)).getChildAt(index);
    }

    private static String text(View row, int button) {
        return ((TextView) row.findViewById(button).findViewById(R.id.textView)).getText().toString();
    }

    private static int addAlpha(View row) {
        return ((ImageButton) row.findViewById(R.id.addExercise_button).findViewById(R.id.imageButton)).getImageAlpha();
    }

    @Test
    public void showsTheSetsExercisesThenOneAddRow() {
        mSets.open();
        mExercises.open();
        mSets.create("Evening");
        int first = addExercise(5, 3, 4, 0, 8, 2);
        addExercise(10, 0, 2, 2, 4, 0);
        Intent intent = new Intent(mContext, SetCreatorActivity.class).putExtra("name", "Evening");
        ActivityController<SetCreatorActivity> controller = Robolectric.buildActivity(SetCreatorActivity.class, intent).setup();
        mActivity = controller.get();

        assertEquals("Evening", ((TextView) mActivity.findViewById(R.id.name)).getText().toString());
        // The left label joins in, retain1, out and retain2 with colons and shows 0 as a dash: 4,
        // 0, 8, 2 gives 4:-:8:2; duration 5 and pause 3 become "5 min" and "3 sec".
        assertEquals("4:-:8:2", text(row(0), R.id.left_button));
        assertEquals("5 min", text(row(0), R.id.middle_button));
        assertEquals("3 sec", text(row(0), R.id.right_button));
        assertEquals("2:2:4:-", text(row(1), R.id.left_button));
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.exercise_buttons).getVisibility());
        assertEquals(View.VISIBLE, row(2).findViewById(R.id.addExercise_button).getVisibility());
        // Full alpha (255) marks the one usable add row; the rows at alpha 100 below start no
        // activity when clicked.
        assertEquals(255, addAlpha(row(2)));
        for (int i = 3; i < 6; i++) {
            assertEquals(100, addAlpha(row(i)));
            row(i).findViewById(R.id.addExercise_button).performClick();
            assertNull(shadowOf(mActivity).getNextStartedActivity());
        }

        row(2).findViewById(R.id.addExercise_button).performClick();
        Intent creator = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(ExerciseCreatorActivity.class.getName(), creator.getComponent().getClassName());
        assertEquals("Evening", creator.getStringExtra("name"));
        row(0).findViewById(R.id.middle_button).performClick();
        Intent editor = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(ExerciseEditorActivity.class.getName(), editor.getComponent().getClassName());
        // The editor receives the id returned when the first exercise was created.
        assertEquals(first, editor.getIntExtra("id", 0));

        // Back from the creator: the list is current.
        addExercise(1, 0, 1, 0, 1, 0);
        controller.pause().resume();
        // The exercise added above now takes row 2, which pushes the usable add row to row 3.
        assertEquals("1:-:1:-", text(row(2), R.id.left_button));
        assertEquals(255, addAlpha(row(3)));
        mActivity.findViewById(R.id.back_button).performClick();
        assertTrue(mActivity.isFinishing());
    }
}
