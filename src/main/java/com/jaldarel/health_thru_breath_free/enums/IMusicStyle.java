package com.jaldarel.health_thru_breath_free.enums;

import android.content.res.Resources;

/**
 * Track ids depend on the theme name, and loop tracks also depend on the breathing phase.
 */
public interface IMusicStyle {

	
	public static final String NAME = "MusicStyle";
	public static final IMusicStyle[] VALUES = EMusicStyle.values();
	public static final IMusicStyle DEFAULT = EMusicStyle.CLASSICAL;
	
	
	public abstract int getBgTrackId(Resources res, String themeName);
	
	public abstract int getLoopTrackId(Resources res, String themeName, EPhase phase);
	
	public abstract String getStyleString(Resources res);
	
}
