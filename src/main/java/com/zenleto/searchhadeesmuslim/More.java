/*
 * Secondary menu with About Us and User Guide buttons placed by screen percentages, plus a banner
 * ad in pixatel_ad when PixConfig enables ads. Each choice finishes this screen and starts its
 * target, and back finishes it and starts MainMenu again. The adView field is filled by createAd
 * during onCreate and released by destroyAd in onDestroy.
 */
package com.zenleto.searchhadeesmuslim;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class More extends Activity implements View.OnClickListener,AdListener {

	/**
	 * Stays null when ads are disabled; destroyAd checks for that.
	 */
	private AdView adView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more);
		// Has to follow setContentView, since createAd looks up the pixatel_ad container in this
		// layout.
		createAd();
		//===========Setting Buttons=============//
		int aboutwidth = ((getWindowWidth() * 37) / 100);
		int aboutheight = ((getWindowHeight() * 8) / 100);
		// Both buttons share one size and left margin: on a 720 x 1280 screen they are 266 x 102
		// px at left 230, with tops 486 and 729.
		int aboutleft = ((getWindowWidth() * 32) / 100);
		int abouttop = ((getWindowHeight() * 38) / 100);
		int usertop = ((getWindowHeight() * 57) / 100);
		Button about = (Button) this.findViewById(R.id.about);
		RelativeLayout.LayoutParams aboutparams = new RelativeLayout.LayoutParams(
				aboutwidth, aboutheight);
		aboutparams.setMargins(aboutleft, abouttop, 0, 0);
		about.setLayoutParams(aboutparams);
		about.setText("About Us");
		about.setOnClickListener(this);

		Button userg = (Button) this.findViewById(R.id.userg);
		RelativeLayout.LayoutParams usergparams = new RelativeLayout.LayoutParams(
				aboutwidth, aboutheight);
		usergparams.setMargins(aboutleft, usertop, 0, 0);
		userg.setLayoutParams(usergparams);
		userg.setText("User Guide");
		userg.setOnClickListener(this);
		
	}

	// =================Window Height and Width==============//
	// ///get the window height according to devices.
	public int getWindowHeight() {
		int windowheight = getWindowManager().getDefaultDisplay().getHeight();
		return windowheight;
	}

	// /get the window width according to devices.
	public int getWindowWidth() {
		int windowwidth = getWindowManager().getDefaultDisplay().getWidth();
		return windowwidth;
	}

	// Should not exit the app if user press back button
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes this screen and starts a new MainMenu, because MainMenu finished itself
		// when it opened this screen.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.finish();
			Intent onbckintent = new Intent(this, MainMenu.class);
			startActivity(onbckintent);
		}
		// Back is replaced by an explicit restart of MainMenu; other keys get the default handling.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}

	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.about:
			// AboutUs and UserGuide replace this screen; AboutUs starts More again on its own back
			// key.
			this.finish();

			Intent intent = new Intent(this, AboutUs.class);

			startActivity(intent);
			
			break;
		case R.id.userg:
			this.finish();

			Intent intent1 = new Intent(this, UserGuide.class);

			startActivity(intent1);
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		destroyAd();
	}

	private void createAd() {
		//========admob=======//
		if (PixConfig.isShowads()) {
			// Banner size with the ad unit id from PixConfig, added into pixatel_ad and then
			// loaded with a plain request.
			adView = new AdView(this, AdSize.BANNER, PixConfig.getAdId());
			
			RelativeLayout layout = (RelativeLayout) findViewById(R.id.pixatel_ad);
			layout.addView(adView);
			// This activity is the listener, but its ad callbacks are empty, so load failures are
			// silently ignored.
			adView.setAdListener(this);
			adView.loadAd(new AdRequest());
		}
		
	}

	private void destroyAd() {
		// Releases the banner only if createAd made one, which happens when ads are enabled.
		if (adView != null) {
			adView.destroy();
		}
	}

	@Override
	public void onDismissScreen(Ad arg0) {
		
	}

	// Admob listener method
	@Override
	public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
		
	}

	@Override
	public void onLeaveApplication(Ad arg0) {
		
	}

	@Override
	public void onPresentScreen(Ad arg0) {
		
	}

	@Override
	public void onReceiveAd(Ad arg0) {
		
	}
}
