package com.jaldarel.health_thru_breath_free.log;

import android.app.Activity;
import android.os.Bundle;

import com.jaldarel.health_thru_breath_free.IInteractor;
import com.jaldarel.health_thru_breath_free.R;

public final class LogActivity extends Activity
{
	IController mController;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_log);

		// MVC Architecture - Interactor helps keep the onClick methods separate from the Controller which allows it to be
		// a coordinator that calls the appropriate Model methods and Views. It also allows for us to separate the view from the
		// activity.
		IView view = new View(this);
		IModel model = new Model(this);
		// The Controller constructor registers itself with the view, so the view must be built
		// first.
		mController = new Controller(view, model);
		IInteractor interactor = new Interactor(mController);
		// The interactor finds the buttons in the layout that was set above.
		interactor.connectToActivity(this);
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		// The theme and table reload on every resume, so any change to the stored log or theme
		// shows.
		mController.loadState();
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		// The fade is set on every pause, not only when leaving by back.
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	}
}
