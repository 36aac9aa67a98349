package com.jaldarel.health_thru_breath_free.setup1;

import com.jaldarel.health_thru_breath_free.enums.EDifficulty;

/* All the different possible UI event Processing for Setup1Activity goes here. The Interactor implementation
 * just calls the corresponding method in this class.
 */
final class Controller {
	
/** Instance Fields */
	private IView mView;
	private IModel mModel;
	
	
/** Constructor */
	public Controller( IView view, IModel model){
		mView = view;
		mModel = model;
	}
	
/** UI Behavior Consequences */
	void onBackButtonClick(){
		mView.resumePreviousView();
	}
	
	/**
	 * Called from onResume, so a theme stored while this screen was away is shown on return.
	 */
	void loadState(){
		mView.setTheme(mModel.loadTheme());
	}
	
	/**
	 * Saves the level before opening Setup2, whose loadState reads the difficulty back when that
	 * screen resumes.
	 */
	void onBeginnerButtonClick(){
		mModel.saveDifficulty(EDifficulty.BEGINNER);
		mView.startSetup2View();
	}
	
	public void onIntermediateButtonClick(){
		mModel.saveDifficulty(EDifficulty.INTERMEDIATE);
		mView.startSetup2View();
	}
	
	void onAdvancedButtonClick(){
		mModel.saveDifficulty(EDifficulty.ADVANCED);
		mView.startSetup2View();
	}
	
	public void onCustomButtonClick(){
		mView.startCustomView();
	}
	
	public void onBuyFullVersionClick(){
		mView.launchFullVersionPage();
	}
}
