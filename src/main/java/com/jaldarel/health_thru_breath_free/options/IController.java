/*
 * Operations the options controller offers: loading and saving settings, and one handler for each
 * button or selector arrow on the screen.
 */
package com.jaldarel.health_thru_breath_free.options;

interface IController {

    void loadState();

    void saveState();

    void onPreviousMusicStyleClick();

    void onNextMusicStyleClick();

    void onPreviousAnimationStyleClick();

    void onNextAnimationStyleClick();

    void onPreviousThemeClick();

    void onNextThemeClick();

    void onBackButtonClick();

    void onLearnMoreClick();

    void onTellFriendClick();

}
