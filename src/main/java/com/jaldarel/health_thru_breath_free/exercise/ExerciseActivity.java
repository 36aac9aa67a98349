/*
 * Hosts the exercise screen for the exercise chosen in preferences. It builds the view, model and
 * controller, and wires input through the interactor. A partial wake lock keeps the CPU running
 * while the exercise plays with the screen off. State is first loaded in onResume, not in
 * onCreate.
 */
package com.jaldarel.health_thru_breath_free.exercise;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.PowerManager;

import com.jaldarel.health_thru_breath_free.IInteractor;
import com.jaldarel.health_thru_breath_free.R;

public final class ExerciseActivity extends Activity {
	private IController mController;
	private PowerManager mPowerManager;
	private PowerManager.WakeLock mWakeLock;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_exercise);

		IView v = new View(this);
		IModel model = new Model(this);
		mController = new Controller(v, model);
		IInteractor i = new Interactor(mController);
		i.connectToActivity(this);

		// keep the CPU awake
		mPowerManager = (PowerManager)getSystemService(Context.POWER_SERVICE);
		mWakeLock = mPowerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
				"ExerciseActivity");
	}

	@Override
	protected void onResume() {
		super.onResume();

		// keep the CPU awake
		if (!mWakeLock.isHeld()) {
			// A held lock means only the screen went off earlier, so the running exercise is kept.
			// Otherwise, as on the first resume, the lock is taken and state is loaded.
			mWakeLock.acquire();
			mController.loadState();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();

		// remove callbacks when moved to background
		if (mPowerManager.isScreenOn()) {
			// Leaving with the screen on stops and saves the exercise and frees the lock.
			mController.stopExercise();
			mController.saveState();

			mWakeLock.release();
		}
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	}
}
