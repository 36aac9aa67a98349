/*
 * Contract for breathing patterns: a count for each of the four EPhase steps, available by phase
 * or by a dedicated getter, plus a total and the radio button that selects the pattern. Unlike the
 * other option interfaces here, it declares no DEFAULT; IDifficulty supplies one per level.
 */
package com.jaldarel.health_thru_breath_free.enums;

import android.app.Activity;

import com.jaldarel.health_thru_breath_free.widgets.ResourceRadioButton;

public interface IPattern {
	
	
	public static final String NAME = "Pattern";
	public static final IPattern[] VALUES = EPattern.values();

	
	public abstract int getCount(EPhase phase);
	
	public abstract int getInhaleCount();
	
	public abstract int getRetain1Count();
	
	public abstract int getExhaleCount();
	
	public abstract int getRetain2Count();
	
	public abstract int getTotalCount();
	
	
	public abstract ResourceRadioButton getRadioButton(Activity activity);
}
