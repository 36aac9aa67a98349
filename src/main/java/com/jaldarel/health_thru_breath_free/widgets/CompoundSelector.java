/*
 * Both constructors end in TextSelector's constructor with R.layout.widget_compound_selector, so
 * this class changes only the layout given to the base class.
 */
package com.jaldarel.health_thru_breath_free.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.jaldarel.health_thru_breath_free.R;

/**
 * A TextSelector laid out with its arrows above and below the text.
 */
public class CompoundSelector extends TextSelector
{
	public CompoundSelector(Context context) 
	{
		this(context, null);
	}

	public CompoundSelector(Context context, AttributeSet attrs) 
	{
		super(context, attrs, R.layout.widget_compound_selector);
	}
}
