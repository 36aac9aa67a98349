package com.jaldarel.health_thru_breath_free.exercise.util;

import android.os.Handler;

import com.jaldarel.health_thru_breath_free.enums.EPhase;
import com.jaldarel.health_thru_breath_free.exercise.anim.AnimPhaseListener;
import com.jaldarel.health_thru_breath_free.exercise.anim.AudioPhaseListener;
import com.jaldarel.health_thru_breath_free.exercise.anim.IAnimManager;
import com.jaldarel.health_thru_breath_free.exercise.media.IAudioManager;
import com.jaldarel.health_thru_breath_free.objects.ICircularQ;

/**
 * Steps audio and animation through the phase queue together. The next phase begins only once both
 * have finished the current one.
 */
public final class ExerciseManager
implements IExerciseManager, AudioPhaseListener,
AnimPhaseListener
{

  private ICircularQ<EPhase>    mPhaseQueue;
  private IAudioManager         mAudioManager;
  private IAnimManager          mAnimManager;
  private boolean               mIsPlaying   = false;
  private boolean               mFinished    = false;
  private ExerciseListener      mListener    = null;
  // The Handler binds to the calling thread's Looper, so this must be built on a thread that has
  // one.
  private final Handler         mHandler     = new Handler();


  /**
   * The phase queue is played in its own order, starting from the inhale
   * phase.
   */
  public ExerciseManager(IAudioManager audioManager, IAnimManager animManager,
  ICircularQ<EPhase> phaseQueue) {
    mAudioManager = audioManager;
    mAnimManager = animManager;
    mPhaseQueue = phaseQueue;
    mAudioManager.setAudioPhaseListener(this);
    mAnimManager.setAnimationListener(this);
  }


  @Override
  public void setPhaseListener(ExerciseListener listener) {
    mListener = listener;
  }


  /**
   * A pause removes the posted task, so a start during the delay begins its phase only once; the
   * task rechecks mIsPlaying, so a stop during the delay cancels the start.
   */
  private void startCurrentPhase(long delay) {
    mIsPlaying = true;
    mHandler.postDelayed(new Runnable() {

      @Override
      public void run() {
        if (mIsPlaying) {
          if (mListener != null) {
            mListener.onPhaseBegin(mPhaseQueue.getFront());
          }
          mAudioManager.startPhase(mPhaseQueue.getFront());
          mAnimManager.startPhase(mPhaseQueue.getFront());
        }
      }
    }, delay);
  }


  @Override
  public void start(int delay) {
    mAnimManager.prepare();
    // Every run begins at inhale, whatever phase the queue was left on.
    mPhaseQueue.bringToFront(EPhase.INHALE);
    // The delay is given in seconds; for example 3 gives 3000 ms.
    startCurrentPhase(delay * 1000);
  }


  @Override
  public void prepare() {
    mAnimManager.prepare();
  }


  @Override
  public void pause() {
    mIsPlaying = false;
    mHandler.removeCallbacksAndMessages(null);
    mAudioManager.pause();
    mAnimManager.pause();
  }


  @Override
  public void stop() {
    mIsPlaying = false;
    mAudioManager.stop();
    /* Only pause the animation if it is playing. */
    if (mAnimManager.isPlaying()) {
      mAnimManager.pause();
    }
  }


  private void startNextPhase() {
    mPhaseQueue.increment();
    // The finished flag only ends the exercise when the queue wraps back to inhale, so the current
    // breath cycle is always completed.
    if (mFinished && mPhaseQueue.getFront().equals(EPhase.INHALE)) {
      if (mListener != null) {
        mListener.onExerciseComplete();
      }
    } else {
      // Leaves a 500 ms gap between phases.
      startCurrentPhase(500);
    }
  }


  @Override
  public synchronized void onAnimPhaseEnd() {
    /* Advance only once the audio has finished the phase as well. */
    if (!mAudioManager.isPlaying() && mIsPlaying) {
      startNextPhase();
    }
  }


  @Override
  public void onAnimPhaseUpdate(float interpolatedTime) {
    if (mListener != null) {
      // Scaled to a whole percent and truncated; for example 0.456 gives 45.
      mListener.onPhaseUpdate((int) (100 * interpolatedTime));
    }
  }


  @Override
  public synchronized void onAudioPhaseCompletion() {
    /* Advance only once the animation has finished the phase as well. */
    if (!mAnimManager.isPlaying() && mIsPlaying) {
      startNextPhase();
    }
  }


  @Override
  public void setFinishedFlag() {
    // Completion is deferred to the end of the current cycle in startNextPhase.
    mFinished = true;
  }
}
