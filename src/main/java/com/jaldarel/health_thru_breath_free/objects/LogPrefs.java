/*
 * Stores integer counters in the private preferences file "log.dat" through one editor kept for
 * the object's life. Each put commits at once, unset keys read as 0, and reset clears every key.
 */
package com.jaldarel.health_thru_breath_free.objects;

import android.content.Context;
import android.content.SharedPreferences;

public final class LogPrefs {
	private SharedPreferences mPrefs;
	private SharedPreferences.Editor mEditor;

	public LogPrefs(Context ctx) {
		mPrefs = ctx.getSharedPreferences("log.dat", Context.MODE_PRIVATE);
		mEditor = mPrefs.edit();
	}

	public void putInt(final String key, final int value) {
		mEditor.putInt(key, value);
		mEditor.commit();
	}

	public int getInt(final String key) {
		return mPrefs.getInt(key, 0);
	}

	public void reset() {
		mEditor.clear();
		mEditor.commit();
	}
}
