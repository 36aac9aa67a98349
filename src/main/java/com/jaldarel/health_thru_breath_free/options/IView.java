/*
 * What the controller needs from the screen: showing each setting, reading the two volumes back
 * for saving, and three navigation or sharing actions.
 */
package com.jaldarel.health_thru_breath_free.options;

import com.jaldarel.health_thru_breath_free.enums.IAnimStyle;
import com.jaldarel.health_thru_breath_free.enums.IMusicStyle;
import com.jaldarel.health_thru_breath_free.enums.ITheme;

interface IView {

    void setMusicStyle(IMusicStyle music);

    void setAnimationStyle(IAnimStyle style);

    void setTheme(ITheme theme);

    void setForegroundVolume(int volume);

    void setBackgroundVolume(int volume);

    int getBackgroundVolume();

    int getForegroundVolume();

    void resumePreviousView();

    void launchJaldarelPage();

    void tellAFriend();

}
