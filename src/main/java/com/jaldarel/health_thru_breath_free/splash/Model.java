/*
 * Stores and loads the last ad day through a MessagingPrefs helper built once from the given
 * context.
 */
package com.jaldarel.health_thru_breath_free.splash;

import android.content.Context;

import com.jaldarel.health_thru_breath_free.MessagingPrefs;

final class Model implements IModel
{
	private MessagingPrefs mMsgPrefs;
	
	/**
	 * The context is used only to build the preferences helper.
	 */
	Model(Context context)
	{
		mMsgPrefs = new MessagingPrefs(context);
	}
	
	@Override
	public int loadMostRecentAdDay() 
	{
		return mMsgPrefs.fetchMostRecentAdDay();
	}

	@Override
	public void saveMostRecentAdDay(int day) 
	{
		mMsgPrefs.saveMostRecentAdDay(day);
	}
}
