/*
 * Coordinates the log screen. The constructor registers itself with the view so the dialog can
 * call back, and a reset goes through a confirm dialog first.
 */
package com.jaldarel.health_thru_breath_free.log;

public final class Controller implements IController
{
	IView mView;
	IModel mModel;
	
	Controller(IView view, IModel model)
	{
		view.setController(this);
		mView = view;
		mModel = model;
	}

	@Override
	public void loadState()
	{
		mView.setTheme(mModel.loadTheme());
		mView.setTable(mModel.loadTable());
	}

	@Override
	public void onBackButtonClick()
	{
		mView.resumePreviousView();
	}

	@Override
	public void onResetButtonClick()
	{
		mView.showConfirmResetDialog();
	}

	@Override
	public void resetLog()
	{
		mModel.reset();
		// Reloads the table after the reset so the view shows the cleared values.
		mView.setTable(mModel.loadTable());
	}
}
