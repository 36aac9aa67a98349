/*
 * Declares what the controller reads to set up an exercise screen: theme, animation style, one
 * manager per exercise, their durations and pauses, and a hook that logs minutes left.
 */
package com.jaldarel.health_thru_breath_free.exercise;

import com.jaldarel.health_thru_breath_free.enums.IAnimStyle;
import com.jaldarel.health_thru_breath_free.enums.ITheme;
import com.jaldarel.health_thru_breath_free.exercise.util.IExerciseManager;

import java.util.List;
import java.util.Queue;

/**
 * An interface for a model class for the exercise view.
 *
 */
interface IModel {
	public ITheme loadTheme();
	public Queue<IExerciseManager> loadManagerQueue();
	public Queue<Integer> loadPauseQueue();
	public IAnimStyle loadAnimStyle();
	public void updateLog(int minutesRemaining);
    public List<Integer> loadDurationList();
}
