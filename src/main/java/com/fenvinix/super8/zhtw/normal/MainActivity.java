/*
 * Main game activity: it sets up a fullscreen portrait window, derives a short code pn from the
 * package name, shows the KeyCodeSet game view and lays a banner ad with a close button over it.
 * Tapping the button removes both views, and a ResumeAd timer puts them back after 10000 ms (10
 * seconds). Lifecycle callbacks pause and resume the game through the static KeyCodeSet.isPause
 * and KeyCodeSet.mp. Most fields are static and onCreate stores the instance in activity, so the
 * timer task and other classes reach the activity, its views and the ConnectivityManager through
 * them.
 */
package com.fenvinix.super8.zhtw.normal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.fenvinix.game.KeyCodeSet;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Image;

public class MainActivity extends Activity
{
	public static MainActivity activity;
	public static ConnectivityManager cm;
	
	public static float ScreenWidth,ScreenHeight;
	public static PackageInfo pi = null;
	public static String pn;
	
	public static boolean onkcp=false;
	public static boolean gf=false;
	public static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	
	public static AdView adView;
	
	public static FrameLayout _frl;
	public static FrameLayout.LayoutParams frl_params,iv_params;
	
	public static ImageView imagead;
	
    public static AdRequest adRequest;
    
    public static int targetW=360,targetH=640;
    private static float setScaleAngle=0;
	
	public KeyCodeSet kcs;
	
	/**
	 * Flags the intent "Y" so FirstActivity finishes instead of starting another MainActivity; the
	 * start runs through runOnUiThread so this can be called from any thread.
	 */
	public void sendOpenView() {
		final Intent intent = new Intent(this, FirstActivity.class);
		intent.putExtra(FirstActivity.KEY_FROM_MAIN, "Y");
		runOnUiThread(new Runnable() {
			public void run() {
				startActivity(intent);
			}
		});
	}
	
