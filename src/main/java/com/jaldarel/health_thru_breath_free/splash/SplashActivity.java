/*
 * Sets up the splash screen's view, model and controller. It asks the controller first to create
 * the ad and then to consider showing it. On a back press it has the controller dismiss the ad.
 */
package com.jaldarel.health_thru_breath_free.splash;

import android.app.Activity;
import android.os.Bundle;

import com.jaldarel.health_thru_breath_free.R;

/**
 * The launcher: shows the day's ad when there is one, then opens the main screen.
 */
public final class SplashActivity extends Activity
{
	/**
	 * Kept from onCreate so that onBackPressed reaches the same controller.
	 */
	private IController mController;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		
		IView view = new View(this);
		IModel model = new Model(this);
		mController = new Controller(view, model);
		// The dialog must exist before the ad can arrive and be shown in it.
		mController.createAd();
		mController.considerShowingAd();
	}
	
	@Override
	public void onBackPressed()
	{
		// Drops the pending start of the main screen before leaving.
		mController.dismissAd();
		super.onBackPressed();
	}
}
