/*
 * Asks the listener to start the next player of a looping track.
 */
package com.jaldarel.health_thru_breath_free.exercise.media;

public interface OnLoopListener
{

  public void onLoopTrack();
}
