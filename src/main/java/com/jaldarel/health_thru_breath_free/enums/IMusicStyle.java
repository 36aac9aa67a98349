package com.jaldarel.health_thru_breath_free.enums;

import android.content.res.Resources;

/**
 * Track ids are looked up in the given package by style, and loop tracks also by breathing phase.
 */
public interface IMusicStyle {

	
	public static final String NAME = "MusicStyle";
	public static final IMusicStyle[] VALUES = EMusicStyle.values();
	public static final IMusicStyle DEFAULT = EMusicStyle.CLASSICAL;
	
	
	public abstract int getBgTrackId(Resources res, String packageName);
	
	public abstract int getLoopTrackId(Resources res, String packageName, EPhase phase);
	
	public abstract String getStyleString(Resources res);
	
}
