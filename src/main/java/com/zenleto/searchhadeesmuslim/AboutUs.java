/*
 * Shows a fixed block of HTML-formatted text in a scrolling TextView sized and centred by
 * percentages of the screen, and handles the back key by closing itself and starting the More
 * screen. onCreate reads the screen size through the two window helpers, turns the markup into
 * styled text with Html.fromHtml, and applies the layout in code. onKeyDown is the screen's own
 * way back; More finishes itself before opening this screen, so a fresh More is started here.
 */
package com.zenleto.searchhadeesmuslim;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AboutUs extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aboutus);
		// Multiplying before dividing keeps integer precision: a 1280 x 720 screen gives
		// 1280*75/100 = 960 px high and 720*85/100 = 612 px wide.
		int txtheight = ((getWindowHeight() * 75) / 100);
		int txtwidth = ((getWindowWidth() * 85) / 100);

		// Html.fromHtml at the end of onCreate turns this markup into styled spans: font colour,
		// bold, underline, br breaks and anchors.
		String txt = "<font color=#27AAE1 size = 28><b><u>Sponsored By: Mr. John Example (Chairman Sample Learning Foundation  ).</u></b></font><br><br> "
				+ "<font color=#27AAE1><b><u>Sample Portal - </b></u></font> "
				+ "<a href=\"www.sampleportal.example\">www.sampleportal.example</a><font color=#27AAE1> is the project of Respected "
				+ "</font><font color=#27AAE1><b><u>Mr. John Example </b></u></font><font color=#27AAE1>"
				+ "who is a very humble human being and a social activist. He has dedicated his life for the "
				+ "welfare of the people of society and is running a huge Charity Organizations that provides"
				+ " the free Education to under privilege people, especially women. "
				+ "</font><br><font color=#27AAE1><br>To continue his journey and to create an impact of spreading the light of </font> "
				+ "<font color=#27AAE1><b><u>Quran and Hadees </b></u></font><font color=#27AAE1>"
				+ "all over the world, he has specially developed a </font>"
				+ "<a href=\"www.sampleportal.example\">website</a> <br><font color=#27AAE1>for every "
				+ "single knowledge seeker in the world as a one window solution to search both The </font>"
				+ "<font color=#27AAE1><b><u>Holy Quran </b></u></font><font color=#27AAE1>and the Books of  </font>"
				+ "<font color=#27AAE1><b><u>Ahadees </b></u></font><font color=#27AAE1>at one place. </font> "
				+ "<br><font color=#27AAE1><br>Following link can be accessed to reach the under mentioned topics:  </font>"
				+ "<br><br><a href=\"www.sampleportal.example\">www.sampleportal.example </a>"
				+ "<br><br><font color=#27AAE1>1. <b><u>Search</u></b> whole <b><u>Holy Quran </u></b>by any <b><u>Ayat, Word </u></b>"
				+ " or <b><u>Topic </u></b>to seek guidance in <b><u> English, Urdu </b></u> and <b><u> "
				+ "Romanized Urdu </b></u> with translation.<br><br>2. Search all Books of <b><u> Ahadees </b></u> "
				+ "chapter, <b><u> Word </b></u> and <b><u> Topic </b></u> wise to have complete reference of "
				+ "all authentic <b><u> Ahadees </b></u>in one place. Sahih Bukhari App is also sponsored by John Example sb."

			+"<br><br><b><u> Conceptualized by: Alex Sample </b></u><br><br>" +
					"Thanks for using Sahih Bukhari Search Hadees Engine. It\ufffds a first " +
					"searchable app of Sahih Bukhari. Other Ahadees Books app is in process and" +
					" uploaded soon.<br><br>About Alex Sample:<br><br>" +
					
					"According to Google, Alex Sample is the first person in the world who has made this " +
					"type of Searchable Hadees project. He is an IT Consultant by profession and his keen " +
					"interest in religion compelled him to carry out this extensive research work single " +
					"handedly and took him around five years to come up with this amazing and easy to use " +
					"Search Engine Application for holy Quran and holy Hadees.<br><br>" +
					
					"For the ease of the users and readers, he has made the application in such a way that, " +
					"not even an Hadees or topic, but even a single word from whole Sahih Bukhari can be " +
					"searched and within a blink of an eye, it gives you all the references from the Holy Book.<br><br>" +
					
					"Owing to the growing popularity of the Quran Search Engine, Alex Sample has been invited " +
					"to several TV channels during prime time and morning shows, as well as some socio-political " +
					"talk shows to promote his work and let the common man know about his work." +
					"<br><br>Apart from Quran and Hadees Search Engine, Alex Sample is currently working on " +
					"Search Hadees Mobile Application (A huge project with over 100,000 references of Hadith), " +
					"Multi Translated version of Holy Quran in Multi languages, including Chinese, Dutch, " +
					"French, Tamil and Malay. Keep praying for us.<br><br>If you need any information regarding these "
					+ "applications, kindly contact Alex Sample on the following details:<br><br>" +
					"Tel: 000-00-0000-0000 <br>Cell: 000-000-000-0000<br><br>" +
					"email: alex.sample@mail.example</font> ";
		
		
			// abouttxt is assumed present in the aboutus layout; a missing id would make it null
			// and the calls below would throw.
			TextView abouttxt = (TextView) this.findViewById(R.id.abouttxt);
			// These params replace the size from the XML layout; they only take effect if
			// abouttxt's parent is a RelativeLayout, which CENTER_IN_PARENT relies on.
			RelativeLayout.LayoutParams txtparams = new RelativeLayout.LayoutParams(
					txtwidth, txtheight);
			txtparams.addRule(RelativeLayout.CENTER_IN_PARENT);
			abouttxt.setLayoutParams(txtparams);
			abouttxt.setText(Html.fromHtml(txt));
			abouttxt.setBackgroundColor(Color.TRANSPARENT);
			// The text is longer than the fixed 75%-height box, so this lets the user scroll it by
			// touch; without it the lower lines could not be reached.
			abouttxt.setMovementMethod(new ScrollingMovementMethod());
		
	}

	// get the window height according to devices.
	public int getWindowHeight() {
		// Raw pixel height of the default display; every percentage in onCreate is taken from this
		// value and from the width helper below.
		int windowheight = getWindowManager().getDefaultDisplay().getHeight();
		return windowheight;
	}

	// get the window width according to devices.
	public int getWindowWidth() {
		int windowwidth = getWindowManager().getDefaultDisplay().getWidth();
		return windowwidth;
	}
	
	  //Should not exit the app if user press back button
	  @Override
	  public boolean onKeyDown(int keyCode, KeyEvent event) {
	      // On back, finish() only marks this activity for removal, so startActivity still runs
	      // and More comes up in its place.
	      if (keyCode == KeyEvent.KEYCODE_BACK) {
	    	  	this.finish();
	    	  	Intent onbckintent = new Intent(this,More.class);
		    	startActivity(onbckintent);
	      }
		 
	  // Only back is handled here; other keys get the default handling.
	  return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	  }
}
