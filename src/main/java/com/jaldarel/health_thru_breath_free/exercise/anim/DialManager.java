package com.jaldarel.health_thru_breath_free.exercise.anim;

import com.jaldarel.health_thru_breath_free.enums.EPhase;
import com.jaldarel.health_thru_breath_free.exercise.util.IExercise;

import java.util.HashMap;
import java.util.Map;

/**
 * Drives one Arc per exercise phase on a Dial and forwards their phase events to a single
 * listener.
 */
public final class DialManager implements IAnimManager, AnimPhaseListener {

    /**************************************************************************
     * Private variables.
     *************************************************************************/
    /** Reference to phase animation subscriber.  */
    private AnimPhaseListener mListener = null;

    /** Exercise associated with this dial. */
    private IExercise mExercise;

    /** Flag indicates whether this animation is playing. */
    private boolean mIsPlaying = false;

    /** Map between an Exercise phase and its corresponding arc. */
    private Map<EPhase, Arc> mPhaseMap = new HashMap<>();

    /**
     * Creates a manager for the arcs of the given dial.
     * @param dial
     *          Indicates the {@link Dial} the components of this manager will occupy.
     * @param exercise
     *          Exercise associated with this AnimationSet.
     */
    public DialManager(Dial dial, IExercise exercise) {
        mExercise = exercise;

        // map arc to their corresponding phase.
        for (EPhase phase : exercise.getPhaseList()) {
            // A repeated phase in the list overwrites the same key, so each phase keeps one arc.
            mPhaseMap.put(phase, dial.getArc(phase));
        }
    }


    /**************************************************************************
     * Public methods.
     *************************************************************************/
    /**
     * Sets the angles and durations of each phase's arc.
     * Each phase takes a share of the dial proportional to its count,
     * starting at the top of the dial.
     */
    @Override
    public void prepare() {
        // Angles start at -90, which is the top of the dial, because 0 degrees points East.
        float startAngle = -90;
        // The total is a float so the share is not cut off by integer division. With counts 4, 4,
        // 8 and a total of 16, inhale spans -90 to 0, retain1 spans 0 to 90 and exhale spans 90 to
        // 270.
        float sum = mExercise.getTotalCount();
        for (EPhase phase : mExercise.getPhaseList()) {
            Arc arc = mPhaseMap.get(phase);
            long count = mExercise.getCount(phase);
            float endAngle = startAngle + (float)count / sum * 360;
            // A count is a number of seconds; a count of 4 gives a 4000 ms animation.
            arc.setAngles(startAngle, endAngle, count * 1000);
            startAngle = endAngle;
            arc.setAnimationListener(this);
        }
    }

    /**
     * Sets the AnimPhaseListener to be subscribed to all AnimPhases's events.
     * @param l
     *          AnimPhaseListener to subscribe to Phase events.
     */
    @Override
    public void setAnimationListener(AnimPhaseListener l) {
        mListener = l;
    }

    /**
     * Pauses this Dial's animation.
     */
    @Override
    public void pause() {
        mIsPlaying = false;
        for (Arc arc : mPhaseMap.values()) {
            // Cancelling the running arc delivers onAnimationEnd, which reaches onAnimPhaseEnd
            // below and is forwarded to mListener.
            arc.resetAnimation();
        }
    }

    /**
     * Starts this Dial's animation appropriate phase.
     * Starting the INHALE phase first resets all arcs.
     * @param phase
     *          Exercise's current phase.
     */
    @Override
    public void startPhase(EPhase phase) {
        // INHALE begins a new cycle, so all arcs are cleared before the first one redraws.
        if (phase.equals(EPhase.INHALE)) {
            pause();
        }
        mIsPlaying = true;
        // The phase must be in the exercise's phase list, otherwise the map returns null.
        mPhaseMap.get(phase).startAnimation();
    }

    /**
     * Returns this Dial's animation playing state.
     * @return
     *          Playing state of this dial.
     */
    @Override
    public boolean isPlaying() {
        return mIsPlaying;
    }

    /**
     * Forwards event. Part of Phase event chain.
     */
    @Override
    public void onAnimPhaseEnd() {
        mIsPlaying = false;
        if (mListener != null) {
            mListener.onAnimPhaseEnd();
        }
    }

    /**
     * Forwards event. Part of Phase Event chain.
     * @param interpolatedTime
     *          The interpolatedTime reflects the progress of the animation
     */
    @Override
    public void onAnimPhaseUpdate(float interpolatedTime) {
        if (mListener != null) {
            mListener.onAnimPhaseUpdate(interpolatedTime);
        }
    }
}
