/*
 * Hosts an exercise screen for a named custom set. It builds the view, model and controller, and
 * wires input through the interactor. A partial wake lock keeps the CPU running while an exercise
 * plays with the screen off.
 */
package com.jaldarel.health_thru_breath_free.exercise;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.PowerManager;

import com.jaldarel.health_thru_breath_free.IInteractor;
import com.jaldarel.health_thru_breath_free.R;

public final class CustomExerciseActivity extends Activity {
    private IController mController;
    private PowerManager mPowerManager;
    private PowerManager.WakeLock mWakeLock;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise);

        // get intent extras from set selection
        IView v = new View(this);
        CustomModel model = new CustomModel(this);
        // The set name comes from the launching intent's "name" extra and must reach the model
        // before loadState runs.
        model.setSetName(getIntent().getExtras().getString("name"));

        mController = new Controller(v, model);
        IInteractor i = new Interactor(mController);
        i.connectToActivity(this);

        // keep the CPU awake
        mPowerManager = (PowerManager)getSystemService(Context.POWER_SERVICE);
        mWakeLock = mPowerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                "CustomExerciseActivity");

        mController.loadState();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // keep the CPU awake
        if (!mWakeLock.isHeld()) {
            // The lock is not held on the first resume or after a screen-on pause released it, so
            // state is loaded again then. When only the screen went off, the lock is still held
            // and the running exercise is left alone.
            mWakeLock.acquire();
            mController.loadState();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // remove callbacks when moved to background
        if (mPowerManager.isScreenOn()) {
            // A pause with the screen still on means the screen was left, so the exercise is
            // stopped and saved and the lock freed. A screen-off pause keeps everything running.
            mController.stopExercise();
            mController.saveState();

            mWakeLock.release();
        }
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
