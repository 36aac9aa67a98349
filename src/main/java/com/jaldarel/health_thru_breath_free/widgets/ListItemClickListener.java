package com.jaldarel.health_thru_breath_free.widgets;

import com.jaldarel.health_thru_breath_free.set_creator.SetListItem;

public interface ListItemClickListener
{
	/**
	 * Receives the clicked item and the id of the button clicked in it.
	 */
	void onListItemClick(SetListItem item, int childId);
}
