/*
 * Seeds LogPrefs with minute totals for six log cells, builds the log screen, and reads back which
 * lotus image each cell shows, finding each cell by its key used as a view tag inside the table.
 * The reset button is driven through its confirmation dialog, where only the positive answer
 * clears both the images and the stored minutes.
 */
package com.jaldarel.health_thru_breath_free.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import com.jaldarel.health_thru_breath_free.R;
import com.jaldarel.health_thru_breath_free.objects.LogPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LogActivityTest {
    /**
     * CELLS, MINUTES and LOTUS are parallel: the cell stored with MINUTES[i] should show LOTUS[i],
     * rising from no image at 0 minutes through lotus_1 at 20 to lotus_5 at 500; a 0 in LOTUS
     * means no drawable.
     */
    private static final String[] CELLS = { "_12_2", "_112_3", "_122_4", "_132_5", "_142_6", "_1321_2" };
    private static final int[] MINUTES = { 0, 20, 45, 90, 200, 500 };
    private static final int[] LOTUS = { 0, R.drawable.lotus_1, R.drawable.lotus_2, R.drawable.lotus_3,
            R.drawable.lotus_4, R.drawable.lotus_5 };

    private final LogPrefs mLog = new LogPrefs(RuntimeEnvironment.getApplication());
    private LogActivity mActivity;

    @Before
    public void storeMinutes() {
        for (int i = 0; i < CELLS.length; i++) {
            mLog.putInt(CELLS[i], MINUTES[i]);
        }
        // The activity is built after the minutes are stored, so the table is filled from them
        // during setup.
        mActivity = Robolectric.buildActivity(LogActivity.class).setup().get();
    }

    private int lotus(String cell) {
        Drawable drawable = ((ImageView) mActivity.findViewById(R.id.table).findViewWithTag(cell)).getDrawable();
        return drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
    }

    private void answerReset(int button) {
        mActivity.findViewById(R.id.reset_button).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(mActivity.getString(R.string.confirm_reset), shadowOf(dialog).getMessage().toString());
        dialog.getButton(button).performClick();
        // Dialog button listeners run through a message on the main looper, so the looper is idled
        // before the caller checks what the answer did.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachCellShowsTheLotusOfItsMinutes() {
        for (int i = 0; i < CELLS.length; i++) {
            assertEquals(CELLS[i], LOTUS[i], lotus(CELLS[i]));
        }
        // A key that was never stored reads as no image.
        assertEquals(0, lotus("_1421_6"));
        mActivity.findViewById(R.id.back_button).performClick();
        assertTrue(mActivity.isFinishing());
    }

    @Test
    public void resetAsksAndOnlyYesEmptiesTheLog() {
        answerReset(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(R.drawable.lotus_5, lotus("_1321_2"));
        assertEquals(500, mLog.getInt("_1321_2"));

        answerReset(DialogInterface.BUTTON_POSITIVE);
        for (String cell : CELLS) {
            assertEquals(0, lotus(cell));
            assertEquals(0, mLog.getInt(cell));
        }
    }
}
