/*
 * Screen for one named set. onCreate builds the view, model, presenter and interactor around the
 * inflated layout, shows the name taken from the launching intent, and passes that name to the
 * presenter.
 */
package com.jaldarel.health_thru_breath_free.set_creator;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.jaldarel.health_thru_breath_free.IInteractor;
import com.jaldarel.health_thru_breath_free.R;

public final class SetCreatorActivity extends Activity {
	private IController mController;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set_creator);
		IView view = new View(this);
		IModel model = new Model(this);
		mController = new Controller(view, model);
		IInteractor interactor = new Interactor(mController);
		interactor.connectToActivity(this);
		
		String exerciseName = getIntent().getExtras().getString("name");
		TextView tv = (TextView) findViewById(R.id.name);
		tv.setText(exerciseName);
		mController.setExerciseName(exerciseName);
	}

	@Override
	protected void onPause() {
		super.onPause();
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs after onCreate and again each time the creator or editor returns here, so the list
		// is always reloaded with the set name already stored.
		mController.loadState();
	}
}
