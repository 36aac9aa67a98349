package com.jaldarel.health_thru_breath_free.splash;

import android.graphics.Bitmap;
import android.os.Handler;

import java.util.Calendar;

final class Controller implements IController
{
	private IView mView;
	private IModel mModel;
	private boolean mMessageReceived = false;
	
	Controller(IView view, IModel model)
	{
		mView = view;
		mModel = model;
	}

	@Override
	public void considerShowingAd() 
	{
		Calendar calendar = Calendar.getInstance();
		int mostRecentDay = mModel.loadMostRecentAdDay();
		final int today = calendar.get(Calendar.DAY_OF_YEAR);
		
		// Shows the ad at most once per calendar day. The second test catches the year rolling
		// over: stored day 365 and today 2 gives today < stored, so the ad shows again.
		if ((today >= mostRecentDay + 1) || (today < mostRecentDay))
		{		
			// 1 - Get your message to display from the ad server.
			final Messenger messenger = new Messenger();
			messenger.setListener(new MessageListener()
			{
				@Override
				public void onMessageReceived(Bitmap message) 
				{
					mMessageReceived = true;
					
					if (message != null)
					{
						// 2 - If anything is returned by the Messenger then display it
						// 		and update the most recent ad day so we don't show it again today.
						// 		Go to the main view after a 2 second post-ad delay.
						mView.showAd(message);
						// The day is saved only when a bitmap arrived, so a failed download is
						// retried on the next launch.
						mModel.saveMostRecentAdDay(today);
						mView.startMainView(2000);
					}
					else
					{
						// 3 - If nothing is return that means there is no message to display,
						// 		go directly to the main view.
						mView.startMainView(2000);
					}
				}
			});
			
			// 4 - Make sure to wait up to 10 seconds until during which time 
			//		the message can be received otherwise go to the main view.
			mMessageReceived = false;
			messenger.execute();
			new Handler().postDelayed(new Runnable()
			{
				@Override
				public void run() 
				{
					// On timeout the listener is cleared, so a late download can neither show the
					// ad nor start the main view a second time.
					if (!mMessageReceived)
					{
						messenger.setListener(null);
						mView.startMainView(0);
					}
				}
			}, 10 * 1000);
		}
		else
		{
			// 5 - If the ad already displayed today then immediately go to the main view 
			//		after a 2 second post-ad delay.
			mView.startMainView(2000);
		}
	}

	@Override
	public void createAd() 
	{
		mView.createAd();
	}

	@Override
	public void dismissAd() 
	{
		mView.dismissAd();
	}
}
