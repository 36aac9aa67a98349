/*
 * Robolectric tests for the custom-set screen. Before each test, two sets are stored with one
 * exercise in Evening, and the activity is run up to resumed with its list rows laid out. Each
 * test then presses buttons, taps or long-presses rows and answers dialogs. It checks the dialog
 * messages, the started intents and the stored rows.
 */
package com.jaldarel.health_thru_breath_free.custom_setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.jaldarel.health_thru_breath_free.R;
import com.jaldarel.health_thru_breath_free.exercise.CustomExerciseActivity;
import com.jaldarel.health_thru_breath_free.objects.ExerciseDbAdapter;
import com.jaldarel.health_thru_breath_free.objects.SetDbAdapter;
import com.jaldarel.health_thru_breath_free.set_creator.SetCreatorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CustomSetupActivityTest {
    private final SetDbAdapter mSets = new SetDbAdapter(RuntimeEnvironment.getApplication());
    private final ExerciseDbAdapter mExercises = new ExerciseDbAdapter(RuntimeEnvironment.getApplication());
    private int mExerciseId;
    private CustomSetupActivity mActivity;
    private ListView mList;

    @Before
    public void storeSets() {
        mSets.open();
        mExercises.open();
        mSets.create("Morning");
        mSets.create("Evening");
        // A 5-minute exercise with no pause, inhale 4 and exhale 8; its id is kept so its deletion
        // can be checked later.
        mExerciseId = (int) mExercises.create(5, 0, 4, 0, 8, 0);
        mSets.addExercise("Evening", mExerciseId);
        // setup() takes the activity through create, start and resume, so onResume has loaded the
        // list before any test runs.
        mActivity = Robolectric.buildActivity(CustomSetupActivity.class).setup().get();
        mList = mActivity.findViewById(R.id.list);
        // Lays the rows out so that getChildAt returns row views.
        shadowOf(mList).populateItems();
    }

    private String lastMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private void clickYes() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever the Yes handler posted to the main looper before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fills the new-set dialog's text field with the name and presses Yes.
     */
    private void newSet(String name) {
        mActivity.findViewById(R.id.new_button).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(name);
        clickYes();
    }

    private Intent started() {
        return shadowOf(mActivity).getNextStartedActivity();
    }

    @Test
    public void newAsksForAValidUniqueName() {
        // An empty name and an existing name each end in a message dialog instead of a new set;
        // only "Noon" opens the set creator and adds a third stored set.
        newSet("");
        assertEquals(mActivity.getString(R.string.enter_valid_name), lastMessage());
        newSet("Morning");
        assertEquals(mActivity.getString(R.string.dialog_duplicateName), lastMessage());

        newSet("Noon");
        Intent editor = started();
        assertEquals(SetCreatorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("Noon", editor.getStringExtra("name"));
        Cursor names = mSets.fetchAllNames();
        assertEquals(3, names.getCount());
    }

    @Test
    public void aTappedSetShowsItsCheckMarkAndOpens() {
        // With no row selected, OK and Preview both answer with the preview message.
        mActivity.findViewById(R.id.ok_button).performClick();
        assertEquals(mActivity.getString(R.string.dialog_preview), lastMessage());
        mActivity.findViewById(R.id.preview_button).performClick();
        assertEquals(mActivity.getString(R.string.dialog_preview), lastMessage());

        // Row 1 is Evening, as the play intent's name extra confirms below.
        mList.performItemClick(mList.getChildAt(1), 1, 1);
        // Lays the rows out again so their check marks show the new checked position.
        shadowOf(mList).populateItems();
        assertEquals(View.INVISIBLE, mList.getChildAt(0).findViewById(R.id.check_mark).getVisibility());
        assertEquals(View.VISIBLE, mList.getChildAt(1).findViewById(R.id.check_mark).getVisibility());

        mActivity.findViewById(R.id.ok_button).performClick();
        Intent play = started();
        assertEquals(CustomExerciseActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("Evening", play.getStringExtra("name"));
        // Preview on a selected set opens the set creator.
        mActivity.findViewById(R.id.preview_button).performClick();
        assertEquals(SetCreatorActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void longPressThenYesDeletesTheSetAndItsExercises() {
        // The long-click listener is called directly on row 1, Evening.
        mList.getOnItemLongClickListener().onItemLongClick(mList, mList.getChildAt(1), 1, 1);
        assertEquals(mActivity.getString(R.string.dialog_deleteExercise), lastMessage());
        clickYes();

        mSets.open();
        mExercises.open();
        Cursor names = mSets.fetchAllNames();
        names.moveToFirst();
        assertEquals(1, names.getCount());
        assertEquals("Morning", names.getString(0));
        // The set's exercise row is deleted along with it, and the list reloads to one row.
        assertEquals(0, mExercises.fetchRow(mExerciseId).getCount());
        assertEquals(1, mList.getAdapter().getCount());

        mActivity.findViewById(R.id.back_button).performClick();
        assertTrue(mActivity.isFinishing());
    }
}
