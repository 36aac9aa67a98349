/*
 * Callback that receives the downloaded ad bitmap, or null when none arrived.
 */
package com.jaldarel.health_thru_breath_free.splash;

import android.graphics.Bitmap;

interface MessageListener
{
	void onMessageReceived(Bitmap message);
}
