/*
 * Connects the layout's widgets to the controller. Each of the six selectors gets a listener whose
 * right button calls the matching increase handler and whose left button calls the decrease
 * handler. The back button saves and leaves, and the clear button asks for confirmation before
 * deleting. The same view ids are used by View to show values, so both classes expect the same
 * layout.
 */
package com.jaldarel.health_thru_breath_free.exercise_creator;

import android.app.Activity;

import com.jaldarel.health_thru_breath_free.IInteractor;
import com.jaldarel.health_thru_breath_free.R;
import com.jaldarel.health_thru_breath_free.widgets.OnSelectorClickListener;
import com.jaldarel.health_thru_breath_free.widgets.Selector;

final class Interactor implements IInteractor {

	private Controller mController;

	Interactor(Controller controller) {
		mController = controller;
	}

	/**
	 * Must run after setContentView, because findViewById returns null before the layout is set
	 * and the casts and listener calls would then fail.
	 */
	@Override
	public void connectToActivity(Activity activity) {
		// The cast requires the layout element with this id to be a Selector.
		Selector inhaleSel = (Selector) activity.findViewById(R.id.inhale_selector);
		inhaleSel.setOnSelectorClickListener(new OnSelectorClickListener() {
			@Override
			public void onRightButtonClick() {
				mController.onIncreaseInhaleClick();
			}

			@Override
			public void onLeftButtonClick() {
				mController.onDecreaseInhaleClick();
			}
		});
		
		Selector r1Sel = (Selector) activity.findViewById(R.id.retain1_selector);
		r1Sel.setOnSelectorClickListener(new OnSelectorClickListener() {
			@Override
			public void onRightButtonClick() {
				mController.onIncreaseRetain1Click();
			}

			@Override
			public void onLeftButtonClick() {
				mController.onDecreaseRetain1Click();
			}
		});
		
		Selector exhaleSel = (Selector) activity.findViewById(R.id.exhale_selector);
		exhaleSel.setOnSelectorClickListener(new OnSelectorClickListener() {
			@Override
			public void onRightButtonClick() {
				mController.onIncreaseExhaleClick();
			}

			@Override
			public void onLeftButtonClick() {
				mController.onDecreaseExhaleClick();
			}
		});
		
		Selector r2Sel = (Selector) activity.findViewById(R.id.retain2_selector);
		r2Sel.setOnSelectorClickListener(new OnSelectorClickListener() {
			@Override
			public void onRightButtonClick() {
				mController.onIncreaseRetain2Click();
			}

			@Override
			public void onLeftButtonClick() {
				mController.onDecreaseRetain2Click();
			}
		});
		
		// Duration and pause use the same right-increase, left-decrease mapping as the breath
		// selectors.
		Selector durSel = (Selector) activity.findViewById(R.id.duration_selector);
		durSel.setOnSelectorClickListener(new OnSelectorClickListener() {
			@Override
			public void onRightButtonClick() {
				mController.onIncreaseDurationClick();
			}

			@Override
			public void onLeftButtonClick() {
				mController.onDecreaseDurationClick();
			}
		});
		
		Selector pauseSel = (Selector) activity.findViewById(R.id.pause_selector);
		pauseSel.setOnSelectorClickListener(new OnSelectorClickListener() {
			@Override
			public void onRightButtonClick() {
				mController.onIncreasePauseDurationClick();
			}

			@Override
			public void onLeftButtonClick() {
				mController.onDecreasePauseDurationClick();
			}
		});
		
		// Plain android.view.View is written out in full because this package has its own class
		// named View.
		android.view.View backButton = activity.findViewById(R.id.back_button);
		backButton.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(android.view.View v) {
				mController.onBackButtonClick();
			}
		});
		
		android.view.View clearButton = activity.findViewById(R.id.clear_button);
		clearButton.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(android.view.View v) {
				mController.onClearButtonClick();
			}
		});
	}
}
