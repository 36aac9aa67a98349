/*
 * Read-only view of an exercise: the session and pause durations, the count for each phase and
 * their total, the database id, and the ordered list of phases.
 */
package com.jaldarel.health_thru_breath_free.exercise.util;

import com.jaldarel.health_thru_breath_free.enums.EPhase;

import java.util.List;

public interface IExercise
{

  public int getDuration();


  public int getPauseDuration();


  public int getInhaleCount();


  public int getRetain1Count();


  public int getExhaleCount();


  public int getRetain2Count();


  /**
   * Gives the count for one phase, which AudioManager uses as that phase's length in seconds.
   */
  public int getCount(EPhase phase);


  public int getTotalCount();


  public int getDbId();


  public List<EPhase> getPhaseList();
}
