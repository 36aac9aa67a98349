/*
 * Main menu navigation, the first-run warning dialog, and theme application.
 */
package com.jaldarel.health_thru_breath_free.main;

import com.jaldarel.health_thru_breath_free.enums.ITheme;

interface IView
{
	void startSetupView();
	void startInstructionsView();
	void startLogView();
	void startOptionsView();
	void showMedicalWarning();
	
	void setTheme(ITheme theme);
}
