/*
 * A Selector built on R.layout.widget_image_selector whose shown picture can be replaced. Both
 * constructors pass that layout to the base class, and setImageDrawable puts the drawable on the
 * layout's imageView.
 */
package com.jaldarel.health_thru_breath_free.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.jaldarel.health_thru_breath_free.R;

public class ImageSelector extends Selector
{
	public ImageSelector(Context context) 
	{
		this(context, null);
	}

	public ImageSelector(Context context, AttributeSet attrs) 
	{
		super(context, attrs, R.layout.widget_image_selector);
	}
	
	/**
	 * The selector layout must contain an ImageView with id imageView.
	 */
	public void setImageDrawable(Drawable drawable)
	{
		ImageView imageView = (ImageView) findViewById(R.id.imageView);
		imageView.setImageDrawable(drawable);
	}
}
