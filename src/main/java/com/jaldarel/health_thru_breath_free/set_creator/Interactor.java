/*
 * Connects the activity's widgets to the presenter, forwarding clicks from the set list and the
 * back button as presenter calls. It has to run after the content view is set, because it looks
 * the widgets up by id.
 */
package com.jaldarel.health_thru_breath_free.set_creator;

import android.app.Activity;
import android.util.Log;

import com.jaldarel.health_thru_breath_free.IInteractor;
import com.jaldarel.health_thru_breath_free.R;
import com.jaldarel.health_thru_breath_free.widgets.ListItemClickListener;

final class Interactor implements IInteractor {
	private IController mController;
	
	Interactor(IController controller) {
		mController = controller;
	}
	
	@Override
	public void connectToActivity(Activity activity) {
		SetListView lv = (SetListView) activity.findViewById(R.id.list);

		lv.setListItemClickListener(new ListItemClickListener() {
			@Override
			public void onListItemClick(SetListItem item, int childId) {
				Log.d("health_thru_breath", "onListItemClick()");
				// Only the add button means create. Any other child id, such as the left, middle
				// or right button, opens the editor for the item's stored database id.
				switch (childId) {
				case R.id.addExercise_button:
					mController.onCreateExerciseClick();
					break;
				default:
					mController.onEditExerciseButtonClick(item.getDbId());
					break;
				}
			}
		});
		
		android.view.View backButton = activity.findViewById(R.id.back_button);
		backButton.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(android.view.View v) {
				mController.onBackButtonClick();
			}
		});
	}
}
