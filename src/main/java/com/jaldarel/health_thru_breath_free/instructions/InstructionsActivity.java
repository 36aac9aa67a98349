package com.jaldarel.health_thru_breath_free.instructions;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.jaldarel.health_thru_breath_free.IInteractor;
import com.jaldarel.health_thru_breath_free.R;
import com.jaldarel.health_thru_breath_free.enums.ITheme;

public final class InstructionsActivity extends Activity
{
	private IController mController;
	
	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_instructions);

		// MVC Architecture - Interactor helps keep the onClick methods separate from the Controller which allows it to be
		// a coordinator that calls the appropriate Model methods and Views. It also allows for us to separate the view from the
		// activity.
		IView view = new View(this);
		// The view and model must exist before the controller, and the interactor needs the
		// controller to route clicks.
		IModel model = new Model(this);
		mController = new Controller(view, model);
		IInteractor interactor = new Interactor(mController);
		// This must run after setContentView because it looks up the back button in the inflated
		// layout.
		interactor.connectToActivity(this);
	}
	@Override
	protected void onResume()
	{
		super.onResume();
		// The theme is reapplied on every resume so a theme saved elsewhere shows when the user
		// returns.
		mController.loadState();
	}
	
	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		// The fade is set right after the back handling so it replaces the default exit animation.
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	}
	
	public void setTheme(final ITheme theme)
	{
		ImageView background = (ImageView) findViewById(R.id.background);
		background.setImageDrawable(theme.getDefaultBackground(getResources()));
	}
}
