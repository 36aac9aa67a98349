/*
 * Contract for exercise audio: start a phase's track, pause or stop all audio, and report phase
 * completion to one listener.
 */
package com.jaldarel.health_thru_breath_free.exercise.media;

import com.jaldarel.health_thru_breath_free.enums.EPhase;
import com.jaldarel.health_thru_breath_free.exercise.anim.AudioPhaseListener;

public interface IAudioManager
{

  public void startPhase(EPhase phase);


  public void setAudioPhaseListener(AudioPhaseListener listener);


  public void stop();


  public void pause();


  public boolean isPlaying();

}
