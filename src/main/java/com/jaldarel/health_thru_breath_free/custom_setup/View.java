/*
 * Android implementation of the screen: it works through the owning Activity, finding widgets by
 * resource id, building AlertDialogs and starting other activities with the set name in the "name"
 * extra. Dialogs that need a decision call the controller stored by setController, so it must be
 * set before their buttons are pressed. Dialogs that only inform pass a null listener, so their
 * button just dismisses them.
 */
package com.jaldarel.health_thru_breath_free.custom_setup;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.jaldarel.health_thru_breath_free.R;
import com.jaldarel.health_thru_breath_free.enums.ITheme;
import com.jaldarel.health_thru_breath_free.exercise.CustomExerciseActivity;
import com.jaldarel.health_thru_breath_free.set_creator.SetCreatorActivity;
import com.jaldarel.health_thru_breath_free.widgets.ExerciseListAdapter;

import java.util.List;

final class View implements IView {
   final private Activity mActivity;
   /**
    * Not final because the controller is built after this view and registers itself through
    * setController.
    */
   private IController mController;

   protected View(Activity activity) {
      mActivity = activity;
   }

   @Override
   public void resumePreviousView() {
      // Delegates to the Activity's own back handling.
      mActivity.onBackPressed();
   }

   @Override
   public void setTheme(ITheme theme) {
      Resources resources = mActivity.getResources();
      // Color.parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException for a
      // theme string it cannot parse.
      final ImageView bg = (ImageView) mActivity.findViewById(R.id.background);
      bg.setImageDrawable(theme.getDefaultBackground(resources));
      RelativeLayout bar = (RelativeLayout) mActivity.findViewById(R.id.actionBar);
      bar.setBackgroundColor(Color.parseColor(theme.getColorString()));
   }

   @Override
   public void setExerciseNames(List<String> exerciseNames) {
      final ListView lv = (ListView) mActivity.findViewById(R.id.list);
      // A new adapter is set on each call, so a reload replaces the whole list.
      lv.setAdapter(new ExerciseListAdapter(mActivity, exerciseNames));
   }

   @Override
   public void showDuplicateNameDialog() {
      AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity);
      Resources r = mActivity.getResources();
      dialog.setMessage(r.getString(R.string.dialog_duplicateName));
      dialog.setPositiveButton(r.getString(R.string.common_yes), null);
      dialog.show();
   }

   @Override
   public void startSetCreatorView(String setName) {
      final Intent i = new Intent(mActivity, SetCreatorActivity.class);
      // Both SetCreatorActivity and CustomExerciseActivity receive the set under the "name" key,
      // so the receiving screens must read that same key.
      i.putExtra("name", setName);
      mActivity.startActivity(i);
   }

   @Override
   public void startCustomExerciseView(String exerciseName) {
      final Intent i = new Intent(mActivity, CustomExerciseActivity.class);
      i.putExtra("name", exerciseName);
      mActivity.startActivity(i);
   }

   @Override
   public void startExerciseCreatorView(String exerciseName) {
   }

   @Override
   public void showSetSelectorDialog() {
      AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity);
      Resources r = mActivity.getResources();
      dialog.setMessage(r.getString(R.string.dialog_preview));
      dialog.setPositiveButton(r.getString(R.string.common_ok), null);
      dialog.show();
   }

   @Override
   public void confirmDeletion(final String exerciseName) {
      AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity);
      Resources r = mActivity.getResources();
      dialog.setMessage(r.getString(R.string.dialog_deleteExercise));
      String yes = r.getString(R.string.common_yes);
      dialog.setPositiveButton(yes, new DialogInterface.OnClickListener() {
         @Override
         public void onClick(DialogInterface dialog, int which) {
            mController.deleteExercise(exerciseName);
         }
      });
      dialog.setNegativeButton(r.getString(R.string.common_no), null);
      dialog.show();
   }

   @Override
   public void setController(IController controller) {
      mController = controller;
   }

   @Override
   public void showSetCreatorDialog() {
      AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity);
      Resources r = mActivity.getResources();
      dialog.setTitle(r.getString(R.string.dialog_exerciseName));
      final EditText input = new EditText(mActivity);
      dialog.setView(input);
      String ok = r.getString(R.string.common_ok);
      dialog.setPositiveButton(ok, new DialogInterface.OnClickListener() {
         @Override
         public void onClick(DialogInterface dialog, int which) {
            // The text is read when OK is pressed, so whatever the field holds then, even an empty
            // string, goes to createExercise, which rejects empty and duplicate names.
            final String exerciseName = input.getText().toString();
            mController.createExercise(exerciseName);

         }
      });
      dialog.show();
   }

   @Override
   public void showEnterValidNameDialog() {
      AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity);
      final Resources r = mActivity.getResources();
      dialog.setMessage(r.getString(R.string.enter_valid_name));
      String ok = r.getString(R.string.common_ok);
      dialog.setPositiveButton(ok, null);
      dialog.show();
   }

}
