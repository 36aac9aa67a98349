/*
 * Links the instructions layout's back button to the controller's back handler. connectToActivity
 * must run after the layout holding R.id.back_button is set, because findViewById returns null
 * when no view has that id.
 */
package com.jaldarel.health_thru_breath_free.instructions;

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
		android.view.View backButton = activity.findViewById(R.id.back_button);
		
		backButton.setOnClickListener(new android.view.View.OnClickListener()
		{
			@Override
			public void onClick(android.view.View view)
			{
				mController.onBackButtonClick();
			}
		});
	}
}
