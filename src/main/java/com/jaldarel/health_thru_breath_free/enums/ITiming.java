/*
 * Contract for timing choices: an int timing value and a lookup of its radio button in a given
 * activity. The default, ETiming._2, is the smallest value ETiming offers.
 */
package com.jaldarel.health_thru_breath_free.enums;

import android.app.Activity;

import com.jaldarel.health_thru_breath_free.widgets.ResourceRadioButton;

public interface ITiming {

	
	public static final String NAME = "Timing";
	public static final ITiming[] VALUES = ETiming.values();
	public static final ITiming DEFAULT = ETiming._2;
	
	
	public abstract int getTiming();
	
	
	public abstract ResourceRadioButton getRadioButton(Activity activity);
	
	
}
