/*
 * Calls that the set screen's activity and click wiring make into its presenter.
 */
package com.jaldarel.health_thru_breath_free.set_creator;

interface IController {
	public void setExerciseName(String exerciseName);
	
	public void loadState();
	public void onCreateExerciseClick();
	public void onEditExerciseButtonClick(int exerciseId);
	public void onBackButtonClick();
}
