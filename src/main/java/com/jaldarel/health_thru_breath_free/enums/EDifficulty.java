/*
 * Maps each difficulty to the radio group holding its patterns and to a default pattern. BEGINNER,
 * through the default branch, gives 1:2, INTERMEDIATE gives 1:2:2 and ADVANCED gives 1:3:2:1,
 * counted as inhale, hold, exhale, hold with zero phases left out.
 */
package com.jaldarel.health_thru_breath_free.enums;

import com.jaldarel.health_thru_breath_free.R;

public enum EDifficulty implements IDifficulty {
   BEGINNER, INTERMEDIATE, ADVANCED;

   public int getRadioGroupId() {
      int radioGroupId;
      switch (this) {
      case INTERMEDIATE:
         radioGroupId = R.id.intermediatePattern_radioGroup;
         break;

      case ADVANCED:
         radioGroupId = R.id.advancedPattern_radioGroup;
         break;

      default:
         radioGroupId = R.id.beginnerPattern_radioGroup;
         break;
      }
      return radioGroupId;
   }

   @Override
   public int getRadioButtonId() {
      return 0;
   }

   @Override
   public IPattern getDefaultPattern() {
      IPattern pattern;
      switch (this) {
      case INTERMEDIATE:
         pattern = EPattern._122;
         break;

      case ADVANCED:
         pattern = EPattern._1321;
         break;

      default:
         pattern = EPattern._12;
      }
      return pattern;
   }

}
