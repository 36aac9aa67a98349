/*
 * Fixed list of six SetListItem slots inflated from a layout. Each slot's clicks are relayed to
 * one outer listener, and setExerciseList maps an exercise list onto the slots.
 */
package com.jaldarel.health_thru_breath_free.set_creator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.jaldarel.health_thru_breath_free.R;
import com.jaldarel.health_thru_breath_free.exercise.util.IExercise;
import com.jaldarel.health_thru_breath_free.widgets.ListItemClickListener;

import java.util.List;

public final class SetListView extends RelativeLayout implements
		ListItemClickListener {
	private SetListItem[] mItems = new SetListItem[6];
	private ListItemClickListener mListener = null;

	public SetListView(Context ctx, AttributeSet attrs, int defStyle) {
		super(ctx, attrs, defStyle);
		LayoutInflater inflater = (LayoutInflater) ctx
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.widget_exercise_listview, this);

		// Each child of the inflated layout is cast to SetListItem and stored in order, so the
		// layout can contain only such items.
		for (int i = 0; i < this.getChildCount(); i++) {
			SetListItem child = (SetListItem) this.getChildAt(i);
			child.setListItemClickListener(this);
			mItems[i] = child;
		}
	}

	public SetListView(Context ctx) {
		this(ctx, null);
	}

	public SetListView(Context ctx, AttributeSet attrs) {
		this(ctx, attrs, 0);
	}

	public void setListItemClickListener(ListItemClickListener l) {
		mListener = l;
	}

	@Override
	public void onListItemClick(SetListItem listItem, int childId) {
		if (mListener != null) {
			mListener.onListItemClick(listItem, childId);
		}
	}

	public void setExerciseList(List<IExercise> list) {
		// Each slot is reset first. With 2 exercises, slots 0 and 1 show them, slot 2 keeps an
		// enabled add button, and slots 3 to 5 are disabled. Exercises after the sixth are not
		// shown.
		for (int i = 0; i < mItems.length; i++) {
			mItems[i].reset();
			if (i < list.size()) {
				mItems[i].setExercise(list.get(i));
			} else if (i != list.size()){
				mItems[i].disable();
			}
		}
	}
}
