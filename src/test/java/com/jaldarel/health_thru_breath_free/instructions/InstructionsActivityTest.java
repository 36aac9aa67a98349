/*
 * Stores the fractal theme through OptionsPrefs, then launches the instructions screen and checks
 * that it draws that theme's background and action-bar color and that its back button finishes it.
 */
package com.jaldarel.health_thru_breath_free.instructions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.jaldarel.health_thru_breath_free.OptionsPrefs;
import com.jaldarel.health_thru_breath_free.R;
import com.jaldarel.health_thru_breath_free.enums.ETheme;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InstructionsActivityTest {

    @Test
    public void showsTheStoredThemeAndBackReturns() {
        // The theme is saved before the activity is built because the assertions expect it to be
        // applied during setup().
        new OptionsPrefs(RuntimeEnvironment.getApplication()).saveTheme(ETheme.FRACTAL);
        InstructionsActivity activity = Robolectric.buildActivity(InstructionsActivity.class).setup().get();

        // getCreatedFromResId gives the resource the drawable was loaded from, so the check pins
        // the exact background image.
        assertEquals(R.drawable.bg_fractal,
                shadowOf(((ImageView) activity.findViewById(R.id.background)).getDrawable()).getCreatedFromResId());
        assertEquals(Color.parseColor("#4e392d"),
                ((ColorDrawable) activity.findViewById(R.id.actionBar).getBackground()).getColor());
        activity.findViewById(R.id.back_button).performClick();
        assertTrue(activity.isFinishing());
    }
}
