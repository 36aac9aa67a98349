package com.jaldarel.health_thru_breath_free.splash;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

// 1 - Send an http request to download the ad from the following URL.
//     When the ad is returned it is downloaded as a Bitmap.
final class Messenger extends AsyncTask<Void, Void, Bitmap>
{
	// 2 - Enable clients of Messenger to listen in on when the ad has been 
	//     successfully downloaded.
	private MessageListener mListener;
	
	public Messenger()
	{
		mListener = null;
	}
	
	public void setListener(MessageListener listener)
	{
		mListener = listener;
	}
	
	@Override
	protected Bitmap doInBackground(Void... params) 
	{
		URL url;
		InputStream inStream;
		URLConnection connection;
		BufferedInputStream bufferedInStream;
		Bitmap bmp = null;
		
		try 
		{
			// 3 - URL to download the ad from.
			url = new URL("http://ads.example/mobile/ads/android/htb/lite_ad.png");
			connection = url.openConnection();
			connection.connect();
			inStream = connection.getInputStream();
			bufferedInStream = new BufferedInputStream(inStream);
			// decodeStream returns null for data that is not an image, which reaches the listener
			// the same way a network failure does.
			bmp = BitmapFactory.decodeStream(bufferedInStream);
			bufferedInStream.close();
			inStream.close();
		} 
		catch (MalformedURLException e) 
		{
			e.printStackTrace();
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
		}
		
		// Any I/O failure leaves bmp null, so onPostExecute still runs and the listener is always
		// told.
		return bmp;
	}
	
	@Override
	protected void onPostExecute(Bitmap result) 
	{
		super.onPostExecute(result);
		
		// The controller clears the listener on its timeout, and then the result is dropped.
		if (mListener != null)
		{
			mListener.onMessageReceived(result);
		}
	}
}
