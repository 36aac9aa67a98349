package com.jaldarel.health_thru_breath_free;

import com.jaldarel.health_thru_breath_free.enums.IDifficulty;
import com.jaldarel.health_thru_breath_free.enums.IDuration;
import com.jaldarel.health_thru_breath_free.enums.IPattern;
import com.jaldarel.health_thru_breath_free.enums.ITiming;

/**
 * IExercisePrefs is the interface that consists on several methods which can be used to save and
 * retrieve information regarding the exercise. These include the duration, difficulty, pattern
 * and timing.
 *
 * @see {@link IDuration}
 * @see {@link IDifficulty}
 * @see {@link IPattern}
 * @see {@link ITiming}
 *
 */
public interface IExercisePrefs {

	/**
	 * Saves the duration selected
	 * @param duration Duration selected in the Setup page
	 */
	void saveDuration(IDuration duration);

	/**
	 * Loads the duration selected which was previously saved
	 * @return Returns an enumerated IDuration type
	 */
	IDuration loadDuration();

	/**
	 * Saves the selected difficulty
	 * @param difficulty Difficulty selected in the Setup page
	 */
	void saveDifficulty(IDifficulty difficulty);

	/**
	 * Loads the difficulty selected
	 * @return Returns an enumerated IDifficulty type
	 */
	IDifficulty loadDifficulty();

	/**
	 * Saves the pattern chosen in the Setup page
	 * @param difficulty Selected difficulty in the Setup page
	 * @param pattern Selected pattern in the Setup page
	 */
	void savePattern(IDifficulty difficulty, IPattern pattern);

	/**
	 * Loads the pattern selected
	 * @param difficulty Selected difficulty in the Setup page
	 * @return Returns an enumerated IPattern type
	 */
	IPattern loadPattern(IDifficulty difficulty);

	/**
	 * Saves the selected timing option
	 * @param timing Timing selected in the Setup page
	 */
	void saveTiming(ITiming timing);

	/**
	 * Loads the timing selected
	 * @return Returns an enumerated ITiming type
	 */
	ITiming loadTiming();

	/**
	 * Resets the defaults
	 */
	void reset();
}
