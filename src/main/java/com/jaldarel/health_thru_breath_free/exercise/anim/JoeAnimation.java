package com.jaldarel.health_thru_breath_free.exercise.anim;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.widget.ImageView;

/**
 * Exercise animation for "Joe anim" exercises.
 */
public final class JoeAnimation implements ValueAnimator.AnimatorUpdateListener,
        Animator.AnimatorListener {

    /**************************************************************************
     * Private variables.
     *************************************************************************/
    /** Reference to joe image to be updated per animation. */
    private ImageView mJoe;

    /** Reference to lung image to be updated per animation. */
    private ImageView mLungs;

    /** Animation driving the frame updates. */
    private ValueAnimator mAnimation;

    /** Listener to notify of animation finish. */
    private AnimPhaseListener mListener = null;

    /** List of Resource ID's for JoeAnim.*/
    private int[] mJoeFrames;

    /** List of Resource ID's for Lung's in this Exercise.*/
    private int[] mLungFrames;

    /** ID of the current displayed Joe image. */
    private int mCurrentJoeFrame = -1;

    /** ID of the current displayed lungs image. */
    private int mCurrentLungFrame = -1;

    /**************************************************************************
     * Constructors.
     *************************************************************************/
    public JoeAnimation(ImageView joe, int[] joeIds, ImageView lungs, int[] lungIds) {
        mJoe = joe;
        mJoeFrames = joeIds;
        mLungs = lungs;
        mLungFrames = lungIds;

        // set the updater.
        mAnimation = ValueAnimator.ofFloat(0,1);
        mAnimation.addUpdateListener(this);
        mAnimation.addListener(this);
    }

    /**
     * Sets an AnimationListener to this animation.
     * @param l Listener to the animation.
     */
    public void setAnimationListener(AnimPhaseListener l) {
        mListener = l;
    }

    /**
     * Sets this phase's animation duration.
     * @param duration
     *          The duration of this phase animation.
     */
    public void setDuration(long duration) {
        // The duration is in milliseconds.
        mAnimation.setDuration(duration);
    }

    /**
     * Starts this Phase's animation.
     */
    public void start() {
        mAnimation.start();
    }

    /**************************************************************************
     * Callback overrides.
     *************************************************************************/
    /**
     * Updates the Joe and lung images for each frame in the animation.
     * @param animation
     *          The current animation reference for this animation.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // get the time this phase's animation is in interpolated.
        float interpolatedTime = (float)animation.getAnimatedValue();

        // convert to index.
        int newJoeFrame = mJoeFrames[(int)((mJoeFrames.length-1) * interpolatedTime)];
        // Both arrays must be non-empty. The index is truncated, so 10 frames at progress 0.5 give
        // index 4, and the last frame shows only at progress 1.0.
        int newLungFrame =  mLungFrames[(int)((mLungFrames.length-1) * interpolatedTime)];

        // only change the images when the frame changes.
        if (mCurrentJoeFrame != newJoeFrame) {
            // Resource ids are compared so an image is only reloaded when the frame changes. The
            // initial -1 forces the first frame to be set.
            mJoe.setImageResource(newJoeFrame);
            mCurrentJoeFrame = newJoeFrame;
        }
        if (mCurrentLungFrame != newLungFrame) {
            mLungs.setImageResource(newLungFrame);
            mCurrentLungFrame = newLungFrame;
        }

        if (mListener != null) {
            // The animated value is forwarded, which with this 0 to 1 range equals the
            // interpolated fraction.
            mListener.onAnimPhaseUpdate(interpolatedTime);
        }
    }

    /* Unused Updater overrides. */
    @Override
    public void onAnimationStart(Animator animation) {
    }

    /**
     * Notifies subscriber of this View when displayed animation has completed.
     * @param animation
     *          A reference to the ending animation.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        if (mListener != null) {
            mListener.onAnimPhaseEnd();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) { }

    /**
     * Pauses this animation.
     */
    public void pause() {
        // Cancelling a running animator also delivers onAnimationEnd, so the listener receives
        // onAnimPhaseEnd. The next start begins again from 0.
        mAnimation.cancel();
    }
}
