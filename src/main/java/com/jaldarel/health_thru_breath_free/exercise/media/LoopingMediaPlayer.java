/*
 * Pairs one MediaPlayer with a Handler task that calls the listener when crossFadeMillis of the
 * track are left. start posts that task, and pause and release withdraw it. The player is created
 * once and never replaced, so release must be the last call.
 */
package com.jaldarel.health_thru_breath_free.exercise.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;

/**
 * Plays one raw track and tells its listener crossFadeMillis before the track ends, so that a
 * second player can start the track again and the sound loops with no gap.
 */
public final class LoopingMediaPlayer
{

  private MediaPlayer     mPlayer;
  private int             mCrossFadeMillis;
  private OnLoopListener  mListener = null;
  // The Handler binds to the calling thread's Looper, so this must be built on a thread that has
  // one.
  private final Handler   mHandler  = new Handler();
  private final Runnable  mLoopTask = new Runnable() {

    @Override
    public void run() {
      if (mListener != null) {
        mListener.onLoopTrack();
      }
    }
  };


  public LoopingMediaPlayer(Context ctx, int rawResId, int crossFadeMillis) {
    mPlayer = MediaPlayer.create(ctx, rawResId);
    mCrossFadeMillis = crossFadeMillis;
  }


  public void setXFadeListener(OnLoopListener listener) {
    mListener = listener;
  }


  /**
   * Starts or resumes the track; a finished track starts again from its beginning.
   */
  public void start() {
    mPlayer.start();
    // Worked example: a 3000 ms track at position 0 with crossFadeMillis 600 gives 2400 ms;
    // resumed at 1000 ms, it gives 1400 ms.
    long untilLoop = mPlayer.getDuration() - mPlayer.getCurrentPosition() - mCrossFadeMillis;
    mHandler.removeCallbacks(mLoopTask);
    // When less than the cross-fade is left, the value is below zero and the listener is told at
    // once.
    mHandler.postDelayed(mLoopTask, Math.max(untilLoop, 0));
  }


  public void pause() {
    mHandler.removeCallbacks(mLoopTask);
    if (mPlayer.isPlaying()) {
      mPlayer.pause();
    }
  }


  public void release() {
    mHandler.removeCallbacks(mLoopTask);
    mPlayer.release();
  }


  public void setVolume(float volume) {
    mPlayer.setVolume(volume, volume);
  }
}
