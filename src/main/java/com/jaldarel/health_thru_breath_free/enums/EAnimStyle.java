/*
 * Chooses how the breathing animation is shown: each style gives its label and which view ids to
 * show and hide. The two id lists are complements, so showing one and hiding the other leaves one
 * style's views visible.
 */
package com.jaldarel.health_thru_breath_free.enums;

import android.content.res.Resources;

import com.jaldarel.health_thru_breath_free.R;

public enum EAnimStyle implements IAnimStyle {
   DIAL, ANATOMICAL;

   public String getStyleString(Resources resources) {
      switch (this) {
      case ANATOMICAL:
         return resources.getString(R.string.options_anatomical);
      case DIAL:
      default:
         return resources.getString(R.string.options_dial);
      }
   }

   public int[] getActiveViewIds() {
      switch (this) {
      case ANATOMICAL:
         // Each call builds a new array, so callers may change it freely.
         return new int[] { R.id.joe, R.id.transparency_seekbar, R.id.lungs };
      default:
         return new int[] { R.id.dial };
      }
   }

   public int[] getInactiveViewIds() {
      switch (this) {
      case ANATOMICAL:
         return new int[] { R.id.dial };
      default:
         return new int[] { R.id.joe, R.id.transparency_seekbar, R.id.lungs };
      }
   }
}
