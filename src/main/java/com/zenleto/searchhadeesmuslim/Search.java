/*
 * Provides a search screen for the SahihMuslim table. onCreate sizes every view as a percentage of
 * the display and picks the input mode from the "searchby" extra, so text comes from a custom
 * on-screen Urdu keyboard or the system keyboard. Pressing search runs Searchbutton, which reads
 * the matching SNO values into searcharray and shows them ten at a time; the more case in onClick
 * widens that page. Tapping a number finishes this activity and starts Result with the full query
 * text and the tapped position. The fields searchby, word, squery, searcharray, contentlength and
 * listincre carry state between these steps.
 */
package com.zenleto.searchhadeesmuslim;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

/**
 * The activity is its own click and ad listener, so the single onClick switch on view id serves
 * every button registered with setOnClickListener(this).
 */
public class Search extends Activity implements View.OnClickListener, AdListener {
	// ad view for advertisement
	private AdView adView;
	// variable for keyboard select 0 or 1
	int checkkey = 0;
	// listview for search word and content length
	ListView searchlist;
	// array for search query and increment for next button
	String[] searcharray;
	/**
	 * Number of results shown after a more press. It starts at 10 to match the first page
	 * Searchbutton shows, and each press adds 10 before it is clamped to contentlength.
	 */
	int listincre = 10;
	// searchby is byword, byhadees, byravi or byeng as per user selected
	String searchby;
	// Keyboard aphabet buttons
	ImageButton btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, btn10,
			btn11, btn12, btn13, btn14, btn15, btn16, btn17, btn18, btn19,
			backspace;
	// search button, more button, content length total search text
	ImageButton searchbtn, more;
	EditText searchtxt;
	/**
	 * Shows progress as shown/total, for example 10/23.
	 */
	TextView totalsearch;
	// searchquery and word as per search by and selected word
	String squery, word;
	// layout for entire search
	RelativeLayout searchrl, urdukeyboard;
	/**
	 * Row count of the last search; it is the upper bound when paging and the denominator of the
	 * shown/total text.
	 */
	int contentlength;
	/**
	 * Extras of the starting intent; the caller must supply a searchby string, because every later
	 * matches call dereferences it.
	 */
	Bundle bun;

