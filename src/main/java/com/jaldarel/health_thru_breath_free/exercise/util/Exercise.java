/*
 * Holds one breathing exercise: its duration, its pause duration and the count for each phase. It
 * is built either from a duration, pattern and timing chosen by the user or from a database cursor
 * row. Both constructors then derive the ordered phase list.
 */
package com.jaldarel.health_thru_breath_free.exercise.util;

import android.database.Cursor;

import com.jaldarel.health_thru_breath_free.enums.EPhase;
import com.jaldarel.health_thru_breath_free.enums.IDuration;
import com.jaldarel.health_thru_breath_free.enums.IPattern;
import com.jaldarel.health_thru_breath_free.enums.ITiming;

import java.util.LinkedList;
import java.util.List;

public final class Exercise
implements IExercise
{

  /**
   * Stays -1 unless the exercise was loaded from the database.
   */
  private int       mDbId          = -1;
  private int       mDuration;
  /**
   * Only the cursor constructor sets this; user-built exercises keep 0.
   */
  private int       mPauseDuration = 0;
  private int       mInhaleCount;
  private int       mRetain1Count;
  private int       mExhaleCount;
  private int       mRetain2Count;
  private List<EPhase>  mPhaseList;


  public Exercise(IDuration iDuration, IPattern iPattern, ITiming iTiming) {
    mDuration = iDuration.getDuration();
    int timingLevel = iTiming.getTiming();
    // Each pattern count is scaled by the timing level; for example, an inhale of 1 at timing 4
    // gives 4.
    mInhaleCount = iPattern.getInhaleCount() * timingLevel;
    mRetain1Count = iPattern.getRetain1Count() * timingLevel;
    mExhaleCount = iPattern.getExhaleCount() * timingLevel;
    mRetain2Count = iPattern.getRetain2Count() * timingLevel;
    initPhaseList();
  }


  /**
   * The cursor must already be on a row, and its column names must match those used here.
   */
  public Exercise(Cursor c) {
    mDbId = c.getInt(c.getColumnIndex("_id"));
    mDuration = c.getInt(c.getColumnIndex("duration"));
    mPauseDuration = c.getInt(c.getColumnIndex("pause_duration"));
    mInhaleCount = c.getInt(c.getColumnIndex("inhale_count"));
    mRetain1Count = c.getInt(c.getColumnIndex("retain1_count"));
    mExhaleCount = c.getInt(c.getColumnIndex("exhale_count"));
    mRetain2Count = c.getInt(c.getColumnIndex("retain2_count"));
    initPhaseList();
  }


  /**
   * Inhale and exhale are always in the list, even with a count of 0; a retain phase is left out
   * only when its count is 0. For example, the counts 4, 0, 8, 0 give [INHALE, EXHALE].
   */
  private void initPhaseList() {
    mPhaseList = new LinkedList<EPhase>();
    mPhaseList.add(EPhase.INHALE);
    if (mRetain1Count != 0)
      mPhaseList.add(EPhase.RETAIN1);
    mPhaseList.add(EPhase.EXHALE);
    if (mRetain2Count != 0)
      mPhaseList.add(EPhase.RETAIN2);
  }


  @Override
  public int getDuration() {
    return mDuration;
  }


  @Override
  public int getPauseDuration() {
    return mPauseDuration;
  }


  @Override
  public int getInhaleCount() {
    return mInhaleCount;
  }


  @Override
  public int getRetain1Count() {
    return mRetain1Count;
  }


  @Override
  public int getExhaleCount() {
    return mExhaleCount;
  }


  @Override
  public int getRetain2Count() {
    return mRetain2Count;
  }


  /**
   * Any phase without a case here returns 0.
   */
  @Override
  public int getCount(EPhase phase) {
    int count = 0;
    switch (phase) {
    case INHALE:
      count = mInhaleCount;
      break;
    case RETAIN1:
      count = mRetain1Count;
      break;
    case EXHALE:
      count = mExhaleCount;
      break;
    case RETAIN2:
      count = mRetain2Count;
    }
    return count;
  }


  @Override
  public int getTotalCount() {
    // The sum of all four counts; 4, 16, 8 and 0 give 28.
    return mInhaleCount + mRetain1Count + mExhaleCount + mRetain2Count;
  }


  @Override
  public List<EPhase> getPhaseList() {
    return mPhaseList;
  }


  @Override
  public int getDbId() {
    return mDbId;
  }
}
