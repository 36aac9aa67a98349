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
	private OptionsPrefs mOptions;
	private ExercisePrefs mExercise;
	
/** Constructor */
	Model( Context context ){
		// Both wrappers share the activity context given by Setup2Activity.
		mOptions=new OptionsPrefs(context);
		mExercise = new ExercisePrefs(context);
	}
	
/** Interface methods */
	public ITheme loadTheme(){
		return mOptions.loadTheme();
	}
	
	public void saveDuration(IDuration duration){
		mExercise.saveDuration(duration);
	}
	
	public ICircularQ<IDuration> loadDurationQueue(){
		// A new queue is built on every load from all EDuration values in declaration order. A
		// duration moved to but not saved is therefore dropped on the next resume.
		ICircularQ<IDuration> queue = new CircularQ<IDuration>(EDuration.values());
		queue.bringToFront( mExercise.loadDuration());
		return queue;
	}
	
	public void saveDifficulty(IDifficulty difficulty){
		mExercise.saveDifficulty(difficulty);
	}
	
	public IDifficulty loadDifficulty() {
		return mExercise.loadDifficulty();
	}
	
	public void savePattern(IDifficulty difficulty, IPattern pattern){
		mExercise.savePattern(difficulty, pattern);
	}
		
	public IPattern loadPattern(IDifficulty difficulty){
		return  mExercise.loadPattern(difficulty);
	}
	
	public void saveTiming(ITiming timing){
		mExercise.saveTiming(timing);
	}
	
	public ITiming loadTiming(){
		return mExercise.loadTiming();
	}
	
	public void reset(){
		// The controller calls this just before writing all settings again.
		mExercise.reset();
	}
}
