/*
 * Carries out main menu actions on the activity: applies the theme using its main background, not
 * the default background the other screens use, starts each target activity with a fade, and shows
 * the medical warning dialog.
 */
package com.jaldarel.health_thru_breath_free.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jaldarel.health_thru_breath_free.R;
import com.jaldarel.health_thru_breath_free.enums.ITheme;
import com.jaldarel.health_thru_breath_free.instructions.InstructionsActivity;
import com.jaldarel.health_thru_breath_free.log.LogActivity;
import com.jaldarel.health_thru_breath_free.options.OptionsActivity;
import com.jaldarel.health_thru_breath_free.setup1.Setup1Activity;

final class View implements IView
{
	private Activity mActivity;

	View(Activity activity)
	{
		mActivity = activity;
	}
	
	@Override
	public void setTheme(ITheme theme)
	{
		Resources resources = mActivity.getResources();
		
		ImageView background = (ImageView) mActivity.findViewById(R.id.background);
		background.setImageDrawable(theme.getMainBackground(resources));
		
		RelativeLayout actionBar = (RelativeLayout) mActivity.findViewById(R.id.actionBar);
		// The action bar color is parsed from the theme's color string, and Color.parseColor
		// throws on a format it does not recognize.
		actionBar.setBackgroundColor(Color.parseColor(theme.getColorString()));
	}
    
	@Override
	public void startSetupView()
	{
		Intent intent = new Intent(mActivity, Setup1Activity.class);
        mActivity.startActivity(intent);
        // overridePendingTransition is called right after startActivity, replacing the default
        // animation with the fade for this launch.
        mActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	}

	@Override
	public void startInstructionsView()
	{
		Intent intent = new Intent(mActivity, InstructionsActivity.class);
        mActivity.startActivity(intent);
        mActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	}

	@Override
	public void startLogView()
	{
		Intent intent = new Intent(mActivity, LogActivity.class);
		mActivity.startActivity(intent);
		mActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	}

	@Override
	public void startOptionsView()
	{
		Intent intent = new Intent(mActivity, OptionsActivity.class);
		mActivity.startActivity(intent);
		mActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	}

	@Override
	public void showMedicalWarning()
	{
		AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity);
		// show does not block, so the controller saves the first-run flag before the user taps OK;
		// OK has a null listener and just closes the dialog.
		dialog.setMessage(mActivity.getResources().getString(R.string.medical_warning));
		dialog.setPositiveButton(mActivity.getResources().getString(R.string.common_ok), null);
		dialog.show();
	}
}
