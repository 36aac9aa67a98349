/*
 * Launches the main menu twice to check that the medical warning dialog appears only on the first
 * launch, and checks the menu's default look and that each of its four buttons starts its own
 * screen. Robolectric gives every test fresh preferences, so the first build in each test is a
 * first launch.
 */
package com.jaldarel.health_thru_breath_free.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.jaldarel.health_thru_breath_free.R;
import com.jaldarel.health_thru_breath_free.instructions.InstructionsActivity;
import com.jaldarel.health_thru_breath_free.log.LogActivity;
import com.jaldarel.health_thru_breath_free.options.OptionsActivity;
import com.jaldarel.health_thru_breath_free.setup1.Setup1Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void medicalWarningShowsOnTheFirstLaunchOnly() {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(warning);
        assertEquals(first.getString(R.string.medical_warning),
                shadowOf(warning).getMessage().toString());

        // Clears the recorded dialogs so that any dialog from the second launch would be the
        // latest one.
        ShadowAlertDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void menuShowsTheThemeAndOpensEachScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(((ImageView) activity.findViewById(R.id.background)).getDrawable());
        // This is the color expected when no theme has been stored.
        assertEquals(Color.parseColor("#552811"),
                ((ColorDrawable) activity.findViewById(R.id.actionBar).getBackground()).getColor());

        int[] buttons = { R.id.begin_button, R.id.instructions_button, R.id.log_button, R.id.options_button };
        Class<?>[] screens = { Setup1Activity.class, InstructionsActivity.class, LogActivity.class, OptionsActivity.class };
        // buttons and screens are parallel; getNextStartedActivity removes the intent it returns,
        // so each pass sees only the activity started by its own click.
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }
}
