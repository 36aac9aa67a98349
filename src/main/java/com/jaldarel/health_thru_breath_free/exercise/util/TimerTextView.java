package com.jaldarel.health_thru_breath_free.exercise.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import java.util.List;
import java.util.Stack;

/**
 * Shows a countdown as minutes:seconds. It notifies its listener at each boundary between the
 * segments given to setTimer.
 */
public final class TimerTextView
extends TextView
{

  private CountDownTimer          mTimer;
  private TimerTextViewListener   mListener             = null;
  private long                    mMillisUntilFinished  = 0;
  private Stack<Long>             mTriggerStack          = null;


  public TimerTextView(Context context) {
    this(context, null);
  }


  public TimerTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }


  public void setTimerTextViewListener(TimerTextViewListener listener) {
    mListener = listener;
  }


  /**
   * Each entry is a segment length in minutes. For example, [5, 10] pushes 0 then 600000 and
   * counts down from 900000 ms, so the first boundary comes when 10 minutes are left.
   */
  public void setTimer(List<Integer> triggerList) {
    mTriggerStack = new Stack<Long>();
    /*
     * Triggers are pushed in ascending order of milliseconds, so the next one
     * to be reached while counting down is always on top of the stack.
     */
    long millis = 0;
    for (int i = triggerList.size() - 1; i >= 0; i--) {
      mTriggerStack.push(millis);
      millis += triggerList.get(i) * 60 * 1000;
    }
    setTimer(millis);
  }


  public void setTimer(long millisUntilFinished) {
    mMillisUntilFinished = millisUntilFinished;
    setText(millisUntilFinished);
  }


  public void start() {
    // setText keeps mMillisUntilFinished current on every tick, so a start after pause builds a
    // new timer from the time left.
    createTimer(mMillisUntilFinished);
    mTimer.start();
  }


  public void pause() {
    if (mTimer != null) {
      mTimer.cancel();
    }
  }


  public void resume() {
    /* The current implementation does not allow resuming. */
  }


  private void setText(long millisUntilFinished) {
    mMillisUntilFinished = millisUntilFinished;
    // For example 125400 ms gives 125 s, shown as "2:05".
    int totalSeconds = (int) (millisUntilFinished / 1000);
    String minutes = String.valueOf(totalSeconds / 60);
    String seconds = String.format("%02d", totalSeconds % 60);
    setText(minutes + ":" + seconds);
  }


  private void createTimer(long millisUntilFinished) {
    mTimer = new CountDownTimer(mMillisUntilFinished, 1000) {

      @Override
      public void onTick(long millisUntilFinished) {
        setText(millisUntilFinished);
        if (mListener != null
        && millisUntilFinished < mTriggerStack.peek()) {
          mListener.onTimerTrigger();
          mTriggerStack.pop();
        }
      }


      @Override
      public void onFinish() {
        setText("0:00");
        if (mListener != null) {
          mListener.onTimerTextViewFinish();
        }
      }
    };
  }


  /**
   * Whole minutes left, truncated; for example 119000 ms gives 1.
   */
  public int getTimeRemaining() {
    float seconds = (float) (mMillisUntilFinished / 1000);
    float minutes = (seconds / 60);
    Log.d("htb_TimerTextView_millis", String.valueOf(mMillisUntilFinished));
    Log.d("htb_TimerTextView_seconds", String.valueOf(seconds));
    Log.d("htb_TimerTextView_minutes", String.valueOf(minutes));

    return (int) minutes;
  }
}
