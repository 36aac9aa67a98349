package com.jaldarel.health_thru_breath_free;

import com.jaldarel.health_thru_breath_free.enums.IAnimStyle;
import com.jaldarel.health_thru_breath_free.enums.IMusicStyle;
import com.jaldarel.health_thru_breath_free.enums.ITheme;

/**
 * IOptionsPrefs is the interface that allows a given implementing class to save and load options
 * like animation style, music style, theme and volumes
 *
 */
public interface IOptionsPrefs {
	/**
	 * This is used to save the music style option
	 * @param musicStyle This is the music type that we need to save
	 */
	void saveMusicStyle(IMusicStyle musicStyle);
	
	/**
	 * This is used to load the music style option
	 * @return The current music style to default to
	 */
	IMusicStyle loadMusicStyle();
	
	/**
	 * This is used to save the animation style option
	 * @param animStyle This is the animation style that we need to save
	 */
	void saveAnimationStyle(IAnimStyle animStyle);
	
	/**
	 * This is used to load the animation style option
	 * @return The current animation style to default to
	 */
	IAnimStyle loadAnimationStyle();
	
	/**
	 * This is used to save a theme selection
	 * @param theme This is the theme that we need to save
	 */
	void saveTheme(ITheme theme);
	
	/**
	 * This is used to load a theme selection
	 * @return This is the current theme in use which needs to default on
	 */
	ITheme loadTheme();
	
	/**
	 * This is to load the foreground volume setting
	 * @return Returns the current foreground volume
	 */
	int loadForegroundVolume();
	
	/**
	 * This is to load the background volume setting
	 * @return Returns the current background volume
	 */
	int loadBackgroundVolume();
}
