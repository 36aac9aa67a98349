/*
 * Presenter for the set screen: it keeps the name given by the activity, loads the theme and
 * exercise list from the model into the view on loadState, and turns clicks into view navigation
 * calls that carry that name.
 */
package com.jaldarel.health_thru_breath_free.set_creator;

final class Controller implements IController {
	private IModel mModel;
	private IView mView;
	
	/**
	 * Stays null until setExerciseName is called, and loadState passes it to the model as the set
	 * name.
	 */
	private String mExerciseName = null;
	
	public Controller(IView view, IModel model) {
		mView = view;
		mModel = model;
	}
	
	@Override
	public void setExerciseName(String exerciseName) {
		mExerciseName = exerciseName; 
	}

	@Override
	public void loadState() {
		mView.setTheme(mModel.loadTheme());
		mView.setExercises(mModel.loadExerciseList(mExerciseName));
	}
	
	@Override
	public void onCreateExerciseClick() {
		mView.startExerciseCreatorActivity(mExerciseName);
	}
	
	@Override
	public void onEditExerciseButtonClick(int exerciseId) {
		mView.startExerciseEditorActivity(mExerciseName, exerciseId);
	}
	
	@Override
	public void onBackButtonClick() {
		mView.resumePreviousView();
	}

}
