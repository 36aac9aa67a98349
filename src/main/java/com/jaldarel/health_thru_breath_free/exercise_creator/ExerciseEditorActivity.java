/*
 * Reuses the exercise creator screen with an EditorModel, and hands the controller the "id" extra
 * straight after the base screen's setup has run.
 */
package com.jaldarel.health_thru_breath_free.exercise_creator;

import android.os.Bundle;

/**
 * Edits the stored exercise given by the "id" extra in the set given by the "name" extra.
 */
public final class ExerciseEditorActivity extends ExerciseCreatorActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The id must reach the model before onResume loads the stored values.
		mController.setExerciseId(getIntent().getExtras().getInt("id"));
	}

	@Override
	IModel createModel() {
		return new EditorModel(this);
	}
}
