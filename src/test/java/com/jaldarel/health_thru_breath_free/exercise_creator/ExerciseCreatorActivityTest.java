/*
 * Robolectric tests for the exercise creator and editor. Before each test, a set named Evening
 * holds three stored exercises. A test opens one screen with the set name and an exercise id,
 * presses selector arrows, and leaves by Back or by Clear and Yes. It then reads the exercise rows
 * and the set's order of ids.
 */
package com.jaldarel.health_thru_breath_free.exercise_creator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.TextView;

import com.jaldarel.health_thru_breath_free.R;
import com.jaldarel.health_thru_breath_free.exercise.util.Exercise;
import com.jaldarel.health_thru_breath_free.objects.ExerciseDbAdapter;
import com.jaldarel.health_thru_breath_free.objects.SetDbAdapter;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ExerciseCreatorActivityTest {
    private final Context mContext = RuntimeEnvironment.getApplication();
    private final SetDbAdapter mSets = new SetDbAdapter(mContext);
    private final ExerciseDbAdapter mExercises = new ExerciseDbAdapter(mContext);
    private int mFirst, mSecond, mThird;
    private Activity mActivity;

    @Before
    public void storeSet() {
        mSets.open();
        mExercises.open();
        mSets.create("Evening");
        // Arguments go duration, pause, inhale, retain1, exhale, retain2, as the editor test's
        // shown values for mSecond confirm.
        mFirst = (int) mExercises.create(5, 0, 4, 0, 8, 0);
        mSecond = (int) mExercises.create(10, 2, 3, 0, 6, 1);
        mThird = (int) mExercises.create(15, 5, 2, 2, 4, 2);
        mSets.addExercise("Evening", mFirst);
        mSets.addExercise("Evening", mSecond);
        mSets.addExercise("Evening", mThird);
    }

    private void open(Class<? extends Activity> screen, int id) {
        // Both screens get the same extras; the editor reads "id" to pick its exercise.
        Intent intent = new Intent(mContext, screen).putExtra("name", "Evening").putExtra("id", id);
        mActivity = Robolectric.buildActivity(screen, intent).setup().get();
    }

    private String text(int selector) {
        // Each selector holds its own textView, so the lookup goes through the selector first.
        return ((TextView) mActivity.findViewById(selector).findViewById(R.id.textView)).getText().toString();
    }

    private void click(int selector, int arrow, int times) {
        for (int i = 0; i < times; i++) {
            mActivity.findViewById(selector).findViewById(arrow).performClick();
        }
    }

    private void clearThenYes() {
        mActivity.findViewById(R.id.clear_button).performClick();
        assertEquals(mActivity.getString(R.string.confirm_clear),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the work the Yes handler posted run, so the screen has finished before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(mActivity.isFinishing());
    }

    private Exercise stored(int id) {
        // A cursor starts before its first row, so it is moved there before the Exercise is read
        // from it.
        Cursor row = mExercises.fetchRow(id);
        row.moveToFirst();
        return new Exercise(row);
    }

    @Test
    public void arrowsStepAndWrapAndBackStoresInTheNextFreeSlot() {
        open(ExerciseCreatorActivity.class, 0);
        assertEquals("1", text(R.id.inhale_selector));
        assertEquals("-", text(R.id.retain1_selector));
        assertEquals("1 minute", text(R.id.duration_selector));
        assertEquals("none", text(R.id.pause_selector));

        // Arrows wrap: inhale goes from 1 down to 30, and retain1 goes from "-" down to 30.
        click(R.id.inhale_selector, R.id.decrement_button, 1);
        assertEquals("30", text(R.id.inhale_selector));
        click(R.id.retain1_selector, R.id.decrement_button, 1);
        assertEquals("30", text(R.id.retain1_selector));
        // Exhale has no "-" step; it starts at 1, returns to 1 after 30 presses, and one more
        // press makes it 2.
        click(R.id.exhale_selector, R.id.increment_button, 30);
        assertEquals("1", text(R.id.exhale_selector));
        click(R.id.exhale_selector, R.id.increment_button, 1);
        click(R.id.retain2_selector, R.id.increment_button, 3);
        // Duration steps 1, 5, 10 minutes, and three presses down from 10 go to 5, then 1, then
        // wrap to 60.
        click(R.id.duration_selector, R.id.increment_button, 2);
        assertEquals("10 minutes", text(R.id.duration_selector));
        click(R.id.duration_selector, R.id.decrement_button, 3);
        assertEquals("60 minutes", text(R.id.duration_selector));
        // Pause down from none wraps to 5 seconds; up twice goes through none to 1 second.
        click(R.id.pause_selector, R.id.decrement_button, 1);
        assertEquals("5 seconds", text(R.id.pause_selector));
        click(R.id.pause_selector, R.id.increment_button, 2);
        assertEquals("1 second", text(R.id.pause_selector));

        mActivity.findViewById(R.id.back_button).performClick();
        assertTrue(mActivity.isFinishing());
        List<Integer> ids = mSets.fetchAllExerciseIds("Evening");
        // Back added the new exercise as Evening's fourth id, holding duration 60, pause 1, inhale
        // 30, retain1 30, exhale 2 and retain2 3.
        assertEquals(4, ids.size());
        Exercise added = stored(ids.get(3));
        assertEquals(Arrays.asList(60, 1, 30, 30, 2, 3), Arrays.asList(added.getDuration(), added.getPauseDuration(),
                added.getInhaleCount(), added.getRetain1Count(), added.getExhaleCount(), added.getRetain2Count()));
    }

    @Test
    public void clearThenYesLeavesTheNewExerciseUnstored() {
        open(ExerciseCreatorActivity.class, 0);
        clearThenYes();
        // Clear with Yes stores nothing, so Evening keeps its three ids in order.
        assertEquals(Arrays.asList(mFirst, mSecond, mThird), mSets.fetchAllExerciseIds("Evening"));
    }

    @Test
    public void editorOpensOnTheStoredValuesAndBackUpdatesThem() {
        open(ExerciseEditorActivity.class, mSecond);
        // The stored (10, 2, 3, 0, 6, 1) row appears as these values, with retain1 0 shown as "-".
        assertEquals("3", text(R.id.inhale_selector));
        assertEquals("-", text(R.id.retain1_selector));
        assertEquals("6", text(R.id.exhale_selector));
        assertEquals("1", text(R.id.retain2_selector));
        assertEquals("10 minutes", text(R.id.duration_selector));
        assertEquals("2 seconds", text(R.id.pause_selector));

        click(R.id.inhale_selector, R.id.increment_button, 1);
        // Duration's next step above 10 minutes is 15.
        click(R.id.duration_selector, R.id.increment_button, 1);
        mActivity.findViewById(R.id.back_button).performClick();
        Exercise edited = stored(mSecond);
        assertEquals(4, edited.getInhaleCount());
        assertEquals(15, edited.getDuration());
        assertEquals(6, edited.getExhaleCount());
        // Back rewrote mSecond in place: untouched fields keep their values, and the set's order
        // is unchanged.
        assertEquals(Arrays.asList(mFirst, mSecond, mThird), mSets.fetchAllExerciseIds("Evening"));
    }

    @Test
    public void editorClearThenYesDeletesAndClosesTheGap() {
        open(ExerciseEditorActivity.class, mSecond);
        clearThenYes();
        // The exercise row is deleted and the ids on either side close up.
        assertEquals(0, mExercises.fetchRow(mSecond).getCount());
        assertEquals(Arrays.asList(mFirst, mThird), mSets.fetchAllExerciseIds("Evening"));
    }

    @Test
    public void editorClearOfAnExerciseOutsideTheSetLeavesTheSetAlone() {
        // An exercise that is stored but added to no set.
        int elsewhere = (int) mExercises.create(5, 0, 4, 0, 8, 0);
        open(ExerciseEditorActivity.class, elsewhere);
        clearThenYes();
        assertEquals(Arrays.asList(mFirst, mSecond, mThird), mSets.fetchAllExerciseIds("Evening"));
    }
}
