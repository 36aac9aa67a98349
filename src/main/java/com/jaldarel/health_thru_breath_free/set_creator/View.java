/*
 * Screen operations backed by the activity: it applies the theme's background image and bar
 * colour, passes the exercise list to the SetListView, starts the creator or editor activity with
 * the name and id as intent extras, or goes back.
 */
package com.jaldarel.health_thru_breath_free.set_creator;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jaldarel.health_thru_breath_free.R;
import com.jaldarel.health_thru_breath_free.enums.ITheme;
import com.jaldarel.health_thru_breath_free.exercise.util.IExercise;
import com.jaldarel.health_thru_breath_free.exercise_creator.ExerciseCreatorActivity;
import com.jaldarel.health_thru_breath_free.exercise_creator.ExerciseEditorActivity;

import java.util.List;

final class View implements IView {
	private Activity mActivity;
	
	View(Activity activity) {
		mActivity = activity;
	}
	
	@Override
	public void setTheme(ITheme theme) {
		ImageView bg = (ImageView) mActivity.findViewById(R.id.background);
		bg.setImageDrawable(theme.getDefaultBackground(mActivity.getResources()));
		RelativeLayout bar = (RelativeLayout) mActivity.findViewById(R.id.actionBar);
		// Color.parseColor throws IllegalArgumentException when the theme's colour string is not
		// in a format it recognises.
		bar.setBackgroundColor(Color.parseColor(theme.getColorString()));
	}
	
	@Override
	public void setExercises(List<IExercise> exerciseList) {
		SetListView lv = (SetListView) mActivity.findViewById(R.id.list);
		lv.setExerciseList(exerciseList);
	}
	
	@Override
	public void startExerciseCreatorActivity(String exerciseName) {
		Intent i = new Intent(mActivity, ExerciseCreatorActivity.class);
		// Same "name" key that SetCreatorActivity reads from its own intent.
		i.putExtra("name", exerciseName);
		mActivity.startActivity(i);
	}
	
	@Override
	public void startExerciseEditorActivity(String exerciseName, int exerciseId) {
		Intent i = new Intent(mActivity, ExerciseEditorActivity.class);
		i.putExtra("name", exerciseName);
		i.putExtra("id", exerciseId);
		mActivity.startActivity(i);
	}
	
	@Override
	public void resumePreviousView() {
		// Uses the activity's back handling, which by default finishes this activity and returns
		// to the previous one.
		mActivity.onBackPressed(); 
	}

}
