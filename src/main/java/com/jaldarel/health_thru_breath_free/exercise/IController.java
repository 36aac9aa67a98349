package com.jaldarel.health_thru_breath_free.exercise;

/**
 * An interface for a controller class for the exercise view.
 *
 */
public interface IController {
    /**
     * Must run before play, pause or finish, since those act on the loaded queue.
     */
    public void loadState();
    public void onBackButtonClick();
    public void onPlayButtonClick();
    public void onPauseButtonClick();
    public void stopExercise();
    public void saveState();
    public void finishExercise();
    public void onTransparencySliderChange(int progress);
}
