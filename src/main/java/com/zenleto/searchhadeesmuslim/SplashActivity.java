package com.zenleto.searchhadeesmuslim;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

/**
 * First splash screen. After about 2.5 seconds it opens SecondMainMenu and closes itself.
 */
public class SplashActivity extends Activity{
	protected boolean _active = true; ////Splash screen
	protected int _splashTime = 2500;
	MediaPlayer mp;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splashactivity);
		
		RelativeLayout splashrl = (RelativeLayout) this.findViewById(R.id.front);
		RelativeLayout.LayoutParams splashparams =
			    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		splashparams.addRule(RelativeLayout.CENTER_IN_PARENT);
		splashrl.setLayoutParams(splashparams);
		// Make Logo appear for a moment, then open the second logo
		
		Thread splashThread = new Thread() {
			@Override
			public void run() {
				try {
					int waited = 0;
					// Checks every 100 ms, so the full wait is 2500/100 = 25 sleeps. Once _active
					// is false the loop ends early.
					while(_active && (waited < _splashTime)) {
						sleep(100);
						if(_active) {
							waited += 100;
						}
					}
				} catch(InterruptedException e) {
					return;
				} finally {
					// The finally block runs even after the return in catch, so SecondMainMenu
					// opens in every case, unless this instance was destroyed meanwhile (rotated,
					// say), when the new instance opens it.
					finish();
					Intent intent = new Intent(SplashActivity.this, SecondMainMenu.class);
					if (!isDestroyed()) startActivity(intent);
					interrupted();
				}
			}
		};
		splashThread.start();
		
	}
	
	@Override
	public boolean onKeyDown	(int keyCode, KeyEvent event){
		// keys are ignored while the splash screen is shown
		return true;
	}
	
	////////////get different window measurements for displays with different sizes;
	public int getWindowHeight(){
		 int windowheight = this.getWindowManager().getDefaultDisplay().getHeight();
		 return windowheight;
	}
	public int getWindowWidth(){
		int windowwidth = this.getWindowManager().getDefaultDisplay().getWidth();
		return windowwidth;
	}
}
