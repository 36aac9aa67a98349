/*
 * Applies controller commands to the setup screen's widgets and starts the next activities.
 * Widgets are looked up by id from the activity on every call rather than kept in fields. Model
 * values become display state here: a theme becomes the background and bar colour, a duration
 * becomes selector text, a difficulty decides which of three pattern groups is visible, and a
 * pattern plus timing become per-phase counts and a breath rate.
 */
package com.jaldarel.health_thru_breath_free.setup2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldarel.health_thru_breath_free.R;
import com.jaldarel.health_thru_breath_free.custom_setup.CustomSetupActivity;
import com.jaldarel.health_thru_breath_free.enums.EPhase;
import com.jaldarel.health_thru_breath_free.enums.IDifficulty;
import com.jaldarel.health_thru_breath_free.enums.IDuration;
import com.jaldarel.health_thru_breath_free.enums.IPattern;
import com.jaldarel.health_thru_breath_free.enums.ITheme;
import com.jaldarel.health_thru_breath_free.enums.ITiming;
import com.jaldarel.health_thru_breath_free.exercise.ExerciseActivity;
import com.jaldarel.health_thru_breath_free.widgets.ResourceButton;
import com.jaldarel.health_thru_breath_free.widgets.ResourceRadioGroup;
import com.jaldarel.health_thru_breath_free.widgets.TextSelector;

final class View implements IView {
	
/** Instance Fields */
	private Activity mActivity;
	
/** Constructor */
	View( Activity activity ){
		mActivity = activity;
	}
	
/** Interface Methods */
	
	/** Activity transitions */
	public void resumePreviousView(){
		mActivity.onBackPressed();
	}
	
	public void startExerciseView(){
		Intent intent = new Intent(mActivity, ExerciseActivity.class);
		// overridePendingTransition is called right after startActivity, which is the point where
		// it applies to this transition.
		mActivity.startActivity(intent);
		/** Transit animation */
		mActivity.overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
	}

	/** Activity state */
	public void setTheme(ITheme theme){
		/** Override Settings */
		ImageView bg = (ImageView) mActivity.findViewById(R.id.background);
		bg.setImageDrawable(theme.getDefaultBackground(mActivity.getResources()));
		
		RelativeLayout bar = (RelativeLayout) mActivity.findViewById(R.id.actionBar);
		// Color.parseColor throws IllegalArgumentException if the theme's string is not a
		// recognised colour format.
		bar.setBackgroundColor(Color.parseColor(theme.getColorString()));
	}
	
	public void setDuration(IDuration duration){
		/** Set new duration string */
		TextSelector sel = (TextSelector) mActivity.findViewById(R.id.lengthSelector);
		sel.setText( duration.getDurationString(mActivity.getResources()));
	}
	
	public void setPattern(IPattern pattern){
		pattern.getRadioButton(mActivity).select();
	}
	
	public void setDifficulty(IDifficulty difficulty){
		// Get all of the ResourceRadioGroup objects
		android.view.View beginnerRadioGroup = mActivity.findViewById(R.id.beginnerPattern_radioGroup);
		android.view.View intermediateRadioGroup = mActivity.findViewById(R.id.intermediatePattern_radioGroup);
		android.view.View advancedRadioGroup = mActivity.findViewById(R.id.advancedPattern_radioGroup);
		// The three groups are listed explicitly, so a new difficulty group must be added here or
		// it will never be hidden.
		android.view.View[] radioGroups = { beginnerRadioGroup, intermediateRadioGroup, advancedRadioGroup };
		
		// Get the ResourceRadioGroup that user selected to display
		ResourceRadioGroup correctRadioGroup = (ResourceRadioGroup)
				mActivity.findViewById(difficulty.getRadioGroupId());
		
		// Do neccessary changes to group's visibility, to make only the correct group visible
		for( android.view.View radioGroup : radioGroups){
			// View does not override equals, so this is an identity check and only the group whose
			// id the difficulty names becomes visible. If that id matches none of the three
			// groups, all three are hidden.
			if( radioGroup.equals(correctRadioGroup))
				radioGroup.setVisibility(android.view.View.VISIBLE);
			else
				radioGroup.setVisibility(android.view.View.GONE);
		}
	}
	
	public void setTiming(ITiming timing){
		timing.getRadioButton(mActivity).select();
	}
	
	public void startCustomSetupView(){
		/** Start the Custom pattern creator for user */
		Intent intent = new Intent(mActivity, CustomSetupActivity.class);
		mActivity.startActivity(intent);
		/** Transit animation */
		mActivity.overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
	}
	
	public void setIndicators(IPattern pattern, ITiming timing){
		/** Update the circular indicators */
		int scale = timing.getTiming();
		
		for( EPhase phase : EPhase.values() ){
			ResourceButton b = (ResourceButton) mActivity.findViewById(
				phase.getIndicatorId());
			
			// For example, a phase count of 2 with timing 4 shows 8, and a phase with count 0
			// shows a dash.
			int duration = pattern.getCount(phase)*scale;
			
			if( duration == 0 )
				b.setText("-");
			else
				b.setText(String.valueOf(duration));
		}
		
		/** Update the breath rate indicator */
		String prefix = mActivity.getResources().getString(R.string.breaths_per_minute);
		// For example, a total count of 4 with scale 3 gives 60/12 = 5.00 breaths per minute. The
		// divisor is an int, but the dividend is a float, so a total of 0 yields Infinity instead
		// of throwing.
		float breathRate = 60.f/(pattern.getTotalCount()*scale);
		
		TextView tv = (TextView) mActivity.findViewById(R.id.breathrate_textview);
		// String.format uses the default locale, so the decimal separator follows the device
		// setting, for example 5,00 in some locales.
		tv.setText(prefix+String.format("%.2f", breathRate));
	}
}
