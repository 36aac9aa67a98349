/*
 * Two visual themes, each loading its background, thumbnail and exercise backdrop drawables from
 * the given Resources at call time, plus a fixed color string. FRACTAL uses one background image
 * for the main, default and exercise screens, while YOGA picks a different image per screen.
 */
package com.jaldarel.health_thru_breath_free.enums;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.jaldarel.health_thru_breath_free.R;

public enum ETheme implements ITheme {
	
	
	FRACTAL,
	YOGA;
	
	
	
	@Override
	public Drawable getMainBackground(Resources res)
	{
		Drawable d;
		switch(this) {
			case FRACTAL:
				d = res.getDrawable(R.drawable.bg_fractal);
				break;
			case YOGA:
				d = res.getDrawable(R.drawable.bg_exercise_dial);
				break;
			// Not reachable with the two declared constants; a constant added without a case here
			// makes these methods return null.
			default:
				d = null;
				break;
		}
		
		return d;
	}
	
	
	
	@Override
	public Drawable getDefaultBackground(Resources res)
	{
		Drawable d;
		switch(this) {
			case FRACTAL:
				d = res.getDrawable(R.drawable.bg_fractal);
				break;
			case YOGA:
				d = res.getDrawable(R.drawable.bg_yoga);
				break;
			default:
				d = null;
				break;
		}
		
		return d;
	}
	
	
	
	@Override
	public Drawable getThumbnail(Resources res)
	{
		Drawable d;
		switch(this) {
			case FRACTAL:
				d = res.getDrawable(R.drawable.img_theme_fractal);
				break;
			case YOGA:
				d = res.getDrawable(R.drawable.img_theme_yoga);
				break;
			default:
				d = null;
				break;
		}
		
		return d;
	}

	

	@Override
	public Drawable getExerciseBackground(Resources res, IAnimStyle style)
	{
		Drawable d;
		switch(this) {
			case FRACTAL:
				d = res.getDrawable(R.drawable.bg_fractal);
				break;
			case YOGA:
			    // For YOGA, ANATOMICAL gets the figure background and every other style gets the
			    // dial background, which is also YOGA's main background. The style must not be
			    // null here, since equals is called on it; FRACTAL ignores the style.
			    if (style.equals(EAnimStyle.ANATOMICAL))
			        d = res.getDrawable(R.drawable.bg_exercise_joe);
			    else
			        d = res.getDrawable(R.drawable.bg_exercise_dial);
			    break;
			default:
				d = null;
				break;
		}
		
	    
		return d;
	}
    
    
	@Override
	public String getColorString() {
		// FRACTAL has its own color; YOGA and any constant added later fall to the default.
		switch(this) {
			case FRACTAL:
				return "#4e392d";
			default:
				return "#552811";
		}
	}
}
