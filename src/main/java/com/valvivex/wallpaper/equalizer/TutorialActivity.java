/*
 * Shows a static tutorial layout. Pressing back starts a new MainActivity and finishes this one,
 * since MainActivity finished itself when it opened the tutorial; other keys return false without
 * calling super.
 */
package com.valvivex.wallpaper.equalizer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

public class TutorialActivity extends Activity {
	
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        	Intent intent;
			intent=new Intent(TutorialActivity.this, MainActivity.class);
			startActivity(intent);
        	TutorialActivity.this.finish();
            result = true;
        }
        return result;
    }
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tutorialactivity);
	}
}
