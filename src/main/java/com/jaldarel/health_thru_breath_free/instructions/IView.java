/*
 * Screen actions for instructions: leave the screen, apply a theme.
 */
package com.jaldarel.health_thru_breath_free.instructions;

import com.jaldarel.health_thru_breath_free.enums.ITheme;

interface IView
{
	void resumePreviousView();

	void setTheme(ITheme theme);
}
