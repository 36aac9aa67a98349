/*
 * Drives the exercise editing screen by moving values between the view and the model. loadState
 * fetches the theme and six circular queues of allowed values from the model, then shows each
 * queue's front value. Each increase or decrease click steps one queue with getNext or getPrevious
 * and shows the value returned. saveState hands the six front values to the model. The queue
 * fields start null, so loadState must run before any click handler or saveState.
 */
package com.jaldarel.health_thru_breath_free.exercise_creator;

import com.jaldarel.health_thru_breath_free.objects.ICircularQ;

final class Controller {
	
	private IView mView;
	private IModel mModel;
	
	private ICircularQ<Integer> mInhaleQueue = null;
	private ICircularQ<Integer> mRetain1Queue = null;
	private ICircularQ<Integer> mExhaleQueue = null;
	private ICircularQ<Integer> mRetain2Queue = null;
	private ICircularQ<Integer> mDurationQueue = null;
	private ICircularQ<Integer> mPauseQueue = null;
	
	
	/**
	 * Registers itself with the view first so the view can call back later, for example from the
	 * clear confirmation dialog.
	 */
	Controller(IView view, IModel model) {
		view.setController(this);
		mView = view;
		mModel = model;
	}
	
	
	/**
	 * Each call builds fresh queues from the model, so positions reached by clicks but not saved
	 * are replaced by the model's starting values.
	 */
	public void loadState() {
		mView.setTheme(mModel.loadTheme());
		
		mInhaleQueue = mModel.createInhaleQueue();
		mRetain1Queue = mModel.createRetain1Queue();
		mExhaleQueue = mModel.createExhaleQueue();
		mRetain2Queue = mModel.createRetain2Queue();
		mDurationQueue = mModel.createDurationQueue();
		mPauseQueue = mModel.createPauseQueue();
		
		mView.setInhaleCount(mInhaleQueue.getFront());
		mView.setRetain1Count(mRetain1Queue.getFront());
		mView.setExhaleCount(mExhaleQueue.getFront());
		mView.setRetain2Count(mRetain2Queue.getFront());
		mView.setDuration(mDurationQueue.getFront());
		mView.setPauseDuration(mPauseQueue.getFront());
	}
	
	
	/**
	 * Right and left selector buttons land in these handler pairs; each pair works on one queue
	 * and one view setter.
	 */
	public void onIncreaseInhaleClick() {
		mView.setInhaleCount(mInhaleQueue.getNext());
	}
	
	
	public void onDecreaseInhaleClick() {
		mView.setInhaleCount(mInhaleQueue.getPrevious());
	}
	
	
	public void onIncreaseRetain1Click() {
		mView.setRetain1Count(mRetain1Queue.getNext());
	}
	
	
	public void onDecreaseRetain1Click() {
		mView.setRetain1Count(mRetain1Queue.getPrevious());
	}
	
	
	public void onIncreaseExhaleClick() {
		mView.setExhaleCount(mExhaleQueue.getNext());
	}
	
	
	public void onDecreaseExhaleClick() {
		mView.setExhaleCount(mExhaleQueue.getPrevious());
	}
	
	
	public void onIncreaseRetain2Click() {
		mView.setRetain2Count(mRetain2Queue.getNext());
	}
	
	
	public void onDecreaseRetain2Click() {
		mView.setRetain2Count(mRetain2Queue.getPrevious());
	}
	
	
	public void onIncreaseDurationClick() {
		mView.setDuration(mDurationQueue.getNext());
	}
	
	
	public void onDecreaseDurationClick() {
		mView.setDuration(mDurationQueue.getPrevious());
	}
	
	
	public void onIncreasePauseDurationClick() {
		mView.setPauseDuration(mPauseQueue.getNext());
	}
	
	
	public void onDecreasePauseDurationClick() {
		mView.setPauseDuration(mPauseQueue.getPrevious());
	}
	
	
	/**
	 * Saves before leaving, so going back keeps the current selections.
	 */
	public void onBackButtonClick() {
		saveState();
		mView.resumePreviousView();
	}
	
	
	public void onClearButtonClick() {
		mView.showConfirmClearDialog();
	}
	
	
	public void deleteExercise() {
		mModel.deleteExercise();
		mView.resumePreviousView();
	}
	
	
	/**
	 * Argument order must match IModel.saveExercise: duration and pause first, then the four
	 * breath phases.
	 */
	public void saveState() {
		mModel.saveExercise(
			mDurationQueue.getFront(), 
			mPauseQueue.getFront(),
			mInhaleQueue.getFront(),
			mRetain1Queue.getFront(),
			mExhaleQueue.getFront(),
			mRetain2Queue.getFront()
		);
	}
	
	
	public void setSetName(String setName) {
		mModel.setSetName(setName);
	}
	
	
	public void setExerciseId(int exerciseId) {
	    mModel.setExerciseId(exerciseId);
	}
}
