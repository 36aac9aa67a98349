/*
 * Told the id of the newly selected radio button in a ResourceRadioGroup.
 */
package com.jaldarel.health_thru_breath_free.widgets;

public interface OnSelectedChangedListener 
{
	void onSelectedChanged(int id);
}
