/*
 * Screen actions the controller drives: filling the list and theme, showing prompts and opening
 * other screens by set name. setController must be called before any dialog that reports back.
 */
package com.jaldarel.health_thru_breath_free.custom_setup;

import com.jaldarel.health_thru_breath_free.enums.ITheme;

import java.util.List;

interface IView {
   void setController(IController controller);

   void setExerciseNames(List<String> exerciseNames);

   void resumePreviousView();

   void showSetCreatorDialog();

   void setTheme(ITheme theme);

   void showDuplicateNameDialog();

   void startSetCreatorView(String setName);

   void startCustomExerciseView(String exerciseName);

   void startExerciseCreatorView(String exerciseName);

   void showSetSelectorDialog();

   void confirmDeletion(String exerciseName);

   void showEnterValidNameDialog();
}
