package com.jaldarel.health_thru_breath_free.exercise.media;

import android.content.Context;
import android.os.Handler;

import com.jaldarel.health_thru_breath_free.exercise.anim.AudioPhaseListener;
import com.jaldarel.health_thru_breath_free.objects.CircularQ;
import com.jaldarel.health_thru_breath_free.objects.ICircularQ;

/**
 * Plays one raw track on two alternating looping players. It fades in on start and, when the
 * length is positive, fades out so the track ends at that length.
 */
public final class AudioPhase
implements OnLoopListener, InterpolationListener
{

  private static final int                                  FADE_DURATION = 600;

  private ICircularQ<LoopingMediaPlayer>                    mMediaPlayerQueue;
  private VolumeInterpolator                                mFadeIn, mFadeOut;
  private long                                              mLoopDuration;
  private AudioPhaseListener                                mListener     = null;
  private boolean                                           mIsPlaying    = false;
  // The Handler binds to the calling thread's Looper, so this must be built on a thread that has
  // one.
  private final Handler                                     mHandler      = new Handler();


  public AudioPhase(Context ctx, int rawResId, int length, float maxVolume) {
    LoopingMediaPlayer player1 = new LoopingMediaPlayer(ctx, rawResId,
        FADE_DURATION);
    LoopingMediaPlayer player2 = new LoopingMediaPlayer(ctx, rawResId,
        FADE_DURATION);
    LoopingMediaPlayer[] mpArray = new LoopingMediaPlayer[] { player1,
                                                              player2 };
    for (LoopingMediaPlayer mp : mpArray) {
      mp.setXFadeListener(this);
    }
    mMediaPlayerQueue = new CircularQ<LoopingMediaPlayer>(mpArray);
    // Length is in seconds; for example 4 gives 4000 ms.
    mLoopDuration = length * 1000;
    // Volume prefs run from 0 to 100 and are scaled to player volume; for example 80 gives 0.8.
    mFadeIn = new VolumeInterpolator(mpArray, 0.0f, maxVolume / 100.0f,
        FADE_DURATION);
    mFadeOut = new VolumeInterpolator(mpArray, maxVolume / 100.0f, 0.0f,
        FADE_DURATION);
    // Only the fade-out reports completion, so the listener hears of it once the track has faded
    // to silence.
    mFadeOut.setVolumeInterpolatorListener(this);
  }


  public void setAudioPhaseListener(AudioPhaseListener listener) {
    mListener = listener;
  }


  public void startAudioPhase() {
    mIsPlaying = true;
    mFadeIn.start();
    mMediaPlayerQueue.getFront().start();

    if (mLoopDuration > 0) {
      mHandler.postDelayed(new Runnable() {

        public void run() {
          // A pause removes this task, so a phase started again is not faded out on the paused
          // one's time.
          if (mIsPlaying) {
            mFadeOut.start();
          }
        }
      }, mLoopDuration - FADE_DURATION);
    }
  }


  public void stop() {
    /* The interpolators are canceled before the players are released. */
    mFadeIn.cancel();
    mFadeOut.cancel();

    for (LoopingMediaPlayer mp : mMediaPlayerQueue.getValues()) {
      mp.release();
    }
  }


  @Override
  public void onLoopTrack() {
    // Hands playback to the other player in the queue so the track keeps looping while playing.
    if (mIsPlaying)
      mMediaPlayerQueue.getNext().start();
  }


  @Override
  public void onInterpolationComplete() {
    mIsPlaying = false;
    if (mListener != null) {
      mListener.onAudioPhaseCompletion();
    }
  }


  public void pause() {
    mIsPlaying = false;
    mHandler.removeCallbacksAndMessages(null);
    // A fade-out already running stops too, so it reports no completion for the paused phase.
    mFadeOut.pause();
    LoopingMediaPlayer[] players = mMediaPlayerQueue.getValues();
    for (LoopingMediaPlayer mp : players) {
      mp.pause();
    }
  }


  public boolean isPlaying() {
    return mIsPlaying;
  }
}
