/*
 * Five timing choices, with values 2 to 6, each tied to the id of the radio button that selects
 * it.
 */
package com.jaldarel.health_thru_breath_free.enums;

import android.app.Activity;

import com.jaldarel.health_thru_breath_free.R;
import com.jaldarel.health_thru_breath_free.widgets.ResourceRadioButton;

public enum ETiming implements ITiming {
	
	_2(
			2,
			R.id.timing_2),
	_3(
			3,
			R.id.timing_3),
	_4(
			4,
			R.id.timing_4),
	_5(
			5,
			R.id.timing_5),
	_6(
			6,
			R.id.timing_6);
	
	
	private int mTiming;
	
	private int mRadioButtonId;
	
	private ETiming(int timing,
					int radioButtonId)
	{
		mTiming = timing;
		mRadioButtonId = radioButtonId;
	}
	
	
	
	@Override
	public int getTiming()
	{
		return mTiming;
	}
	
	
	
	/**
	 * Looks the button up in the activity's current view hierarchy, so it returns null if that
	 * layout is not shown; the cast assumes the view is a ResourceRadioButton.
	 */
	@Override
	public ResourceRadioButton getRadioButton(Activity activity)
	{
		return (ResourceRadioButton) activity.findViewById(mRadioButtonId);
	}
}
