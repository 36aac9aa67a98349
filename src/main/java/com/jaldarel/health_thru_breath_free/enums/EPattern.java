/*
 * Defines breathing patterns as beat counts for four phases, in the order inhale, first hold,
 * exhale, second hold, plus the radio button that selects each one. Constant names spell the
 * non-zero counts, e.g. _1421 is 1 in, 4 held, 2 out, 1 held.
 */
package com.jaldarel.health_thru_breath_free.enums;

import android.app.Activity;

import com.jaldarel.health_thru_breath_free.R;
import com.jaldarel.health_thru_breath_free.widgets.ResourceRadioButton;

public enum EPattern implements IPattern {
   _12(R.id.pattern_12, 1, 0, 2, 0), 
   _112(R.id.pattern_112, 1, 1, 2, 0), 
   _122(R.id.pattern_122, 1, 2, 2, 0), 
   _132(R.id.pattern_132, 1, 3, 2, 0), 
   _142(R.id.pattern_142, 1, 4, 2, 0), 
   _1321(R.id.pattern_1321, 1, 3, 2, 1), 
   _1421(R.id.pattern_1421, 1, 4, 2, 1);

   private int mCheckedRadioButtonId;
   private int mInhaleCount;
   private int mRetain1Count;
   private int mExhaleCount;
   private int mRetain2Count;

   /**
    * Argument order matches the four phase fields; swapping any two would change every pattern.
    */
   EPattern(int id, int in, int retain1, int out, int retain2) {
      mCheckedRadioButtonId = id;
      mInhaleCount = in;
      mRetain1Count = retain1;
      mExhaleCount = out;
      mRetain2Count = retain2;
   }

   @Override
   public ResourceRadioButton getRadioButton(Activity activity) {
      // The cast throws ClassCastException if the id belongs to another widget type, and
      // findViewById returns null when the activity's layout lacks the id.
      return (ResourceRadioButton) activity.findViewById(mCheckedRadioButtonId);
   }

   @Override
   public int getInhaleCount() {
      return mInhaleCount;
   }

   @Override
   public int getRetain1Count() {
      return mRetain1Count;
   }

   @Override
   public int getExhaleCount() {
      return mExhaleCount;
   }

   @Override
   public int getRetain2Count() {
      return mRetain2Count;
   }

   @Override
   public int getTotalCount() {
      // Sum of all four counts, e.g. _132 gives 1+3+2+0 = 6.
      return mInhaleCount + mRetain1Count + mExhaleCount + mRetain2Count;
   }

   @Override
   public int getCount(EPhase phase) {
      // Starts at 0 so a phase outside the four cases counts as zero beats.
      int result = 0;
      switch (phase) {
      case INHALE:
         result = getInhaleCount();
         break;

      case RETAIN1:
         result = getRetain1Count();
         break;

      case EXHALE:
         result = getExhaleCount();
         break;

      case RETAIN2:
         result = getRetain2Count();
         break;
      default:
         break;
      }
      return result;
   }

}
