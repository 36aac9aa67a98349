package com.jaldarel.health_thru_breath_free.enums;

import android.content.res.Resources;

/**
 * VALUES and DEFAULT come from EAnimStyle. VALUES is one shared array, so callers should not write
 * to it.
 */
public interface IAnimStyle {

	
	public static final String NAME = "AnimationStyle";
    public static final IAnimStyle[] VALUES = EAnimStyle.values();
    public static final IAnimStyle DEFAULT = EAnimStyle.DIAL;
	
	
	public abstract String getStyleString(Resources res);
	
	/**
	 * Returns the id's of the views that will be shown during the animation.
	 * @return the id's of the views that will be shown during the animation
	 */
	public abstract int[] getActiveViewIds();
	
	/**
	 * Returns the id's of the views that will be hidden during the animation.
	 * @return the id's of the views that will be hidden during the animation
	 */
	public abstract int[] getInactiveViewIds();
	
	
}
