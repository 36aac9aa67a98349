/*
 * Mediates between the set list screen and storage: the view forwards clicks and dialog input
 * here, and the controller reads or changes sets through the model and tells the view what to show
 * or open. A name tapped in the list is held until Preview or OK uses it. loadState clears that
 * name, so every reload, including the one after a deletion, needs a fresh tap.
 */
package com.jaldarel.health_thru_breath_free.custom_setup;

import java.util.List;

final class Controller implements IController {
   final private IView mView;
   final private IModel mModel;
   /**
    * Null until onItemClick stores a name; while null, Preview and OK only show the selector
    * prompt.
    */
   private String mExerciseName;

   /**
    * Registers itself with the view first, so the view's dialogs can call back here.
    */
   Controller(IView view, IModel model) {
      view.setController(this);
      mView = view;
      mModel = model;
   }

   @Override
   public void loadState() {
      mExerciseName = null;
      mView.setTheme(mModel.loadTheme());
      mView.setExerciseNames(mModel.loadExerciseNames());
   }

   @Override
   public void onNewButtonClick() {
      mView.showSetCreatorDialog();
   }

   @Override
   public void onPreviewButtonClick() {
      if (mExerciseName == null) {
         mView.showSetSelectorDialog();
      } else {
         mView.startSetCreatorView(mExerciseName);
      }
   }

   @Override
   public void onOkButtonClick() {
      if (mExerciseName == null) {
         mView.showSetSelectorDialog();
      } else {
         mView.startCustomExerciseView(mExerciseName);
      }

   }

   @Override
   public void createExercise(String setName) {
      // Names are compared with equals, so the check is case-sensitive, and the duplicate check
      // runs before the empty-name check.
      final List<String> nameList = mModel.loadExerciseNames();
      boolean stringExists = false;
      for (String name : nameList) {
         if (name.equals(setName)) {
            stringExists = true;
         }
      }
      if (stringExists) {
         mView.showDuplicateNameDialog();
      } else if (setName.equals("")) {
         mView.showEnterValidNameDialog();
      } else {
         mModel.saveSet(setName);
         mView.startSetCreatorView(setName);
      }
   }

   @Override
   public void deleteExercise(String exerciseName) {
      mModel.deleteSet(exerciseName);
      loadState();
   }

   @Override
   public void onItemClick(String exerciseName) {
      mExerciseName = exerciseName;
   }

   @Override
   public void onBackButtonClick() {
      mView.resumePreviousView();
   }

   @Override
   public void onListItemLongClick(String exerciseName) {
      mView.confirmDeletion(exerciseName);
   }
}
