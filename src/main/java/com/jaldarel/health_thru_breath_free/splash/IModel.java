/*
 * Loads and saves the day-of-year on which the splash ad was last shown.
 */
package com.jaldarel.health_thru_breath_free.splash;

interface IModel
{
	int loadMostRecentAdDay();
	void saveMostRecentAdDay(int day);
}
