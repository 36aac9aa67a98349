/*
 * Binds the exercise screen's widgets to the controller. Both play buttons start the exercise, the
 * top pause button pauses it, the back button returns to the previous view, and the transparency
 * slider forwards its progress. connectToActivity must run after the activity's layout is set,
 * because it looks up each widget by id.
 */
package com.jaldarel.health_thru_breath_free.exercise;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.SeekBar.OnSeekBarChangeListener;

import com.jaldarel.health_thru_breath_free.IInteractor;
import com.jaldarel.health_thru_breath_free.R;
import com.jaldarel.health_thru_breath_free.widgets.SeekBar;

final class Interactor implements IInteractor {
	private IController mController;

	Interactor(final IController controller) {
		mController = controller;
	}

	@Override
	public void connectToActivity(Activity activity) {
		View playButton = activity.findViewById(R.id.play_button);
		playButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				mController.onPlayButtonClick();
			}
		});
        View backButton = activity.findViewById(R.id.back_button);
        backButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                mController.onBackButtonClick();
            }
        });
        
        // This second play button in the top bar calls the same handler as the main one.
        View playButtonTop = activity.findViewById(R.id.play_button_top);
        playButtonTop.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				mController.onPlayButtonClick();
			}
		});
        View pauseButton = activity.findViewById(R.id.pause_button_top);
        pauseButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				mController.onPauseButtonClick();
			}
		});

        SeekBar seekbar = (SeekBar)activity.findViewById(R.id.transparency_seekbar);
        seekbar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(android.widget.SeekBar seekBar) { }
            
            @Override
            public void onStartTrackingTouch(android.widget.SeekBar seekBar) { }
            
            @Override
            public void onProgressChanged(android.widget.SeekBar seekBar, int progress, boolean fromUser) {
                // Each progress change is forwarded, whether it comes from the user or from code,
                // since fromUser is not checked; the controller divides the value by 100.
                mController.onTransparencySliderChange(progress);
            }
        });
	}

}
