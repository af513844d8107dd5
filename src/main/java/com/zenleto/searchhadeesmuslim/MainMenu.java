/*
 * Main menu whose three buttons are sized and stacked by screen percentages: view opens Viewk,
 * more opens More, and search opens a dialog of four search modes, each starting Search with a
 * "searchby" extra. A single onClick serves both the menu and the dialog buttons, and the dialog
 * field it uses is set by SearchDialog. onCreate also copies the bundled database asset into the
 * app's database path when no file is there yet, so Hadeesdb has tables to query. The ad listener
 * callbacks do nothing.
 */
package com.zenleto.searchhadeesmuslim;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MainMenu extends Activity implements View.OnClickListener,AdListener {
	/**
	 * Set by each SearchDialog call; the dialog cases in onClick dereference it, and their buttons
	 * only exist inside this dialog.
	 */
	Dialog dialog;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainmenu);
		System.out.println("Muslim main menu");
		
		//============Main menu buttons===========//
		int buttonwidth = ((getWindowWidth() * 60) / 100);
		// Buttons are 8% of screen height, with top margins of 37%, 50% and 63%, leaving a 5% gap
		// between them; on a 1280 px screen that is 102 px tall at 473, 640 and 806 px.
		int buttonheight = ((getWindowHeight() * 8) / 100);
		Button view = (Button) this.findViewById(R.id.view);
		RelativeLayout.LayoutParams viewparams = new RelativeLayout.LayoutParams(
				buttonwidth, buttonheight);
		viewparams.setMargins(0, ((getWindowHeight() * 37) / 100), 0, 0);
		viewparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		view.setLayoutParams(viewparams);
		// Every menu button routes to onClick, which tells them apart by view id.
		view.setOnClickListener(this);
		view.setBackgroundColor(Color.TRANSPARENT);

		Button search = (Button) this.findViewById(R.id.search);
		RelativeLayout.LayoutParams searchparams = new RelativeLayout.LayoutParams(
				buttonwidth, buttonheight);
		searchparams.setMargins(0, ((getWindowHeight() * 50) / 100), 0, 0);
		searchparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		search.setLayoutParams(searchparams);
		search.setOnClickListener(this);
		search.setBackgroundColor(Color.TRANSPARENT);

		Button more = (Button) this.findViewById(R.id.more);
		RelativeLayout.LayoutParams moreparams = new RelativeLayout.LayoutParams(
				buttonwidth, buttonheight);
		moreparams.setMargins(0, ((getWindowHeight() * 63) / 100), 0, 0);
		moreparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		more.setLayoutParams(moreparams);
		more.setOnClickListener(this);
		more.setBackgroundColor(Color.TRANSPARENT);
		try {
			Hadeesdb hadeesdb = new Hadeesdb(this);
			// Runs on the UI thread at every creation but copies only when the database file is
			// missing; an IOException is just printed, so the menu still appears if the copy
			// fails.
			copyDataBase();
		} catch (IOException e) {
			e.printStackTrace();
		}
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

	@Override
	public void onClick(View v) {
		// Menu and dialog buttons share this listener, so ids from both layouts are handled in one
		// switch.
		switch (v.getId()) {
		case R.id.view:
			// close the main menu activity before opening the view activity
			this.finish();
			Intent intent = new Intent(this, Viewk.class);
			startActivity(intent);
			System.out.println("view activity");
			break;
		case R.id.search:
			// call the search dialog
			SearchDialog();
			break;
		case R.id.more:
			this.finish();
			Intent moreintent = new Intent(this, More.class);
			startActivity(moreintent);
			break;
		// The dialog is not cancelable, so this button or one of the search choices is the only
		// way to close it.
		case R.id.closebtn:
			dialog.dismiss();
			break;
		case R.id.byword:
			dialog.dismiss();
			this.finish();
			Intent intentword = new Intent(this, Search.class);
			// The "searchby" extra picks the search mode in Search: byword, byeng, byravi or
			// byhadees.
			intentword.putExtra("searchby", "byword");
			startActivity(intentword);
			break;
		case R.id.byenglish:
			dialog.dismiss();
			this.finish();
			Intent intenteng = new Intent(this, Search.class);
			intenteng.putExtra("searchby", "byeng");
			startActivity(intenteng);
			break;
		case R.id.byravi:
			dialog.dismiss();
			this.finish();
			Intent intentravi = new Intent(this, Search.class);
			intentravi.putExtra("searchby", "byravi");
			startActivity(intentravi);
			break;
		case R.id.byhadees:
			dialog.dismiss();
			this.finish();
			Intent intenthadees = new Intent(this, Search.class);
			intenthadees.putExtra("searchby", "byhadees");
			startActivity(intenthadees);
			break;
		}
	}

	private void copyDataBase() throws IOException {
		System.out.println("Copy database");
		// Resolves the same name Hadeesdb opens, so the copied bytes land where the helper will
		// read them.
		File file = getDatabasePath("SearchHadeesmuslim");
		System.out.println("Copy database " + file.getAbsolutePath());
		// Only existence is checked, so any file already at this path, whatever it contains, skips
		// the copy.
		if (!file.exists()) {
			System.out.println("File does not Exists");
			Hadeesdb qsdb = new Hadeesdb(this);
			// Opening through the helper creates the database file and its folder first, so
			// FileOutputStream below has a place to write; the asset bytes then overwrite that
			// empty file.
			qsdb.getWritableDatabase();
			qsdb.close();

			// Open your local db as the input stream

			InputStream myInput = getAssets().open("SahihMuslim");

			// Path to the just created empty db
			String outFileName = file.getPath();

			File f = new File(outFileName);

			// Open the empty db as the output stream
			OutputStream myOutput = new FileOutputStream(f.getAbsolutePath());

			// transfer bytes from the inputfile to the outputfile
			byte[] buffer = new byte[1024];
			int length;
			// read returns -1 at end of stream, which ends the loop; each pass writes only the
			// count actually read, so the last partial buffer is not padded.
			while ((length = myInput.read(buffer)) > 0) {
				myOutput.write(buffer, 0, length);
			}

			// Close the streams
			myOutput.flush();
			myOutput.close();
			myInput.close();

		} else {
			// database does exist
			System.out.println("File Exists");
		}
	}

	/**
	 * Builds a new dialog on each call and replaces the dialog field, so onClick always dismisses
	 * the most recently shown one.
	 */
	public void SearchDialog() {

		dialog = new Dialog(this);
		// Window features have to be requested before content is set, which happens later at
		// setContentView.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setCancelable(false);
		LayoutInflater inflater = LayoutInflater.from(this);

		final View dialogView = inflater.inflate(R.layout.searchdialog, null);
		// Sizes are taken from the whole screen: 65% x 45% for the dialog, 55% x 6% for the
		// buttons, tops at 6, 15, 24 and 34%; on a 1280 px screen the last button spans 435 to 511
		// px, inside the 576 px dialog.
		int dialogheight = ((getWindowHeight() * 45) / 100);
		int dialogwidth = ((getWindowWidth() * 65) / 100);
		int buttonheight = ((getWindowHeight() * 6) / 100);
		int buttonwidth = ((getWindowWidth() * 55) / 100);
		int buttontop1 = ((getWindowHeight() * 6) / 100);
		int buttontop2 = ((getWindowHeight() * 15) / 100);
		int buttontop3 = ((getWindowHeight() * 24) / 100);
		int buttontop4 = ((getWindowHeight() * 34) / 100);
		
		RelativeLayout drl = (RelativeLayout) dialogView
				.findViewById(R.id.searchdrl);
		RelativeLayout.LayoutParams drlparams = new RelativeLayout.LayoutParams(
				dialogwidth, dialogheight);
		drlparams.addRule(RelativeLayout.CENTER_IN_PARENT);
		drl.setLayoutParams(drlparams);

		ImageButton close = (ImageButton) dialogView
				.findViewById(R.id.closebtn);
		close.setOnClickListener(this);
		Button byword = (Button) dialogView.findViewById(R.id.byword);
		RelativeLayout.LayoutParams wordparams = new RelativeLayout.LayoutParams(
				buttonwidth, buttonheight);
		wordparams.setMargins(0, buttontop1, 0, 0);
		wordparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		byword.setLayoutParams(wordparams);
		byword.setOnClickListener(this);

		Button byenglish = (Button) dialogView.findViewById(R.id.byenglish);
		RelativeLayout.LayoutParams englishparams = new RelativeLayout.LayoutParams(
				buttonwidth, buttonheight);
		englishparams.setMargins(0, buttontop2, 0, 0);
		englishparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		byenglish.setLayoutParams(englishparams);
		byenglish.setOnClickListener(this);
		Button byravi = (Button) dialogView.findViewById(R.id.byravi);
		RelativeLayout.LayoutParams raviparams = new RelativeLayout.LayoutParams(
				buttonwidth, buttonheight);
		// byravi takes the fourth top and byhadees the third, so on screen the hadees button sits
		// above the ravi button.
		raviparams.setMargins(0, buttontop4, 0, 0);
		raviparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		byravi.setLayoutParams(raviparams);
		byravi.setOnClickListener(this);
		Button byhadees = (Button) dialogView.findViewById(R.id.byhadees);
		RelativeLayout.LayoutParams hadeesparams = new RelativeLayout.LayoutParams(
				buttonwidth, buttonheight);
		hadeesparams.setMargins(0, buttontop3, 0, 0);
		hadeesparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		byhadees.setLayoutParams(hadeesparams);
		byhadees.setOnClickListener(this);
		dialog.setContentView(dialogView);
		dialog.show();
	}

	// Admob listener method
	@Override
	public void onDismissScreen(Ad arg0) {
		
	}


	// Admob listener method
	@Override
	public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
		
	}

	// Admob listener method
	@Override
	public void onLeaveApplication(Ad arg0) {
		
	}

	// Admob listener method
	@Override
	public void onPresentScreen(Ad arg0) {
		
	}

	// Admob listener method
	@Override
	public void onReceiveAd(Ad arg0) {
		
	}

}
