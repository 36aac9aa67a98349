/*
 * Loads the set screen's data: the theme comes from option preferences, and a set's exercises are
 * found by reading exercise ids from the set table and then fetching each exercise row by id. Each
 * adapter is opened and closed around every single query.
 */
package com.jaldarel.health_thru_breath_free.set_creator;

import android.content.Context;
import android.database.Cursor;

import com.jaldarel.health_thru_breath_free.OptionsPrefs;
import com.jaldarel.health_thru_breath_free.enums.ITheme;
import com.jaldarel.health_thru_breath_free.exercise.util.Exercise;
import com.jaldarel.health_thru_breath_free.exercise.util.IExercise;
import com.jaldarel.health_thru_breath_free.objects.ExerciseDbAdapter;
import com.jaldarel.health_thru_breath_free.objects.SetDbAdapter;

import java.util.LinkedList;
import java.util.List;

final class Model implements IModel {
	private SetDbAdapter mSetDb;
	private ExerciseDbAdapter mExerciseDb;
	private OptionsPrefs mOptionPrefs;
	
	Model(Context context) {
		mSetDb = new SetDbAdapter(context);
		mExerciseDb = new ExerciseDbAdapter(context);
		mOptionPrefs = new OptionsPrefs(context);
	}

	@Override
	public ITheme loadTheme() {
		return mOptionPrefs.loadTheme();
	}

	private List<Integer> loadExerciseIds(String setName) {
		List<Integer> list = new LinkedList<Integer>();

		mSetDb.open();
		Cursor c = mSetDb.fetchAllExercises(setName);

		// Only the first row is read, and each of its columns is taken as one exercise id.
		if (c.getCount() > 0) {
			c.moveToFirst();
			for (int i = 0; i < c.getColumnCount(); i++) {
				list.add(c.getInt(i));
			}
		}

		c.close();
		mSetDb.close();
		return list;
	}

	private IExercise loadExercise(int rowId) {
		Cursor c;
		// Stays null when no row matches the id.
		IExercise exercise = null;

		mExerciseDb.open();

		c = mExerciseDb.fetchRow(rowId);
		if (c.getCount() > 0) {
			c.moveToFirst();
			exercise = new Exercise(c);
		}

		c.close();
		mExerciseDb.close();
		return exercise;
	}

	@Override
	public List<IExercise> loadExerciseList(String setName) {
		List<IExercise> list = new LinkedList<IExercise>();

		for (int id : loadExerciseIds(setName)) {
			// An id of 0 is skipped as an empty slot, so a set with ids 5, 0 and 9 yields two
			// exercises.
			if (id != 0) {
				list.add(loadExercise(id));
			}
		}

		return list;
	}
}
