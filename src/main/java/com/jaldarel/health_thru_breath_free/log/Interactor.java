/*
 * Gives each of the log screen's two buttons a listener that only forwards the click to the
 * controller passed in at construction. connectToActivity finds the buttons by id, so the
 * activity's layout must already be set when it is called.
 */
package com.jaldarel.health_thru_breath_free.log;

import android.app.Activity;

import com.jaldarel.health_thru_breath_free.IInteractor;
import com.jaldarel.health_thru_breath_free.R;

/**
 * Wires the log screen's back and reset buttons to the controller.
 */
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
		android.view.View backButton = activity.findViewById(R.id.back_button);
		backButton.setOnClickListener(new android.view.View.OnClickListener()
		{
			@Override
			public void onClick(android.view.View view)
			{
				mController.onBackButtonClick();
			}
		});

		// Reset only asks; the dialog's Yes clears the log.
		android.view.View resetButton = activity.findViewById(R.id.reset_button);
		resetButton.setOnClickListener(new android.view.View.OnClickListener()
		{
			@Override
			public void onClick(android.view.View view)
			{
				mController.onResetButtonClick();
			}
		});
	}
}
