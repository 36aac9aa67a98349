/*
 * Calls from onResume and the back button's click listener.
 */
package com.jaldarel.health_thru_breath_free.instructions;

interface IController
{
	void loadState();
	void onBackButtonClick();
}
