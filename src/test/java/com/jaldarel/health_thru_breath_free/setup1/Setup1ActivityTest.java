/*
 * Checks the first setup screen as the free version shows it: the paid level group and the custom
 * button are hidden, the beginner button stores BEGINNER and opens the second setup screen, and
 * the buy button opens the store page. The hidden buttons are still clicked to check that each
 * stores its level, because performClick calls a view's listener even when the view is GONE.
 */
package com.jaldarel.health_thru_breath_free.setup1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.jaldarel.health_thru_breath_free.ExercisePrefs;
import com.jaldarel.health_thru_breath_free.R;
import com.jaldarel.health_thru_breath_free.custom_setup.CustomSetupActivity;
import com.jaldarel.health_thru_breath_free.enums.EDifficulty;
import com.jaldarel.health_thru_breath_free.setup2.Setup2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Setup1ActivityTest {

    private final Setup1Activity mActivity = Robolectric.buildActivity(Setup1Activity.class).setup().get();

    /**
     * getNextStartedActivity removes the intent it returns, so each call reports only the screen
     * started by this click.
     */
    private String clickAndGetStarted(int id) {
        mActivity.findViewById(id).performClick();
        return shadowOf(mActivity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void freeVersionShowsBeginnerAndBuyOnly() {
        assertEquals(View.GONE, mActivity.findViewById(R.id.paid_viewgroup).getVisibility());
        assertEquals(View.GONE, mActivity.findViewById(R.id.custom_button).getVisibility());
        assertEquals(View.VISIBLE, mActivity.findViewById(R.id.free_viewgroup).getVisibility());

        assertEquals(Setup2Activity.class.getName(), clickAndGetStarted(R.id.beginner_button2));
        // The click's effect is checked in the stored ExercisePrefs, not in the intent.
        assertEquals(EDifficulty.BEGINNER, new ExercisePrefs(mActivity).loadDifficulty());

        mActivity.findViewById(R.id.buyFullVersion).performClick();
        Intent store = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("http://store.example/full-version", store.getDataString());

        mActivity.findViewById(R.id.back_button).performClick();
        assertTrue(mActivity.isFinishing());
    }

    @Test
    public void levelsBehindTheGateStoreTheirLevel() {
        assertEquals(Setup2Activity.class.getName(), clickAndGetStarted(R.id.intermediate_button));
        assertEquals(EDifficulty.INTERMEDIATE, new ExercisePrefs(mActivity).loadDifficulty());
        assertEquals(Setup2Activity.class.getName(), clickAndGetStarted(R.id.advanced_button));
        assertEquals(EDifficulty.ADVANCED, new ExercisePrefs(mActivity).loadDifficulty());
        // Custom goes to its own setup screen rather than the second setup screen.
        assertEquals(CustomSetupActivity.class.getName(), clickAndGetStarted(R.id.custom_button));
    }
}
