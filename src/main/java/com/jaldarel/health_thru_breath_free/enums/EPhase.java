/*
 * Describes the four steps of one breath cycle, each pairing a title string resource with two
 * sequences of drawable ids: one for the figure and one for the lungs. An animation steps through
 * these frames while the phase lasts. The constants are declared in breath order: INHALE, RETAIN1,
 * EXHALE, RETAIN2. Each hold phase carries a single frame, the last frame of the phase before it,
 * so the picture stays still and the next moving phase starts where the hold left off. Both holds
 * share one title string but map to different indicator views.
 */
package com.jaldarel.health_thru_breath_free.enums;

import android.content.res.Resources;

import com.jaldarel.health_thru_breath_free.R;

public enum EPhase {
	
	/**
	 * Inhale has 25 figure frames but 26 lung frames, so whatever steps through both sequences
	 * must handle each length on its own rather than share one index range.
	 */
	INHALE
		(R.string.exercise_inhale,
			new int[] {
				R.drawable.joe_inhale_01,
				R.drawable.joe_inhale_02,
				R.drawable.joe_inhale_03,
				R.drawable.joe_inhale_04,
				R.drawable.joe_inhale_05,
				R.drawable.joe_inhale_06,
				R.drawable.joe_inhale_07,
				R.drawable.joe_inhale_08,
				R.drawable.joe_inhale_09,
				R.drawable.joe_inhale_10,
				R.drawable.joe_inhale_11,
				R.drawable.joe_inhale_12,
				R.drawable.joe_inhale_13,
				R.drawable.joe_inhale_14,
				R.drawable.joe_inhale_15,
				R.drawable.joe_inhale_16,
				R.drawable.joe_inhale_17,
				R.drawable.joe_inhale_18,
				R.drawable.joe_inhale_19,
				R.drawable.joe_inhale_20,
				R.drawable.joe_inhale_21,
				R.drawable.joe_inhale_22,
				R.drawable.joe_inhale_23,
				R.drawable.joe_inhale_24,
				R.drawable.joe_inhale_25},
			new int[] {
				R.drawable.lungs_01,
				R.drawable.lungs_02,
				R.drawable.lungs_03,
				R.drawable.lungs_04,
				R.drawable.lungs_05,
				R.drawable.lungs_06,
				R.drawable.lungs_07,
				R.drawable.lungs_08,
				R.drawable.lungs_09,
				R.drawable.lungs_10,
				R.drawable.lungs_11,
				R.drawable.lungs_12,
				R.drawable.lungs_13,
				R.drawable.lungs_14,
				R.drawable.lungs_15,
				R.drawable.lungs_16,
				R.drawable.lungs_17,
				R.drawable.lungs_18,
				R.drawable.lungs_19,
				R.drawable.lungs_20,
				R.drawable.lungs_21,
				R.drawable.lungs_22,
				R.drawable.lungs_23,
				R.drawable.lungs_24,
				R.drawable.lungs_25,
				R.drawable.lungs_26}),
	/**
	 * Holds on the final inhale frames, joe_inhale_25 and lungs_26, as one-frame arrays.
	 */
	RETAIN1
		(R.string.exercise_retain,
			new int[] {
				R.drawable.joe_inhale_25},
			new int[] {
				R.drawable.lungs_26}),
	/**
	 * Exhale has 21 figure frames, and its lung frames run from lungs_26 back down to lungs_01,
	 * reversing the inhale order so the lungs empty from the state the first hold left them in.
	 */
	EXHALE
		(R.string.exercise_exhale,
			new int[] {
				R.drawable.joe_exhale_01,
				R.drawable.joe_exhale_02,
				R.drawable.joe_exhale_03,
				R.drawable.joe_exhale_04,
				R.drawable.joe_exhale_05,
				R.drawable.joe_exhale_06,
				R.drawable.joe_exhale_07,
				R.drawable.joe_exhale_08,
				R.drawable.joe_exhale_09,
				R.drawable.joe_exhale_10,
				R.drawable.joe_exhale_11,
				R.drawable.joe_exhale_12,
				R.drawable.joe_exhale_13,
				R.drawable.joe_exhale_14,
				R.drawable.joe_exhale_15,
				R.drawable.joe_exhale_16,
				R.drawable.joe_exhale_17,
				R.drawable.joe_exhale_18,
				R.drawable.joe_exhale_19,
				R.drawable.joe_exhale_20,
				R.drawable.joe_exhale_21},
			new int[] {
				R.drawable.lungs_26,
				R.drawable.lungs_25,
				R.drawable.lungs_24,
				R.drawable.lungs_23,
				R.drawable.lungs_22,
				R.drawable.lungs_21,
				R.drawable.lungs_20,
				R.drawable.lungs_19,
				R.drawable.lungs_18,
				R.drawable.lungs_17,
				R.drawable.lungs_16,
				R.drawable.lungs_15,
				R.drawable.lungs_14,
				R.drawable.lungs_13,
				R.drawable.lungs_12,
				R.drawable.lungs_11,
				R.drawable.lungs_10,
				R.drawable.lungs_09,
				R.drawable.lungs_08,
				R.drawable.lungs_07,
				R.drawable.lungs_06,
				R.drawable.lungs_05,
				R.drawable.lungs_04,
				R.drawable.lungs_03,
				R.drawable.lungs_02,
				R.drawable.lungs_01}),
	/**
	 * Holds on the final exhale frames; lungs_01 is also the first inhale lung frame, so looping
	 * back to INHALE shows no jump in the lungs.
	 */
	RETAIN2
		(R.string.exercise_retain,
			new int[] {
				R.drawable.joe_exhale_21},
			new int[] {
				R.drawable.lungs_01});
	
	/**
	 * Array of resource identifiers for the main image(s) in the cartoon.
	 */
	private int[] mJoeIds;
	
	/**
	 * Array of resource identifiers for the lung image(s) in the cartoon.
	 */
	private int[] mLungIds;
	
	
	
	/**
	 * Resource identifier of the title for this phase.
	 */
	private int mPhaseNameId;
	
	
	/**
	 * Sets the title and image identifiers for this phase.
	 * @param phaseNameId - resource identifier of the phase title.
	 * @param mainImageIds - an array of resource identifiers for the 'main' image.
	 * @param lungImageIds - an array of resource identifiers for the 'lung' image.
	 */
	private EPhase(int phaseNameId, int[] mainImageIds, int[] lungImageIds)
	{
		mJoeIds = mainImageIds;
		mLungIds = lungImageIds;
		mPhaseNameId = phaseNameId;
	}
	
	
	
	/**
	 * Returns the enum's own array rather than a copy, so any write to it changes the frames for
	 * every later use of this phase; getLungIds behaves the same way.
	 */
	public int[] getJoeIds()
	{
		return mJoeIds;
	}
	
	/**
	 * Resolves the title through the given Resources on each call; RETAIN1 and RETAIN2 yield the
	 * same text because both use exercise_retain.
	 */
	public CharSequence getPhaseName(Resources res)
	{
		return res.getString(mPhaseNameId);
	}
	
	public int[] getLungIds()
	{
		return mLungIds;
	}
	
	public int getIndicatorId()
	{
		switch (this)
		{
			case INHALE:
				return R.id.inhale_indicator;
			case RETAIN1:
				return R.id.retain_indicator;
			case EXHALE:
				return R.id.exhale_indicator;
			// Only RETAIN2 reaches this branch, so the second hold lights the suspend indicator
			// rather than the retain indicator used by RETAIN1.
			default:
				return R.id.suspend_indicator;
		}
	}
}
