/*
 * Fades the volume of a set of players between two levels using a ValueAnimator with a
 * decelerating curve. Every animation frame applies the current value to each player. When the
 * fade ends, the result goes to the one InterpolationListener. pause freezes the fade without a
 * callback. cancel is final: it removes the listeners, so this object never updates the volume or
 * reports again.
 */
package com.jaldarel.health_thru_breath_free.exercise.media;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

public final class VolumeInterpolator
implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener
{

  /**
   * Keeps the array that was passed in, so players added to it later are also faded.
   */
  private LoopingMediaPlayer[]    mMediaPlayers;
  private ValueAnimator           mAnimator;
  private InterpolationListener   mListener = null;


  public VolumeInterpolator(LoopingMediaPlayer[] mediaPlayers,
  float from, float to, long duration) {
    mMediaPlayers = mediaPlayers;
    mAnimator = ValueAnimator.ofFloat(from, to);
    // The volume changes fastest at the start of the fade and slows toward the target.
    mAnimator.setInterpolator(new DecelerateInterpolator());
    mAnimator.setDuration(duration);
    mAnimator.addUpdateListener(this);
    mAnimator.addListener(this);
  }


  public void setVolumeInterpolatorListener(InterpolationListener listener) {
    mListener = listener;
  }


  public void start() {
    mAnimator.start();
  }


  /**
   * Stops the fade where it is without an end callback; start() runs it again from the beginning.
   */
  public void pause() {
    mAnimator.pause();
  }


  public void cancel() {
    // The listeners are removed before cancel because ValueAnimator reports an end after a cancel,
    // and that end would otherwise reach the completion listener.
    mAnimator.removeAllUpdateListeners();
    mAnimator.removeAllListeners();
    mAnimator.cancel();
  }


  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    for (LoopingMediaPlayer mp : mMediaPlayers) {
      // ofFloat produces Float values, so this cast holds.
      mp.setVolume((Float) animation.getAnimatedValue());
    }
  }


  @Override
  public void onAnimationCancel(Animator animation) {}


  @Override
  public void onAnimationEnd(Animator animation) {
    if (mListener != null) {
      mListener.onInterpolationComplete();
    }
  }


  @Override
  public void onAnimationRepeat(Animator animation) {}


  @Override
  public void onAnimationStart(Animator animation) {}
}
