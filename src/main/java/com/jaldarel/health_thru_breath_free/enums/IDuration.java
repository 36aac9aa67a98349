/*
 * Contract for exercise lengths: an int duration plus a display string built from Resources.
 * EDuration._5 is the default, and VALUES lists the EDuration constants.
 */
package com.jaldarel.health_thru_breath_free.enums;

import android.content.res.Resources;

public interface IDuration {

	
	public static final String NAME = "ExerciseLength";
	public static final IDuration[] VALUES = EDuration.values();
	public static final IDuration DEFAULT = EDuration._5;
	
	
	public abstract int getDuration();
	
	public abstract String getDurationString(Resources res);
	
}
