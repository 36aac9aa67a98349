/*
 * Names the music styles; each carries a label string and builds raw resource names from its
 * constant name to look up audio tracks at runtime.
 */
package com.jaldarel.health_thru_breath_free.enums;

import android.content.res.Resources;

import com.jaldarel.health_thru_breath_free.R;

import java.util.Locale;

public enum EMusicStyle implements IMusicStyle {
   CLASSICAL(R.string.options_classical), 
   AMBIENT(R.string.options_ambient), 
   VEDIC(R.string.options_vedic), 
   NATURE(R.string.options_nature), 
   SERENITY(R.string.options_serenity);

   private int mStyleStringId;

   private EMusicStyle(int styleStringId) {
      mStyleStringId = styleStringId;
   }

   public String getStyleString(Resources resources) {
      return resources.getString(mStyleStringId);
   }

   @Override
   public int getLoopTrackId(Resources resources, String packageName, EPhase phase) {
      // Raw resource names are plain ASCII, so the device locale (a Turkish dotless i) stays out.
      String filename = this.toString().toLowerCase(Locale.ROOT) + "_";
      filename = filename + phase.toString().toLowerCase(Locale.ROOT);
      return resources.getIdentifier(filename, "raw", packageName);
   }

   @Override
   public int getBgTrackId(Resources resources, String packageName) {
      String filename = this.toString().toLowerCase(Locale.ROOT) + "_";
      filename = filename + "background";
      return resources.getIdentifier(filename, "raw", packageName);
   }
}
