/*
 * Compound seek bar inflated from widget_seekbar, holding a title, an optional background image, a
 * progress image and a platform SeekBar. The constructor reads its styled attributes into locals
 * with defaults and recycles the array. It then applies the values through the same public setters
 * that callers use later. Each setter looks up its child view by id, so the class keeps no view
 * references.
 */
package com.jaldarel.health_thru_breath_free.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldarel.health_thru_breath_free.R;

public final class SeekBar extends RelativeLayout
{
	public SeekBar(Context context) 
	{
		this(context, null);
	}

	public SeekBar(Context context, AttributeSet attrs) 
	{
		this(context, attrs, 0);
	}

	public SeekBar(Context context, AttributeSet attrs, int defStyle) 
	{
		super(context, attrs, defStyle);
		
		String title = null;
		int titleStyle = 0;
		Drawable bgDrawable = null;
		int progress = 0;
		Drawable progressDrawable = null;
		Drawable thumb = null;
		// Dimension in pixels from getDimension, truncated to int when applied.
		float hPadding = 0;
		boolean bold = false;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		// Inflating first lets the setters below find their child views by id.
		inflater.inflate(R.layout.widget_seekbar, this);
		
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SeekBar);
		for (int i = 0; i < typedArray.getIndexCount(); i++)
		{
			int attr = typedArray.getIndex(i);
			switch (attr)
			{
			case R.styleable.SeekBar_seekbarTitle:
				title = typedArray.getString(attr);
				break;
			case R.styleable.SeekBar_titleStyle:
				titleStyle = typedArray.getResourceId(attr, titleStyle);
				break;
			case R.styleable.SeekBar_bgDrawable:
				bgDrawable = typedArray.getDrawable(attr);
				break;
			case R.styleable.SeekBar_progressDrawable:
				progressDrawable = typedArray.getDrawable(attr);
				break;
			case R.styleable.SeekBar_thumb:
				thumb = typedArray.getDrawable(attr);
				break;
			case R.styleable.SeekBar_progress:
				progress = typedArray.getInt(attr, progress);
				break;
			case R.styleable.SeekBar_hPadding:
				hPadding = typedArray.getDimension(attr, hPadding);
				break;
			case R.styleable.SeekBar_bold:
				bold = typedArray.getBoolean(attr, bold);
				break;
			}
		}
		typedArray.recycle();
		
		setHPadding((int)hPadding);
		setTitle(title);
		setStyle(titleStyle, bold);
		setBackgroundImage(bgDrawable);
		setProgress(progress);
		setProgressDrawable(progressDrawable);
		setThumbDrawable(thumb);
	}
	
	public void setHPadding(int hPadding)
	{
		FrameLayout frameLayout = (FrameLayout)findViewById(R.id.seekbar_viewGroup);
		// Only left and right padding are set; top and bottom are forced to 0.
		frameLayout.setPadding(hPadding, 0, hPadding, 0);
	}
	
	public void setOnSeekBarChangeListener(android.widget.SeekBar.OnSeekBarChangeListener listener)
	{
		android.widget.SeekBar seekBar = (android.widget.SeekBar) findViewById(R.id.seekbar);
		seekBar.setOnSeekBarChangeListener(listener);
	}
	
	public void setThumbDrawable(Drawable drawable)
	{
		// A null thumb leaves the platform default thumb and the image padding unchanged.
		if (drawable != null)
		{
			android.widget.SeekBar seekBar = (android.widget.SeekBar) findViewById(R.id.seekbar);
			seekBar.setThumb(drawable);
			
			ImageView imageView = (ImageView) findViewById(R.id.progressDrawable);
	        // Half the thumb offset on each side lines the progress image up with the track. For
	        // example, an offset of 20 gives 10 px left and right, and the image keeps its top and
	        // bottom padding.
	        int hPadding = seekBar.getThumbOffset()/2;
	        imageView.setPadding(hPadding, imageView.getPaddingTop(), hPadding, imageView.getPaddingBottom());
		}
	}
	
	public void setProgressDrawable(Drawable drawable)
	{
		ImageView imageView = (ImageView) findViewById(R.id.progressDrawable);
		imageView.setImageDrawable(drawable);
	}
	
	public void setProgress(int progress)
	{
		android.widget.SeekBar seekBar = (android.widget.SeekBar) findViewById(R.id.seekbar);
		// The platform clamps the value to the range 0 through the bar's max.
		seekBar.setProgress(progress);
	}
	
	
	
	public void setBackgroundImage(Drawable drawable)
	{
		FrameLayout frameLayout = (FrameLayout)findViewById(R.id.main_viewGroup);
		TextView textView = (TextView)findViewById(R.id.title);
		ViewGroup.LayoutParams frameParams = frameLayout.getLayoutParams();
		ViewGroup.LayoutParams titleParams = textView.getLayoutParams();
		
		// Without an image, the frame and title fill the parent width; with one, they wrap their
		// content so the image sets the width.
		if (drawable == null)
		{
			frameParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
			titleParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
		}
		else
		{
			frameParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
			titleParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
		
			ImageView imageView = (ImageView) findViewById(R.id.background);
			imageView.setImageDrawable(drawable);
		}
	}
	
	public void setStyle(int style, boolean bold)
	{
		TextView textView = (TextView) findViewById(R.id.title);
		textView.setTextAppearance(getContext(), style);
		
		if (bold)
		{
			// The typeface is set after the text appearance so the bold flag overrides any style
			// that appearance carried; null keeps the default family.
			textView.setTypeface(null, Typeface.BOLD);
		}
		else
		{
			textView.setTypeface(null, Typeface.NORMAL);
		}
	}

	public void setTitle(CharSequence text)
	{
		TextView textView = (TextView) findViewById(R.id.title);
		textView.setText(text);
	}
	
	public int getProgress()
	{
		android.widget.SeekBar seekBar = (android.widget.SeekBar) findViewById(R.id.seekbar);
		return seekBar.getProgress();
	}
}
