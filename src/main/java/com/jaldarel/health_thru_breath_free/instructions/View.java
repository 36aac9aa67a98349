/*
 * Applies a theme to the instructions screen's background image and action bar, and leaves the
 * screen with a fade.
 */
package com.jaldarel.health_thru_breath_free.instructions;

import android.app.Activity;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jaldarel.health_thru_breath_free.R;
import com.jaldarel.health_thru_breath_free.enums.ITheme;

final class View implements IView
{
	private Activity mActivity;

	View(Activity activity)
	{
		mActivity = activity;
	}
	
	@Override
	public void resumePreviousView() 
	{
		mActivity.onBackPressed();
		// The fade pair, set right after onBackPressed, replaces the default transition of the
		// activity that is closing.
		mActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	}

	@Override 
	public void setTheme(ITheme theme)
	{
		ImageView background = (ImageView) mActivity.findViewById(R.id.background);
		background.setImageDrawable(theme.getDefaultBackground(mActivity.getResources()));
		
		RelativeLayout actionBar = (RelativeLayout) mActivity.findViewById(R.id.actionBar);
		// Color.parseColor throws IllegalArgumentException if the theme's color string is in a
		// format it does not accept, such as one other than #RRGGBB.
		actionBar.setBackgroundColor(Color.parseColor(theme.getColorString()));
	}
}
