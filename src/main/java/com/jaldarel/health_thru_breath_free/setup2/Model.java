/*
 * Serves the setup controller from two preference stores: the theme comes from OptionsPrefs and
 * every exercise setting from ExercisePrefs. Most methods forward a single call. The exception is
 * loadDurationQueue, which builds a queue over all EDuration values and moves the saved duration
 * to the front, so the controller can step through the choices starting from the stored one.
 */
package com.jaldarel.health_thru_breath_free.setup2;

import android.content.Context;

import com.jaldarel.health_thru_breath_free.ExercisePrefs;
import com.jaldarel.health_thru_breath_free.OptionsPrefs;
import com.jaldarel.health_thru_breath_free.enums.EDuration;
import com.jaldarel.health_thru_breath_free.enums.IDifficulty;
import com.jaldarel.health_thru_breath_free.enums.IDuration;
import com.jaldarel.health_thru_breath_free.enums.IPattern;
import com.jaldarel.health_thru_breath_free.enums.ITheme;
import com.jaldarel.health_thru_breath_free.enums.ITiming;
import com.jaldarel.health_thru_breath_free.objects.CircularQ;
import com.jaldarel.health_thru_breath_free.objects.ICircularQ;

/* Models/maintains data that should be shared between all Views user comes across */
final class Model implements IModel{
	
/** Instance Fields */
	private OptionsPrefs mOptionPrefs;
	private ExercisePrefs mExercisePrefs;
	
/** Constructor */
	Model( Context context ){
		mOptionPrefs=new OptionsPrefs(context);
		mExercisePrefs = new ExercisePrefs(context);
	}
	
/** Interface methods */
	public ITheme loadTheme(){
		return mOptionPrefs.loadTheme();
	}
	
	public void saveDuration(IDuration duration){
		mExercisePrefs.saveDuration(duration);
	}
	
	public ICircularQ<IDuration> loadDurationQueue(){
		// bringToFront places the stored duration at the front. The controller reads getFront as
		// the current choice and saves that value on OK.
		ICircularQ<IDuration> queue = new CircularQ<IDuration>(EDuration.values());
		queue.bringToFront( mExercisePrefs.loadDuration());
		return queue;
	}
	
	public void saveDifficulty(IDifficulty difficulty){
		mExercisePrefs.saveDifficulty(difficulty);
	}
	
	public IDifficulty loadDifficulty() {
		return mExercisePrefs.loadDifficulty();
	}
	
	public void savePattern(IDifficulty difficulty, IPattern pattern){
		mExercisePrefs.savePattern(difficulty, pattern);
	}
		
	public IPattern loadPattern(IDifficulty difficulty){
		return  mExercisePrefs.loadPattern(difficulty);
	}
	
	public void saveTiming(ITiming timing){
		mExercisePrefs.saveTiming(timing);
	}
	
	public ITiming loadTiming(){
		return mExercisePrefs.loadTiming();
	}
	
	/**
	 * Clears ExercisePrefs. The controller calls this right before writing a new selection.
	 */
	public void reset(){
		mExercisePrefs.reset();
	}
}
