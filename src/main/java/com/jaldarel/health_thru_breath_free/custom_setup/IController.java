/*
 * Events the view forwards to its controller; loadState resets the selection and refills the
 * screen.
 */
package com.jaldarel.health_thru_breath_free.custom_setup;

interface IController {
   void loadState();

   void onNewButtonClick();

   void createExercise(String setName);

   void deleteExercise(String exerciseName);

   void onItemClick(String exerciseName);

   void onListItemLongClick(String exerciseName);

   void onBackButtonClick();

   void onPreviewButtonClick();

   void onOkButtonClick();
}
