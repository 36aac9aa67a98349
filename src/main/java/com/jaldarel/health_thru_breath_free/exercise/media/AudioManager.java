/*
 * Plays the audio for a breathing exercise: one background track plus one looping track per phase,
 * each wrapped in an AudioPhase. The constructor reads the music style and both volumes from the
 * preferences and builds the tracks up front. startPhase makes sure the background is running and
 * then starts the track for the given phase. When that phase track fades out it calls back here,
 * and the call is passed on to the single outside listener. stop and pause act on every track at
 * once.
 */
package com.jaldarel.health_thru_breath_free.exercise.media;

import android.content.Context;
import android.content.res.Resources;

import com.jaldarel.health_thru_breath_free.IOptionsPrefs;
import com.jaldarel.health_thru_breath_free.enums.EPhase;
import com.jaldarel.health_thru_breath_free.enums.IMusicStyle;
import com.jaldarel.health_thru_breath_free.exercise.anim.AudioPhaseListener;
import com.jaldarel.health_thru_breath_free.exercise.util.IExercise;

import java.util.HashMap;
import java.util.Map;

public final class AudioManager
implements AudioPhaseListener, IAudioManager
{

  /**
   * Holds one track for each phase in the exercise's phase list, so startPhase can only be called
   * with a phase from that list.
   */
  private Map<EPhase, AudioPhase> mPhaseMap;
  /**
   * Built with length 0, so AudioPhase schedules no fade-out for it and it never reports
   * completion.
   */
  private AudioPhase              mBgPhase;
  private AudioPhaseListener      mListener   = null;
  private boolean                 mIsPlaying  = false;


  public AudioManager(Context ctx, IExercise exercise,
  IOptionsPrefs optionPrefs) {
    // The volumes are percentages; AudioPhase divides them by 100, so a stored 80 fades the track
    // up to 0.8.
    IMusicStyle musicStyle = optionPrefs.loadMusicStyle();
    int loopVolume = optionPrefs.loadForegroundVolume();
    int bgVolume = optionPrefs.loadBackgroundVolume();
    mPhaseMap = new HashMap<EPhase, AudioPhase>();
    Resources res = ctx.getResources();
    String pkgName = ctx.getPackageName();
    int bgResId = musicStyle.getBgTrackId(res, pkgName);
    mBgPhase = new AudioPhase(ctx, bgResId, 0, bgVolume);
    for (int i = 0; i < exercise.getPhaseList().size(); i++) {
      EPhase phase = exercise.getPhaseList().get(i);
      // The count is used as seconds: a count of 4 gives a 4000 ms loop, whose fade-out starts at
      // 3400 ms.
      int length = exercise.getCount(phase);
      int loopResId = musicStyle.getLoopTrackId(res, pkgName, phase);
      AudioPhase audioPhase = new AudioPhase(ctx, loopResId, length,
          loopVolume);
      // Only the phase tracks get this manager as their listener; the background track has none.
      audioPhase.setAudioPhaseListener(this);
      mPhaseMap.put(phase, audioPhase);
    }
  }


  @Override
  public void startPhase(EPhase phase) {
    mIsPlaying = true;
    // The background keeps running across phases and is only started when it is not already
    // playing.
    if (!mBgPhase.isPlaying()) {
      mBgPhase.startAudioPhase();
    }
    mPhaseMap.get(phase).startAudioPhase();
  }


  @Override
  public void setAudioPhaseListener(AudioPhaseListener listener) {
    mListener = listener;
  }


  @Override
  public void onAudioPhaseCompletion() {
    /* Only the phase track listener informs the manager of completion. */
    mIsPlaying = false;
    if (mListener != null) {
      mListener.onAudioPhaseCompletion();
    }
  }


  @Override
  public void stop() {
    // Stopping releases the players of every track, including the background.
    mIsPlaying = false;
    mBgPhase.stop();
    for (AudioPhase phase : mPhaseMap.values()) {
      phase.stop();
    }
  }


  @Override
  public void pause() {
    mIsPlaying = false;
    mBgPhase.pause();
    for (AudioPhase phase : mPhaseMap.values()) {
      phase.pause();
    }
  }


  @Override
  public boolean isPlaying() {
    // Reports the flag set by startPhase and cleared by completion, pause or stop, not the state
    // of the players; ExerciseManager uses it to decide when to advance.
    return mIsPlaying;
  }

}
