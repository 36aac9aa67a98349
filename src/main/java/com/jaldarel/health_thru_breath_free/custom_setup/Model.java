/*
 * Serves the controller from the set and exercise database adapters and the options preferences,
 * all built from one Context. Each database method opens the adapters it needs and closes them
 * before returning, so no connection stays open between calls.
 */
package com.jaldarel.health_thru_breath_free.custom_setup;

import android.content.Context;
import android.database.Cursor;

import com.jaldarel.health_thru_breath_free.IOptionsPrefs;
import com.jaldarel.health_thru_breath_free.OptionsPrefs;
import com.jaldarel.health_thru_breath_free.enums.ITheme;
import com.jaldarel.health_thru_breath_free.objects.ExerciseDbAdapter;
import com.jaldarel.health_thru_breath_free.objects.SetDbAdapter;

import java.util.LinkedList;
import java.util.List;

final class Model implements IModel {
   private SetDbAdapter mSetDb;
   private ExerciseDbAdapter mExerciseDb;
   private IOptionsPrefs mOptionsPrefs;

   Model(Context context) {
      mSetDb = new SetDbAdapter(context);
      mExerciseDb = new ExerciseDbAdapter(context);
      mOptionsPrefs = new OptionsPrefs(context);
   }

   @Override
   public ITheme loadTheme() {
      return mOptionsPrefs.loadTheme();
   }

   @Override
   public List<String> loadExerciseNames() {
      mSetDb.open();
      final Cursor cursor = mSetDb.fetchAllNames();
      final List<String> nameList = new LinkedList<String>();
      cursor.moveToFirst();
      while (cursor.isAfterLast() == false) {
         nameList.add(cursor.getString(0));
         cursor.moveToNext();
      }
      cursor.close();
      mSetDb.close();
      return nameList;
   }

   @Override
   public void saveSet(String setName) {
      mSetDb.open();
      mSetDb.create(setName);
      mSetDb.close();
   }

   @Override
   public void deleteSet(String setName) {
      // The set adapter stays open across the exercise deletion because the exercise ids come from
      // it, and the set row is deleted only after its exercises.
      mSetDb.open();
      mExerciseDb.open();
      mExerciseDb.deleteExercises(mSetDb.fetchAllExerciseIds(setName));
      mExerciseDb.close();
      mSetDb.delete(setName);
      mSetDb.close();
   }

}
