/*
 * Gets the theme for the instructions screen from an OptionsPrefs built from the activity, passing
 * each loadTheme call straight to it.
 */
package com.jaldarel.health_thru_breath_free.instructions;

import android.app.Activity;

import com.jaldarel.health_thru_breath_free.IOptionsPrefs;
import com.jaldarel.health_thru_breath_free.OptionsPrefs;
import com.jaldarel.health_thru_breath_free.enums.ITheme;

final class Model implements IModel
{
	IOptionsPrefs mPrefs;
	
	Model(Activity activity)
	{
		mPrefs = new OptionsPrefs(activity);
	}
	
	@Override
	public ITheme loadTheme()
	{
		return mPrefs.loadTheme();
	}
}
