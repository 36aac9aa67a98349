/*
 * Lists the selectable exercise lengths, pairing each value with its label string resource; the
 * constant's digits match the value, e.g. _15 gives 15 from getDuration.
 */
package com.jaldarel.health_thru_breath_free.enums;

import android.content.res.Resources;

import com.jaldarel.health_thru_breath_free.R;

public enum EDuration implements IDuration {
   _5(5, R.string.exerciseSetup_5minutes), 
   _10(10, R.string.exerciseSetup_10minutes), 
   _15(15, R.string.exerciseSetup_15minutes), 
   _20(20, R.string.exerciseSetup_20minutes), 
   _25(25, R.string.exerciseSetup_25minutes), 
   _30(30, R.string.exerciseSetup_30minutes), 
   _40(40, R.string.exerciseSetup_40minutes), 
   _50(50, R.string.exerciseSetup_50minutes), 
   _60(60, R.string.exerciseSetup_60minutes);

   private int mExerciseLength;
   private int mLengthStringId;

   private EDuration(int exerciseLength, int lengthStringId) {
      mExerciseLength = exerciseLength;
      mLengthStringId = lengthStringId;
   }

   public int getDuration() {
      return mExerciseLength;
   }

   /**
    * Resolved through the caller's Resources at call time, so the label follows the current
    * locale.
    */
   public String getDurationString(Resources resources) {
      return resources.getString(mLengthStringId);
   }
}
