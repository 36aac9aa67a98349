/*
 * Declares a single hook that attaches an implementation to an Android Activity.
 */
package com.jaldarel.health_thru_breath_free;

import android.app.Activity;

public interface IInteractor {
    void connectToActivity(Activity activity);
}
