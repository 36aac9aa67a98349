package com.jaldarel.health_thru_breath_free;

/**
 * IBaseController is the interface that enforces consistent structure for all the controllers in
 * the app by requiring them to implement certain well defined methods to be used in saving and
 * loading state, and in handling the Back button.
 * 
 */
public interface IBaseController {

	/**
	 * This saves the current state of the controller to the model.
	 */
	void saveStateToModel();

	/**
	 * This loads the state from the model back into the controller.
	 */
	void loadStateFromModel();
	
	/**
	 * Determines the intended behavior when the user presses Back button. This flexible
	 * implementation allows each page to have different behavior upon pressing the "Back" button.
	 */
	void onBackButtonPressed();
}
