/*
 * Forwards every user action on the custom-set screen to one controller. Each of the four buttons
 * calls its own controller method. A tap or long press on a list row is first turned into that
 * row's set name, and the name is passed on. The class keeps no state but the controller.
 * connectToActivity must be called once the activity's layout is set, because it finds each view
 * by id.
 */
package com.jaldarel.health_thru_breath_free.custom_setup;

import android.app.Activity;
import android.widget.AdapterView;
import android.widget.ListView;

import com.jaldarel.health_thru_breath_free.IInteractor;
import com.jaldarel.health_thru_breath_free.R;
import com.jaldarel.health_thru_breath_free.widgets.ExerciseListAdapter;

/**
 * Connects the buttons and the set list to the controller.
 */
final class Interactor implements IInteractor {
   private IController mController;

   Interactor(IController controller) {
      mController = controller;
   }

   @Override
   public void connectToActivity(Activity activity) {
      activity.findViewById(R.id.new_button).setOnClickListener(new android.view.View.OnClickListener() {
         @Override
         public void onClick(android.view.View v) {
            mController.onNewButtonClick();
         }
      });
      activity.findViewById(R.id.preview_button).setOnClickListener(new android.view.View.OnClickListener() {
         @Override
         public void onClick(android.view.View v) {
            mController.onPreviewButtonClick();
         }
      });
      activity.findViewById(R.id.ok_button).setOnClickListener(new android.view.View.OnClickListener() {
         @Override
         public void onClick(android.view.View v) {
            mController.onOkButtonClick();
         }
      });
      activity.findViewById(R.id.back_button).setOnClickListener(new android.view.View.OnClickListener() {
         @Override
         public void onClick(android.view.View v) {
            mController.onBackButtonClick();
         }
      });

      // The view sets a new adapter on every reload, so the adapter is read at click time.
      ListView list = (ListView) activity.findViewById(R.id.list);
      list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
         @Override
         public void onItemClick(AdapterView<?> parent, android.view.View v, int position, long id) {
            // Marks the tapped row checked before the controller hears of it, so the check mark
            // follows the selection; the controller receives the set's name, not the row position.
            ExerciseListAdapter adapter = (ExerciseListAdapter) parent.getAdapter();
            adapter.setCheckedPosition(position);
            mController.onItemClick(adapter.getExerciseName(position));
         }
      });
      list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
         @Override
         public boolean onItemLongClick(AdapterView<?> parent, android.view.View v, int position, long id) {
            ExerciseListAdapter adapter = (ExerciseListAdapter) parent.getAdapter();
            mController.onListItemLongClick(adapter.getExerciseName(position));
            // Returning true consumes the long press, so no ordinary item click follows it.
            return true;
         }
      });
   }
}
