/*
 * Main menu button handlers, plus loadState, which onResume calls.
 */
package com.jaldarel.health_thru_breath_free.main;

interface IController
{
	void onBeginButtonClick();
	void onInstructionsButtonClick();
	void onLogButtonClick();
	void onOptionsButtonClick();
	
	void loadState();
}
