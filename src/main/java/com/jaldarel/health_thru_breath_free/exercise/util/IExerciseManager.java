/*
 * Controls an exercise run: its listener, a start delayed by a number of seconds, preparation,
 * pause, stop, and a flag marking it finished.
 */
package com.jaldarel.health_thru_breath_free.exercise.util;

public interface IExerciseManager
{

  public void setPhaseListener(ExerciseListener listener);


  public void start(int delay);


  public void prepare();


  public void pause();


  public void stop();


  public void setFinishedFlag();
}
