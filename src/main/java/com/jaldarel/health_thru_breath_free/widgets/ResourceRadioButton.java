/*
 * Radio-style ResourceButton that is dimmed to alpha 85 of 255 when inflated from XML.
 */
package com.jaldarel.health_thru_breath_free.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class ResourceRadioButton extends ResourceButton  
{
	public ResourceRadioButton(Context context) 
	{
		super(context);
	}

	public ResourceRadioButton(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		
		setDrawableAlpha(85);
	}

	public void select()
	{
		// Takes the same click path as a tap, so an enclosing group selects it.
		performClick();
	}
}
