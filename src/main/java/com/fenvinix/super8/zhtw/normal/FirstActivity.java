/*
 * Splash screen that shows an ad through I2WAPI and then either opens MainActivity or simply
 * closes. onCreate reads the KEY_FROM_MAIN extra, where "Y" means MainActivity launched it, into
 * isCalledByMainActivity. onStart requests the ad once, and the listener's callbacks decide how
 * the screen ends: when MainActivity launched it, it only finishes, otherwise it starts
 * MainActivity and then finishes. After the ad closes, the mSplashAdDisplayed flag lets onResume
 * start the game too, and onStop clears that flag.
 */
package com.fenvinix.super8.zhtw.normal;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;

import com.intowow.sdk.I2WAPI;
import com.intowow.sdk.SplashAD;

public class FirstActivity extends Activity
{	
	public static final String KEY_FROM_MAIN = "KEY_FROM_MAIN";
	
	private boolean mSplashAdDisplayed = false;
	private boolean isCalledByMainActivity = false;
	private SplashAD mAd = null;
	Handler mHandler = null;
	private Class<MainActivity> mGameMainActivity = MainActivity.class;
	private String mPlacement = "OPEN_SPLASH";

	
	 @Override
	 protected void onCreate(Bundle savedInstanceState)
	 {
	  super.onCreate(savedInstanceState);
	  
	  mHandler = new Handler();
	  
	  // Intent extras take precedence; saved state is read only when there is no intent, and each
	  // bundle is cleared once read.
	  if(this.getIntent() != null)
	  {
	  	Bundle bundle = this.getIntent().getExtras();
	  	
	  	if(bundle != null)
	  	{
	  		String isFromMainActivity = bundle.getString(KEY_FROM_MAIN);
	  		
	  		if (isFromMainActivity != null)
	  			isCalledByMainActivity = isFromMainActivity.equals("Y");
	  		bundle.clear();
	  	}
	  }
	  else if (savedInstanceState != null)
	  {
		  String isFromMainActivity = savedInstanceState.getString(KEY_FROM_MAIN);
		  
		  if(isFromMainActivity != null)
			  if(isFromMainActivity.equals("Y"))
				  isCalledByMainActivity = true;
		  
		  savedInstanceState.clear();
	  }
	  
	 }
	 
	 @Override
	 public void onConfigurationChanged(Configuration newConfig)
	 {
	  super.onConfigurationChanged(newConfig);

	 }
	 
	 @Override
	 protected void onStart()
	 {
	  super.onStart();
	  I2WAPI.init(this);
	  I2WAPI.onActivityResume(this);
	  // mAd is kept across stops, so a restart of this activity does not request the ad again.
	  if (mAd == null)
	  {
		  mAd = I2WAPI.requesSingleOfferAD(this, mPlacement);
		  
		  if (mAd != null)
		  {
			  mAd.setListener(new SplashAD.SplashAdListener()
			  {
				@Override
				public void onLoaded()
				{
					mAd.show();
				  }
	
				  @Override
				  public void onLoadFailed()
				  {
					  if (mHandler != null)
					  {
						  if(isCalledByMainActivity)
							  finish();
						  else
							  mHandler.post(new Runnable()
							  {
								@Override
								public void run()
								{
									startGameMainActivity();
									finish();
								}
							  });
					  }
				  }
	
				  @Override
				  public void onClosed()
				  {
					  if (isCalledByMainActivity)
					  {
						  finish();
					  }
					  else
					  {
						  // Sets mSplashAdDisplayed so that a later onResume, before onStop clears
						  // it, also starts the game and finishes.
						  mSplashAdDisplayed = true;
						  startGameMainActivity();
						  finish();
					  }
				  }
			  });
		  }
		  else
		  {
			  // With no ad object the same exit happens at once: just finish, or start the game
			  // and then finish.
			  if(isCalledByMainActivity)
				  finish();
			  else
			  {
				  startGameMainActivity();
				  finish();
			  }
		  }
	  }
	 }
	 @Override
	 protected void onResume()
	 {
	  	super.onResume();
	  	if (mSplashAdDisplayed)
	  	{
	  		mHandler.post(new Runnable()
	  		{
				@Override
				public void run()
				{
					startGameMainActivity();
					finish();
				}
	  		});
	  	}
	 }
	 
	 @Override
	 protected void onSaveInstanceState(Bundle outState)
	 {
		 // Stored as "Y" or "N", the same text onCreate reads back from saved state.
		 outState.putString(KEY_FROM_MAIN, isCalledByMainActivity ? "Y" : "N");
		 super.onSaveInstanceState(outState);
	 }
	 
	 @Override
	 public void onStop()
	 {
		 super.onStop();
		 mSplashAdDisplayed = false;
		 I2WAPI.onActivityPause(this);
	 }
	 
	 private void startGameMainActivity()
	 {
		 Intent intent = new Intent();
		 intent.setClass(this, mGameMainActivity);
		 startActivity(intent);
	 }


}
