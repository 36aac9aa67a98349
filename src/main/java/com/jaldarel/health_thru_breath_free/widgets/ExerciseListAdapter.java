/*
 * List adapter for exercise names that marks at most one row with a check mark. setCheckedPosition
 * stores that row and asks the list to redraw, and getView compares each row's position with it.
 * The start value -1 marks no row.
 */
package com.jaldarel.health_thru_breath_free.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jaldarel.health_thru_breath_free.R;

import java.util.List;

public final class ExerciseListAdapter extends ArrayAdapter<String> 
{
	/**
	 * This is the same list handed to the superclass; getView and getExerciseName read from it by
	 * position.
	 */
	private List<String> mValues;
	private int mCheckedPosition = -1;

	public ExerciseListAdapter(Context ctx, List<String> values)
	{
		super(ctx, R.layout.widget_set_listitem, R.id.textView, values);
		mValues = values;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		LayoutInflater inflater;
		View item;
		TextView tv;

		inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		item = inflater.inflate(R.layout.widget_set_listitem, parent, false);
		tv = (TextView) item.findViewById(R.id.textView);
		tv.setText(mValues.get(position));
		if (position == mCheckedPosition)
		{
			item.findViewById(R.id.check_mark).setVisibility(View.VISIBLE);
		}
		else
		{
			// INVISIBLE rather than GONE keeps the mark's space, so checked and unchecked rows
			// share one layout.
			item.findViewById(R.id.check_mark).setVisibility(View.INVISIBLE);
		}
		
		return (item);
	}

	public void setCheckedPosition(int position)
	{
		mCheckedPosition = position;
		notifyDataSetChanged();
	}
	
	public String getExerciseName(int position)
	{
		return (mValues.get(position));
	}
}
