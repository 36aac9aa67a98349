/*
 * Screen for creating an exercise within a set. onCreate wires view, model, controller and
 * interactor, then passes the set name from the intent's "name" extra. The controller reloads its
 * state on every resume.
 */
package com.jaldarel.health_thru_breath_free.exercise_creator;

import android.app.Activity;
import android.os.Bundle;

import com.jaldarel.health_thru_breath_free.IInteractor;
import com.jaldarel.health_thru_breath_free.R;

/**
 * The controller is kept here so onResume can reload it.
 */
public class ExerciseCreatorActivity extends Activity {
	Controller mController;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_exercise_creator);

		IView view = new View(this);
		IModel model = createModel();
		mController = new Controller(view, model);
		IInteractor interactor = new Interactor(mController);
		interactor.connectToActivity(this);
		// The set name must reach the model before any save, since saveExercise links the new row
		// under it.
		mController.setSetName(getIntent().getExtras().getString("name"));
	}

	/**
	 * The editor overrides this to edit a stored exercise in place of creating one.
	 */
	IModel createModel() {
		return new CreatorModel(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, so returning to this screen resets the selectors to the model's
		// starting values.
		mController.loadState();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Applies a fade to the screen transition when leaving.
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	}
}
