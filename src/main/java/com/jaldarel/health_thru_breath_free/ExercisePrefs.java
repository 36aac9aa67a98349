package com.jaldarel.health_thru_breath_free;

import android.content.Context;
import android.content.SharedPreferences;

import com.jaldarel.health_thru_breath_free.enums.EDifficulty;
import com.jaldarel.health_thru_breath_free.enums.EDuration;
import com.jaldarel.health_thru_breath_free.enums.EPattern;
import com.jaldarel.health_thru_breath_free.enums.ETiming;
import com.jaldarel.health_thru_breath_free.enums.IDifficulty;
import com.jaldarel.health_thru_breath_free.enums.IDuration;
import com.jaldarel.health_thru_breath_free.enums.IPattern;
import com.jaldarel.health_thru_breath_free.enums.ITiming;

/**
 * ExercisePrefs takes in arguments regarding what has been selected for the exercise session, and
 * stores (persists) those using SharedPreferences. It provides a clean way to store the Activity
 * state information using the interface IExercisePrefs.
 *
 * @see {@link IExercisePrefs}
 * @see {@link IDuration}
 * @see {@link IDifficulty}
 * @see {@link IPattern}
 * @see {@link ITiming}
 * 
 */
public final class ExercisePrefs implements IExercisePrefs {

	/**
	 * One editor is reused for every save, and each save commits at once, so every change is
	 * written right away.
	 */
	private SharedPreferences mPrefs;
	private SharedPreferences.Editor mEditor;

	/**
	 * Constructor
	 * @param c Context
	 */
	public ExercisePrefs(Context c) {
		mPrefs = c.getSharedPreferences("exercise.dat", Context.MODE_PRIVATE);
		mEditor = mPrefs.edit();
	}

    // This saves the duration that will be used in the exercise session
	@Override
	public void saveDuration(IDuration duration) {
		mEditor.putString("ExerciseLength", duration.toString());
		mEditor.commit();
	}
	
	// This loads the duration that will be used in the exercise session
	@Override
	public IDuration loadDuration() {
		String s = mPrefs.getString("ExerciseLength", IDuration.DEFAULT.toString());
		// valueOf throws IllegalArgumentException if the stored text is not the name of an
		// EDuration constant. Values must therefore be saved as their toString() names.
		return EDuration.valueOf(s);
	}

    // This saves the difficulty level that will be used in the exercise session
	@Override
	public void saveDifficulty(IDifficulty difficulty) {
		mEditor.putString("Difficulty", difficulty.toString());
		mEditor.commit();
	}
	
	// This loads the difficulty level that will be used in the exercise session
	@Override
	public IDifficulty loadDifficulty() {
		String s = mPrefs.getString("Difficulty", IDifficulty.DEFAULT.toString());
		return EDifficulty.valueOf(s);
	}
	
	// This saves the pattern style that will be used in the exercise session
	@Override
	public void savePattern(IDifficulty difficulty, IPattern pattern) {
		StringBuilder sb = new StringBuilder();
		// The key depends on the difficulty, so each difficulty keeps its own pattern. A
		// difficulty whose toString() is "X" is stored under "XPattern".
		sb.append(difficulty.toString()).append("Pattern");
		String s = sb.toString();
		mEditor.putString(s, pattern.toString());
		mEditor.commit();
	}

    // This loads the pattern style that will be done in the exercise session
	@Override
	public IPattern loadPattern(IDifficulty difficulty) {
		StringBuilder sb = new StringBuilder();
		sb.append(difficulty.toString()).append("Pattern");
		String s = sb.toString();
		// The same key is rebuilt here; when it is unset, the difficulty's own default pattern is
		// used.
		String ps = mPrefs.getString(s, difficulty.getDefaultPattern().toString());
		return EPattern.valueOf(ps);
	}

    // This saves the timing method that will be used in the exercise session
	@Override
	public void saveTiming(ITiming timing) {
		mEditor.putString("Timing", timing.toString());
		mEditor.commit();
	}

    // This load the timing method that will be used in the exercise session
	@Override
	public ITiming loadTiming() {
		String timing = mPrefs.getString("Timing", ITiming.DEFAULT.toString());
		// Throws IllegalArgumentException if the stored text is not an ETiming name.
		return ETiming.valueOf(timing); 
	}

    // This resets all preferences
	@Override
	public void reset() {
		// Removes every key in exercise.dat, so later loads return their defaults.
		mEditor.clear();
		mEditor.commit();
	}
}
