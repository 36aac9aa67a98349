/*
 * Builds the custom-set screen from a view, a model and a controller over this activity. It then
 * gives the controller to an interactor that attaches the screen's buttons and list to it. Only
 * the controller is kept, because onResume reloads through it.
 */
package com.jaldarel.health_thru_breath_free.custom_setup;

import android.app.Activity;
import android.os.Bundle;

import com.jaldarel.health_thru_breath_free.IInteractor;
import com.jaldarel.health_thru_breath_free.R;

/**
 * Lists the saved custom sets, and creates, previews, plays and deletes them.
 */
public final class CustomSetupActivity extends Activity {
   private IController mController;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_custom_setup);

      IView view = new View(this);
      IModel model = new Model(this);
      // The controller registers itself with the view, so dialog buttons can reach it.
      mController = new Controller(view, model);
      IInteractor interactor = new Interactor(mController);
      interactor.connectToActivity(this);
   }

   @Override
   protected void onResume() {
      super.onResume();
      // Reloads on every resume, so a set created or deleted elsewhere shows on return.
      mController.loadState();
   }

   @Override
   protected void onPause() {
      super.onPause();
      // Sets the fade-in and fade-out animations on the transition that is pending as this screen
      // pauses.
      overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
   }
}
