/*
 * Storage for the options. Each style kind is saved as a single value but loaded as a circular
 * queue of all its choices, and the two volumes are saved and loaded as plain ints.
 */
package com.jaldarel.health_thru_breath_free.options;

import com.jaldarel.health_thru_breath_free.enums.IAnimStyle;
import com.jaldarel.health_thru_breath_free.enums.IMusicStyle;
import com.jaldarel.health_thru_breath_free.enums.ITheme;
import com.jaldarel.health_thru_breath_free.objects.ICircularQ;

interface IModel {

    // Music styles

    void saveMusicStyle(IMusicStyle music);

    ICircularQ<IMusicStyle> loadMusicQueue();

    // Animation styles

    void saveAnimStyle(IAnimStyle style);

    ICircularQ<IAnimStyle> loadAnimQueue();

    // Themes

    void saveTheme(ITheme theme);

    ICircularQ<ITheme> loadThemeQueue();

    // Volumes
    void saveForegroundVolume(int volume);
    int loadForegroundVolume();

    void saveBackgroundVolume(int volume);
    int loadBackgroundVolume();

}
