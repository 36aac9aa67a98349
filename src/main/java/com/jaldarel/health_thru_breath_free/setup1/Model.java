package com.jaldarel.health_thru_breath_free.setup1;

import android.content.Context;

import com.jaldarel.health_thru_breath_free.ExercisePrefs;
import com.jaldarel.health_thru_breath_free.OptionsPrefs;
import com.jaldarel.health_thru_breath_free.enums.IDifficulty;
import com.jaldarel.health_thru_breath_free.enums.ITheme;

/* Models/maintains data that should be shared between all Views user comes across */
final class Model implements IModel {
	
/** Instance Fields */
	private OptionsPrefs mOptionPrefs;
	private ExercisePrefs mExercisePrefs;
	
/** Constructor */
	Model( Context context ){
		// Both prefs wrappers are built from the activity context passed in. The theme comes from
		// the options prefs, and the difficulty goes to the exercise prefs that Setup2 reads.
		mOptionPrefs = new OptionsPrefs(context);
		mExercisePrefs = new ExercisePrefs(context);
	}
	
/** Saving Data */
	public ITheme loadTheme(){
		return mOptionPrefs.loadTheme();
	}
	
	public void saveDifficulty(IDifficulty difficulty){
		mExercisePrefs.saveDifficulty(difficulty);
	}
}
