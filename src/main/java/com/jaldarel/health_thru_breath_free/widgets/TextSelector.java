/*
 * Selector whose layout also shows a text value, using widget_text_selector by default.
 */
package com.jaldarel.health_thru_breath_free.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.jaldarel.health_thru_breath_free.R;

public class TextSelector extends Selector
{
	public TextSelector(Context context) 
	{
		this(context, null);
	}

	public TextSelector(Context context, AttributeSet attrs) 
	{
		this(context, attrs, R.layout.widget_text_selector);

	}

	/**
	 * For subclasses that show the same text in another layout.
	 */
	protected TextSelector(Context context, AttributeSet attrs, int layout)
	{
		super(context, attrs, layout);
	}
	
	public void setText(CharSequence text)
	{
		// Any layout passed in must contain a view with the textView id for this lookup to work.
		TextView textView = (TextView) findViewById(R.id.textView);
		textView.setText(text);
	}
}
