/*
 * Theme, plus a saved flag for whether the app has run before.
 */
package com.jaldarel.health_thru_breath_free.main;

import com.jaldarel.health_thru_breath_free.enums.ITheme;

interface IModel
{
	ITheme loadTheme();
	boolean loadFirstRun();
	void saveFirstRun(boolean value);
}
