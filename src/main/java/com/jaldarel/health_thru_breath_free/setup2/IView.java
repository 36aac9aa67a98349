/*
 * Screen commands for the exercise setup step. They move to the previous screen, the exercise or
 * the custom setup, and set the displayed theme, duration, difficulty, pattern and timing.
 * setIndicators takes both pattern and timing because the numbers it shows depend on both.
 */
package com.jaldarel.health_thru_breath_free.setup2;

import com.jaldarel.health_thru_breath_free.enums.IDifficulty;
import com.jaldarel.health_thru_breath_free.enums.IDuration;
import com.jaldarel.health_thru_breath_free.enums.IPattern;
import com.jaldarel.health_thru_breath_free.enums.ITheme;
import com.jaldarel.health_thru_breath_free.enums.ITiming;

/** View Interface */
public interface IView {
/** Methods: Commands to Activity */
	public void resumePreviousView();
	public void startExerciseView();
	public void startCustomSetupView();
	
	public void setTheme(ITheme theme);
	public void setDuration(IDuration duration);
	public void setDifficulty(IDifficulty difficulty);
	public void setPattern(IPattern pattern);
	public void setTiming(ITiming timing);
	public void setIndicators(IPattern pattern, ITiming timing);
}
