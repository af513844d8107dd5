package com.zenleto.searchhadeesmuslim;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

/**
 * Splash screen. After about 2.5 seconds it finishes and opens SplashActivity.
 */
public class MainActivity extends Activity {
	MediaPlayer mp;
	protected boolean _active = true;
	protected int _splashTime = 2500;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		RelativeLayout splashrl = (RelativeLayout) findViewById(R.id.front);
		RelativeLayout.LayoutParams splashparams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		splashparams.addRule(RelativeLayout.CENTER_IN_PARENT);
		splashrl.setLayoutParams(splashparams);

		Thread splashThread = new Thread() {
			@Override
			public void run() {
				int waited = 0;
				try {
					// Polls every 100 ms, so 2500 ms takes 25 sleeps. Setting _active to false
					// ends the wait early.
					while (_active && (waited < _splashTime)) {
						sleep(100);
						if (_active) {
							waited += 100;
						}
					}
				} catch (InterruptedException e) {
					return;
				} finally {
					// finally also runs after the return in the catch. An interrupted wait still
					// finishes this activity and opens the next one, unless this instance was
					// destroyed meanwhile (rotated, say), when the new instance opens it.
					finish();
					Intent intent = new Intent(MainActivity.this,
							SplashActivity.class);
					
					if (!isDestroyed()) startActivity(intent);
					Thread.interrupted();
				}
			}
		};
		splashThread.start();
	}
	

	// Disable the Back Key
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consumes every key, including back, so the splash cannot be dismissed by hand.
		return true;
	}

	// get the window height according to devices.
	public int getWindowHeight() {
		int windowheight = getWindowManager().getDefaultDisplay().getHeight();
		return windowheight;
	}

	// get the window width according to devices.
	public int getWindowWidth() {
		int windowwidth = getWindowManager().getDefaultDisplay().getWidth();
		return windowwidth;
	}

}
