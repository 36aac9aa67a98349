package com.jaldarel.health_thru_breath_free.exercise;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldarel.health_thru_breath_free.R;
import com.jaldarel.health_thru_breath_free.enums.EPhase;
import com.jaldarel.health_thru_breath_free.enums.IAnimStyle;
import com.jaldarel.health_thru_breath_free.enums.ITheme;
import com.jaldarel.health_thru_breath_free.exercise.util.TimerTextView;
import com.jaldarel.health_thru_breath_free.exercise.util.TimerTextViewListener;

import java.util.List;

/**
 * View component for the Exercise screen.
 */
final class View implements IView, TimerTextViewListener {

    /**************************************************************************
     * Private static members.
     *************************************************************************/
    private static final int VISIBLE = android.view.View.VISIBLE;

    /**
     * Short names for the platform visibility values that setVisibility expects; this class's own
     * name hides android.view.View.
     */
    private static final int INVISIBLE = android.view.View.INVISIBLE;

    private static final int GONE = android.view.View.GONE;

    /**************************************************************************
     * Private variables.
     *************************************************************************/
    /** Reference to the Exercise View's activity. */
    private Activity mActivity;

    /** Reference to the progress bar. */
    private ProgressBar mProgressBar;

    /** Reference to the Exercise controller. */
    private IController mController = null;

    /**************************************************************************
     * Constructor.
     *************************************************************************/
    public View(Activity activity) {
        // retrieve activity's reference.
        mActivity = activity;
        // The activity's layout must already be set, otherwise these lookups return null and the
        // first use of the views fails.
        mProgressBar = (ProgressBar)mActivity.findViewById(R.id.progressBar);

        // register listener with TimerTextView.
        TimerTextView tv = (TimerTextView)mActivity.findViewById(R.id.timer_textView);
        // Timer callbacks reach mController, so setController must be called before the timer can
        // finish or trigger.
        tv.setTimerTextViewListener(this);
    }

    /**************************************************************************
     * Public methods.
     *************************************************************************/

    /**
     * Sets the Exercise View's controller.
     * @param controller
     *          Reference to Exercise controller.
     */
    @Override
    public void setController(IController controller) {
        mController = controller;
    }

    /**
     * Sets the theme or image for corresponding exercise view.
     * @param theme
     *          exercise color related information
     * @param animStyle
     *          Type of animation this view will use.
     */
    @Override
    public void setTheme(ITheme theme, IAnimStyle animStyle) {
        // set the background 
        Resources resources = mActivity.getResources();
        ImageView bg = (ImageView)mActivity.findViewById(R.id.background);
        bg.setImageDrawable(theme.getExerciseBackground(resources, animStyle));

        // set the color to the action bar.
        RelativeLayout bar = (RelativeLayout)mActivity.findViewById(R.id.actionBar);
        // Color.parseColor throws IllegalArgumentException if the theme's color string cannot be
        // parsed.
        bar.setBackgroundColor(Color.parseColor(theme.getColorString()));
    }

    /**
     * Returns to the previous view by forwarding a back press to the activity.
     */
    @Override
    public void resumePreviousView() {
        // Going back through onBackPressed takes the same path as the device back button.
        mActivity.onBackPressed();
    }

    /**
     * Sets the Exercise View according to selected Animation Style.
     * @param style
     *          Style of exercise this view will use.
     */
    @Override
    public void setAnimationStyle(IAnimStyle style) {
        // shows the views of the selected style and hides the others.
        for (int viewId : style.getActiveViewIds()) {
            // Every id from the style must exist in the current layout, or findViewById returns
            // null here.
            mActivity.findViewById(viewId).setVisibility(VISIBLE);
        }
        for (int viewId : style.getInactiveViewIds()) {
            // Inactive views are made INVISIBLE rather than GONE, so they keep their layout space.
            mActivity.findViewById(viewId).setVisibility(INVISIBLE);
        }
    }

    /**
     * Set the counts for each phase.
     * @param durationList
     *          A list containing duration for corresponding phases.
     */
    @Override
    public void setDuration(List<Integer> durationList) {
        TimerTextView tv = (TimerTextView)mActivity.findViewById(R.id.timer_textView);
        tv.setTimer(durationList);
    }

    /**
     * Starts the timer.
     */
    @Override
    public void startTimer() {
        TimerTextView tv = (TimerTextView)mActivity.findViewById(R.id.timer_textView);
        tv.start();
    }

    /**
     * Sets the progress bar's progress.
     * @param percent
     *          Percent of progress completion.
     */
    @Override
    public void setProgressBarPercent(int percent) {
        mProgressBar.setProgress(percent);
    }

    /**
     * Changes the View display for exercise play mode.
     */
    @Override
    public void onExercisePlay() {
        // change visibility of buttons.
        mActivity.findViewById(R.id.play_button).setVisibility(INVISIBLE);
        // The top play and pause buttons swap using GONE, so only one of the pair takes layout
        // space at a time.
        mActivity.findViewById(R.id.play_button_top).setVisibility(GONE);
        mActivity.findViewById(R.id.pause_button_top).setVisibility(VISIBLE);
        mActivity.findViewById(R.id.title).setVisibility(VISIBLE);
    }

    /**
     * Changes the View display for change exercise pause mode.
     */
    @Override
    public void onExercisePause() {
        // change visibility of buttons.
        mActivity.findViewById(R.id.play_button_top).setVisibility(VISIBLE);
        mActivity.findViewById(R.id.pause_button_top).setVisibility(GONE);
        // The title is hidden during pause, and the progress of the interrupted phase is dropped.
        mActivity.findViewById(R.id.title).setVisibility(INVISIBLE);

        // reset progress bar after pause.
        mProgressBar.setProgress(0);
    }

    /**
     * Pauses the timer.
     */
    @Override
    public void pauseTimer() {
        TimerTextView tv = (TimerTextView)mActivity.findViewById(R.id.timer_textView);
        tv.pause();
    }

    /**
     * Sets the current phase title.
     * @param phase
     *          A phase ID which tells what the action is going on at this moment.
     */
    @Override
    public void setPhase(EPhase phase) {
        TextView tv = (TextView)mActivity.findViewById(R.id.title);
        tv.setText(phase.getPhaseName(mActivity.getResources()));
    }

    /**
     * Notification sent when the timer finishes.
     * Finishes the exercise through the controller.
     */
    @Override
    public void onTimerTextViewFinish() {
        // The timer finishing and the timer triggering both end the exercise in the same way.
        mController.finishExercise();
    }

    /**
     * Notification sent when the timer triggers.
     * Finishes the exercise through the controller.
     */
    @Override
    public void onTimerTrigger() {
        mController.finishExercise();
    }

    @Override
    public void hidePauseButton() {
        // INVISIBLE keeps the button's space, unlike the GONE used when pausing.
        mActivity.findViewById(R.id.pause_button_top).setVisibility(INVISIBLE);
    }

    @Override
    public void setJoeTransparency(float alpha) {
        ImageView joe = (ImageView)mActivity.findViewById(R.id.joe);
        // ImageView alpha runs from 0 (transparent) to 1 (opaque).
        joe.setAlpha(alpha);
    }

    @Override
    public int getTimeRemaining() {
        TimerTextView tv = (TimerTextView)mActivity.findViewById(R.id.timer_textView);
        return tv.getTimeRemaining();
    }
}
