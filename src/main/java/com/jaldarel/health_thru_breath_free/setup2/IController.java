/*
 * Calls the setup Interactor and activity make on the controller: loading saved state, and
 * reacting to duration, pattern, timing, OK and back events.
 */
package com.jaldarel.health_thru_breath_free.setup2;

import com.jaldarel.health_thru_breath_free.enums.IPattern;
import com.jaldarel.health_thru_breath_free.enums.ITiming;

interface IController {
	void loadState();
	
	void onDecreaseDurationClick();
	void onIncreaseDurationClick();
	void onPatternChange(IPattern pattern);
	void onTimingChange(ITiming timing);
	void onOkButtonClick();
	void onBackButtonClick();
}
