/*
 * Shows the splash ad in a non-cancelable dialog and moves on to MainActivity after a delay.
 * createAd must run before showAd or dismissAd, because both use the dialog it builds. Clicking
 * the ad or calling dismissAd sets a flag that stops the delayed move to the main view.
 */
package com.jaldarel.health_thru_breath_free.splash;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.widget.ImageView;

import com.jaldarel.health_thru_breath_free.R;
import com.jaldarel.health_thru_breath_free.main.MainActivity;

final class View implements IView
{
	private Activity mActivity;
	private boolean mAdClicked = false;
	private boolean mMessageCancelled = false;
	private Dialog mDialog = null;
	
	View(Activity activity)
	{
		mActivity = activity;
	}
	
	/**
	 * Each call clears the click flag, so a click counts only against the delay scheduled after
	 * it. The runnable checks both flags when it fires: for example, an ad tapped 1 s into a 2000
	 * ms delay keeps the splash from opening MainActivity.
	 */
	@Override
	public void startMainView(long millisDelay) 
	{
		mAdClicked = false;
		new Handler().postDelayed(new Runnable()
		{
			@Override
			public void run() 
			{
				if (!mAdClicked)
				{
					if (!mMessageCancelled)
					{
						Intent intent = new Intent(mActivity, MainActivity.class);
						// Finishing the splash keeps it off the back stack once the main view
						// opens.
						mActivity.finish();
						mActivity.startActivity(intent);
					}
				}
			}
		}, millisDelay);
	}

	@Override
	public boolean showAd(Bitmap bitmap) 
	{
		ImageView image;
		
		image = (ImageView) mDialog.findViewById(R.id.ad);
		image.setImageBitmap(bitmap);
		image.setOnClickListener(new android.view.View.OnClickListener()
		{
			@Override
			public void onClick(android.view.View v) 
			{
				mAdClicked = true;
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://Ez.com/msp5"));
				mActivity.startActivity(intent);
			}
		});
		
		image = (ImageView) mDialog.findViewById(R.id.close);
		image.setOnClickListener(new android.view.View.OnClickListener()
		{
			@Override
			public void onClick(android.view.View v) 
			{
				// Hides the ad only; the main view still opens.
				mDialog.cancel();
			}
		});
		
		// Skips the dialog when the activity is already finishing, since a dialog needs a live
		// window.
		if (!mActivity.isFinishing())
			mDialog.show();
		
		return false;
	}

	@Override
	public void createAd() 
	{
		mDialog = new Dialog(mActivity, R.style.AdDialog);
		mDialog.setContentView(R.layout.dialog_messaging);
		// The back button cannot close the ad; only the close image or dismissAd can.
		mDialog.setCancelable(false);
	}
	
	@Override
	public void dismissAd() 
	{
		mMessageCancelled = true;
		mDialog.cancel();
	}
}
