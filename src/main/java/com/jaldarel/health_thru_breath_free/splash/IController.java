/*
 * Splash actions: maybe show the daily ad, and create or dismiss its dialog.
 */
package com.jaldarel.health_thru_breath_free.splash;

interface IController
{
	void considerShowingAd();
	
	void createAd();
	void dismissAd();
}
