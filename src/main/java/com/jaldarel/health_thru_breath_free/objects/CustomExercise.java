/*
 * Copies one row of the patterns table into fields and renders its four breath counts as a short
 * text pattern.
 */
package com.jaldarel.health_thru_breath_free.objects;

import android.database.Cursor;

public final class CustomExercise {
	private int mDbId;
	private int mExerciseDuration;
	private int mPauseDuration;
	private int mInhaleCount;
	private int mRetain1Count;
	private int mExhaleCount;
	private int mRetain2Count;
	
	/**
	 * Reads whatever row the cursor is on, so the caller must first move it onto a row that has
	 * all seven columns, such as a row from the patterns adapter's fetchRow.
	 */
	public CustomExercise(Cursor c) 
	{
		mDbId = c.getInt(c.getColumnIndex("_id"));
		mExerciseDuration = c.getInt(c.getColumnIndex("duration"));
		mPauseDuration = c.getInt(c.getColumnIndex("pause_duration"));
		mInhaleCount = c.getInt(c.getColumnIndex("inhale_count"));
		mRetain1Count = c.getInt(c.getColumnIndex("retain1_count"));
		mExhaleCount = c.getInt(c.getColumnIndex("exhale_count"));
		mRetain2Count = c.getInt(c.getColumnIndex("retain2_count"));
	}
	
	public int getDbId() {
		return mDbId;
	}
	
	public int getExerciseDuration() {
		return mExerciseDuration;
	}
	
	public int getPauseDuration() {
		return mPauseDuration;
	}
	
	public int getInhaleCount() {
		return mInhaleCount;
	}
	
	public int getRetain1Count() {
		return mRetain1Count;
	}
	
	public int getExhaleCount() {
		return mExhaleCount;
	}

	public int getRetain2Count() {
		return mRetain2Count;
	}
	
	public CharSequence getPatternString() {
		String text =  String.valueOf(mInhaleCount) + ":";
		// A zero hold count prints as a dash, so inhale 4, hold 0, exhale 8 and hold 2 give
		// "4:-:8:2".
		if (mRetain1Count == 0) {
			text = text + "-:";
		} else {
			text = text + String.valueOf(mRetain1Count) + ":";
		}
		text = text + String.valueOf(mExhaleCount) + ":";
		if (mRetain2Count == 0) {
			text = text + "-";
		} else {
			text = text + String.valueOf(mRetain2Count);
		}
		return text;
	}
}
