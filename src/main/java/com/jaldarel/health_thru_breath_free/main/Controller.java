/*
 * Drives the main menu: each button click opens one screen through the view, and loadState applies
 * the theme.
 */
package com.jaldarel.health_thru_breath_free.main;

final class Controller implements IController
{
	private IView mView;
	private IModel mModel;

	Controller(IView view, IModel model)
	{
		mView = view;
		mModel = model;
		
		// The warning shows once, because the flag is saved as false right after, so later
		// constructions skip it.
		if(model.loadFirstRun())
		{
			mView.showMedicalWarning();
			model.saveFirstRun(false);
		}
	}
	
	@Override
	public void onBeginButtonClick()
	{
		mView.startSetupView();
	}

	@Override
	public void onInstructionsButtonClick()
	{	
		mView.startInstructionsView();
	}

	@Override
	public void onLogButtonClick()
	{
		mView.startLogView();
	}

	@Override
	public void onOptionsButtonClick()
	{
		mView.startOptionsView();
	}

	@Override
	public void loadState()
	{
		mView.setTheme(mModel.loadTheme());
	}
}
