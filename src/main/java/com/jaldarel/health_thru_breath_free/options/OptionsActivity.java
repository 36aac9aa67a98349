/*
 * Hosts the options screen. onCreate builds the view, model, controller and interactor; onResume
 * loads saved settings into the screen and onPause saves them, with a fade transition set when
 * leaving.
 */
package com.jaldarel.health_thru_breath_free.options;

import android.app.Activity;
import android.os.Bundle;

import com.jaldarel.health_thru_breath_free.IInteractor;
import com.jaldarel.health_thru_breath_free.R;

public final class OptionsActivity extends Activity {

    private Controller mController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the interactor looks up its widgets by id.
        setContentView(R.layout.activity_options);

        IView view = new View(this);
        IModel model = new Model(this);
        mController = new Controller(view, model);

        IInteractor interactor = new Interactor(mController);
        interactor.connectToActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mController.saveState();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mController.loadState();
    }
}
