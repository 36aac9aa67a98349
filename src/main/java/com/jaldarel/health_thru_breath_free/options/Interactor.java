/*
 * Wires the options screen's widgets to the controller. Three buttons each get a click listener,
 * and three selectors each get a listener whose left and right arrows map to previous and next. It
 * keeps no state beyond the controller and only forwards events. connectToActivity must run after
 * the activity's layout is set, because every widget is looked up by id and a missing one is null,
 * so the listener call on it throws a NullPointerException.
 */
package com.jaldarel.health_thru_breath_free.options;

import android.app.Activity;

import com.jaldarel.health_thru_breath_free.IInteractor;
import com.jaldarel.health_thru_breath_free.R;
import com.jaldarel.health_thru_breath_free.widgets.OnSelectorClickListener;
import com.jaldarel.health_thru_breath_free.widgets.Selector;

final class Interactor implements IInteractor {

    private IController mController;

    Interactor(IController controller) {
        mController = controller;
    }

    /**
     * Each listener reaches mController only at click time, so the controller's queues need to be
     * loaded before the first click, not before this call.
     */
    public void connectToActivity(Activity activity) {
        // android.view.View is qualified because this package has its own View class
        android.view.View tellFriendButton = activity.findViewById(R.id.tellFriend_button);
        tellFriendButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                mController.onTellFriendClick();
            }
        });

        android.view.View learnMoreButton = activity.findViewById(R.id.learnMore_button);
        learnMoreButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                mController.onLearnMoreClick();
            }
        });

        android.view.View backButton = activity.findViewById(R.id.back_button);
        backButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                mController.onBackButtonClick();
            }
        });

        // The left arrow steps back and the right arrow steps forward through the music styles;
        // the animation and theme selectors below follow the same mapping.
        Selector musicSel = (Selector) activity.findViewById(R.id.musicSelector);
        musicSel.setOnSelectorClickListener(new OnSelectorClickListener() {
            @Override
            public void onLeftButtonClick() {
                mController.onPreviousMusicStyleClick();
            }

            @Override
            public void onRightButtonClick() {
                mController.onNextMusicStyleClick();
            }
        });

        Selector animSel = (Selector) activity.findViewById(R.id.animationSelector);
        animSel.setOnSelectorClickListener(new OnSelectorClickListener() {
            @Override
            public void onLeftButtonClick() {
                mController.onPreviousAnimationStyleClick();
            }

            @Override
            public void onRightButtonClick() {
                mController.onNextAnimationStyleClick();
            }
        });

        Selector themeSel = (Selector) activity.findViewById(R.id.themeSelector);
        themeSel.setOnSelectorClickListener(new OnSelectorClickListener() {
            @Override
            public void onLeftButtonClick() {
                mController.onPreviousThemeClick();
            }

            @Override
            public void onRightButtonClick() {
                mController.onNextThemeClick();
            }
        });
    }
}
