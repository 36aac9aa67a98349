/*
 * Gathers the MediaPlayer callbacks for buffering, completion, errors, info, seeking, preparation
 * and video size into one type.
 */
package com.jaldarel.health_thru_breath_free.exercise.media;

import android.media.MediaPlayer;

public interface MediaPlayerListener
extends MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener,
MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener,
MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnPreparedListener,
MediaPlayer.OnVideoSizeChangedListener
{}