    @Override  
    public void onCreate(Bundle savedInstanceState) {
    	System.out.println("activity onCreate1");
    	super.onCreate(savedInstanceState);
        activity=this;
        try {
			pi = getPackageManager().getPackageInfo(getPackageName(), 0);
		} catch (Exception e) {}
		ScreenWidth=getWindowManager().getDefaultDisplay().getWidth();
		ScreenHeight=getWindowManager().getDefaultDisplay().getHeight();
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		 
		// Build an underscore-separated code from the last package name segment
		pn=pi.packageName;
        // Keeps the segment after the last dot; the next line keeps its first two characters and
        // uppercases the rest, so "normal" becomes "noRMAL".
        pn=pn.split("\\.")[pn.split("\\.").length-1];
        pn=pn.substring(0, 2)+pn.substring(2, pn.length()).toUpperCase();
        // Length picks the grouping: over 7 gives four groups (2, 2, 3, rest), under 5 gives two,
        // otherwise three; "noRMAL" has 6 characters and becomes "no_RM_AL", "abcdefghij" becomes
        // "ab_CD_EFG_HIJ", and "abCD" becomes "ab_CD".
        if(pn.length()>7){
          pn=pn.substring(0, 2)+"_"+pn.substring(2, 4)+"_"+pn.substring(4,7)+"_"+pn.substring(7, pn.length()).toUpperCase();
        }else if(pn.length()<5){
          pn=pn.substring(0, 2)+"_"+pn.substring(2, pn.length());
        }else{
          pn=pn.substring(0, 2)+"_"+pn.substring(2, 4)+"_"+pn.substring(4, pn.length());
        }
        System.out.println("pn="+pn);
        // The game view becomes the content view; _frl is later added over it with addContentView
        // at full size.
        kcs=new KeyCodeSet(activity);
        setContentView(kcs);
	    cm=(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        
        _frl=new FrameLayout(this);
        // The banner sits at the top and the close button at the bottom right.
        frl_params=new FrameLayout.LayoutParams( FrameLayout.LayoutParams.WRAP_CONTENT,  FrameLayout.LayoutParams.WRAP_CONTENT,Gravity.TOP);
        iv_params=new FrameLayout.LayoutParams( FrameLayout.LayoutParams.WRAP_CONTENT,  FrameLayout.LayoutParams.WRAP_CONTENT,Gravity.BOTTOM|Gravity.RIGHT);
        adView=new AdView(this);
    	adView.setAdUnitId(AD_UNIT_ID);
    	adView.setAdSize( AdSize.BANNER);
    	adView.loadAd(new AdRequest.Builder().build());
    	// The banner and the close button sit in _frl, which lies over the game view.
    	_frl.addView(adView, frl_params);
    	// The close image is loaded as a resource from the classpath root through Image.class.
    	Bitmap btn=BitmapFactory.decodeStream(Image.class.getResourceAsStream("/closebutton.png"));
        imagead=new ImageView(_frl.getContext());
        imagead.setImageBitmap(btn);
        imagead.setLayoutParams(iv_params);
        _frl.addView(imagead);
        addContentView(_frl, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        imagead.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
            	_frl.removeView(adView);
            	_frl.removeView(imagead);
            	// ResumeAd schedules its task in its own constructor, so no reference needs to be
            	// kept.
            	new ResumeAd(10000);
            }
           });
        // Logs msg.obj for each of the four message codes declared below; any other code is
        // ignored.
        mHandler=new Handler(){
        	@Override
        	public void handleMessage(Message msg) {
        		super.handleMessage(msg);
        		if(msg.what == ClickCloseButton){
        			Log.i("TAG", "handleMessage msg.obj = "+msg.obj);
        		}else if(msg.what == BannerClosed){
        			Log.i("TAG", "handleMessage msg.obj = "+msg.obj);
        		}else if(msg.what == NetworkNotAvailable){
        			Log.i("TAG", "handleMessage msg.obj = "+msg.obj);
        		}else if(msg.what == LPSStatusClosed){
        			Log.i("TAG", "handleMessage msg.obj = "+msg.obj);
        		}
        	}
        };
    }
    
    public void onStart() {
    	System.out.println("activity onStart");
        super.onStart();
    }
    
    @Override
    public void onResume() {
    	System.out.println("activity onResume");
    	super.onResume();
    	// isPause is static on KeyCodeSet and is changed only once a game view exists; the shared
    	// player restarts whenever KeyCodeSet.mp is set.
    	if(kcs!=null){
    		KeyCodeSet.isPause = false;
    	}
    	if(KeyCodeSet.mp!=null){
			KeyCodeSet.mp.getPlayer().start();
    	}
    }
    
	private static final int ClickCloseButton = 1;
	private static final int BannerClosed = 2;
	private static final int NetworkNotAvailable = 3;
	private static final int LPSStatusClosed = 4;
	private static int open_sec = 0;
	private static int x_open_sec = 1;
	private static int x_status = 2;
	private static int open_times = 3;
	private static int open_status = 4;
	
    Handler mHandler=null;
    
    protected void onPause() {
    	System.out.println("activity onPause");
    	super.onPause();
    	// Mirrors onResume: flags the game as paused and pauses the shared player.
    	if(kcs!=null){
    		KeyCodeSet.isPause = true;
    	}
    	if(KeyCodeSet.mp!=null){
			KeyCodeSet.mp.getPlayer().pause();
    	}
	}
    
    @Override
    protected void onStop() {
    	System.out.println("onStop");
    	super.onStop();
	}
  
    protected void onDestroy() {   
    	System.out.println("activity onDestroy");
    	super.onDestroy();
    	// Releases the banner; when onkcp is set, the whole process then exits through
    	// System.exit(0).
    	adView.destroy();
    	if(onkcp){
    		System.exit(0);
    	}
	}
    
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
    
    /**
     * A one-shot Timer: the constructor schedules an AdTask after delay milliseconds. The task
     * runs on the timer's own thread, so it posts the view changes to the UI thread and then
     * cancels both itself and the timer, which ends that thread.
     */
    class ResumeAd extends Timer {
		public ResumeAd(int delay) {
			AdTask adTask=new AdTask(this);
			schedule(adTask,delay);
		}
		class AdTask extends TimerTask{
			private Timer timer;
			public AdTask(Timer timer){
				this.timer=timer;
			}
			@Override
			public void run() {
				add();
				this.timer.cancel();
				this.cancel();
			}
			public void add() {
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Clearing _frl first means neither view still has this parent when
						// re-added; each keeps the layout params it was first added with, so the
						// banner returns to the top and the button to the bottom right.
						_frl.removeAllViewsInLayout();
						_frl.addView(adView);
						_frl.addView(imagead);
					}
				});
			}		
		}
	}
}
