package com.jaldarel.health_thru_breath_free.exercise.anim;

/**
 * Interface to implement listener to audio events in phases.
 */
public interface AudioPhaseListener {

    /**
     * Notification receive when current audio phase ends.
     */
    void onAudioPhaseCompletion();
}
