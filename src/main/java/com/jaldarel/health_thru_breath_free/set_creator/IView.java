/*
 * Screen operations the presenter drives: applying a theme, filling the exercise list, and opening
 * the exercise creator, the editor or the previous screen, keyed by name.
 */
package com.jaldarel.health_thru_breath_free.set_creator;

import com.jaldarel.health_thru_breath_free.enums.ITheme;
import com.jaldarel.health_thru_breath_free.exercise.util.IExercise;

import java.util.List;

interface IView {
	public void setTheme(ITheme theme);
	public void setExercises(List<IExercise> exerciseList);
	public void startExerciseCreatorActivity(String exerciseName);
	public void startExerciseEditorActivity(String exerciseName, int exerciseId);
	public void resumePreviousView();
}
