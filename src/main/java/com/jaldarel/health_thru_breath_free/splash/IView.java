/*
 * Screen side of the splash: a delayed jump to the main activity, and the ad dialog.
 */
package com.jaldarel.health_thru_breath_free.splash;

import android.graphics.Bitmap;

interface IView
{
	void startMainView(long millisDelay);
	
	void createAd();
	boolean showAd(Bitmap bitmap);
	void dismissAd();
}
