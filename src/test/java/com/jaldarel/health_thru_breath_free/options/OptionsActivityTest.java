/*
 * Drives the options screen through its three arrow selectors and two seek bars, and checks what
 * is shown, what survives leaving and reopening the screen, and which intents its learn-more and
 * tell-a-friend buttons send. Every selector holds its own increment, decrement and text views
 * under shared ids, so the helpers look them up inside the selector's view. The controller and
 * activity are fields, and JUnit builds a new test object per test, so each test starts from a
 * fresh screen.
 */
package com.jaldarel.health_thru_breath_free.options;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldarel.health_thru_breath_free.R;
import com.jaldarel.health_thru_breath_free.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OptionsActivityTest {
    /**
     * The controller is kept, not just the activity, so a test can drive the later lifecycle steps
     * itself.
     */
    private ActivityController<OptionsActivity> mController = Robolectric.buildActivity(OptionsActivity.class).setup();
    private OptionsActivity mActivity = mController.get();

    private void click(int selector, int arrow) {
        mActivity.findViewById(selector).findViewById(arrow).performClick();
    }

    private String text(int selector) {
        return ((TextView) mActivity.findViewById(selector).findViewById(R.id.textView)).getText().toString();
    }

    /**
     * Reports the resource the theme preview was loaded from, so the theme can be checked without
     * a text label.
     */
    private int thumbnail() {
        ImageView image = mActivity.findViewById(R.id.themeSelector).findViewById(R.id.imageView);
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    private android.widget.SeekBar bar(int id) {
        return mActivity.findViewById(id).findViewById(R.id.seekbar);
    }

    @Test
    public void arrowsStepEachSelectorAndWrap() {
        assertEquals("Classical", text(R.id.musicSelector));
        // Order of the music choices as traced here: decrementing from Classical gives Serenity,
        // and two increments from Serenity pass Classical to reach Ambient.
        click(R.id.musicSelector, R.id.decrement_button);
        assertEquals("Serenity", text(R.id.musicSelector));
        click(R.id.musicSelector, R.id.increment_button);
        click(R.id.musicSelector, R.id.increment_button);
        assertEquals("Ambient", text(R.id.musicSelector));

        assertEquals("Dial", text(R.id.animationSelector));
        click(R.id.animationSelector, R.id.increment_button);
        assertEquals("Anatomical", text(R.id.animationSelector));
        // Two increments return to Dial, so the animation choice cycles between exactly these two
        // values.
        click(R.id.animationSelector, R.id.increment_button);
        assertEquals("Dial", text(R.id.animationSelector));

        assertEquals(R.drawable.img_theme_yoga, thumbnail());
        click(R.id.themeSelector, R.id.increment_button);
        assertEquals(R.drawable.img_theme_fractal, thumbnail());
        click(R.id.themeSelector, R.id.decrement_button);
        assertEquals(R.drawable.img_theme_yoga, thumbnail());
    }

    @Test
    public void leavingStoresTheChoicesForEveryScreen() {
        click(R.id.musicSelector, R.id.increment_button);
        click(R.id.animationSelector, R.id.increment_button);
        click(R.id.themeSelector, R.id.increment_button);
        bar(R.id.foreground_seekbar).setProgress(30);
        bar(R.id.background_seekbar).setProgress(70);
        mActivity.findViewById(R.id.back_button).performClick();
        // Both the back click and the full pause, stop and destroy have run before the new
        // instance below reads the choices, whichever of them stores them.
        mController.pause().stop().destroy();

        mActivity = Robolectric.buildActivity(OptionsActivity.class).setup().get();
        assertEquals("Ambient", text(R.id.musicSelector));
        assertEquals("Anatomical", text(R.id.animationSelector));
        assertEquals(R.drawable.img_theme_fractal, thumbnail());
        assertEquals(30, bar(R.id.foreground_seekbar).getProgress());
        assertEquals(70, bar(R.id.background_seekbar).getProgress());

        // A main screen built afterwards must show the fractal background and the same action-bar
        // color the instructions test expects for that theme, so the theme choice reaches other
        // screens.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(R.drawable.bg_fractal,
                shadowOf(((ImageView) main.findViewById(R.id.background)).getDrawable()).getCreatedFromResId());
        assertEquals(Color.parseColor("#4e392d"),
                ((ColorDrawable) main.findViewById(R.id.actionBar).getBackground()).getColor());
    }

    @Test
    public void learnMoreAndTellAFriendOpenTheirIntents() {
        mActivity.findViewById(R.id.learnMore_button).performClick();
        Intent page = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("http://www.vendor.example", page.getDataString());

        mActivity.findViewById(R.id.tellFriend_button).performClick();
        Intent chooser = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the send intent as its EXTRA_INTENT extra, which holds the subject
        // from resources and the fixed body text.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals(mActivity.getString(R.string.email_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("I have been practising my breathing with this app. Have a look and try it too.",
                mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());
    }

    @Test
    public void tellAFriendWithNothingToSendShowsAToast() {
        // With activity checking on, starting an intent that no activity resolves throws
        // ActivityNotFoundException, as on a device; the test expects the screen to turn that into
        // the email_error toast.
        shadowOf(mActivity.getApplication()).checkActivities(true);
        mActivity.findViewById(R.id.tellFriend_button).performClick();
        assertEquals(mActivity.getString(R.string.email_error), ShadowToast.getTextOfLatestToast());
    }
}
