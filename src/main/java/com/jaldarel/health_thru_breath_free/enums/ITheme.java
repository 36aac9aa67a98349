/*
 * Contract for visual themes: drawables for the main, default and thumbnail views, an exercise
 * backdrop that may vary with the animation style, and a color string. ETheme.YOGA is the default.
 */
package com.jaldarel.health_thru_breath_free.enums;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public interface ITheme {

	
	public static final String NAME = "Theme";
	public static final ITheme[] VALUES = ETheme.values();
	public static final ITheme DEFAULT = ETheme.YOGA;
	
	public abstract Drawable getMainBackground(Resources res);
	
	public abstract Drawable getDefaultBackground(Resources res);
	
	public abstract Drawable getThumbnail(Resources res);
	
	public abstract Drawable getExerciseBackground(Resources res, IAnimStyle style);
	
	public abstract String getColorString();
	
}
