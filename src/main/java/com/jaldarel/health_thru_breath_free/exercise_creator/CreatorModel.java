/*
 * Supplies the value ranges for a new exercise and stores it. Each create method builds an array
 * in order and wraps it in a CircularQ, so the first element is the starting front. saveExercise
 * inserts a row into the exercise table, then links the new row id to the set named by setSetName,
 * so the set name must be set before saving. deleteExercise removes the row with the stored
 * exercise id from both the exercise table and the set. The database adapters are opened and
 * closed around each use.
 */
package com.jaldarel.health_thru_breath_free.exercise_creator;

import android.content.Context;

import com.jaldarel.health_thru_breath_free.OptionsPrefs;
import com.jaldarel.health_thru_breath_free.enums.ITheme;
import com.jaldarel.health_thru_breath_free.objects.CircularQ;
import com.jaldarel.health_thru_breath_free.objects.ExerciseDbAdapter;
import com.jaldarel.health_thru_breath_free.objects.ICircularQ;
import com.jaldarel.health_thru_breath_free.objects.SetDbAdapter;

class CreatorModel implements IModel {
	
	private OptionsPrefs mOptionPrefs;
	private ExerciseDbAdapter mExerciseDb;
	private SetDbAdapter mSetDb;
	private String mSetName = null;
	/**
	 * Stays 0 until setExerciseId is called; deleteExercise uses whatever value is here.
	 */
	private int mExerciseId = 0;
	
	
	CreatorModel(Context context) {
		mOptionPrefs = new OptionsPrefs(context);
		mExerciseDb = new ExerciseDbAdapter(context);
		mSetDb = new SetDbAdapter(context);
	}
	
	
	@Override
	public void setSetName(String setName) {
		mSetName = setName;
	}
	
	
	@Override
	public ITheme loadTheme() {
		return mOptionPrefs.loadTheme();
	}
	
	
	/**
	 * Holds 1 to 30: index 0 gets 1 and index 29 gets 30, so breath counts never start at zero.
	 */
	private Integer[] createBreathArray() {
		Integer[] arr = new Integer[30];

		for (int i = 0; i < arr.length; i++) {
			arr[i] = i + 1;
		}
		return arr;
	}
	
	
	/**
	 * Holds 0 to 30 (31 entries), so a retention phase can be set to zero.
	 */
	private Integer[] createRetainArray() {
		Integer[] arr = new Integer[31];

		for (int i = 0; i < arr.length; i++) {
			arr[i] = i;
		}
		return arr;
	}
	

	@Override
	public ICircularQ<Integer> createInhaleQueue() {
		return new CircularQ<Integer>(createBreathArray());
	}
	
	
	@Override
	public ICircularQ<Integer> createRetain1Queue() {
		return new CircularQ<Integer>(createRetainArray());
	}
	
	
	@Override
	public ICircularQ<Integer> createExhaleQueue() {
		return new CircularQ<Integer>(createBreathArray());
	}


	@Override
	public ICircularQ<Integer> createRetain2Queue() {
		return new CircularQ<Integer>(createRetainArray());
	}
	

	/**
	 * Index 0 is 1, then i * 5 for the rest: 5, 10, up to 12 * 5 = 60, giving 13 values.
	 */
	@Override
	public ICircularQ<Integer> createDurationQueue() {
		Integer[] durationArray = new Integer[13];
		durationArray[0] = 1;
		
		for (int i = 1; i < durationArray.length; i++) {
			durationArray[i] = i * 5;
		}

		return new CircularQ<Integer>(durationArray);
	}
	
	
	@Override
	public ICircularQ<Integer> createPauseQueue() {
		// Holds 0 to 5, so zero means no pause.
		Integer[] pauseArray = new Integer[6];

		for (int i = 0; i < pauseArray.length; i++) {
			pauseArray[i] = i;
		}

		return new CircularQ<Integer>(pauseArray);
	}
	
	
	@Override
	public void saveExercise(Integer duration, Integer pauseDuration, Integer inhaleCount, 
	        Integer retain1Count, Integer exhaleCount, Integer retain2Count) {
		mExerciseDb.open();
		
		// The returned row id is cast to int for the set link, so ids above Integer.MAX_VALUE
		// would not survive.
		long id = mExerciseDb.create(
		    duration, 
		    pauseDuration, 
		    inhaleCount, 
		    retain1Count, 
		    exhaleCount, 
		    retain2Count
	    );

		mExerciseDb.close();

		mSetDb.open();
		// Uses the set name given earlier; a null name reaches the set adapter unchanged.
		mSetDb.addExercise(mSetName, (int) id);
		mSetDb.close();
	}
	
	@Override
	public void setExerciseId(int exerciseId) {
	    mExerciseId = exerciseId;
	}
	
	protected ExerciseDbAdapter getExerciseDb() {
        return mExerciseDb;
    }
	
	protected String getSetName() {
	    return mSetName;
	}
	
	protected int getExerciseId() {
	    return mExerciseId;
	}
	
	@Override
    public void deleteExercise() {
        mExerciseDb.open();
        mExerciseDb.deleteExercise(mExerciseId);
        mExerciseDb.close();
        mSetDb.open();
        mSetDb.deleteExercise(mSetName, mExerciseId);
        mSetDb.close();
    }
}
