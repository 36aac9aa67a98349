/*
 * Declares what the controller drives on the exercise screen: theme and animation, the current
 * phase and progress, the timer, the play and pause controls, figure transparency and the
 * durations list. It also reads back the time remaining for logging.
 */
package com.jaldarel.health_thru_breath_free.exercise;

import com.jaldarel.health_thru_breath_free.enums.EPhase;
import com.jaldarel.health_thru_breath_free.enums.IAnimStyle;
import com.jaldarel.health_thru_breath_free.enums.ITheme;

import java.util.List;

/**
 * An interface for a view class for the exercise view.
 *
 */
interface IView {
	public void setController(IController c);
	public void setTheme(ITheme theme, IAnimStyle animStyle);
	public void setAnimationStyle(IAnimStyle animStyle);
	public void setPhase(EPhase phase);
	public void startTimer();
	public void pauseTimer();
	public void setProgressBarPercent(int percent);
	public void hidePauseButton();
    public void setJoeTransparency(float transparency);
    public void resumePreviousView();
    public int getTimeRemaining();
    public void setDuration(List<Integer> durations);
    public void onExercisePlay();
    public void onExercisePause();
}