	/**
	 * Builds the screen in a fixed order: the layout first so that the views exist, then the ad,
	 * then sizes from display percentages, then the input mode for the chosen search type, then
	 * the four keyboard rows.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.search);

		// Must follow setContentView, because createAd looks up the ad container by id.
		createAd();
		bun = getIntent().getExtras();
		searchby = bun.getString("searchby");
		System.out.println("searchby " + searchby);
		// variable for window height and width
		int txtheight, txtwidth;
		int listwidth, listheight, listtop;
		int btnwidth, btnheight, txttop, btnleft, btnbtw, keyboardheight, keyboardtop;
		int btn1right, btn2right, btn3right, btn4right, btn5right, btn6right;
		int moreheight, morewidth, moretop;
		int totalheight, totalwidth, totalright;
		// All sizes are integer percentages of the display, multiplied before dividing so that
		// truncation happens once. On a 480 by 800 display, totalheight is 800*5/100 = 40 and
		// totalwidth is 480*25/100 = 120.
		totalheight = getWindowHeight() * 5 / 100;
		totalwidth = getWindowWidth() * 25 / 100;

		totalright = getWindowWidth() * 2 / 100;
		moretop = getWindowHeight() * 2 / 100;
		morewidth = getWindowWidth() * 35 / 100;
		moreheight = getWindowHeight() * 6 / 100;
		// search textbox, right margin, top min, button width and height
		txtheight = getWindowHeight() * 7 / 100;
		txtwidth = getWindowWidth() * 75 / 100;
		btnbtw = getWindowWidth() * 3 / 100;
		// The search button and the text box share this top margin, so they sit on one line; on an
		// 800 pixel tall display it is 184.
		txttop = getWindowHeight() * 23 / 100;
		// inner list view width and height, topmargin as per window
		listwidth = getWindowWidth() * 85 / 100;
		listheight = getWindowHeight() * 54 / 100;
		// The list spans 24% to 78% of the height, which overlaps the keyboard's 60% top. The list
		// only becomes visible after Searchbutton hides the keyboard, so this code does not show
		// both at once.
		listtop = getWindowHeight() * 24 / 100;
		// for layout declaration
		searchrl = (RelativeLayout) findViewById(R.id.searchrl);
		// list of the found hadees numbers
		searchlist = (ListView) findViewById(R.id.viewlist1);
		RelativeLayout.LayoutParams searchlistparams = new RelativeLayout.LayoutParams(
				listwidth, listheight);
		searchlistparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		searchlistparams.setMargins(0, listtop, 0, 0);
		searchlist.setLayoutParams(searchlistparams);
		// Hidden until a search finds rows. The transparent cache colour hint keeps the background
		// drawable visible while the list scrolls.
		searchlist.setVisibility(View.INVISIBLE);
		searchlist.setCacheColorHint(Color.TRANSPARENT);
		// button width and height
		btnwidth = getWindowWidth() * 11 / 100;
		btnheight = getWindowHeight() * 7 / 100;
		// for search button left margin, urdu keyboard
		btnleft = getWindowWidth() * 5 / 100;
		keyboardheight = getWindowHeight() * 28 / 100;
		keyboardtop = getWindowHeight() * 60 / 100;
		// urdu keyboard height and top min according window size
		int keyheight, keytop;
		keyheight = getWindowHeight() * 6 / 100;
		keytop = getWindowHeight() * 1 / 100;

		// for urdu keyboard button width and height and right margin
		int wbtnheight, wbtnwidth, alphabtnwidth;

		wbtnheight = getWindowHeight() * 6 / 100;
		wbtnwidth = getWindowWidth() * 9 / 100;
		btn1right = getWindowWidth() * 3 / 100;
		btn2right = getWindowWidth() * 4 / 100;
		// Computed in float so that 3.6% keeps its fraction until the cast; at width 480 it is
		// (int)17.28 = 17, which an integer percentage cannot express.
		btn3right = (int) (3.6F * getWindowWidth() / 100.0F);
		btn4right = getWindowWidth() * 8 / 100;
		btn5right = getWindowWidth() * 8 / 100;
		btn6right = getWindowWidth() * 8 / 100;
		alphabtnwidth = getWindowWidth() * 13 / 100;

		// search button on click
		searchbtn = (ImageButton) findViewById(R.id.searchbtn);
		RelativeLayout.LayoutParams btnparams = new RelativeLayout.LayoutParams(
				btnwidth, btnheight);
		btnparams.setMargins(btnleft, txttop, 0, 0);
		searchbtn.setLayoutParams(btnparams);
		searchbtn.setBackgroundColor(Color.TRANSPARENT);
		searchbtn.setOnClickListener(this);

		// searchtext box
		searchtxt = (EditText) findViewById(R.id.searchtxt);
		RelativeLayout.LayoutParams txtparams = new RelativeLayout.LayoutParams(
				txtwidth, txtheight);
		txtparams.setMargins(btnbtw, txttop, 0, 0);
		// Placed right of the search button with a 3% gap, so the box starts at btnleft + btnwidth
		// + btnbtw; at width 480 that is 24 + 52 + 14 = 90.
		txtparams.addRule(RelativeLayout.RIGHT_OF, R.id.searchbtn);
		searchtxt.setBackgroundColor(Color.TRANSPARENT);
		searchtxt.setLayoutParams(txtparams);

		// more button width and height
		more = (ImageButton) findViewById(R.id.morebtn);
		RelativeLayout.LayoutParams moreparams = new RelativeLayout.LayoutParams(
				morewidth, moreheight);
		moreparams.addRule(RelativeLayout.BELOW, R.id.viewlist1);
		moreparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		moreparams.setMargins(0, moretop, 0, 0);
		more.setLayoutParams(moreparams);
		// GONE, so it takes no space until Searchbutton finds more than ten rows and shows it.
		more.setVisibility(View.GONE);
		more.setOnClickListener(this);

		// content length text view
		totalsearch = (TextView) findViewById(R.id.totalsearch);
		RelativeLayout.LayoutParams totalparams = new RelativeLayout.LayoutParams(
				totalwidth, totalheight);
		// Anchored right of the more button and below the list with the same moretop margin, so
		// the counter lines up with the button.
		totalparams.addRule(RelativeLayout.RIGHT_OF, R.id.morebtn);
		totalparams.addRule(RelativeLayout.BELOW, R.id.viewlist1);
		totalparams.setMargins(totalright, moretop, 0, 0);
		totalsearch.setLayoutParams(totalparams);
		totalsearch.setVisibility(View.GONE);

		// urdu keyboard layout
		urdukeyboard = (RelativeLayout) findViewById(R.id.keyboard);
		RelativeLayout.LayoutParams keyboardparams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, keyboardheight);
		// The keyboard starts at 60% of the height and is 28% tall, so it ends at 88%; at height
		// 800 that is 480 to 704.
		keyboardparams.setMargins(0, keyboardtop, 0, 0);
		urdukeyboard.setLayoutParams(keyboardparams);

		// if search by word then urdu keyboard will be visible or else invisible
		if (searchby.matches("byword")) {
			// edittext (0 = no soft keyboard, urdu keyboard is used)
			searchtxt.setInputType(InputType.TYPE_NULL);
			searchtxt.setHint("اردو میں متن درج کریں");
			searchtxt.setPadding(0, 0, getWindowWidth() * 5 / 100, 0);
			urdukeyboard.setVisibility(View.VISIBLE);
		}
		// if search by hadees then edit text (2 =number)
		else if (searchby.matches("byhadees")) {
			// Number input plus a four-character LengthFilter limit the entry to at most four
			// digits. setFilters replaces any filters set before. Searchbutton compares this text
			// with SNO as an escaped string.
			searchtxt.setInputType(InputType.TYPE_CLASS_NUMBER);
			searchtxt.requestFocus();
			urdukeyboard.setVisibility(View.INVISIBLE);
			int maxLength = 4;
			InputFilter[] filterArray = new InputFilter[1];
			filterArray[0] = new InputFilter.LengthFilter(maxLength);
			searchtxt.setFilters(filterArray);
		} else if (searchby.matches("byravi")) {
			// edittext (0 = no soft keyboard, urdu keyboard is used)
			searchtxt.setInputType(InputType.TYPE_NULL);
			searchtxt.setHint("اردو میں متن درج کریں");
			searchtxt.setPadding(0, 0, getWindowWidth() * 5 / 100, 0);
			urdukeyboard.setVisibility(View.VISIBLE);
		}
		// serach by eng English keyboard
		else if (searchby.matches("byeng")) {
			// edittext (1 = text)
			searchtxt.setInputType(InputType.TYPE_CLASS_TEXT);
			searchtxt.setHint("Enter any word in English");
			urdukeyboard.setVisibility(View.INVISIBLE);
		}
		// urdudic keyboard start here
		// keyboard number 1
		RelativeLayout key1 = (RelativeLayout) findViewById(R.id.key1);
		RelativeLayout.LayoutParams key1params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, keyheight);
		key1params.setMargins(0, keytop, 0, 0);
		key1.setLayoutParams(key1params);
		key1.setBackgroundColor(Color.TRANSPARENT);
		// button 1
		btn1 = (ImageButton) findViewById(R.id.button1);
		RelativeLayout.LayoutParams btn1params = new RelativeLayout.LayoutParams(
				wbtnwidth, wbtnheight);
		// Buttons are chained right to left: button1 sits at the right edge and each next button
		// is LEFT_OF the one before. At width 480 each button is 43 wide, so row 1 uses 19 + 8*43
		// + 7*14 = 461 of 480 pixels; wider buttons or margins run past the row's width.
		btn1params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		btn1params.setMargins(0, 0, btn2right, 0);
		btn1.setLayoutParams(btn1params);
		btn1.setOnClickListener(this);
		// button 2
		btn2 = (ImageButton) findViewById(R.id.button2);
		RelativeLayout.LayoutParams btn2params = new RelativeLayout.LayoutParams(
				wbtnwidth, wbtnheight);
		btn2params.addRule(RelativeLayout.LEFT_OF, R.id.button1);
		btn2params.setMargins(0, 0, btn1right, 0);
		btn2.setLayoutParams(btn2params);
		btn2.setOnClickListener(this);
		// button 3
		btn3 = (ImageButton) findViewById(R.id.button3);
		RelativeLayout.LayoutParams btn3params = new RelativeLayout.LayoutParams(
				wbtnwidth, wbtnheight);
		btn3params.addRule(RelativeLayout.LEFT_OF, R.id.button2);
		btn3params.setMargins(0, 0, btn1right, 0);
		btn3.setLayoutParams(btn3params);
		btn3.setOnClickListener(this);

		// button 4
		btn4 = (ImageButton) findViewById(R.id.button4);
		RelativeLayout.LayoutParams btn4params = new RelativeLayout.LayoutParams(
				wbtnwidth, wbtnheight);
		btn4params.addRule(RelativeLayout.LEFT_OF, R.id.button3);
		btn4params.setMargins(0, 0, btn1right, 0);
		btn4.setLayoutParams(btn4params);
		btn4.setOnClickListener(this);
		// button 5
		btn5 = (ImageButton) findViewById(R.id.button5);
		RelativeLayout.LayoutParams btn5params = new RelativeLayout.LayoutParams(
				wbtnwidth, wbtnheight);
		btn5params.addRule(RelativeLayout.LEFT_OF, R.id.button4);
		btn5params.setMargins(0, 0, btn1right, 0);
		btn5.setLayoutParams(btn5params);
		btn5.setOnClickListener(this);
		// button 6
		btn6 = (ImageButton) findViewById(R.id.button6);
		RelativeLayout.LayoutParams btn6params = new RelativeLayout.LayoutParams(
				wbtnwidth, wbtnheight);
		btn6params.addRule(RelativeLayout.LEFT_OF, R.id.button5);
		btn6params.setMargins(0, 0, btn1right, 0);
		btn6.setLayoutParams(btn6params);
		btn6.setOnClickListener(this);
		// button 7
		btn7 = (ImageButton) findViewById(R.id.button7);
		RelativeLayout.LayoutParams btn7params = new RelativeLayout.LayoutParams(
				wbtnwidth, wbtnheight);
		btn7params.addRule(RelativeLayout.LEFT_OF, R.id.button6);
		btn7params.setMargins(0, 0, btn1right, 0);
		btn7.setLayoutParams(btn7params);
		btn7.setOnClickListener(this);

		// button 8
		btn8 = (ImageButton) findViewById(R.id.button8);
		RelativeLayout.LayoutParams btn8params = new RelativeLayout.LayoutParams(
				wbtnwidth, wbtnheight);
		btn8params.addRule(RelativeLayout.LEFT_OF, R.id.button7);
		btn8params.setMargins(0, 0, btn1right, 0);
		btn8.setLayoutParams(btn8params);
		btn8.setOnClickListener(this);
		// keyboard number 2
		RelativeLayout key2 = (RelativeLayout) findViewById(R.id.key2);
		RelativeLayout.LayoutParams key2params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, keyheight);
		key2params.addRule(RelativeLayout.BELOW, R.id.key1);
		key2params.setMargins(0, keytop, 0, 0);
		key2.setLayoutParams(key2params);
		key2.setBackgroundColor(Color.TRANSPARENT);
		// button 9
		btn9 = (ImageButton) findViewById(R.id.button9);
		RelativeLayout.LayoutParams btn9params = new RelativeLayout.LayoutParams(
				wbtnwidth, wbtnheight);
		btn9params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		// Row 2 has seven buttons with an 8% starting margin and 3.6% gaps: 38 + 7*43 + 6*17 = 441
		// at width 480.
		btn9params.setMargins(0, 0, btn4right, 0);
		btn9.setLayoutParams(btn9params);
		btn9.setOnClickListener(this);
		// button 10
		btn10 = (ImageButton) findViewById(R.id.button10);
		RelativeLayout.LayoutParams btn10params = new RelativeLayout.LayoutParams(
				wbtnwidth, wbtnheight);
		btn10params.addRule(RelativeLayout.LEFT_OF, R.id.button9);
		btn10params.setMargins(0, 0, btn3right, 0);
		btn10.setLayoutParams(btn10params);
		btn10.setOnClickListener(this);
		// button 11
		btn11 = (ImageButton) findViewById(R.id.button11);
		RelativeLayout.LayoutParams btn11params = new RelativeLayout.LayoutParams(
				wbtnwidth, wbtnheight);
		btn11params.addRule(RelativeLayout.LEFT_OF, R.id.button10);
		btn11params.setMargins(0, 0, btn3right, 0);
		btn11.setLayoutParams(btn11params);
		btn11.setOnClickListener(this);
		// button 12
		btn12 = (ImageButton) findViewById(R.id.button12);
		RelativeLayout.LayoutParams btn12params = new RelativeLayout.LayoutParams(
				wbtnwidth, wbtnheight);
		btn12params.addRule(RelativeLayout.LEFT_OF, R.id.button11);
		btn12params.setMargins(0, 0, btn3right, 0);
		btn12.setLayoutParams(btn12params);
		btn12.setOnClickListener(this);
		// button 13
		btn13 = (ImageButton) findViewById(R.id.button13);
		RelativeLayout.LayoutParams btn13params = new RelativeLayout.LayoutParams(
				wbtnwidth, wbtnheight);
		btn13params.addRule(RelativeLayout.LEFT_OF, R.id.button12);
		btn13params.setMargins(0, 0, btn3right, 0);
		btn13.setLayoutParams(btn13params);
		btn13.setOnClickListener(this);
		// button 14
		btn14 = (ImageButton) findViewById(R.id.button14);
		RelativeLayout.LayoutParams btn14params = new RelativeLayout.LayoutParams(
				wbtnwidth, wbtnheight);
		btn14params.addRule(RelativeLayout.LEFT_OF, R.id.button13);
		btn14params.setMargins(0, 0, btn3right, 0);
		btn14.setLayoutParams(btn14params);
		btn14.setOnClickListener(this);
		// button 15
		btn15 = (ImageButton) findViewById(R.id.button15);
		RelativeLayout.LayoutParams btn15params = new RelativeLayout.LayoutParams(
				wbtnwidth, wbtnheight);
		btn15params.addRule(RelativeLayout.LEFT_OF, R.id.button14);
		btn15params.setMargins(0, 0, btn3right, 0);
		btn15.setLayoutParams(btn15params);
		btn15.setOnClickListener(this);
		// keyboard number 3
		RelativeLayout key3 = (RelativeLayout) findViewById(R.id.key3);
		RelativeLayout.LayoutParams key3params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, keyheight);
		key3params.addRule(RelativeLayout.BELOW, R.id.key2);
		key3params.setMargins(0, keytop, 0, 0);
		key3.setLayoutParams(key3params);
		key3.setBackgroundColor(Color.TRANSPARENT);
		// button abc
		Button alphabtn = (Button) findViewById(R.id.textalpha);
		RelativeLayout.LayoutParams alphabtnparams = new RelativeLayout.LayoutParams(
				alphabtnwidth, wbtnheight);
		alphabtnparams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		// The toggle takes the right-most slot of row 3. Its right margin uses keytop, which is 1%
		// of the display height (8 pixels at height 800).
		alphabtnparams.setMargins(0, 0, keytop, 0);
		alphabtn.setLayoutParams(alphabtnparams);
		alphabtn.setOnClickListener(this);
		// button 16
		btn16 = (ImageButton) findViewById(R.id.button16);
		RelativeLayout.LayoutParams btn16params = new RelativeLayout.LayoutParams(
				wbtnwidth, wbtnheight);
		btn16params.addRule(RelativeLayout.LEFT_OF, R.id.textalpha);
		btn16params.setMargins(0, 0, btn5right, 0);
		btn16.setLayoutParams(btn16params);
		btn16.setOnClickListener(this);
		// button 17
		btn17 = (ImageButton) findViewById(R.id.button17);
		RelativeLayout.LayoutParams btn17params = new RelativeLayout.LayoutParams(
				wbtnwidth, wbtnheight);
		btn17params.addRule(RelativeLayout.LEFT_OF, R.id.button16);
		btn17params.setMargins(0, 0, btn3right, 0);
		btn17.setLayoutParams(btn17params);
		btn17.setOnClickListener(this);
		// button 18
		btn18 = (ImageButton) findViewById(R.id.button18);
		RelativeLayout.LayoutParams btn18params = new RelativeLayout.LayoutParams(
				wbtnwidth, wbtnheight);
		btn18params.addRule(RelativeLayout.LEFT_OF, R.id.button17);
		btn18params.setMargins(0, 0, btn3right, 0);
		btn18.setLayoutParams(btn18params);
		btn18.setOnClickListener(this);
		// button 19
		btn19 = (ImageButton) findViewById(R.id.button19);
		RelativeLayout.LayoutParams btn19params = new RelativeLayout.LayoutParams(
				wbtnwidth, wbtnheight);
		btn19params.addRule(RelativeLayout.LEFT_OF, R.id.button18);
		btn19params.setMargins(0, 0, btn3right, 0);
		btn19.setLayoutParams(btn19params);
		btn19.setOnClickListener(this);
		// button backspace
		backspace = (ImageButton) findViewById(R.id.button27);
		RelativeLayout.LayoutParams backparams = new RelativeLayout.LayoutParams(
				alphabtnwidth, wbtnheight);
		backparams.addRule(RelativeLayout.LEFT_OF, R.id.button19);
		backparams.setMargins(0, 0, btn6right, 0);
		backspace.setLayoutParams(backparams);
		backspace.setOnClickListener(this);

		// urdudic keyboard end here
		// keyboard number 4
		RelativeLayout key4 = (RelativeLayout) findViewById(R.id.key4);
		RelativeLayout.LayoutParams key4params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, keyheight);
		key4params.addRule(RelativeLayout.BELOW, R.id.key3);
		key4params.setMargins(0, keytop, 0, 0);
		key4params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		key4.setLayoutParams(key4params);
		key4.setBackgroundColor(Color.TRANSPARENT);
		// button return
		int returnwidth = getWindowWidth() * 45 / 100;
		Button returnbtn = (Button) findViewById(R.id.retun);
		RelativeLayout.LayoutParams returnparams = new RelativeLayout.LayoutParams(
				returnwidth, wbtnheight);
		returnparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		returnbtn.setLayoutParams(returnparams);
		returnbtn.setOnClickListener(this);
		// button space
		Button space = (Button) findViewById(R.id.space);
		RelativeLayout.LayoutParams spaceparams = new RelativeLayout.LayoutParams(
				returnwidth, wbtnheight);
		spaceparams.addRule(RelativeLayout.RIGHT_OF, R.id.retun);
		space.setLayoutParams(spaceparams);
		space.setOnClickListener(this);

	}

	// function for get window height

	public int getWindowHeight() {
		// Queries the default display's height in pixels on every call; onCreate calls this many
		// times, once per size it derives.
		int windowheight;
		windowheight = getWindowManager().getDefaultDisplay().getHeight();
		return windowheight;
	}

	// function for get windwo width

	public int getWindowWidth() {
		// Same as getWindowHeight, for the display width in pixels.
		int windowwidth;
		windowwidth = getWindowManager().getDefaultDisplay().getWidth();
		return windowwidth;
	}

	// function for back button to go on Main Menu

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes this screen and opens MainMenu explicitly, instead of returning to
		// whatever started Search. The || short-circuits, so the superclass never sees back and
		// its default back handling does not also run; other keys go to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			finish();
			Intent onbckintent = new Intent(Search.this, MainMenu.class);
			startActivity(onbckintent);

		}
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);

	}

	// so many case according to button id or selected key which perform same
	// condition
	public void onClick(View v) {
		// One switch on view id serves every registered button; an id not listed here does
		// nothing.
		switch (v.getId()) {
		case R.id.searchbtn:
			Searchbutton();
			break;
		case R.id.morebtn:
			// Each press widens the shown prefix by ten. With 23 results the first page shows 10,
			// and a press gives 20 (20 <= 23, copy 20). The next press gives 30 > 23, so listincre
			// is clamped to 23, the button is hidden and 23/23 is shown.
			listincre = listincre + 10;
			String[] searchlistarray;

			// if structure is for inner condition
			if (listincre <= contentlength) {
				System.out.println("list increment " + listincre);
				// Here listincre <= contentlength, which is searcharray.length, so every copied
				// index is in range.
				searchlistarray = new String[listincre];
				for (int i = 0; i <= listincre - 1; i++) {
					searchlistarray[i] = searcharray[i];
				}
			} else {
				listincre = contentlength;
				System.out.println("list increment last " + listincre);
				// INVISIBLE rather than GONE keeps the button's layout space, so totalsearch,
				// anchored to its right, keeps its position.
				more.setVisibility(View.INVISIBLE);
				searchlistarray = new String[listincre];
				for (int i = 0; i <= listincre - 1; i++) {
					searchlistarray[i] = searcharray[i];
				}
			}
			// list increment intercept
			totalsearch.setText(listincre + "/" + contentlength);
			// adapter for the shown part of the found list
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
					R.layout.kitablistxml, R.id.textViewItem, searchlistarray);
			searchlist.setAdapter(adapter);
			// list view click function
			searchlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// Finishing before starting Result takes this screen off the back stack.
					// Result receives the full-column query squery, the tapped position as hpos,
					// the search type as choice, and the fixed checkrpos value 99999.
					finish();
					Intent intent = new Intent(Search.this, Result.class);
					intent.putExtra("checkrpos", 99999);
					intent.putExtra("query", squery);
					intent.putExtra("hpos", position);
					intent.putExtra("choice", searchby);
					// word is passed for every search type except byravi.
					if (searchby.matches("byword")
							|| searchby.matches("byhadees")
							|| searchby.matches("byeng")) {
						intent.putExtra("word", word);
					}
					startActivity(intent);
				}
			});

			break;

		// case for urdu keyboard button id and its value
		case R.id.button1:
			// Each letter button appends one of two characters, chosen by checkkey. setText
			// replaces the whole content with old text plus letter, so letters always go at the
			// end of the box.
			if (checkkey == 0) {
				String txt = "ا";
				searchtxt.setText(searchtxt.getText().toString() + txt);
			} else if (checkkey == 1) {
				String txt = "ص";
				searchtxt.setText(searchtxt.getText().toString() + txt);
			}
			break;

		case R.id.button2:
			if (checkkey == 0) {
				String txt = "ب";
				searchtxt.setText(searchtxt.getText().toString() + txt);
			} else if (checkkey == 1) {
				String txt = "ض";
				searchtxt.setText(searchtxt.getText().toString() + txt);
			}
			break;

		case R.id.button3:

			if (checkkey == 0) {
				String txt = "پ";
				searchtxt.setText(searchtxt.getText().toString() + txt);
			} else if (checkkey == 1) {
				String txt = "ط";
				searchtxt.setText(searchtxt.getText().toString() + txt);
			}
			break;

		case R.id.button4:

			if (checkkey == 0) {
				String txt = "ت";
				searchtxt.setText(searchtxt.getText().toString() + txt);
			} else if (checkkey == 1) {
				String txt = "ظ";
				searchtxt.setText(searchtxt.getText().toString() + txt);
			}
			break;

		case R.id.button5:

			if (checkkey == 0) {
				String txt = "ٹ";
				searchtxt.setText(searchtxt.getText().toString() + txt);
			} else if (checkkey == 1) {
				String txt = "ع";
				searchtxt.setText(searchtxt.getText().toString() + txt);
			}
			break;

		case R.id.button6:

			if (checkkey == 0) {
				String txt = "ث";
				searchtxt.setText(searchtxt.getText().toString() + txt);
			} else if (checkkey == 1) {
				String txt = "غ";
				searchtxt.setText(searchtxt.getText().toString() + txt);
			}
			break;

		case R.id.button7:

			if (checkkey == 0) {
				String txt = "ج";
				searchtxt.setText(searchtxt.getText().toString() + txt);
			} else if (checkkey == 1) {
				String txt = "ف";
				searchtxt.setText(searchtxt.getText().toString() + txt);
			}
			break;

		case R.id.button8:

			if (checkkey == 0) {
				String txt = "چ";
				searchtxt.setText(searchtxt.getText().toString() + txt);
			} else if (checkkey == 1) {
				String txt = "ق";
				searchtxt.setText(searchtxt.getText().toString() + txt);
			}
			break;

		case R.id.button9:

			if (checkkey == 0) {
				String txt = "ح";
				searchtxt.setText(searchtxt.getText().toString() + txt);
			} else if (checkkey == 1) {
				String txt = "ک";
				searchtxt.setText(searchtxt.getText().toString() + txt);
			}
			break;

		case R.id.button10:

			if (checkkey == 0) {
				String txt = "خ";
				searchtxt.setText(searchtxt.getText().toString() + txt);
			} else if (checkkey == 1) {
				String txt = "گ";
				searchtxt.setText(searchtxt.getText().toString() + txt);
			}
			break;

		case R.id.button11:

			if (checkkey == 0) {
				String txt = "د";
				searchtxt.setText(searchtxt.getText().toString() + txt);
			} else if (checkkey == 1) {
				String txt = "ل";
				searchtxt.setText(searchtxt.getText().toString() + txt);
			}
			break;

		case R.id.button12:

			if (checkkey == 0) {
				String txt = "ڈ";
				searchtxt.setText(searchtxt.getText().toString() + txt);
			} else if (checkkey == 1) {
				String txt = "م";
				searchtxt.setText(searchtxt.getText().toString() + txt);
			}
			break;

		case R.id.button13:

			if (checkkey == 0) {
				String txt = "ذ";
				searchtxt.setText(searchtxt.getText().toString() + txt);
			} else if (checkkey == 1) {
				String txt = "ن";
				searchtxt.setText(searchtxt.getText().toString() + txt);
			}
			break;

		case R.id.button14:

			if (checkkey == 0) {
				String txt = "ر";
				searchtxt.setText(searchtxt.getText().toString() + txt);
			} else if (checkkey == 1) {
				String txt = "و";
				searchtxt.setText(searchtxt.getText().toString() + txt);
			}
			break;

		case R.id.button15:
			if (checkkey == 0) {
				String txt = "ڑ";
				searchtxt.setText(searchtxt.getText().toString() + txt);
			} else if (checkkey == 1) {
				String txt = "ہ";
				searchtxt.setText(searchtxt.getText().toString() + txt);
			}
			break;

		case R.id.button16:

			if (checkkey == 0) {
				String txt = "ز";
				searchtxt.setText(searchtxt.getText().toString() + txt);
			} else if (checkkey == 1) {
				String txt = "ھ";
				searchtxt.setText(searchtxt.getText().toString() + txt);
			}
			break;

		case R.id.button17:

			if (checkkey == 0) {
				String txt = "ژ";
				searchtxt.setText(searchtxt.getText().toString() + txt);
			} else if (checkkey == 1) {
				String txt = "ء";
				searchtxt.setText(searchtxt.getText().toString() + txt);
			}
			break;

		case R.id.button18:

			if (checkkey == 0) {
				String txt = "س";
				searchtxt.setText(searchtxt.getText().toString() + txt);
			} else if (checkkey == 1) {
				String txt = "ی";
				searchtxt.setText(searchtxt.getText().toString() + txt);
			}
			break;

		case R.id.button19:

			if (checkkey == 0) {
				String txt = "ش";
				searchtxt.setText(searchtxt.getText().toString() + txt);
			} else if (checkkey == 1) {
				String txt = "ے";
				searchtxt.setText(searchtxt.getText().toString() + txt);
			}
			break;

		// case for backspace or clear button and space button to increase space
		// between words of search
		case R.id.button27:
			// Drops the last character with substring(0, c - 1). On an empty box c - 1 is -1, so
			// substring throws StringIndexOutOfBoundsException and the empty catch leaves the text
			// unchanged.
			try {
				int c = searchtxt.getText().toString().length();
				String bkspce = searchtxt.getText().toString()
						.substring(0, c - 1);
				searchtxt.setText(bkspce);
			} catch (Exception e) {
			}

			break;

		case R.id.textalpha:

			// Swaps all nineteen button images to the other letter set and flips checkkey. This
			// keeps the drawn letters in step with the characters the letter cases above append;
			// changing one side without the other makes a button type a letter other than the one
			// drawn.
			if (checkkey == 0) {
				btn1.setBackgroundResource(R.drawable.suwad);
				btn2.setBackgroundResource(R.drawable.duwad);
				btn3.setBackgroundResource(R.drawable.toyeh);
				btn4.setBackgroundResource(R.drawable.zoyeh);
				btn5.setBackgroundResource(R.drawable.ain);
				btn6.setBackgroundResource(R.drawable.gain);
				btn7.setBackgroundResource(R.drawable.fe);
				btn8.setBackgroundResource(R.drawable.kaaf);
				btn9.setBackgroundResource(R.drawable.kaaaf);
				btn10.setBackgroundResource(R.drawable.gaafh);
				btn11.setBackgroundResource(R.drawable.laam);
				btn12.setBackgroundResource(R.drawable.meem);
				btn13.setBackgroundResource(R.drawable.noon);
				btn14.setBackgroundResource(R.drawable.waao);
				btn15.setBackgroundResource(R.drawable.hey);
				btn16.setBackgroundResource(R.drawable.hey2);
				btn17.setBackgroundResource(R.drawable.hamza);
				btn18.setBackgroundResource(R.drawable.chotiyeh);
				btn19.setBackgroundResource(R.drawable.bariyeh);
				checkkey = 1;
			} else if (checkkey == 1) {
				btn1.setBackgroundResource(R.drawable.alif);
				btn2.setBackgroundResource(R.drawable.beh);
				btn3.setBackgroundResource(R.drawable.phey);
				btn4.setBackgroundResource(R.drawable.teh);
				btn5.setBackgroundResource(R.drawable.taih);
				btn6.setBackgroundResource(R.drawable.syeh);
				btn7.setBackgroundResource(R.drawable.jeem);
				btn8.setBackgroundResource(R.drawable.chey);
				btn9.setBackgroundResource(R.drawable.heey);
				btn10.setBackgroundResource(R.drawable.khey);
				btn11.setBackgroundResource(R.drawable.daal);
				btn12.setBackgroundResource(R.drawable.dhaal);
				btn13.setBackgroundResource(R.drawable.zaal);
				btn14.setBackgroundResource(R.drawable.ryeh);
				btn15.setBackgroundResource(R.drawable.raiy);
				btn16.setBackgroundResource(R.drawable.zyeh);
				btn17.setBackgroundResource(R.drawable.zhey);
				btn18.setBackgroundResource(R.drawable.seen);
				btn19.setBackgroundResource(R.drawable.sheen);
				checkkey = 0;
			}

			break;

		case R.id.retun:
			// Return hides the Urdu keyboard with GONE; nothing in this class makes it visible
			// again.
			urdukeyboard.setVisibility(View.GONE);
			break;
		case R.id.space:
			// Space appends one blank at the end, which separates words for the space-delimited
			// LIKE patterns in Searchbutton.
			String txt = " ";
			searchtxt.setText(searchtxt.getText().toString() + txt);
			break;

		}
	}

	public void Searchbutton() {
		// Builds two queries per search type with the same WHERE clause. The SNO-only query runs
		// now to count and list the matches; the full-column query is only stored as text in
		// squery for Result. Identical WHERE clauses keep the counted rows and the rows squery
		// selects the same.
		String typedword = searchtxt.getText().toString();
		// double quotes are doubled so the word stays inside the quoted LIKE
		// patterns
		String searchword = typedword.replace("\"", "\"\"");

		// function hi declaraqtion for database and cursor
		String searchquery = null;
		// The database helper is opened for each search and closed at the end of this method,
		// after the cursor has been fully copied into searcharray.
		Hadeesdb hdb = new Hadeesdb(Search.this);

		Cursor cursorhdb = null;
		totalsearch.setVisibility(View.VISIBLE);
		// if structure is searchword by urdu word then select query according
		// to userinput word
		if (searchby.matches("byword")) {
			// The four LIKE patterns match the word as a space-delimited token: in the middle ("%
			// w %"), at the start ("w %"), before a period ("% w.%") or at the end ("% w"). For w
			// = abc, "x abc y", "abc y", "x abc." and "x abc" match, but "xabc y" does not. Every
			// query also skips rows whose SNO starts with Q.
			word = typedword;
			cursorhdb = hdb
					.GetData("select SNO from SahihMuslim where SNO NOT LIKE 'Q%' AND (URDU like (\"% "
							+ searchword
							+ " %\") OR URDU like \""
							+ searchword
							+ " %\"  OR URDU like \"% "
							+ searchword
							+ ".%\" OR  URDU like (\"% "
							+ searchword
							+ "\"))  ");

			// Same WHERE clause over all display columns. It is not run here; it is kept in squery
			// only when rows are found.
			searchquery = "select SNO, ARABIC, URDU, RAVI, BOOKUR, KITAB, BAAB, ENGLISH "
					+ "  from SahihMuslim where SNO NOT LIKE 'Q%' AND (URDU like (\"% "
					+ searchword
					+ " %\") OR URDU like \""
					+ searchword
					+ " %\"  OR URDU like \"% "
					+ searchword
					+ ".%\" OR  URDU like (\"% "
					+ searchword + "\"))  ";
		}
		// if searchword by hadees number result will be shown
		else if (searchby.matches("byhadees")) {
			word = typedword;
			// sqlEscapeString wraps the text in single quotes and doubles any inner single quote,
			// so SNO is compared with a quoted string; for example, 12 becomes '12'.
			cursorhdb = hdb
					.GetData("select SNO from SahihMuslim where SNO NOT LIKE 'Q%' AND SNO = "
							+ DatabaseUtils.sqlEscapeString(typedword));

			searchquery = "select SNO, ARABIC, URDU, RAVI, BOOKUR, KITAB, BAAB, ENGLISH from SahihMuslim where SNO NOT LIKE 'Q%'"
					+ "AND SNO = " + DatabaseUtils.sqlEscapeString(typedword);
		}
		// if searchword by Ravi then search result will be shown by Ravi in
		// urdu
		else if (searchby.matches("byravi")) {
			word = typedword;
			// Same four token patterns as the Urdu word search, applied to the RAVI column.
			cursorhdb = hdb
					.GetData("select SNO from SahihMuslim where SNO NOT LIKE 'Q%' AND (RAVI like (\"% "
							+ searchword
							+ " %\") OR RAVI like \""
							+ searchword
							+ " %\"  OR RAVI like \"% "
							+ searchword
							+ ".%\" OR  RAVI like (\"% "
							+ searchword
							+ "\"))  ");

			searchquery = "select SNO, ARABIC, URDU, RAVI, BOOKUR, KITAB, BAAB, ENGLISH from SahihMuslim where SNO NOT LIKE 'Q%' AND (RAVI like (\"% "
					+ searchword
					+ " %\") OR RAVI like \""
					+ searchword
					+ " %\"  OR RAVI like \"% "
					+ searchword
					+ ".%\" OR  RAVI like (\"% "
					+ searchword + "\"))  ";
		}
		// if searchword by English then search result will be shown by the
		// English text
		else if (searchby.matches("byeng")) {
			word = typedword;
			// Only the English queries add ORDER BY SNO ASC; the other types leave the row order
			// to the database. SQLite's default LIKE ignores case for ASCII letters, so English
			// matching is case-insensitive.
			cursorhdb = hdb
					.GetData("select SNO from SahihMuslim where SNO NOT LIKE 'Q%' AND (ENGLISH like (\"% "
							+ searchword
							+ " %\")"
							+ " OR ENGLISH like \""
							+ searchword
							+ " %\"  OR ENGLISH like \"% "
							+ searchword
							+ ".%\" "
							+ "OR  ENGLISH like (\"% "
							+ searchword
							+ "\")) ORDER BY SNO ASC ");

			searchquery = "select SNO, ARABIC, URDU, RAVI, BOOKUR, KITAB, BAAB, ENGLISH "
					+ "  from SahihMuslim where SNO NOT LIKE 'Q%' AND (ENGLISH like (\"% "
					+ searchword
					+ " %\") OR ENGLISH like \""
					+ searchword
					+ " %\"  OR ENGLISH like \"% "
					+ searchword
					+ ".%\" OR  ENGLISH like (\"% "
					+ searchword + "\")) ORDER BY SNO ASC ";
		}
		// Positions on the first row so the copy loop can read getString(0) before each
		// moveToNext; on an empty cursor the loop below does not run.
		cursorhdb.moveToFirst();
		// The cursor is managed only for the span of this method; it is unmanaged and closed at
		// the end, after its values are copied.
		startManagingCursor(cursorhdb);

		// content length from cursor count and break value for list
		contentlength = cursorhdb.getCount();
		System.out.println("Count " + contentlength);

		// if structure is for inner condition
		if (contentlength > 0) {
			searcharray = new String[contentlength];
			// squery global value searh query for further use
			squery = searchquery;
			// First page size: 10 when there are more than 10 rows (and more becomes visible),
			// otherwise all rows. For example, 7 rows show 7/7 and 23 rows show 10/23.
			int searchlistcount = 10;

			// for loop for total content in panel structure
			for (int i = 0; i <= contentlength - 1; i++) {
				System.out.println("search " + searchby + " result "
						+ cursorhdb.getString(0));
				// Only column 0, SNO, is read; the list shows these numbers as strings.
				searcharray[i] = cursorhdb.getString(0);
				cursorhdb.moveToNext();
			}

			// if structure for array break according to 10
			if (contentlength > 10) {
				more.setVisibility(View.VISIBLE);
			} else {

				searchlistcount = contentlength;
			}
			// for array count according to if structure
			String[] searchlistarray = new String[searchlistcount];

			// for loop for listview array
			for (int z = 0; z <= searchlistcount - 1; z++) {
				searchlistarray[z] = searcharray[z];
			}

			System.out.println("content length" + contentlength);
			// Hides the input controls and switches the background, so the result list takes over
			// the screen.
			searchtxt.setVisibility(View.GONE);
			searchbtn.setVisibility(View.GONE);
			urdukeyboard.setVisibility(View.GONE);
			searchrl.setBackgroundResource(R.drawable.viewquran);
			// total count from array length
			totalsearch.setText(searchlistcount + "/" + contentlength);

			// adapter for the shown part of the found list
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
					R.layout.kitablistxml, R.id.textViewItem, searchlistarray);
			// The list is made visible and filled here, but its listener is set after, so taps are
			// handled by the listener below.
			searchlist.setVisibility(View.VISIBLE);
			searchlist.setAdapter(adapter);

			searchlist
					.setOnItemClickListener(new AdapterView.OnItemClickListener() {

						@Override
						public void onItemClick(AdapterView<?> parent,
								View view, int position, long id) {
							finish();
							Intent intent = new Intent(Search.this,
									Result.class);
							intent.putExtra("checkrpos", 99999);
							intent.putExtra("query", squery);
							intent.putExtra("hpos", position);
							intent.putExtra("choice", searchby);
							if (searchby.matches("byword")
									|| searchby.matches("byhadees")
									|| searchby.matches("byeng")) {
								intent.putExtra("word", word);
							}
							startActivity(intent);

						}
					});
		} // if not value exist dialog box will show
		else {
			// With zero rows, OK on the dialog finishes this instance and restarts Search with the
			// same searchby, giving an empty search screen of the same type.
			final AlertDialog alertDialog;
			alertDialog = new AlertDialog.Builder(this).create();
			alertDialog.setTitle("Alert Dialog");
			alertDialog.setMessage("Your Search does not exist");
			alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					// restart the search screen with the same search type
					alertDialog.dismiss();
					finish();
					Intent intenthadees = new Intent(Search.this, Search.class);
					intenthadees.putExtra("searchby", searchby);
					startActivity(intenthadees);
				}
			});
			// Showing Alert Message
			alertDialog.show();

		}
		// hdb was created above, so it is always non-null here. Closing it after the copy leaves
		// the list independent of the database.
		if (hdb != null) {
			hdb.close();
		}
		// Unmanaging before closing stops the activity from touching a cursor that this method has
		// already closed.
		if (cursorhdb != null) {
			stopManagingCursor(cursorhdb);
			cursorhdb.close();
		}

	}

	/**
	 * Releases the banner when the activity is destroyed.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		destroyAd();
	}

	private void createAd() {
		// A banner is added only when PixConfig.isShowads() is true; otherwise adView stays null,
		// which destroyAd checks for.
		if (PixConfig.isShowads()) {
			adView = new AdView(this, AdSize.BANNER, PixConfig.getAdId());
			RelativeLayout layout = (RelativeLayout) findViewById(
					R.id.pixatel_ad);
			// The banner goes into the pixatel_ad container from the search layout and starts
			// loading right away.
			layout.addView(adView);
			adView.setAdListener(this);
			adView.loadAd(new AdRequest());
		}
	}

	private void destroyAd() {
		if (adView != null) {
			adView.destroy();
		}
	}

	/**
	 * The AdListener callbacks are required by the interface and do nothing here.
	 */
	@Override
	public void onReceiveAd(Ad ad) {}

	@Override
	public void onPresentScreen(Ad ad) {}

	@Override
	public void onLeaveApplication(Ad ad) {}

	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {}

	@Override
	public void onDismissScreen(Ad ad) {}
}
