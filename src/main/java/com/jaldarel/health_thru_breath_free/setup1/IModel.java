/*
 * Reads the saved colour theme and stores the chosen difficulty level for the difficulty screen.
 */
package com.jaldarel.health_thru_breath_free.setup1;

import com.jaldarel.health_thru_breath_free.enums.IDifficulty;
import com.jaldarel.health_thru_breath_free.enums.ITheme;

/** Model Interface */
public interface IModel {
	public ITheme loadTheme();
	public void saveDifficulty(IDifficulty difficulty);
}
