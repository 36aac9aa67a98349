/*
 * Abstract base for two-button pickers. A subclass supplies a layout that must contain
 * decrement_button and increment_button. Taps on those buttons are forwarded to an
 * OnSelectorClickListener as left and right clicks.
 */
package com.jaldarel.health_thru_breath_free.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.jaldarel.health_thru_breath_free.R;

public abstract class Selector extends RelativeLayout 
{
	/**
	 * This stays null until setOnSelectorClickListener is called. It is read at click time, so it
	 * can be set or changed after construction.
	 */
	private OnSelectorClickListener mListener = null;

	protected Selector(Context context, AttributeSet attrs, int layout) 
	{
		super(context, attrs);
		
		LayoutInflater inflater;
		View view;
		
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(layout, this);
		
		view = findViewById(R.id.decrement_button);
		view.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				// With no listener set, taps are ignored.
				if (mListener != null)
				{
					mListener.onLeftButtonClick();
				}
			}
		});
		view = findViewById(R.id.increment_button);
		view.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				if (mListener != null)
				{
					mListener.onRightButtonClick();
				}
			}
		});
	}
	
	public void setOnSelectorClickListener(OnSelectorClickListener listener)
	{
		mListener = listener;
	}
}
