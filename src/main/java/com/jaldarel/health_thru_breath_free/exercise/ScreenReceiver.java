/*
 * Tracks screen on and off broadcasts and records whether the latest one changed the screen's
 * state, starting from the assumption that the screen is on.
 */
package com.jaldarel.health_thru_breath_free.exercise;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ScreenReceiver extends BroadcastReceiver {
	private boolean mWasOn;
	private boolean mScreenChange;

	ScreenReceiver() {
		mWasOn = true;
		mScreenChange = false;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Example: OFF after ON sets the change flag, and a second OFF clears it; other actions
		// leave both fields as they were.
		if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
			if (mWasOn) {
				mScreenChange = true;
			} else {
				mScreenChange = false;
			}
			mWasOn = false;
		} else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
			if (mWasOn) {
				mScreenChange = false;
			} else {
				mScreenChange = true;
			}
			mWasOn = true;
		}
	}

	public boolean getScreenChange() {
		return mScreenChange;
	}

}
