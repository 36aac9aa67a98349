package com.jaldarel.health_thru_breath_free.exercise.anim;

/**
 * Interface to implement listener for animation phases.
 */
public interface AnimPhaseListener {

    /**
     * Notification receive when current animation phase finishes.
     */
    void onAnimPhaseEnd();

    /**
     * Notification sent when current animation phase is updated.
     * @param interpolatedTime
     *           The interpolatedTime reflects the progress of the animation
     */
    void onAnimPhaseUpdate(float interpolatedTime);
}
