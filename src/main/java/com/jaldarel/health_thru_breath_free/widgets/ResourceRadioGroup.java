/*
 * Linear layout that keeps one ResourceRadioButton child selected at full alpha while the previous
 * one is dimmed to 85. The group installs itself as the click listener of each radio child. It
 * finds these children after inflation or when they are added through the one-argument addView. It
 * reports each change to an OnSelectedChangedListener.
 */
package com.jaldarel.health_thru_breath_free.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class ResourceRadioGroup extends LinearLayout implements View.OnClickListener
{
	private ResourceRadioButton mSelectedChild = null;
	private OnSelectedChangedListener mListener = null;
	
	public ResourceRadioGroup(Context context, AttributeSet attrs, int defStyle) 
	{
		super(context, attrs, defStyle);
	}

	public ResourceRadioGroup(Context context, AttributeSet attrs) 
	{
		super(context, attrs);
	}

	public ResourceRadioGroup(Context context) 
	{
		super(context);
	}
	
	public void setOnSelectedChangedListener(OnSelectedChangedListener listener)
	{
		mListener = listener;
	}
	
	@Override
	protected void onFinishInflate() 
	{
		View child;
		super.onFinishInflate();
		
		for (int i = 0; i < getChildCount(); i++)
		{
			child = getChildAt(i);
			if (child instanceof ResourceRadioButton)
			{
				// This replaces any click listener the child already had.
				child.setOnClickListener(this);
			}
		}
	}
	
	@Override
	public void addView(View child) 
	{
		super.addView(child);
		
		if (child instanceof ResourceRadioButton)
		{
			child.setOnClickListener(this);
		}
	}
	
	@Override
	public void onClick(View clickedChild) 
	{
		// Clicking the selected child again does nothing and sends no notice. For example, with A
		// selected, a tap on B dims A, brightens B and reports B's id; the first selection only
		// brightens.
		if(!clickedChild.equals(mSelectedChild))
		{
			if (mSelectedChild != null)
			{
				mSelectedChild.setDrawableAlpha(85);
			}
			((ResourceRadioButton) clickedChild).setDrawableAlpha(255);
			mSelectedChild = (ResourceRadioButton) clickedChild;
			
			if (mListener != null)
			{
				mListener.onSelectedChanged(clickedChild.getId());
			}
		}
	}
	
	public ResourceRadioButton getSelectedChild()
	{
		return mSelectedChild;
	}
}
