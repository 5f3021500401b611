/*
 * Home screen of the app: a set of image buttons that open the live wallpaper chooser, a tutorial,
 * market pages or AppBrain screens. On each click a button swaps to its pressed drawable and posts
 * a runnable that restores the normal drawable after a delay, 1000 ms for most buttons and 1500 ms
 * for donate. The back key and the exit button both open the same confirmation dialog, built by
 * keyDownCustom; only its yes button finishes the activity, after requesting an interstitial.
 */
package com.valvivex.wallpaper.equalizer;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import com.appbrain.AppBrain;
import com.jVMeITdr.KKUokQeo112035.Airpush;

public class MainActivity extends Activity {
	
	/**
	 * Each instance holds its own views: onCreate assigns them, and keyDownCustom rebinds yes and no.
	 */
	private ImageView run;
	private ImageView exit;
	private ImageView rate;
	private ImageView yes;
	private ImageView no;
	private ImageView howtouse;
	private ImageView more;
	private ImageView donate;
	Airpush airpush;
	
	/**
	 * Consumes only the back key and does not call super, so back never closes the activity
	 * directly; other keys return false and are left unhandled.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            keyDownCustom();
            result = true;
        }
        return result;
    }
	
	void keyDownCustom() {
        // A new dialog is built on each call, and yes and no are rebound to its views, so the
        // listeners below always act on the latest dialog.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialogmain_exit);
        dialog.setCancelable(true);
        dialog.closeOptionsMenu();
      
        yes = dialog.findViewById(R.id.dialogmainexit_yes);
        no = dialog.findViewById(R.id.dialogmainexit_no);
        
        
        yes.setOnClickListener(new OnClickListener(){
        	
			@Override
			public void onClick(View v) {
				
				yes.setBackgroundResource(R.drawable.yes2);
		    	Handler handler=new Handler();
		        handler.postDelayed(new Runnable(){
		        public void run(){
		        	yes.setBackgroundResource(R.drawable.yes);
		        }
		        } , 1000);
				// The dialog is cancelled before the activity finishes; the restore runnable still
				// fires later on the dismissed view.
				dialog.cancel();
				
				// The interstitial is requested with this activity before finish, which then
				// closes the home screen.
				AppBrain.getAds().showInterstitial(MainActivity.this);
				MainActivity.this.finish();
			}
		});
        
        no.setOnClickListener(new OnClickListener(){
        	
			@Override
			public void onClick(View v) {
				no.setBackgroundResource(R.drawable.no2);
		    	Handler handler=new Handler();
		        handler.postDelayed(new Runnable(){
		        public void run(){
		        	no.setBackgroundResource(R.drawable.no);
		        }
		        } , 1000);
				dialog.cancel();
			}
		});
        
        
        dialog.show();
    }
	

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
		setContentView(R.layout.mainactivity);
		
		rate=findViewById(R.id.mainrate);
		exit=findViewById(R.id.mainexit);
		run=findViewById(R.id.mainrun);
		howtouse=findViewById(R.id.maintutorial);
		donate=findViewById(R.id.donate);
		more=findViewById(R.id.mainmore);
		// AppBrain is initialised here, before any click can call AppBrain.getAds().
		AppBrain.initApp(this);
		
		// The client is given the application context rather than the activity.
		airpush = new Airpush(getApplicationContext());
		
		boolean testFlag = false;
		airpush.startPushNotification(testFlag);
		airpush.startIconAd();
		airpush.startSmartWallAd();
		
		howtouse.setOnClickListener(new OnClickListener(){
    		
			public void onClick(View v) { 
				howtouse.setBackgroundResource(R.drawable.tutorial2);
		    	Handler handler=new Handler();
		        handler.postDelayed(new Runnable(){
		        public void run(){
		        	howtouse.setBackgroundResource(R.drawable.tutorial);
		        }
		        } , 1000);
				Intent intent;
				intent=new Intent(MainActivity.this, TutorialActivity.class);
				startActivity(intent);
				// The home screen finishes when the tutorial opens; TutorialActivity starts a
				// fresh MainActivity when back is pressed there.
				MainActivity.this.finish();
			}
    	});
		
		rate.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				rate.setBackgroundResource(R.drawable.rate2);
				// Opens this app's own market details page, built from its package name.
				String url = "market://details?id=com.valvivex.wallpaper.equalizer";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
			    startActivity(i);
			    
			    Handler handler=new Handler();
		        handler.postDelayed(new Runnable(){
		        public void run(){
		        	rate.setBackgroundResource(R.drawable.rate);
		        }
		        } , 1000);
			}
		});
    	
        run.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				run.setBackgroundResource(R.drawable.run2);
		    	Handler handler=new Handler();
		        handler.postDelayed(new Runnable(){
		        public void run(){
		        	run.setBackgroundResource(R.drawable.run);
		        }
		        } , 1000);
				// The toast names the entry to pick, since the chooser intent does not preselect
				// this wallpaper.
				Toast toast = Toast.makeText(MainActivity.this, "Select Equalizer Live Wallpaper!", Toast.LENGTH_SHORT);
		        toast.show();
		        
				Intent intent = new Intent();
				intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
				startActivity(intent);
				
			}
		});
    	
        more.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				more.setBackgroundResource(R.drawable.more2);
				String url = "market://search?q=pub:examplepublisher5";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
			    startActivity(i);
			    
			    Handler handler=new Handler();
		        handler.postDelayed(new Runnable(){
		        public void run(){
		        	more.setBackgroundResource(R.drawable.more);
		        }
		        } , 1000);
			}
		});
        
        exit.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				exit.setBackgroundResource(R.drawable.exit2);
				// The dialog opens at once, and the exit drawable is restored a second later
				// whatever the dialog's outcome.
				keyDownCustom();
		    	Handler handler=new Handler();
		        handler.postDelayed(new Runnable(){
		        public void run(){
		        	exit.setBackgroundResource(R.drawable.exit);
		        }
		        } , 1000);
			}
		});
        
        donate.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				donate.setBackgroundResource(R.drawable.appbrain2);
				Handler handler=new Handler();
		        handler.postDelayed(new Runnable(){
		        public void run(){
		        	donate.setBackgroundResource(R.drawable.appbrain);
		        }
		        } , 1500);
		        
				// Opens the AppBrain offer wall over this activity; unlike yes, this leaves the
				// activity open.
				AppBrain.getAds().showOfferWall(MainActivity.this);
			}
		});
	}
}
