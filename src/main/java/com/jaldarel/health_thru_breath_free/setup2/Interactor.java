/*
 * Turns widget events on the setup screen into controller calls. It handles the OK and back
 * buttons, the duration selector's two arrows, three pattern radio groups (one per difficulty) and
 * one timing group. Each radio callback maps a layout id to the matching enum constant, so the
 * controller receives typed values rather than view ids. connectToActivity must run after the
 * layout is set, because every widget is found by id and cast to its custom widget type.
 */
package com.jaldarel.health_thru_breath_free.setup2;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;

import com.jaldarel.health_thru_breath_free.IInteractor;
import com.jaldarel.health_thru_breath_free.R;
import com.jaldarel.health_thru_breath_free.enums.EPattern;
import com.jaldarel.health_thru_breath_free.enums.ETiming;
import com.jaldarel.health_thru_breath_free.widgets.OnSelectedChangedListener;
import com.jaldarel.health_thru_breath_free.widgets.OnSelectorClickListener;
import com.jaldarel.health_thru_breath_free.widgets.ResourceRadioGroup;
import com.jaldarel.health_thru_breath_free.widgets.Selector;

/* Interactor implementation of the MVC for setup2 */
public final class Interactor implements IInteractor{
	
/** Instance Fields */
	private IController mController;
	
/** Constructor */
	public Interactor(IController controller){
		mController = controller;
	}
	
/** Methods: Activity Integrity */
	@Override
	public void connectToActivity(Activity activity) {
		/** Ok Button */
		View okButton = activity.findViewById(R.id.ok_button);
		okButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mController.onOkButtonClick();
			}
		});
		
		/** Back Button */
		View backButton = activity.findViewById(R.id.back_button);
		backButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mController.onBackButtonClick();
			}
		});
		
		
		/** Duration Selector Buttons */
		Selector durationSel = (Selector) activity.findViewById(R.id.lengthSelector);
		// The right arrow calls the increase handler and the left arrow the decrease handler.
		// These step the controller's duration queue forward and back.
		durationSel.setOnSelectorClickListener(new OnSelectorClickListener() {
			
			@Override
			public void onRightButtonClick() {
				mController.onIncreaseDurationClick();
			}
			
			@Override
			public void onLeftButtonClick() {
				mController.onDecreaseDurationClick();
			}
		});
		
		/** Pattern Selector */
		ResourceRadioGroup beginnerGroup = (ResourceRadioGroup) activity.findViewById(R.id.beginnerPattern_radioGroup);
		beginnerGroup.setOnSelectedChangedListener(new OnSelectedChangedListener() {
			public void onSelectedChanged(int newSelectionID) {
				// Ids without a case fall through the switch and make no call. A radio button
				// added to this group therefore does nothing until a case maps it to a pattern.
				switch( newSelectionID ){
				case R.id.pattern_12:
					mController.onPatternChange(EPattern._12);
					break;
				
				case R.id.pattern_112:
					mController.onPatternChange(EPattern._112);
					break;
				}
			}
		});
		
		// Each difficulty has its own group with its own pattern ids. View.setDifficulty shows one
		// of them, but all three keep their listeners.
		ResourceRadioGroup intermediateGroup = (ResourceRadioGroup) activity.findViewById(R.id.intermediatePattern_radioGroup);
		intermediateGroup.setOnSelectedChangedListener(new OnSelectedChangedListener() {
			public void onSelectedChanged(int newSelectionID) {
				switch( newSelectionID ){
				case R.id.pattern_122:
					mController.onPatternChange(EPattern._122);
					break;
				
				case R.id.pattern_132:
					mController.onPatternChange(EPattern._132);
					break;
					
				case R.id.pattern_142:
					mController.onPatternChange(EPattern._142);
					break;
				}
			}
		});
		
		ResourceRadioGroup advancedGroup = (ResourceRadioGroup) activity.findViewById(R.id.advancedPattern_radioGroup);
		advancedGroup.setOnSelectedChangedListener(new OnSelectedChangedListener() {
			public void onSelectedChanged(int newSelectionID) {
				switch( newSelectionID ){				
				case R.id.pattern_1321:
					mController.onPatternChange(EPattern._1321);
					break;
					
				case R.id.pattern_1421:
					mController.onPatternChange(EPattern._1421);
					break;
				}
			}
		});
		
		/** Timing Selector */
		ResourceRadioGroup timingGroup = (ResourceRadioGroup) activity.findViewById(R.id.timing_RadioGroup);
		// Maps each timing button to its ETiming constant. View.setIndicators multiplies that
		// timing's getTiming value into every phase count.
		timingGroup.setOnSelectedChangedListener(new OnSelectedChangedListener() {
			public void onSelectedChanged(int newSelectionID) {
				switch( newSelectionID ){
				case R.id.timing_2:
					mController.onTimingChange(ETiming._2);
					break;
					
				case R.id.timing_3:
					mController.onTimingChange(ETiming._3);
					break;
					
				case R.id.timing_4:
					mController.onTimingChange(ETiming._4);
					break;
					
				case R.id.timing_5:
					mController.onTimingChange(ETiming._5);
					break;
					
				case R.id.timing_6:
					mController.onTimingChange(ETiming._6);
					break;
				}
			}
		});
	}
}
