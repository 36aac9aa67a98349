package com.jaldarel.health_thru_breath_free.main;

import android.app.Activity;
import android.os.Bundle;

import com.jaldarel.health_thru_breath_free.IInteractor;
import com.jaldarel.health_thru_breath_free.R;

public final class MainActivity extends Activity
{
	private IController mController;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		// MVC Architecture - Interactor helps keep the onClick methods separate from the Controller which allows it to be
		// a coordinator that calls the appropriate Model methods and Views. It also allows for us to separate the view from the
		// activity.
		IView view = new View(this);
		IModel model = new Model(this);
		// Constructing the controller may show the first-run medical warning during onCreate.
		mController = new Controller(view, model);
		IInteractor interactor = new Interactor(mController);
		interactor.connectToActivity(this);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// The theme is reapplied on each resume so a theme saved from another screen shows on
		// return.
		mController.loadState();
	}
}
