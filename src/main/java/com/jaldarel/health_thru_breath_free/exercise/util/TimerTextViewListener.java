/*
 * Callbacks from the countdown view: a segment boundary was crossed, or the countdown finished.
 */
package com.jaldarel.health_thru_breath_free.exercise.util;

public interface TimerTextViewListener
{

  public void onTimerTrigger();


  public void onTimerTextViewFinish();

}
