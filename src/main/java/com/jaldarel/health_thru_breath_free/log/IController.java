/*
 * Log screen actions; the confirm dialog's yes button calls resetLog.
 */
package com.jaldarel.health_thru_breath_free.log;

interface IController
{
	void loadState();
	void onBackButtonClick();
	void onResetButtonClick();
	void resetLog();
}
