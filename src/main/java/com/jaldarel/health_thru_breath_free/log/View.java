/*
 * Draws the log screen: the theme on the background and action bar, one lotus image per table key
 * found by its view tag, and a yes/no dialog whose yes clears the log.
 */
package com.jaldarel.health_thru_breath_free.log;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import com.jaldarel.health_thru_breath_free.R;
import com.jaldarel.health_thru_breath_free.enums.ITheme;

import java.util.Map;

final class View implements IView
{
	/**
	 * Set by setController from the Controller constructor and null until then.
	 */
	private IController mController;
	private Activity mActivity;
	
	View(Activity activity)
	{
		mActivity = activity;
	}
	
	@Override 
	public void setTheme(ITheme theme)
	{
		ImageView background = (ImageView) mActivity.findViewById(R.id.background);
		background.setImageDrawable(theme.getDefaultBackground(mActivity.getResources()));
		
		RelativeLayout actionBar = (RelativeLayout) mActivity.findViewById(R.id.actionBar);
		actionBar.setBackgroundColor(Color.parseColor(theme.getColorString()));
	}

	@Override
	public void resumePreviousView()
	{
		mActivity.onBackPressed();
		mActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	}
	
	@Override
	public void setTable(Map<String, Integer> tableMap)
	{
		TableLayout table = (TableLayout) mActivity.findViewById(R.id.table);
		
		for(String key : tableMap.keySet())
		{
			// Each map key must match a tag inside R.id.table; a key with no tagged view gives
			// null here.
			ImageView imageView = (ImageView)table.findViewWithTag(key);
			
			Integer minutesSpent = tableMap.get(key); 
						
			// Zero or negative minutes clear the image by setting resource 0.
			if(minutesSpent > 0)
			{
				imageView.setImageResource(getResourceId(minutesSpent / 60f)); // since we are keeping track in minutes here
			}
			else
			{
				imageView.setImageResource(0);
			}
		}
	}
	
	/**
	 * Thresholds are strict: above 8 hours gives lotus_5, above 3 lotus_4, above 1 lotus_3, above
	 * 0.5 lotus_2, otherwise lotus_1. For example, 90 minutes is 1.5 hours and gives lotus_3,
	 * while exactly 30 minutes is 0.5 and stays lotus_1.
	 */
	private int getResourceId(float hoursSpent)
	{
		int resourceId = R.drawable.lotus_1;
		
		if(hoursSpent > 8)
		{
			resourceId = R.drawable.lotus_5;
		}
		else if(hoursSpent > 3)
		{
			resourceId = R.drawable.lotus_4;
		}
		else if(hoursSpent > 1)
		{
			resourceId = R.drawable.lotus_3;
		}
		else if(hoursSpent > .5)
		{
			resourceId = R.drawable.lotus_2;
		}
		
		return resourceId;
	}
	@Override
	public void showConfirmResetDialog()
	{
		Resources resources = mActivity.getResources();
		AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity);
		dialog.setMessage(resources.getString(R.string.confirm_reset));
		String yes = resources.getString(R.string.common_yes);
		String no = resources.getString(R.string.common_no);
		
		dialog.setPositiveButton(yes, new DialogInterface.OnClickListener()
		{
			
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				mController.resetLog();
			}
		});
		
		// A null listener makes the no button just close the dialog, leaving the log as it was.
		dialog.setNegativeButton(no, null);
		
		dialog.show();
	}
	
	@Override
	public void setController(Controller controller)
	{
		mController = controller;
	}
}
