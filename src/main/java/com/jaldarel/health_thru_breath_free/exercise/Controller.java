/*
 * Drives one exercise screen. It holds the queue of exercise managers and the matching pause
 * lengths loaded from the model. It forwards button and slider events from the view to the manager
 * at the head of the queue, and it pushes phase and progress updates from the managers back into
 * the view. loadState must run before the play, pause or finish handlers, because they act on the
 * queue's head.
 */
package com.jaldarel.health_thru_breath_free.exercise;

import com.jaldarel.health_thru_breath_free.enums.EPhase;
import com.jaldarel.health_thru_breath_free.enums.IAnimStyle;
import com.jaldarel.health_thru_breath_free.exercise.util.ExerciseListener;
import com.jaldarel.health_thru_breath_free.exercise.util.IExerciseManager;

import java.util.Queue;

final class Controller implements IController, ExerciseListener {
    private IModel mModel;
    private IView mView;
    private Queue<IExerciseManager> mExerciseQueue = null;
    private Queue<Integer> mPauseQueue = null;

    Controller(final IView view, final IModel model) {
        mView = view;
        mView.setController(this);
        mModel = model;
    }

    @Override
    public void loadState() {
        mExerciseQueue = mModel.loadManagerQueue();
        // Each manager reports back to this controller, which is how onExerciseComplete can
        // advance the queue.
        for (IExerciseManager mgr: mExerciseQueue) {
            mgr.setPhaseListener(this);
        }
        // Only the head is prepared here; onExerciseComplete starts each later manager.
        mExerciseQueue.peek().prepare();
        mPauseQueue = mModel.loadPauseQueue();

        IAnimStyle animStyle = mModel.loadAnimStyle();
        mView.setTheme(mModel.loadTheme(), animStyle);
        mView.setAnimationStyle(animStyle);
        mView.setDuration(mModel.loadDurationList());
    }

    @Override
    public void onBackButtonClick() {
        mView.resumePreviousView();
    }

    @Override
    public void onPlayButtonClick() {
        // The argument is the pause before starting: onExerciseComplete passes the next pause
        // length, and play passes none.
        mExerciseQueue.peek().start(0);
        mView.startTimer();
        mView.onExercisePlay();
    }

    @Override
    public void stopExercise() {
        // Each queued manager is stopped, not only the head, and the queue is then emptied, so
        // loadState must run again before the next play.
        for (IExerciseManager mgr : mExerciseQueue) { mgr.stop(); }
        mExerciseQueue.clear();
        mView.pauseTimer();
    }

    @Override
    public void finishExercise() {
        mExerciseQueue.peek().setFinishedFlag();
    }

    @Override
    public void onPhaseUpdate(final int percent) {
        mView.setProgressBarPercent(percent);
    }

    @Override
    public void onPauseButtonClick() {
        mExerciseQueue.peek().pause();
        mView.setPhase(EPhase.INHALE);
        mView.pauseTimer();
        mView.onExercisePause();
    }

    @Override
    public void onPhaseBegin(final EPhase phase) {
        mView.setPhase(phase);
    }

    @Override
    public void onExerciseComplete() {
        // For a two-exercise set, queue [m0, m1] and pauses [p0, p1]: when m0 completes, m1 starts
        // after p0, and p1 is never polled.
        mExerciseQueue.poll().stop();
        if (mExerciseQueue.peek() != null) {
            mExerciseQueue.peek().start(mPauseQueue.poll());
        }
        mView.hidePauseButton();
    }

    @Override
    public void onTransparencySliderChange(int progress) {
        // The float cast comes before the division, so a slider value of 50 gives 0.5 rather than
        // integer 0.
        mView.setJoeTransparency((float)progress/100);
    }

    @Override
    public void saveState() {
        // The minutes done are logged here alone, when the screen is left; a finished exercise
        // reads 0 minutes left.
        mModel.updateLog(mView.getTimeRemaining());
    }

}
