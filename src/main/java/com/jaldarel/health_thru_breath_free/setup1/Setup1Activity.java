package com.jaldarel.health_thru_breath_free.setup1;

import android.app.Activity;
import android.os.Bundle;

import com.jaldarel.health_thru_breath_free.IInteractor;
import com.jaldarel.health_thru_breath_free.R;

/* Setup1Activity: Wrapper class which facilitates the creation a Model/Controller/View 
 * pattern dependent on the Interface idea. Implementation of Model/View/Interactor/Controller can
 * be changed without affecting the system
 */
public final class Setup1Activity extends Activity {
	
/** Constants */
	private final static boolean IS_FREE_VERSION = true;
	
/** Instance Fields */
	private Controller mController;
	
/** Methods: Activity integrity */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set first, because the View wrapper and Interactor look up their
		// widgets by id.
		setContentView(R.layout.activity_setup1);

		/** Get references to Interface methods of each implementation */
		IView view = new View(this);
		IModel model = new Model(this);
		
		/** Create the controller with given view and model */
		mController = new Controller(view, model);
		
		/** Create interactor with controller and bind to activity */
		IInteractor interactor = new Interactor(mController);
		interactor.connectToActivity(this);
		
		/** Special Changes to this activity for the free version */
		findViewById(R.id.paid_viewgroup).setVisibility(android.view.View.GONE);
		// Shows the free group in place of the paid one. The custom button is hidden too, although
		// the Interactor has already attached its listener.
		findViewById(R.id.free_viewgroup).setVisibility(android.view.View.VISIBLE);
		findViewById(R.id.custom_button).setVisibility(android.view.View.GONE);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Fades whenever this screen is left, whether toward Setup2 or back.
		overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The theme is reapplied on every resume rather than once in onCreate, so changes stored
		// while away appear.
		mController.loadState();
	}
}
