package com.jaldarel.health_thru_breath_free.exercise.anim;

import android.widget.ImageView;

import com.jaldarel.health_thru_breath_free.enums.EPhase;
import com.jaldarel.health_thru_breath_free.exercise.util.IExercise;

import java.util.HashMap;
import java.util.Map;

/**
 * "Joe anim" animation manager.
 */
public final class JoeManager implements AnimPhaseListener, IAnimManager {

    /**************************************************************************
     * Private variables.
     *************************************************************************/
    /** Reference to animation phase subscriber.  */
    private AnimPhaseListener mListener = null;

    /** Current phase's animation reference. */
    private JoeAnimation mCurrentAnim = null;

    /** Flag indicates whether this animation is playing. */
    private boolean mIsPlaying = false;

    /** Map between a phase and its corresponding JoeAnimation. */
    private Map<EPhase, JoeAnimation> mAnimMap = new HashMap<>();

    /**
     * Builds a Joe animation for each phase of the exercise.
     * @param joe
     *          Reference to the image left of the progress dial.
     * @param lungs
     *          Reference to the lung image super-imposed over the Joe image.
     * @param exercise
     *          Reference to the current exercise.
     */
    public JoeManager(ImageView joe, ImageView lungs, IExercise exercise) {
        // build up the joe anim set for the current exercise.
        for (EPhase phase : exercise.getPhaseList()) {
            // A count is a number of seconds; a count of 4 becomes 4000 ms below.
            int count = exercise.getCount(phase);
            // Every phase animation shares the same two ImageViews, so only one should run at a
            // time.
            JoeAnimation anim = new JoeAnimation(joe, phase.getJoeIds(), lungs,
                    phase.getLungIds());
            anim.setDuration(count*1000);
            anim.setAnimationListener(this);
            mAnimMap.put(phase, anim);
        }
    }

    /**
     * Sets the AnimPhaseListener to be subscribed to all AnimPhases's events.
     * @param l
     *          AnimationSet to be subscribed to AnimPhases's events.
     */
    @Override
    public void setAnimationListener(AnimPhaseListener l) {
        mListener = l;
    }

    /**
     * The phase must have been in the exercise's list, otherwise mCurrentAnim is null. The
     * animation is kept so pause can cancel it.
     */
    @Override
    public void startPhase(EPhase phase) {
        // play the current anim file.
        mIsPlaying = true;
        mCurrentAnim = mAnimMap.get(phase);
        mCurrentAnim.start();
    }

    /**
     * Part of chain of AnimPhase events. This method forwards this event to subscriber.
     */
    @Override
    public void onAnimPhaseEnd() {
        // Pausing cancels the animation, which also arrives here and is forwarded as a phase end.
        mIsPlaying = false;
        if (mListener != null) {
            mListener.onAnimPhaseEnd();
        }
    }

    /**
     * Part of chain of AnimPhase events. This method forwards this event to subscriber.
     * @param interpolatedTime The interpolatedTime reflects the progress of the animation
     */
    @Override
    public void onAnimPhaseUpdate(float interpolatedTime) {
        if (mListener != null) {
            mListener.onAnimPhaseUpdate(interpolatedTime);
        }
    }

    /**
     * Pauses current phase's animation.
     */
    @Override
    public void pause() {
        mIsPlaying = false;
        // mCurrentAnim stays null until the first startPhase.
        if (mCurrentAnim != null) {
            mCurrentAnim.pause();
        }
    }

    /**
     * Gets play state of current phase's animation.
     * @return boolean
     *          Play state of current phase's animation.
     */
    @Override
    public boolean isPlaying() {
        return mIsPlaying;
    }

    /**
     * Durations are already set per phase in the constructor.
     */
    @Override
    public void prepare() {
        // nothing to prepare for the Joe animation.
    }
}
