/*
 * Keeps the options screen's music style, animation style and theme in three circular queues,
 * while the two volumes stay in the view's seek bars. loadState fills the queues from the model
 * and pushes their fronts and the stored volumes to the view. Each previous or next click steps
 * one queue and shows the value it returns. saveState writes the fronts and the seek bar values
 * back. loadState must run before saveState or any click handler, because the queues are null
 * until then.
 */
package com.jaldarel.health_thru_breath_free.options;

import com.jaldarel.health_thru_breath_free.enums.IAnimStyle;
import com.jaldarel.health_thru_breath_free.enums.IMusicStyle;
import com.jaldarel.health_thru_breath_free.enums.ITheme;
import com.jaldarel.health_thru_breath_free.objects.ICircularQ;

final class Controller implements IController {

    /**
     * Null until loadState; each loadState replaces all three with fresh queues built by the
     * model.
     */
    private ICircularQ<IMusicStyle> mMusicQueue = null;
    private ICircularQ<IAnimStyle> mAnimationQueue = null;
    private ICircularQ<ITheme> mThemeQueue = null;

    private IView mView;
    private IModel mModel;

    Controller(IView view, IModel model) {
        mView = view;
        mModel = model;
    }

    @Override
    public void loadState() {
        mMusicQueue = mModel.loadMusicQueue();
        mAnimationQueue = mModel.loadAnimQueue();
        mThemeQueue = mModel.loadThemeQueue();

        mView.setMusicStyle(mMusicQueue.getFront());
        mView.setAnimationStyle(mAnimationQueue.getFront());
        mView.setTheme(mThemeQueue.getFront());

        mView.setForegroundVolume(mModel.loadForegroundVolume());
        mView.setBackgroundVolume(mModel.loadBackgroundVolume());
    }

    @Override
    public void saveState() {
        mModel.saveMusicStyle(mMusicQueue.getFront());
        mModel.saveAnimStyle(mAnimationQueue.getFront());
        mModel.saveTheme(mThemeQueue.getFront());

        // Volumes are not held in the controller, so whatever position the seek bars show now is
        // what gets saved.
        mModel.saveForegroundVolume(mView.getForegroundVolume());
        mModel.saveBackgroundVolume(mView.getBackgroundVolume());
    }

    @Override
    public void onPreviousMusicStyleClick() {
        mView.setMusicStyle(mMusicQueue.getPrevious());
    }

    @Override
    public void onNextMusicStyleClick() {
        mView.setMusicStyle(mMusicQueue.getNext());
    }

    @Override
    public void onPreviousAnimationStyleClick() {
        mView.setAnimationStyle(mAnimationQueue.getPrevious());
    }

    @Override
    public void onNextAnimationStyleClick() {
        mView.setAnimationStyle(mAnimationQueue.getNext());
    }

    @Override
    public void onPreviousThemeClick() {
        mView.setTheme(mThemeQueue.getPrevious());
    }

    @Override
    public void onNextThemeClick() {
        mView.setTheme(mThemeQueue.getNext());
    }

    @Override
    public void onBackButtonClick() {
        mView.resumePreviousView();
    }

    @Override
    public void onLearnMoreClick() {
        mView.launchJaldarelPage();
    }

    @Override
    public void onTellFriendClick() {
        mView.tellAFriend();
    }
}
