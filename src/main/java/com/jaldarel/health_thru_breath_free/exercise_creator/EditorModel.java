/*
 * Reuses the creator's value ranges to edit an exercise that is already stored. Each queue is
 * first built by CreatorModel, then the value stored for the current exercise id is fetched and
 * brought to the front, so the screen opens on the saved settings. A fetched value of -1 leaves
 * the queue at its default start. saveExercise updates the existing row instead of inserting one,
 * and it does not touch the set table. The exercise id must be set before the queues are created
 * or saved, because every fetch and the update read it.
 */
package com.jaldarel.health_thru_breath_free.exercise_creator;

import android.content.Context;
import android.util.Log;

import com.jaldarel.health_thru_breath_free.objects.ICircularQ;

final class EditorModel extends CreatorModel {

    EditorModel(Context context) {
	    super(context);
    }
    

	@Override
    public ICircularQ<Integer> createInhaleQueue() {
        // Starts from the same 1 to 30 range as a new exercise, so a stored value outside it has
        // nothing to match in the queue.
        ICircularQ<Integer> q = super.createInhaleQueue();
        getExerciseDb().open();
        int storedValue = getExerciseDb().fetchInhaleCount(getExerciseId());
        getExerciseDb().close();
        Log.d("health_thru_breath", String.valueOf(storedValue));
        return bringToFront(q, storedValue);
    }
	

    @Override
    public ICircularQ<Integer> createRetain1Queue() {
        ICircularQ<Integer> q = super.createRetain1Queue();
        getExerciseDb().open();
        int storedValue = getExerciseDb().fetchRetain1Count(getExerciseId());
        getExerciseDb().close();
        Log.d("health_thru_breath", String.valueOf(storedValue));
        return bringToFront(q, storedValue);
    }
    

    @Override
    public ICircularQ<Integer> createExhaleQueue() {
        ICircularQ<Integer> q = super.createExhaleQueue();
        getExerciseDb().open();
        int storedValue = getExerciseDb().fetchExhaleCount(getExerciseId());
        getExerciseDb().close();
        Log.d("health_thru_breath", String.valueOf(storedValue));
        return bringToFront(q, storedValue);
    }
    

    @Override
    public ICircularQ<Integer> createRetain2Queue() {
        ICircularQ<Integer> q = super.createRetain2Queue();
        getExerciseDb().open();
        int storedValue = getExerciseDb().fetchRetain2Count(getExerciseId());
        getExerciseDb().close();
        Log.d("health_thru_breath", String.valueOf(storedValue));
        return bringToFront(q, storedValue);
    }
    

    @Override
    public ICircularQ<Integer> createDurationQueue() {
        ICircularQ<Integer> q = super.createDurationQueue();
        getExerciseDb().open();
        int storedValue = getExerciseDb().fetchDuration(getExerciseId());
        getExerciseDb().close();
        return bringToFront(q, storedValue);
    }
    

    @Override
    public ICircularQ<Integer> createPauseQueue() {
        ICircularQ<Integer> q = super.createPauseQueue();
        getExerciseDb().open();
        int storedValue = getExerciseDb().fetchPauseDuration(getExerciseId());
        getExerciseDb().close();
        return bringToFront(q, storedValue);
    }
    
    
    /**
     * Skips -1, which the fetch methods return when there is no stored value; any other value is
     * passed to the queue's bringToFront.
     */
    private ICircularQ<Integer> bringToFront(ICircularQ<Integer> q, int storedValue) {
        if (storedValue != -1) {
            q.bringToFront(storedValue);
        }
        return q;
    }
    
    
    /**
     * Overrides the insert so an edit keeps its row id and its existing set link.
     */
    @Override
    public void saveExercise(Integer duration, Integer pauseDuration, Integer inhaleCount, 
    		               Integer retain1Count, Integer exhaleCount, Integer retain2Count) {
    	Log.d("health_thru_breath", String.valueOf(getExerciseId()));
    	getExerciseDb().open();
        getExerciseDb().updateRow(
            getExerciseId(), 
            duration, 
            pauseDuration, 
            inhaleCount, 
            retain1Count, 
            exhaleCount, 
            retain2Count
        );
        getExerciseDb().close();
    }
}
