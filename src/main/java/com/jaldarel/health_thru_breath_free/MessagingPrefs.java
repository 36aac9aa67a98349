/*
 * Persists one integer, the most recent ad day, in a private preferences file; fetches return 0
 * until a save has stored a value.
 */
package com.jaldarel.health_thru_breath_free;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * MessagingPrefs persists the most recent ad day value.
 *
 */
public final class MessagingPrefs {

	private SharedPreferences mPrefs;
	private SharedPreferences.Editor mEditor;
	
	public MessagingPrefs(Context c) {
		mPrefs = c.getSharedPreferences("messaging.dat", Context.MODE_PRIVATE);
		mEditor = mPrefs.edit();
	}
	
	public int fetchMostRecentAdDay() {
		return mPrefs.getInt("most_recent_ad_day", 0);
	}
	
	/**
	 * Commits immediately, so the next fetch sees the new day.
	 */
	public void saveMostRecentAdDay(int day) {
		mEditor.putInt("most_recent_ad_day", day);
		mEditor.commit();
	}
}
