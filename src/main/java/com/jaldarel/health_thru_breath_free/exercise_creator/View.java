/*
 * Shows the controller's values on the activity's widgets and turns numbers into text. Breath and
 * retention counts display "-" for zero, duration uses singular or plural minute strings, and
 * pause shows a "none" string for zero or singular or plural seconds otherwise. Widgets are looked
 * up by id on each call. The clear dialog's yes button calls back into the controller, so
 * setController must be called before that dialog is shown.
 */
package com.jaldarel.health_thru_breath_free.exercise_creator;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jaldarel.health_thru_breath_free.R;
import com.jaldarel.health_thru_breath_free.enums.ITheme;
import com.jaldarel.health_thru_breath_free.widgets.CompoundSelector;
import com.jaldarel.health_thru_breath_free.widgets.TextSelector;

final class View implements IView {
	
	private Controller mController;
	private Activity mActivity;
	
	View(Activity activity) {
		mActivity = activity;
	}
	
	
	@Override
	public void setTheme(ITheme theme) {
	    // Sets the background image and the action bar color from the theme; the theme's color
	    // string must be in a format Color.parseColor accepts.
	    ImageView bg = (ImageView) mActivity.findViewById(R.id.background);
        bg.setImageDrawable(theme.getDefaultBackground(mActivity.getResources()));
        RelativeLayout bar = (RelativeLayout) mActivity.findViewById(R.id.actionBar);
        bar.setBackgroundColor(Color.parseColor(theme.getColorString()));
	}
	
	
	/**
	 * Zero shows "-" instead of "0", for example a retention of 0; 12 shows "12".
	 */
	private String getCountString(int count) {
		String text;

		if (count == 0) {
			text = "-";
		} else {
			text = String.valueOf(count);
		}

		return text;
	}
	
	
	@Override
	public void setInhaleCount(int count) {
		CompoundSelector s = (CompoundSelector) mActivity.findViewById(R.id.inhale_selector);
		s.setText(getCountString(count));
	}
	
	
	@Override
	public void setRetain1Count(int count) {
		CompoundSelector s = (CompoundSelector) mActivity.findViewById(R.id.retain1_selector);
		s.setText(getCountString(count));
	}
	
	
	@Override
	public void setExhaleCount(int count) {
		CompoundSelector s = (CompoundSelector) mActivity.findViewById(R.id.exhale_selector);
		s.setText(getCountString(count));
	}
	
	
	@Override
	public void setRetain2Count(int count) {
		CompoundSelector s = (CompoundSelector) mActivity.findViewById(R.id.retain2_selector);
		s.setText(getCountString(count));
	}
	
	
	/**
	 * A value of 1 uses the singular string, giving "1 " plus that string; 5 gives "5 " plus the
	 * plural string. Zero takes the plural branch.
	 */
	private String createDurationText(int num, int singularId, int pluralId) {
		String text;
		
		if (num == 1) {
			text = "1 " + mActivity.getResources().getString(singularId);
			
		} else {
			text = String.valueOf(num);
			text += " " + mActivity.getResources().getString(pluralId);
		}
		return text;
	}
	
	
	@Override
	public void setDuration(int num) {
		TextSelector s = (TextSelector) mActivity.findViewById(R.id.duration_selector);
		s.setText(createDurationText(num, R.string.minute, R.string.minutes));
		
	}
	
	
	@Override
	public void setPauseDuration(int num) {
		String text;
		
		// Zero pause shows the none string, not "0 seconds"; 1 shows the singular second text.
		if (num == 0) {
			text = mActivity.getResources().getString(R.string.none);
			
		} else {
			text = createDurationText(num, R.string.second, R.string.seconds);
		}
		
		TextSelector s = (TextSelector) mActivity.findViewById(R.id.pause_selector);
		s.setText(text);
	}
	
	
	@Override
	public void resumePreviousView() {
		// Leaves the screen through the activity's normal back handling.
		mActivity.onBackPressed();
	}
	
	
	@Override
	public void showConfirmClearDialog() {
		Resources resources = mActivity.getResources();

		AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity);
		dialog.setMessage(resources.getString(R.string.confirm_clear));

		String yes = resources.getString(R.string.common_yes);
		// Yes deletes through the controller, which also leaves the screen; a null listener on the
		// no button only closes the dialog.
		dialog.setPositiveButton(yes, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				mController.deleteExercise();
			}
		});

		String no = resources.getString(R.string.common_no);
		dialog.setNegativeButton(no, null);

		dialog.show();
	}
	
	
	@Override
	public void setController(Controller controller) {
		mController = controller;
	}
}
