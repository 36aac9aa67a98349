/*
 * Holds the main menu's state: the theme through OptionsPrefs, and a first-run flag in a private
 * SharedPreferences file named first_run.dat.
 */
package com.jaldarel.health_thru_breath_free.main;

import android.content.Context;
import android.content.SharedPreferences;

import com.jaldarel.health_thru_breath_free.IOptionsPrefs;
import com.jaldarel.health_thru_breath_free.OptionsPrefs;
import com.jaldarel.health_thru_breath_free.enums.ITheme;

final class Model implements IModel
{	
	private IOptionsPrefs mOptionPrefs;
	private SharedPreferences mPrefs;
	
	Model(Context context)
	{
		mOptionPrefs = new OptionsPrefs(context);
		mPrefs = context.getSharedPreferences("first_run.dat", Context.MODE_PRIVATE);
	}

	@Override
	public ITheme loadTheme()
	{
		return mOptionPrefs.loadTheme();
	}

	@Override
	public boolean loadFirstRun()
	{
		// Returns true when the key has never been written, so a fresh install counts as a first
		// run.
		return mPrefs.getBoolean("first_run", true);
	}

	@Override
	public void saveFirstRun(boolean value)
	{
		SharedPreferences.Editor editor = mPrefs.edit();
		editor.putBoolean("first_run", value);
		// commit writes synchronously and returns whether it succeeded; that result is not used
		// here.
		editor.commit();
	}
}
