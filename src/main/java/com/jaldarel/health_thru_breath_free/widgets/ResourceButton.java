/*
 * Compound button built from widget_resource_button, with an image button and a label set from the
 * src, text and style attributes. A click on the inner image button is forwarded to this layout's
 * own performClick. Click listeners set on the ResourceButton itself, such as a
 * ResourceRadioGroup's, therefore fire.
 */
package com.jaldarel.health_thru_breath_free.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.jaldarel.health_thru_breath_free.R;

public class ResourceButton extends FrameLayout implements View.OnClickListener
{
	public ResourceButton(Context context) 
	{
		this(context, null);
	}

	public ResourceButton(Context context, AttributeSet attrs) 
	{
		super(context, attrs);

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.widget_resource_button, this);

		Drawable drawable = null;
		String text = null;
		// A style of 0 stays in place unless the style attribute is set; text and drawable stay
		// null when their attributes are absent.
		int style = 0;

		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ResourceButton);
		for (int i = 0; i < typedArray.getIndexCount(); i++)
		{
			int attr = typedArray.getIndex(i);
			switch (attr)
			{
				case R.styleable.ResourceButton_src:
					drawable = typedArray.getDrawable(attr);
					break;
				case R.styleable.ResourceButton_text:
					text = typedArray.getString(attr);
					break;
				case R.styleable.ResourceButton_style:
					style = typedArray.getResourceId(attr, style);
					break;
			}
		}
		// The attribute array goes back to the pool once all values are copied out.
		typedArray.recycle();

		TextView textView = (TextView) findViewById(R.id.textView);
		textView.setTextAppearance(context, style);
		textView.setText(text);

		ImageButton imageButton = (ImageButton) findViewById(R.id.imageButton);
		imageButton.setImageDrawable(drawable);
		imageButton.setOnClickListener(this);
	}
	
	public void setDrawableAlpha(int alpha)
	{
		ImageButton imageButton = (ImageButton) findViewById(R.id.imageButton);
		// Alpha ranges from 0 to 255; ResourceRadioButton uses 85 when unselected and
		// ResourceRadioGroup uses 255 when selected.
		imageButton.setAlpha(alpha);
	}

	@Override
	public void onClick(View v) 
	{
		performClick();
	}

	public void setText(CharSequence text)
	{
		TextView textView = (TextView) findViewById(R.id.textView);
		textView.setText(text);
	}
}
