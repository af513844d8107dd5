/*
 * Shows one hadees at a time from a set of parallel string arrays loaded from Hadeesdb, with the
 * Arabic text in one scroll view and a second pane that can show Urdu, narrator, reference or
 * English. onCreate sizes every view as a percentage of the window and starts BackgroundTask. Its
 * doInBackground reads the intent extras and fills the arrays, either through SearchFill with a
 * supplied query or through baabfill for a kitab; onPostExecute then shows the starting position
 * through ScrollFill. After that, onClick moves cpos with the arrows, kept inside the array range,
 * and switches the second pane. The back key opens Search or Viewk depending on checkrpos, and the
 * banner ad lives and dies with the activity.
 */
package com.zenleto.searchhadeesmuslim;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

/**
 * Implements View.OnClickListener so the four tab buttons and both arrows all report to onClick,
 * and AdListener so the banner reports to this activity.
 */
public class Result extends Activity implements View.OnClickListener, AdListener{
	// This class contains the scroll views for search results and for the hadees of a kitab

	String reference[];
	/**
	 * Parallel arrays: index i in every one of them holds a field of the same cursor row, and
	 * SearchFill or baabfill size them all to contentlength.
	 */
	String raviarray[];
	String urduarray[];
	String arabicarray[];
	String HadeesNo[];
	String engarray[];
	TextView urdutxt;
	TextView resulthead;
	TextView arabictxt;	
	TextView totalresult ;
	Bundle bun;
	/**
	 * Written by doInBackground and read by onPostExecute; the local hpos in onCreate is a
	 * separate variable.
	 */
	int hpos;
	/**
	 * Row count of the last load, the upper bound that keeps cpos in range.
	 */
	int contentlength;
	/**
	 * Index of the hadees on screen, shared by the arrows and the four tabs.
	 */
	int cpos = 0;
	/**
	 * Decides the second pane after a move: "byeng" shows English, any other non-null value shows
	 * Urdu.
	 */
	String choicelang = "byurdu";
	String kitab =null;
	int totalsearch = 0;
	/**
	 * One-based position shown in the counter as current/total.
	 */
	int currentsearch = 0;
	String choice = null;
	String word = null;
	/**
	 * Copied from the extras by the task; onKeyDown uses it to pick where back goes.
	 */
	int checkrpos;
	private ProgressDialog pdialog;
	@Override
	// onCreate method of Result activity
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.result);
		createAd();
		
		bun = getIntent().getExtras();
		
		// Every size is a whole-number percentage of the window, e.g. on an 800-pixel-high window
		// 800*23/100 = 184 pixels, and 480*75/100 = 360 on a 480-pixel-wide one.
		int scrolltop = (getWindowHeight() * 23)/100;
		int scrollwidth = (getWindowWidth() * 75)/100;
		int scrollheight = (getWindowHeight() * 25)/100;
		int scrollpad = (getWindowHeight() * 1)/100;
		int buttonheight = (getWindowHeight() * 7)/100;
		int buttonwidth = (getWindowWidth() * 29)/100;
		int buttontop = (getWindowHeight() * 14)/100;
		int txtpad1 = (getWindowWidth() * 3)/100;
		int txtpad2 = (getWindowWidth() * 2)/100;
		int txttop = (getWindowHeight() * 5)/100;
		int txttop1 = (getWindowHeight() * 45)/100;	
		int rlbtheight = (getWindowHeight() * 6)/100;
		int rlbtwidth = (getWindowWidth() * 7)/100;
		int headright = (getWindowWidth() * 72)/100;
		int headtop = (getWindowHeight() * 6)/100;
		int numleft = (getWindowWidth() * 63)/100;
		int numtop = (getWindowHeight() * 2)/100;
		int urdubuttonwidth = (getWindowWidth() * 20)/100;
		int ravibuttonwidth = (getWindowWidth() * 21)/100;
		int engbuttonwidth = (getWindowWidth() * 28)/100;	
		int urdubleft = (getWindowWidth() * 1)/100;
		int ravibleft = (getWindowWidth() * 21)/100;
		int qawlbleft = (getWindowWidth() * 42)/100;
		int engbleft = (getWindowWidth() * 70)/100;
		int col = Color.rgb( 39, 170, 225);
		int col2 = Color.rgb(76, 133, 225);
		
		TextView hadeesnum = (TextView) this.findViewById(R.id.hadeesnum);
		RelativeLayout.LayoutParams numparams =
		    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			numparams.setMargins(numleft, numtop, 0, 0);
			hadeesnum.setLayoutParams(numparams);
			hadeesnum.setTextColor(col2);
		
		resulthead = (TextView) this.findViewById(R.id.resulthead);
		RelativeLayout.LayoutParams headparams =
			    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			headparams.setMargins(headright, headtop, 0, 0);
			resulthead.setLayoutParams(headparams);
			resulthead.setTextColor(col2);
				
		RelativeLayout scrollrl = (RelativeLayout) this.findViewById(R.id.scrollrl);
		RelativeLayout.LayoutParams scrlparams =
			new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			scrlparams.setMargins(0, scrolltop, 0, 0);
			scrlparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			scrollrl.setLayoutParams(scrlparams);
			scrollrl.setBackgroundColor(Color.TRANSPARENT);
				
		ScrollView arabicscroll = (ScrollView) this.findViewById(R.id.scrollarabic);
		RelativeLayout.LayoutParams arabicscrl =
			new RelativeLayout.LayoutParams(scrollwidth, scrollheight);
			arabicscrl.setMargins(0, 0, 0, scrollpad);
			arabicscrl.addRule(RelativeLayout.CENTER_HORIZONTAL);
			arabicscroll.setLayoutParams(arabicscrl);
			arabicscroll.setBackgroundColor(Color.TRANSPARENT);
				
		ImageView line = (ImageView) this.findViewById(R.id.line);
		RelativeLayout.LayoutParams lineparams =
			new RelativeLayout.LayoutParams(scrollwidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
			lineparams.addRule(RelativeLayout.BELOW, R.id.scrollarabic);
			lineparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			line.setLayoutParams(lineparams);
				
		ScrollView urduscroll = (ScrollView) this.findViewById(R.id.scrollurdu);
		RelativeLayout.LayoutParams urduscrl =
			new RelativeLayout.LayoutParams(scrollwidth, scrollheight);
			urduscrl.addRule(RelativeLayout.BELOW, R.id.line);
			urduscrl.setMargins(0, scrollpad, 0, 0);
			urduscrl.addRule(RelativeLayout.CENTER_HORIZONTAL);
			urduscroll.setLayoutParams(urduscrl);
			urduscroll.setBackgroundColor(Color.TRANSPARENT);
			
		arabictxt = (TextView) this.findViewById(R.id.arabictxt);
		arabictxt.setTextColor(col);
		arabictxt.setPadding(txtpad2, txtpad1, txtpad1, txtpad1);
		
		urdutxt = (TextView) this.findViewById(R.id.urdutxt);
		urdutxt.setTextColor(col);
		urdutxt.setPadding(txtpad2, txtpad1, txtpad1, txtpad1);
		
		Button urdu = (Button) this.findViewById(R.id.urdu);
		RelativeLayout.LayoutParams urduparams =
			new RelativeLayout.LayoutParams(urdubuttonwidth, buttonheight);
			urduparams.setMargins(urdubleft, buttontop, 0, 0);
			urdu.setLayoutParams(urduparams);
			urdu.setOnClickListener(this);
			urdu.setTextColor(col);
			urdu.setBackgroundColor(Color.TRANSPARENT);
		
		Button ravi = (Button) this.findViewById(R.id.ravi);
		RelativeLayout.LayoutParams raviparams =
			new RelativeLayout.LayoutParams(ravibuttonwidth, buttonheight);
			raviparams.setMargins(ravibleft, buttontop, 0, 0);
			ravi.setLayoutParams(raviparams);
			ravi.setOnClickListener(this);
			ravi.setTextColor(col);
			ravi.setBackgroundColor(Color.TRANSPARENT);
				
		Button qawl = (Button) this.findViewById(R.id.qawl);
		RelativeLayout.LayoutParams qawlparams =
			new RelativeLayout.LayoutParams(buttonwidth, buttonheight);
			qawlparams.setMargins(qawlbleft, buttontop, 0, 0);
			qawl.setLayoutParams(qawlparams);
			qawl.setOnClickListener(this);
			qawl.setTextColor(col);
			qawl.setBackgroundColor(Color.TRANSPARENT);
			
		Button eng = (Button) this.findViewById(R.id.eng);
		RelativeLayout.LayoutParams engparams =
			new RelativeLayout.LayoutParams(engbuttonwidth, buttonheight);
			engparams.setMargins(engbleft, buttontop, 0, 0);
			eng.setLayoutParams(engparams);
			eng.setOnClickListener(this);
			eng.setTextColor(col);
			eng.setBackgroundColor(Color.TRANSPARENT);
				
		Button rightarrow = (Button) this.findViewById(R.id.rightarrow);
		RelativeLayout.LayoutParams rightparams =
			new RelativeLayout.LayoutParams(rlbtwidth, rlbtheight);
			rightparams.addRule(RelativeLayout.RIGHT_OF, R.id.scrollrl);
			rightparams.setMargins(txtpad1, txttop1, 0, 0);
			rightarrow.setLayoutParams(rightparams);
			rightarrow.setOnClickListener(this);
			rightarrow.setBackgroundColor(Color.TRANSPARENT);
				
		Button leftarrow = (Button) this.findViewById(R.id.leftarrow);
		RelativeLayout.LayoutParams leftparams =
			new RelativeLayout.LayoutParams(rlbtwidth, rlbtheight);
			leftparams.addRule(RelativeLayout.LEFT_OF, R.id.scrollrl);
			leftparams.setMargins(0, txttop1, txtpad1, 0);
			leftarrow.setLayoutParams(leftparams);
			leftarrow.setOnClickListener(this);
			leftarrow.setBackgroundColor(Color.TRANSPARENT);
			
		totalresult = (TextView) this.findViewById(R.id.totalresult);
		RelativeLayout.LayoutParams totalparams =
			new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			totalparams.addRule(RelativeLayout.BELOW, R.id.scrollrl);
			totalparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			totalparams.setMargins(0, txttop, 0, 0);
			totalresult.setLayoutParams(totalparams);
			// Shows 0/0 until the background load fills in the real counts.
			totalresult.setText(currentsearch+"/"+totalsearch);
			totalresult.setTextColor(col);		
			
			// Stored in a field before the task starts, because baabfill reads it from the worker
			// thread.
			kitab = bun.getString("rpos");//rpos- kitab
			System.out.println("rpos "+kitab);
			int hpos=  bun.getInt("hpos");//hpos- position of the hadees in the list
			System.out.println("hpos "+hpos);
			
			pdialog = new ProgressDialog(this);    // load the data in an asynctask
			// Back can't cancel it: the arrows and tabs read the arrays that the task fills.
			pdialog.setCancelable(false);
			BackgroundTask task=new BackgroundTask();
			task.execute();
	}
	
	/**
	 * Runs sq unchanged and expects its columns in baabfill's order: number, Arabic, Urdu,
	 * narrator, book, kitab, baab, English.
	 */
	public void SearchFill (String sq){ //////////////// Search fill begins
		
		Hadeesdb hdb = new Hadeesdb(this);
		Cursor cursorhdb = hdb.GetData(sq);
		cursorhdb.moveToFirst();
		// The activity manages the cursor only while the rows are copied; it is released below
		// once the arrays are full.
		startManagingCursor(cursorhdb);
		contentlength = cursorhdb.getCount();
		totalsearch = contentlength;
		String baab =null;
		String baabarray[] = new String[contentlength];
		HadeesNo =new String[contentlength];
		arabicarray=new String[contentlength];
		urduarray = new String[contentlength];
		raviarray = new String[contentlength];
		reference = new String[contentlength];
		engarray = new String[contentlength];
		String qawlstr;
		// Each pass copies the current row into index i and then advances, so array order follows
		// cursor order.
		for(int i=0; i<=contentlength-1; i++){
			HadeesNo[i]=cursorhdb.getString(0);
			qawlstr = cursorhdb.getString(0);
			System.out.println("qawlstr "+qawlstr);
			// matches tests the whole one-character prefix against the regex "Q", so a number like
			// "Q12" becomes "Hadees Qawl Q12" and "12" becomes "Hadees 12".
			if(qawlstr.substring(0, 1).matches("Q")){//////// Qawl checked
				baab = "Hadees Qawl "+qawlstr;
				baabarray[i]=baab;
			}                                /////// Qawl checked 
			else{
				baab = "Hadees "+qawlstr;
				baabarray[i]=baab;
				}
			System.out.println("arabic "+cursorhdb.getString(1));
			System.out.println("urdu "+cursorhdb.getString(2));
			arabicarray[i]=cursorhdb.getString(1);
			urduarray[i]=cursorhdb.getString(2);
			raviarray[i]=cursorhdb.getString(3);
			// Red labels with blue values as HTML; the qawl tab renders it with Html.fromHtml.
			reference[i]="<font color=#cc0029>Book Name </font><br>"+"<font color=#27AAE1>"+cursorhdb.getString(4)+"</font>"+"<br>"
			+"<font color=#cc0029>Kitab Name</font> <br>"+"<font color=#27AAE1>"+cursorhdb.getString(5)+"</font>"+"<br>"
			+"<font color=#cc0029>Baab</font> <br>"+"<font color=#27AAE1>"+cursorhdb.getString(6)+"</font>"+"<br>"
			+"<font color=#cc0029>Hadees Number</font> <br>"+"<font color=#27AAE1>"+cursorhdb.getString(0)+"</font>";
			engarray[i]=cursorhdb.getString(7);
			cursorhdb.moveToNext();
		}
		// Management is stopped before the close so the activity no longer tracks a cursor that is
		// already closed.
		stopManagingCursor(cursorhdb);
		cursorhdb.close();
		hdb.close();
		
		
	}
	
	/**
	 * Loads every hadees whose KITAB equals kitabtitle, in the same column order SearchFill expects.
	 */
	public void baabfill (String kitabtitle){   //////////////BAAB FIll BEGINS
		
		Hadeesdb hdb = new Hadeesdb(this);
		// quotes in the kitab name are doubled so they stay inside the SQL string
		String safetitle = (kitabtitle == null) ? null : kitabtitle.replace("'", "''");
		// If kitabtitle is null, concatenation puts the text null between the quotes.
		Cursor cursorhdb = hdb.GetData("select SNO, ARABIC, URDU, RAVI, BOOKUR, KITAB, BAAB, ENGLISH from SahihMuslim where KITAB =" + "'" + safetitle + "'");
		cursorhdb.moveToFirst();
		startManagingCursor(cursorhdb);
		contentlength = cursorhdb.getCount();
		totalsearch = contentlength;
		String baab =null;
		String baabarray[] = new String[contentlength];
		HadeesNo =new String[contentlength];
		arabicarray=new String[contentlength];
		urduarray = new String[contentlength];
		raviarray = new String[contentlength];
		reference = new String[contentlength];
		engarray = new String[contentlength];
		String qawlstr ;
		// Same row copy as in SearchFill, one array index per cursor row.
		for(int i=0; i<=contentlength-1; i++){
			qawlstr =cursorhdb.getString(0);
			HadeesNo[i]=cursorhdb.getString(0);
			System.out.println("qawlstr "+qawlstr);
			if(qawlstr.substring(0, 1).matches("Q")){//////// Qawl checked
				baab = "Hadees Qawl "+qawlstr;
				baabarray[i]=baab;
			}                                /////// Qawl checked 
			else{
				baab = "Hadees "+qawlstr;
				baabarray[i]=baab;
				}
			System.out.println("arabic "+cursorhdb.getString(1));
			System.out.println("hadees no."+HadeesNo[i]);
			arabicarray[i]=cursorhdb.getString(1);
			urduarray[i]=cursorhdb.getString(2);
			raviarray[i]=cursorhdb.getString(3);
			engarray [i]=cursorhdb.getString(7);
			// Same labelled HTML layout as SearchFill, read by the qawl tab.
			reference[i]="<font color=#cc0029>Book Name </font><br>"+"<font color=#27AAE1>"+cursorhdb.getString(4)+"</font>"+"<br>"
					+"<font color=#cc0029>Kitab Name</font> <br>"+"<font color=#27AAE1>"+cursorhdb.getString(5)+"</font>"+"<br>"
					+"<font color=#cc0029>Baab</font> <br>"+"<font color=#27AAE1>"+cursorhdb.getString(6)+"</font>"+"<br>"
					+"<font color=#cc0029>Hadees Number</font> <br>"+"<font color=#27AAE1>"+cursorhdb.getString(0)+"</font> ";
			cursorhdb.moveToNext();
		}
		stopManagingCursor(cursorhdb);
		cursorhdb.close();
		hdb.close();
		
		}
	
	/**
	 * Puts row hadeesp on screen: Arabic text, the pane chosen by choicelang, the counter and the
	 * number header; e.g. hadeesp 4 of 10 rows shows "5/10".
	 */
	public void ScrollFill (int hadeesp){ ///////////Display scrolls
		///////////// Search results and view from selfbook are sent to appropriate scroll views
		System.out.println("resulthead "+resulthead+" HadeesNo "+HadeesNo[hadeesp]);
		currentsearch = hadeesp+1;
		arabictxt.setText(arabicarray[hadeesp]);
		// In search mode choicelang holds the choice extra, so a "byeng" search opens in English
		// and "byword" opens in Urdu.
		if (choicelang != null){
			if(choicelang.matches("byeng")){
				urdutxt.setText(engarray[hadeesp]);
			}
			else{
				urdutxt.setText(urduarray[hadeesp]);
			}
		}
		totalresult.setText(currentsearch+"/"+totalsearch);
		resulthead.setText(HadeesNo[hadeesp]);
		// Highlighting works on the text just set in the pane, so it has to come after setText.
		if (choice != null){
			if(choice.matches("byword")||choice.matches("byhadees")){
			highlighttext(word);}
		}
		
	}
	
	/**
	 * Marks each occurrence of the word padded with a space on each side, so only whole words
	 * between spaces are marked; a word at the very start or end of the text is not.
	 */
	public void highlighttext(String texttohighlight){
		String ett = " "+texttohighlight+" ";
		String tvt = urdutxt.getText().toString();
		int ofs=0;
		// ofe is seeded so the loop condition holds when there is at least one match.
		int ofe=tvt.indexOf(ett, ofs);
	    Spannable WordtoSpan = new SpannableString(urdutxt.getText());
	    // Searching resumes one character after each match start, so matches that share a space
	    // are both found: in "a b a b a" the word "b" matches at 1, then the search from 2 finds
	    // 5, and the search from 6 ends the loop.
	    for(ofs = 0; ofs < tvt.length() && ofe != -1;ofs=ofe+1) {
	        ofe=tvt.indexOf(ett,ofs);
	        if (ofe == -1)
	            break;
	        else {
	            // The span covers the padding spaces too, from ofe to ofe plus the padded length.
	            WordtoSpan.setSpan(new BackgroundColorSpan(0xFFFFA500), ofe, ofe + ett.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	            urdutxt.setText(WordtoSpan, TextView.BufferType.SPANNABLE);
	        }
	    }
	}
			        
	/**
	 * Pixel size of the default display, the base for every percentage in onCreate.
	 */
	public int getWindowHeight(){
		 int windowheight = this.getWindowManager().getDefaultDisplay().getHeight();
		 return windowheight;
	}
	public int getWindowWidth(){
		int windowwidth = this.getWindowManager().getDefaultDisplay().getWidth();
		return windowwidth;
	}
			         
	@Override
	public void onClick(View v) { //buttons: check which button was pressed by the user
		// The tabs change only the second pane and leave cpos as it is; the arrows move cpos.
		switch(v.getId()){
		case R.id.urdu: System.out.println("URDU");
		choicelang = "byurdu";
		// Only the Urdu tab highlights the search word again after replacing the text.
		urdutxt.setText(urduarray[cpos]);
		if (choice != null){
			if(choice.matches("byword")||choice.matches("byhadees")){
			highlighttext(word);}
		}
		break;
		case R.id.ravi: System.out.println("RAVI");
		choicelang = "byravi";
		urdutxt.setText(raviarray[cpos]);
		break;
		case R.id.qawl: System.out.println("reference");
		choicelang = "byqawl";
		// The HTML font tags become coloured spans in the pane.
		urdutxt.setText(Html.fromHtml(reference[cpos]));
		break;
		case R.id.eng: System.out.println("eng");
		choicelang = "byeng";
		urdutxt.setText(engarray[cpos]);
		break;
		// Moves forward and stops at the last row: with 10 rows, cpos 9 goes to 10 and is set back
		// to 9, so the display stays on the last hadees.
		case R.id.rightarrow: cpos++;
		if (cpos>(contentlength-1)){
			System.out.println("current position "+cpos+" content length "+contentlength);
			cpos = contentlength-1;
		}
		arabictxt.setText(arabicarray[cpos]);
		// After a move the narrator and reference tabs are not kept; every choicelang except
		// "byeng" shows Urdu.
		if (choicelang != null){
			if(choicelang.matches("byeng")){
				urdutxt.setText(engarray[cpos]);
			}
			else{
				urdutxt.setText(urduarray[cpos]);	
			}
		}
		currentsearch = cpos+1;///////current search
		totalresult.setText(currentsearch+"/"+totalsearch);/// Show current search and total number of results/hadees
		resulthead.setText(HadeesNo[cpos]);
		if (choice != null){
			if(choice.matches("byword")||choice.matches("byhadees")){
			highlighttext(word);}
		}
		System.out.println("right arrow "+cpos);
		break;
		// Moves back and stops at index 0, the mirror of the right arrow.
		case R.id.leftarrow:cpos--;
		if (cpos<0){ // prev and next button on result/view page 
			System.out.println("current position "+cpos+" content length "+contentlength);
			cpos = 0;
		}
		arabictxt.setText(arabicarray[cpos]);
		if (choicelang != null){
			if(choicelang.matches("byeng")){
				urdutxt.setText(engarray[cpos]);
			}
			else{
				urdutxt.setText(urduarray[cpos]);	
			}
		}
		currentsearch = cpos+1;///////current search
		totalresult.setText(currentsearch+"/"+totalsearch);/// Show current search and total number of results/hadees
		resulthead.setText(HadeesNo[cpos]);
		if (choice != null){
			if(choice.matches("byword")||choice.matches("byhadees")){
			highlighttext(word);}
		}
		System.out.println("left arrow "+cpos);
		
		break;
		}
	}
	
	@Override
	// Go back if back key is pressed on this activity
	public boolean onKeyDown	(int keyCode, KeyEvent event){
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			// A search returns to Search with the original choice as searchby; a kitab view
			// returns to Viewk.
			if( checkrpos==99999 ){
			finish();
			System.out.println("choice "+choice);
			Intent intent = new Intent(this, Search.class);
			intent.putExtra("searchby", choice);
			startActivity(intent);
			}
			else{
				finish();
				Intent intent = new Intent(this, Viewk.class);
				startActivity(intent);
			}
		}		
		// Only back is reported as handled; other keys get the default handling.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}
	
	//////////// Advertisement
	private AdView adView;

	@Override
	protected void onDestroy() {
		// Releases the banner with the activity.
		super.onDestroy();
		destroyAd();
	}

		// --- Banner Ads ---

		/**
		 * Creates the Ad Banner
		 */
		private void createAd() {
			// When ads are off adView stays null, and destroyAd skips it.
			if (PixConfig.isShowads()) {
				adView = new AdView(this, AdSize.BANNER, PixConfig.getAdId());
				// The banner goes into the pixatel_ad layout from the result screen.
				RelativeLayout layout = (RelativeLayout) findViewById(R.id.pixatel_ad);
				layout.addView(adView);
				adView.setAdListener(this);
				adView.loadAd(new AdRequest());
			}
		}

		/**
		 * Destroy the Ad Banner
		 */
		private void destroyAd() {
			// Null when createAd skipped the banner.
			if (adView != null) {
				adView.destroy();
			}
		}

		// --- Listener Method for Ads ---

		@Override
		public void onDismissScreen(Ad ad) {
		}

		/**
		 * These callbacks do nothing; they exist only to satisfy AdListener.
		 */
		@Override
		public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {
		}

		@Override
		public void onLeaveApplication(Ad ad) {
		}

		@Override
		public void onPresentScreen(Ad ad) {
		}

		@Override
		public void onReceiveAd(Ad ad) {
		}
	
	/**
	 * Fills the arrays off the UI thread, then shows the first hadees back on the UI thread.
	 */
	private class BackgroundTask extends AsyncTask<Void, Void, Void>   //  Asynctask that loads the hadees for the Result page
	{
		@Override
		protected void onPreExecute() {
			// Runs on the UI thread before doInBackground, so the dialog covers the whole load.
			pdialog.setMessage("Loading");
			pdialog.show();
		}

		@Override
		protected void onPostExecute(Void result) {
			// Dismissed only if it is still showing, before the first hadees is drawn.
			if(pdialog.isShowing()){
				pdialog.dismiss();
			}
			// Runs only after doInBackground has filled the arrays that ScrollFill indexes.
			ScrollFill(hpos);
		}

		@Override
		protected Void doInBackground(Void... param) {
			String squery; 
			hpos=  bun.getInt("hpos");//hpos- position of the hadees in the list
			checkrpos = bun.getInt("checkrpos");
			// The arrows start from the hadees ScrollFill will show, so both positions agree.
			cpos=hpos;
			// 99999 means the extras describe a search; any other value views the kitab that the rpos extra names.
			if (checkrpos == 99999){    /////search begins eng, urdu
				squery = bun.getString("query");
				choice = bun.getString("choice");
				// The pane follows the search kind, so a "byeng" search shows English first.
				choicelang = bun.getString("choice");
				// A word is read only for these three choices, but ScrollFill highlights it only
				// for byword and byhadees.
				if (choice.matches("byword")||choice.matches("byhadees")||choice.matches("byeng")){
					word = bun.getString("word");
				}
				SearchFill(squery);}////search ends eng, urdu
			else{    ///////view begins
				
				// kitab was set in onCreate from the rpos extra before this task started.
				baabfill(kitab);
			} ////view ends
			
			return null;
		}
	}
}
