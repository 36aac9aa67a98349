/*
 * Holds the setup screen's current selection and moves it between storage and the screen.
 * loadState reads the duration queue, theme, difficulty, pattern and timing from the model and
 * pushes them to the view. The radio-group callbacks then fill mPattern and mTiming, and the OK
 * button writes everything back before starting the exercise. loadState must run before any
 * duration or OK click, because mDurationQueue and mDifficulty start out null.
 */
package com.jaldarel.health_thru_breath_free.setup2;

import com.jaldarel.health_thru_breath_free.enums.IDifficulty;
import com.jaldarel.health_thru_breath_free.enums.IDuration;
import com.jaldarel.health_thru_breath_free.enums.IPattern;
import com.jaldarel.health_thru_breath_free.enums.ITiming;
import com.jaldarel.health_thru_breath_free.objects.ICircularQ;

/** Master of Communication between the Model and View */
final class Controller implements IController{

/** Instance Fields */
	private IDifficulty mDifficulty = null;
	private IPattern mPattern = null;
	private ITiming mTiming = null;
	private ICircularQ<IDuration> mDurationQueue = null;
	private IView mView;
	private IModel mModel;

/** Constructor */
	Controller( IView view, IModel model){
		mView = view;
		mModel = model;
	}
	
/** Controller Work */
	
	/** Load/ Destroy state */
	public void loadState(){
		/** Load internal states */
		mDurationQueue = mModel.loadDurationQueue();
		
		/** Update ui to non-default states */
		mView.setTheme(mModel.loadTheme());
		
		mDifficulty = mModel.loadDifficulty();
		// The loaded pattern and timing are only displayed and are not copied into mPattern or
		// mTiming. Only onPatternChange and onTimingChange set those fields.
		IPattern pattern = mModel.loadPattern(mDifficulty);
		ITiming timing = mModel.loadTiming();
		
		mView.setDifficulty(mDifficulty);
		mView.setDuration(mDurationQueue.getFront());
		mView.setPattern(pattern);
		mView.setTiming(timing);
		
		mView.setIndicators(pattern,timing);
	}
	
	/** Methods: Response to UI events */
	public void onDecreaseDurationClick(){
		mView.setDuration(mDurationQueue.getPrevious());
	}
	
	public void onIncreaseDurationClick(){
		mView.setDuration(mDurationQueue.getNext());
	}
	
	/**
	 * The indicators need both values, so nothing is redrawn until a timing has also arrived.
	 * After that, a change to either one redraws using the other's last value.
	 */
	public void onPatternChange(IPattern pattern){
		mPattern = pattern;
		if ( mTiming != null ){
			mView.setIndicators(mPattern, mTiming);
		}
	}
	
	public void onTimingChange(ITiming timing){
		mTiming = timing;
		if ( mPattern != null ){
			mView.setIndicators(mPattern, mTiming);
		}
	}
	
	public void onOkButtonClick(){
		// Stored exercise settings are cleared first and then rewritten from the current
		// selection. The duration saved is whatever is at the front of the queue.
		mModel.reset();
		
		mModel.saveDuration(mDurationQueue.getFront());
		mModel.saveDifficulty(mDifficulty);
		mModel.savePattern(mDifficulty, mPattern);
		mModel.saveTiming(mTiming);
		
		mView.startExerciseView();
	}
	
	public void onBackButtonPressed(){
		mView.resumePreviousView();
	}
	
	public void onBackButtonClick(){
		mView.resumePreviousView();
	}
}
