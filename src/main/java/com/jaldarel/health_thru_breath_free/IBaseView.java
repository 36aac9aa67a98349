package com.jaldarel.health_thru_breath_free;

import com.jaldarel.health_thru_breath_free.enums.ITheme;

/**
 * IBaseView is the top-level interface for the View component of the MVC paradigm. It is important
 * that this class should only have View specific methods and nothing else.
 *
 */
public interface IBaseView {
	/**
	 * Applies the given theme to the view.
	 */
	void setTheme(ITheme theme);
	
	/**
     * Determines the back button functionality of the view.
     */
	void onBackPressed();
}
