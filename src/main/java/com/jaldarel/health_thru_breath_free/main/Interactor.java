/*
 * Links the four main menu buttons to their controller handlers, each through its own anonymous
 * listener. connectToActivity needs the activity_main layout already set, so that each
 * findViewById finds its button.
 */
package com.jaldarel.health_thru_breath_free.main;

import android.app.Activity;

import com.jaldarel.health_thru_breath_free.IInteractor;
import com.jaldarel.health_thru_breath_free.R;

final class Interactor implements IInteractor
{
	private IController mController;

	Interactor(IController controller)
	{
		mController = controller;
	}
	
	@Override
	public void connectToActivity(Activity activity)
	{
		// Each listener only forwards the click and leaves the decision to the controller.
		android.view.View beginButton = activity.findViewById(R.id.begin_button);
		beginButton.setOnClickListener(new android.view.View.OnClickListener()
		{
			@Override
			public void onClick(android.view.View view)
			{
				// The controller calls the view's startSetupView, which opens Setup1Activity.
				mController.onBeginButtonClick();
			}
		});
		
		android.view.View instructionsButton = activity.findViewById(R.id.instructions_button);
		instructionsButton.setOnClickListener(new android.view.View.OnClickListener()
		{
			@Override
			public void onClick(android.view.View view)
			{
				// Goes through the controller to the view's startInstructionsView, which opens
				// InstructionsActivity.
				mController.onInstructionsButtonClick();
			}
		});
		
		android.view.View logButton = activity.findViewById(R.id.log_button);
		logButton.setOnClickListener(new android.view.View.OnClickListener()
		{
			@Override
			public void onClick(android.view.View view)
			{
				// Goes through the controller to the view's startLogView, which opens LogActivity.
				mController.onLogButtonClick();
			}
		});

		android.view.View optionsButton = activity.findViewById(R.id.options_button);
		optionsButton.setOnClickListener(new android.view.View.OnClickListener()
		{
			@Override
			public void onClick(android.view.View view)
			{
				// Goes through the controller to the view's startOptionsView, which opens
				// OptionsActivity.
				mController.onOptionsButtonClick();
			}
		});
	}
}
