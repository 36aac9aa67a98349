/*
 * Data source for the set screen: the saved theme and the exercises that belong to a named set.
 */
package com.jaldarel.health_thru_breath_free.set_creator;

import com.jaldarel.health_thru_breath_free.enums.ITheme;
import com.jaldarel.health_thru_breath_free.exercise.util.IExercise;

import java.util.List;

interface IModel {
	public ITheme loadTheme();
	public List<IExercise> loadExerciseList(String setName);
}
