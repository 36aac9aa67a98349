/*
 * Model contract that the controller depends on. The create methods supply the queues that hold
 * current selections, saveExercise stores their front values, and setSetName and setExerciseId
 * choose which set and row are affected.
 */
package com.jaldarel.health_thru_breath_free.exercise_creator;

import com.jaldarel.health_thru_breath_free.enums.ITheme;
import com.jaldarel.health_thru_breath_free.objects.ICircularQ;

interface IModel {
	
	public void setSetName(String setName);
	
	public ITheme loadTheme();
	
	public ICircularQ<Integer> createInhaleQueue();
	
	public ICircularQ<Integer> createRetain1Queue();
	
	public ICircularQ<Integer> createExhaleQueue();
	
	public ICircularQ<Integer> createRetain2Queue();
	
	public ICircularQ<Integer> createDurationQueue();
	
	public ICircularQ<Integer> createPauseQueue();
	
	/**
	 * Parameter order is duration, pause, then inhale, retain1, exhale, retain2; callers must keep
	 * this order.
	 */
	public void saveExercise(Integer duration, Integer pauseDuration, 
			       Integer inhaleCount, Integer retain1Count, 
			       Integer exhaleCount, Integer retain2Count);
	
	public void setExerciseId(int exerciseId);
	
	public void deleteExercise();
}
