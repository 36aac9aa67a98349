/*
 * Display calls the controller makes. setDuration takes minutes and setPauseDuration takes
 * seconds; resumePreviousView leaves the screen.
 */
package com.jaldarel.health_thru_breath_free.exercise_creator;

import com.jaldarel.health_thru_breath_free.enums.ITheme;

interface IView {
	
	public void setController(Controller controller);
	
	public void setTheme(ITheme theme);
	
	public void setInhaleCount(int count);
	
	public void setRetain1Count(int count);
	
	public void setExhaleCount(int count);
	
	public void setRetain2Count(int count);
	
	public void setDuration(int minutes);
	
	public void setPauseDuration(int seconds);
	
	public void resumePreviousView();
	
	public void showConfirmClearDialog();

}
