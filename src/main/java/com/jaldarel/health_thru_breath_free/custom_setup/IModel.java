/*
 * Storage the controller reads and writes: the saved theme and the named sets.
 */
package com.jaldarel.health_thru_breath_free.custom_setup;

import com.jaldarel.health_thru_breath_free.enums.ITheme;

import java.util.List;

interface IModel {
   ITheme loadTheme();

   List<String> loadExerciseNames();

   void saveSet(String setName);

   void deleteSet(String setName);
}
