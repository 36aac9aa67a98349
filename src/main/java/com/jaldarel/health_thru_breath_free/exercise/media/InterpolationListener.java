/*
 * Callback for a volume fade that has run to its end.
 */
package com.jaldarel.health_thru_breath_free.exercise.media;

public interface InterpolationListener
{

  public void onInterpolationComplete();
}
