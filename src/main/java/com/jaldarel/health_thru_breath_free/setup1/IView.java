/*
 * Commands the difficulty screen's controller gives the screen: go back, apply a theme, or open a
 * follow-up screen.
 */
package com.jaldarel.health_thru_breath_free.setup1;

import com.jaldarel.health_thru_breath_free.enums.ITheme;

/** View Interface */
public interface IView {
	public void resumePreviousView();
	public void setTheme(ITheme theme);
	public void startSetup2View();
	public void startCustomView();
	public void launchFullVersionPage();
}
