/*
 * Persists option choices through OptionsPrefs and turns each stored style back into a circular
 * queue for browsing. Saves simply forward to the prefs object. Each queue load builds a new
 * CircularQ over every value of the matching enum, then asks bringToFront to place the stored
 * value first, so the controller can show it with getFront. Volumes pass straight through as ints.
 */
package com.jaldarel.health_thru_breath_free.options;

import android.content.Context;

import com.jaldarel.health_thru_breath_free.OptionsPrefs;
import com.jaldarel.health_thru_breath_free.enums.EAnimStyle;
import com.jaldarel.health_thru_breath_free.enums.EMusicStyle;
import com.jaldarel.health_thru_breath_free.enums.ETheme;
import com.jaldarel.health_thru_breath_free.enums.IAnimStyle;
import com.jaldarel.health_thru_breath_free.enums.IMusicStyle;
import com.jaldarel.health_thru_breath_free.enums.ITheme;
import com.jaldarel.health_thru_breath_free.objects.CircularQ;
import com.jaldarel.health_thru_breath_free.objects.ICircularQ;

final class Model implements IModel {

    private OptionsPrefs mPrefs;

    Model(Context context) {
        // One OptionsPrefs per Model, created from the given context.
        mPrefs = new OptionsPrefs(context);
    }

    @Override
    public void saveMusicStyle(IMusicStyle musicStyle) {
        mPrefs.saveMusicStyle(musicStyle);
    }

    @Override
    public ICircularQ<IMusicStyle> loadMusicQueue() {
        // A fresh queue is built on every call, so no browsing position from an earlier load is
        // kept; only the saved value decides where the queue starts.
        ICircularQ<IMusicStyle> queue = new CircularQ<IMusicStyle>(EMusicStyle.values());
        queue.bringToFront(mPrefs.loadMusicStyle());
        return queue;
    }

    @Override
    public void saveAnimStyle(IAnimStyle style) {
        mPrefs.saveAnimationStyle(style);
    }

    @Override
    public ICircularQ<IAnimStyle> loadAnimQueue() {
        ICircularQ<IAnimStyle> queue = new CircularQ<IAnimStyle>(EAnimStyle.values());
        queue.bringToFront(mPrefs.loadAnimationStyle());
        return queue;
    }

    @Override
    public void saveTheme(ITheme theme) {
        mPrefs.saveTheme(theme);
    }

    @Override
    public ICircularQ<ITheme> loadThemeQueue() {
        ICircularQ<ITheme> queue = new CircularQ<ITheme>(ETheme.values());
        queue.bringToFront(mPrefs.loadTheme());
        return queue;
    }

    @Override
    public void saveForegroundVolume(int volume) {
        mPrefs.saveForegroundVolume(volume);
    }

    @Override
    public int loadForegroundVolume() {
        return mPrefs.loadForegroundVolume();
    }

    @Override
    public void saveBackgroundVolume(int volume) {
        mPrefs.saveBackgroundVolume(volume);
    }

    @Override
    public int loadBackgroundVolume() {
        return mPrefs.loadBackgroundVolume();
    }
}
