/*
 * Log screen output; the reset dialog can reach the controller only after setController has been
 * called.
 */
package com.jaldarel.health_thru_breath_free.log;

import com.jaldarel.health_thru_breath_free.enums.ITheme;

import java.util.Map;

interface IView
{
	void resumePreviousView();
	void setController(Controller controller);
	void setTable(Map<String, Integer> tableMap);
	void setTheme(ITheme theme);
	void showConfirmResetDialog();
}
