/*
 * Storage operations for the exercise setup screen: a theme lookup, load and save for duration,
 * difficulty, pattern and timing, and a reset. Pattern load and save take a difficulty argument
 * next to the pattern. The controller calls reset just before saving a new selection.
 */
package com.jaldarel.health_thru_breath_free.setup2;

import com.jaldarel.health_thru_breath_free.enums.IDifficulty;
import com.jaldarel.health_thru_breath_free.enums.IDuration;
import com.jaldarel.health_thru_breath_free.enums.IPattern;
import com.jaldarel.health_thru_breath_free.enums.ITheme;
import com.jaldarel.health_thru_breath_free.enums.ITiming;
import com.jaldarel.health_thru_breath_free.objects.ICircularQ;

/** Model Interface */
interface IModel {
	public ITheme loadTheme();
	
	public void saveDuration(IDuration duration);
	public ICircularQ<IDuration> loadDurationQueue();
	public void saveDifficulty(IDifficulty difficulty);
	public IDifficulty loadDifficulty();
	public void savePattern(IDifficulty difficulty, IPattern pattern);
	public IPattern loadPattern(IDifficulty difficulty);
	public void saveTiming(ITiming timing);
	public ITiming loadTiming();
	
	public void reset();
}
