package com.jaldarel.health_thru_breath_free.exercise.anim;

import com.jaldarel.health_thru_breath_free.enums.EPhase;

/**
 * Interface to implement animation manager for dial or Joe animation.
 */
public interface IAnimManager {

    /**
     * Prepares the animations before they are started.
     */
    void prepare();

    /**
     * Registers an AnimPhaseListener with Animation.
     *
     * @param l
     *          AnimPhaseListener to subscribe to Phase events.
     */
    void setAnimationListener(AnimPhaseListener l);

    /**
     * Pauses AnimationSet of the current exercise.
     */
    void pause();

    /**
     * Starts an animation for the given phase.
     * @param phase
     *          Current exercise phase.
     */
    void startPhase(EPhase phase);

    /**
     * Returns AnimationSet play state.
     * @return boolean
     *          Play state of this animation.
     */
    boolean isPlaying();
}
