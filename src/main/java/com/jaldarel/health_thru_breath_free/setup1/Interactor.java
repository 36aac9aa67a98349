/*
 * Binds each button of the difficulty screen to one Controller handler, so clicks pass from the
 * layout through this class into the Controller, which then updates the model and the view.
 * connectToActivity must run after the activity's content view is set, because every button is
 * looked up by id. A missing id makes findViewById return null, and the setOnClickListener call
 * then throws.
 */
package com.jaldarel.health_thru_breath_free.setup1;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;

import com.jaldarel.health_thru_breath_free.IInteractor;
import com.jaldarel.health_thru_breath_free.R;

/* Interactor implementation of the MVC for setup1browser */
final class Interactor implements IInteractor{
	
/** Instance Fields */
	private Controller mController;
	
/** Constructor */
	public Interactor(Controller controller){
		mController = controller;
	}
	
/** Methods: Activity Integrity */
	@Override
	public void connectToActivity(Activity activity) {
		/** Back Button */
		View backButton = activity.findViewById(R.id.back_button);
		backButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mController.onBackButtonClick();
			}
		});
		
		/** Difficulty Level Buttons */
		View beginnerButton = activity.findViewById(R.id.beginner_button);
		beginnerButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mController.onBeginnerButtonClick();
			}
		});
		// Two separate beginner buttons route to the same handler, so either one saves BEGINNER
		// and opens the next screen.
		View beginnerButton2 = activity.findViewById(R.id.beginner_button2);
		beginnerButton2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mController.onBeginnerButtonClick();
			}
		});
		
		View intermediateButton = activity.findViewById(R.id.intermediate_button);
		intermediateButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mController.onIntermediateButtonClick();
			}
		});
		
		View advancedButton = activity.findViewById(R.id.advanced_button);
		advancedButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mController.onAdvancedButtonClick();
			}
		});
		
		/** Custom Button */
		View customButton = activity.findViewById(R.id.custom_button);
		// Setup1Activity hides this button after binding, but the listener stays attached, so
		// showing the button again needs no change here.
		customButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mController.onCustomButtonClick();
			}
		});
		
		/** Buy Full Version Button */
		View fullVersionButton = activity.findViewById(R.id.buyFullVersion);
		// The purchase page is opened through the Controller, not here, so Intent handling stays
		// in the View class.
		fullVersionButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mController.onBuyFullVersionClick();
			}
		});
		
	}

}
