package com.jaldarel.health_thru_breath_free;

import android.content.Context;
import android.content.SharedPreferences;

import com.jaldarel.health_thru_breath_free.enums.EAnimStyle;
import com.jaldarel.health_thru_breath_free.enums.EMusicStyle;
import com.jaldarel.health_thru_breath_free.enums.ETheme;
import com.jaldarel.health_thru_breath_free.enums.IAnimStyle;
import com.jaldarel.health_thru_breath_free.enums.IMusicStyle;
import com.jaldarel.health_thru_breath_free.enums.ITheme;

/**
 * OptionsPrefs allows the application to use SharedPreferences to save and load options like
 * animation style, music style, theme and volumes. It implements the interface IOptionsPrefs.
 *
 * @see {@link IOptionsPrefs}
 * @see {@link IMusicStyle}
 * @see {@link IAnimStyle}
 * @see {@link ITheme}
 * 
 */
public final class OptionsPrefs implements IOptionsPrefs {
	
	private SharedPreferences mPrefs;
	private SharedPreferences.Editor mEditor;
	
	public OptionsPrefs(Context c) {
		// This is a separate file from exercise.dat, so reset here leaves the exercise settings
		// untouched.
		mPrefs = c.getSharedPreferences("options.dat", Context.MODE_PRIVATE);
		mEditor = mPrefs.edit();
	}
	
	// Save music style option
	@Override
	public void saveMusicStyle(IMusicStyle musicStyle) {
		mEditor.putString("MusicStyle", musicStyle.toString());
		mEditor.commit();
	}
	
	// Load music style option
	@Override
	public IMusicStyle loadMusicStyle() {
		String mstyle = mPrefs.getString("MusicStyle", IMusicStyle.DEFAULT.toString());
		// valueOf throws IllegalArgumentException if the stored text is not the name of an
		// EMusicStyle constant.
		return EMusicStyle.valueOf(mstyle);
	}
	
	// Save animation style option
	@Override
	public void saveAnimationStyle(IAnimStyle animStyle) {
		mEditor.putString("AnimationStyle", animStyle.toString());
		mEditor.commit();
	}
	
	// Load animation style option
	@Override
	public IAnimStyle loadAnimationStyle() {
		String astyle = mPrefs.getString("AnimationStyle", IAnimStyle.DEFAULT.toString());
		return EAnimStyle.valueOf(astyle);
	}
	
	@Override
	public void saveTheme(ITheme theme) {
		mEditor.putString("Theme", theme.toString());
		mEditor.commit();
	}
	
	@Override
	public ITheme loadTheme() {
		String theme = mPrefs.getString("Theme", ITheme.DEFAULT.toString());
		return ETheme.valueOf(theme);
	}
	
	// Resets all option preferences to default
	public void reset() {
		// This also clears both volumes, so they read as 100 afterwards.
		mEditor.clear();
		mEditor.commit();
	}

	
	/**
	 * The value is stored as given, with no range check. The method is not part of IOptionsPrefs,
	 * so callers need the OptionsPrefs type.
	 */
	public void saveForegroundVolume(int volume) {
		mEditor.putInt("foreground_volume", volume);
		mEditor.commit();
	}

	@Override
	public int loadForegroundVolume() {
		// Returns 100 until a volume has been saved.
		return mPrefs.getInt("foreground_volume", 100);
	}

	
	public void saveBackgroundVolume(int volume) {
		mEditor.putInt("background_volume", volume);
		mEditor.commit();
	}

	@Override
	public int loadBackgroundVolume() {
		return mPrefs.getInt("background_volume", 100);
	}
}
