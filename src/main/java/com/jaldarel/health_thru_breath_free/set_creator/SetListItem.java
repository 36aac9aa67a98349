/*
 * One slot of the set list: it shows either an add button or three buttons describing an exercise,
 * and it reports the clicked child, together with the item itself, to a single listener.
 * setExercise fills the slot and records the exercise's database id, reset returns it to the add
 * state, and disable makes it ignore clicks.
 */
package com.jaldarel.health_thru_breath_free.set_creator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.jaldarel.health_thru_breath_free.R;
import com.jaldarel.health_thru_breath_free.exercise.util.IExercise;
import com.jaldarel.health_thru_breath_free.widgets.ListItemClickListener;
import com.jaldarel.health_thru_breath_free.widgets.ResourceButton;

public final class SetListItem extends FrameLayout implements
		android.view.View.OnClickListener {
	/**
	 * Database id of the exercise shown here. It is 0 until setExercise runs, and reset does not
	 * clear it.
	 */
	private int mDbId = 0;
	private ListItemClickListener mListener = null;
	private boolean mIsEnabled = true;

	public SetListItem(Context ctx, AttributeSet attrs, int defStyle) {
		super(ctx, attrs, defStyle);
		LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.widget_exercise_listitem, this);
		this.findViewById(R.id.addExercise_button).setOnClickListener(this);
		this.findViewById(R.id.left_button).setOnClickListener(this);
		this.findViewById(R.id.middle_button).setOnClickListener(this);
		this.findViewById(R.id.right_button).setOnClickListener(this);
	}

	public SetListItem(Context ctx) {
		this(ctx, null);
	}

	public SetListItem(Context ctx, AttributeSet attrs) {
		this(ctx, attrs, 0);
	}
	
	public void setListItemClickListener(ListItemClickListener l) { mListener = l; }

	@Override
	public void onClick(android.view.View v) {
		// The clicked child's view id is passed on so the listener can tell the add button apart
		// from the exercise buttons. Nothing is sent while the item is disabled or has no
		// listener.
		if (mListener != null && mIsEnabled) { mListener.onListItemClick(this, v.getId()); }
	}

	public void showExerciseButtons() {
		this.findViewById(R.id.addExercise_button).setVisibility(GONE);
		this.findViewById(R.id.exercise_buttons).setVisibility(VISIBLE);
	}

	public int getDbId() { return mDbId; }

	public void setExercise(IExercise exercise) {
		ResourceButton l = (ResourceButton) findViewById(R.id.left_button);
		ResourceButton m = (ResourceButton) findViewById(R.id.middle_button);
		ResourceButton r = (ResourceButton) findViewById(R.id.right_button);

		l.setText(getExerciseString(exercise));
		m.setText(exercise.getDuration() + " min");
		r.setText(exercise.getPauseDuration() + " sec");
		
		// INVISIBLE, unlike the GONE used in showExerciseButtons, keeps the space of the add
		// button.
		this.findViewById(R.id.addExercise_button).setVisibility(INVISIBLE);
		this.findViewById(R.id.exercise_buttons).setVisibility(VISIBLE);
		
		mDbId = exercise.getDbId();
	}

	/**
	 * Builds inhale:retain:exhale:retain counts and shows a zero retention as a dash, so counts 4,
	 * 0, 8 and 2 give 4:-:8:2.
	 */
	private String getExerciseString(IExercise exercise) {
		String text = "";
		text += exercise.getInhaleCount() + ":";
		
		if (exercise.getRetain1Count() == 0) {
			text += "-:";
		} else {
			text += exercise.getRetain1Count() + ":";
		}
		
		text += exercise.getExhaleCount() + ":";
		
		if (exercise.getRetain2Count() == 0) {
			text += "-";
		} else {
			text += exercise.getRetain2Count();
		}
		
		return text;
	}
	
	/**
	 * Dims the add button to alpha 100 out of 255 and blocks clicks. enable restores both.
	 */
	public void disable() {
		mIsEnabled = false;
		((ResourceButton)findViewById(R.id.addExercise_button)).setDrawableAlpha(100);
	}
	
	public void enable() {
		mIsEnabled = true;
		((ResourceButton)findViewById(R.id.addExercise_button)).setDrawableAlpha(255);
	}
	
	public void reset() {
		this.findViewById(R.id.addExercise_button).setVisibility(VISIBLE);
		this.findViewById(R.id.exercise_buttons).setVisibility(INVISIBLE);
		enable();
	}
}
