/*
 * Applies the stored theme to the view on loadState and passes back clicks to the view, which
 * leaves the screen.
 */
package com.jaldarel.health_thru_breath_free.instructions;

final class Controller implements IController
{
	private IView mView;
	private IModel mModel;
	
	public Controller(IView view, IModel model)
	{
		mView = view;
		mModel = model;
	}

	@Override
	public void loadState()
	{
		mView.setTheme(mModel.loadTheme());
	}

	@Override
	public void onBackButtonClick()
	{
		mView.resumePreviousView();
	}
}
