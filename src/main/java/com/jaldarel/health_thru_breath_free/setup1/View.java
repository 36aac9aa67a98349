package com.jaldarel.health_thru_breath_free.setup1;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jaldarel.health_thru_breath_free.R;
import com.jaldarel.health_thru_breath_free.custom_setup.CustomSetupActivity;
import com.jaldarel.health_thru_breath_free.enums.ITheme;
import com.jaldarel.health_thru_breath_free.setup2.Setup2Activity;

/* Implementation of the View Interface for Setup1Activity. */
final class View implements IView{
	/* Instance Fields */
	private Activity mActivity;
	
	/* Constructor */
	View( Activity activity){
		mActivity = activity;
	}
	
	/* Transition Commands */
	public void resumePreviousView(){
		// Goes through the activity's own back handling, so the Back key and the on-screen back
		// button behave alike.
		mActivity.onBackPressed();
	}
	
	/* Theme commands */
	public void setTheme(ITheme theme){
		/** Override Settings */
		ImageView bg = (ImageView) mActivity.findViewById(R.id.background);
		bg.setImageDrawable(theme.getDefaultBackground(mActivity.getResources()));
		
		RelativeLayout bar = (RelativeLayout) mActivity.findViewById(R.id.actionBar);
		// Color.parseColor throws IllegalArgumentException if the theme's colour string is not in
		// a form it accepts, such as #RRGGBB.
		bar.setBackgroundColor(Color.parseColor(theme.getColorString()));
	}
	
	/* Start activity commands */
	public void startSetup2View(){
		/** Start the Setup2 breathing pattern selector */
		Intent intent = new Intent(mActivity, Setup2Activity.class);
		mActivity.startActivity(intent);
	}
	
	public void startCustomView(){
		/** Start the Custom breathing pattern selector */
		Intent intent = new Intent(mActivity, CustomSetupActivity.class);
		mActivity.startActivity(intent);
	}
	
	/**
	 * startActivity throws ActivityNotFoundException when no installed app handles the VIEW
	 * intent.
	 */
	public void launchFullVersionPage() {
		/** Start intent that opens browser on Paid Version purchase webpage */
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData( Uri.parse("http://store.example/full-version"));
		mActivity.startActivity(intent);
	}
}
