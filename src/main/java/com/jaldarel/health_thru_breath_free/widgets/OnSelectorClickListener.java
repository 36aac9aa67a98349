/*
 * Receives clicks on a Selector's decrement (left) and increment (right) buttons.
 */
package com.jaldarel.health_thru_breath_free.widgets;

public interface OnSelectorClickListener
{
	void onLeftButtonClick();
	void onRightButtonClick();
}
