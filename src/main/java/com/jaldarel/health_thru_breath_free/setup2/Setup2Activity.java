package com.jaldarel.health_thru_breath_free.setup2;

import android.app.Activity;
import android.os.Bundle;

import com.jaldarel.health_thru_breath_free.IInteractor;
import com.jaldarel.health_thru_breath_free.R;

/* Setup2Activity: Wrapper class which facilitates the creation a Model/Controller/View 
 * pattern dependent on the Interface idea. Implementation of Model/View/Interactor/Controller can
 * be changed without affecting the system
 */
public final class Setup2Activity extends Activity{
	
/** Instance Fields */
	IController mController;
	
/** Methods: Activity integrity */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setup2);
		
		/** Get references to Interface methods of each implementation */
		IView view = new View(this);
		IModel model = new Model(this);
		
		/** Create the controller with given view and model */
		mController = new Controller(view, model);
		
		/** Create interactor with controller and bind to activity */
		IInteractor interactor = new Interactor(mController);
		// Listeners are bound once here. State is loaded in onResume, so stored settings are
		// reread each time the screen returns.
		interactor.connectToActivity(this);
	}
	
	/** Activity Cycle */
	@Override
	protected void onResume() {
		super.onResume();
		mController.loadState();
	}
	
	@Override
	public void onBackPressed() {
		// The fade runs after the back navigation. The on-screen back button also arrives here
		// through View.resumePreviousView.
		super.onBackPressed();
		
		/** Transit animation */
		overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
	}
}
