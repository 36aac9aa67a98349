/*
 * Callbacks for a running exercise: a phase beginning, its progress as a percentage, and
 * completion.
 */
package com.jaldarel.health_thru_breath_free.exercise.util;

import com.jaldarel.health_thru_breath_free.enums.EPhase;

public interface ExerciseListener
{

  public void onPhaseBegin(EPhase phase);


  public void onPhaseUpdate(int progress);


  public void onExerciseComplete();
}
