/*
 * Runs each search mode from MainMenu's dialog through Search's list to Result. Text is typed
 * either on the app's own key buttons or set straight into the field. Result fills its views in a
 * queued task, so each test calls runTasks before reading them. The expected numbers come from the
 * rows of the bundled database.
 */
package com.zenleto.searchhadeesmuslim;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 6 to 9: the four searches, from the main menu's dialog to Result and back. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
	private static App openSearch(int mode) {
		App app = App.launch(false);
		app.click(R.id.search);
		ShadowDialog.getLatestDialog().findViewById(mode).performClick();
		app.follow(Search.class);
		return app;
	}

	private static App type(App app, int... keys) {
		for (int key : keys) {
			app.click(key);
		}
		return app;
	}

	private static EditText field(App app) {
		return app.current().findViewById(R.id.searchtxt);
	}

	/** The text that Result marks in its lower view. */
	private static String highlighted(App app) {
		// Result must mark exactly one span, otherwise this fails; it returns the marked text,
		// spaces included.
		Spanned text = (Spanned) ((android.widget.TextView) app.current().findViewById(R.id.urdutxt)).getText();
		BackgroundColorSpan[] spans = text.getSpans(0, text.length(), BackgroundColorSpan.class);
		assertEquals(1, spans.length);
		return text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString();
	}

	private static String alertMessage() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	private static int keyImage(App app, int key) {
		// Reads which drawable a key's background was made from, which shows the key page
		// currently on screen.
		return shadowOf(app.current().findViewById(key).getBackground()).getCreatedFromResId();
	}

	@Test
	public void urduWordIsTypedListedAndHighlighted() {
		App app = openSearch(R.id.byword);
		assertFalse("volume keys reach the system", app.takes(KeyEvent.KEYCODE_VOLUME_UP));
		// button1 shows alif at first; after textalpha it shows suwad, and the next textalpha
		// brings alif back.
		assertEquals(R.drawable.alif, keyImage(app, R.id.button1));
		type(app, R.id.button1, R.id.textalpha);
		assertEquals(R.drawable.suwad, keyImage(app, R.id.button1));
		type(app, R.id.button11, R.id.button11, R.id.button15, R.id.button2, R.id.button27, R.id.space);
		assertEquals("اللہ ", field(app).getText().toString());
		type(app, R.id.button27, R.id.textalpha);
		assertEquals(R.drawable.alif, keyImage(app, R.id.button1));
		app.click(R.id.retun);
		// retun hides the whole keyboard.
		assertEquals(View.GONE, app.current().findViewById(R.id.keyboard).getVisibility());

		app.click(R.id.searchbtn);
		// Matches come ten at a time: 22 matches show 10, and each morebtn adds up to ten more,
		// first 20 and then 22.
		assertEquals(10, app.items(R.id.viewlist1).length);
		assertEquals("10/22", app.text(R.id.totalsearch));
		app.click(R.id.morebtn).click(R.id.morebtn);
		assertEquals("22/22", app.text(R.id.totalsearch));
		assertEquals("22", app.items(R.id.viewlist1)[21]);

		// Position 2 holds hadees 3; the word is marked with one space on each side.
		app.clickItem(R.id.viewlist1, 2).follow(Result.class);
		app.runTasks();
		assertEquals("3", app.text(R.id.resulthead));
		assertEquals(" اللہ ", highlighted(app));
		app.click(R.id.rightarrow);
		assertEquals("4/22", app.text(R.id.totalresult));
		assertEquals(" اللہ ", highlighted(app));

		// back from Result starts Search again with the same mode.
		assertEquals("byword", app.back().follow(Search.class).getIntent().getStringExtra("searchby"));
		app.back().follow(MainMenu.class);
	}

	@Test
	public void wordThatMatchesNothingShowsTheAlertAndReopensSearch() {
		App app = openSearch(R.id.byword);
		// This single letter matches nothing, so an alert appears instead of a list.
		type(app, R.id.button17, R.id.searchbtn);
		assertEquals("Your Search does not exist", alertMessage());
		// Pressing the alert's positive button starts Search again in the same mode.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertEquals("byword", app.follow(Search.class).getIntent().getStringExtra("searchby"));
	}

	@Test
	public void englishWordListsBySnoAndResultStepsInEnglish() {
		App app = openSearch(R.id.byenglish);
		field(app).setText("prayer");
		app.click(R.id.searchbtn);
		// An English search lists SNO values. homeAndReturn then checks that the list's managed
		// cursor is still open.
		assertArrayEquals(new String[] {"30", "31", "32"}, app.items(R.id.viewlist1));
		app.homeAndReturn();
		app.clickItem(R.id.viewlist1, 0).follow(Result.class);
		app.runTasks();
		assertTrue(app.text(R.id.urdutxt).startsWith("Hadees 30: The Prophet said"));
		app.click(R.id.rightarrow);
		assertTrue(app.text(R.id.urdutxt).startsWith("Hadees 31: The Prophet said"));
		assertEquals("2/3", app.text(R.id.totalresult));
	}

	@Test
	public void qawlRowsAreLeftOutOfEveryWordSearch() {
		App app = openSearch(R.id.byenglish);
		field(app).setText("deed");
		app.click(R.id.searchbtn);
		// deed gives only 31, and the Urdu word set below finds nothing by word or by ravi, so
		// qawl rows are skipped by every mode.
		assertArrayEquals(new String[] {"31"}, app.items(R.id.viewlist1));
		app.clickItem(R.id.viewlist1, 0).follow(Result.class);
		app.runTasks();
		assertEquals("1/1", app.text(R.id.totalresult));
		for (int mode : new int[] {R.id.byword, R.id.byravi}) {
			app = openSearch(mode);
			field(app).setText("قول");
			app.click(R.id.searchbtn);
			assertEquals("Your Search does not exist", alertMessage());
		}
	}

	@Test
	public void hadeesNumberOfAtMostFourDigitsOpensItHighlighted() {
		App app = openSearch(R.id.byhadees);
		app.click(R.id.searchbtn);
		// Searching with an empty field counts as no match.
		assertEquals("an empty number matches nothing", "Your Search does not exist", alertMessage());
		field(app).setText("123456");
		// The field keeps at most four characters, so 123456 is cut to 1234.
		assertEquals("1234", field(app).getText().toString());
		field(app).setText("7");
		app.click(R.id.searchbtn);
		assertArrayEquals(new String[] {"7"}, app.items(R.id.viewlist1));
		app.clickItem(R.id.viewlist1, 0).follow(Result.class);
		app.runTasks();
		assertEquals("7", app.text(R.id.resulthead));
		assertEquals(" 7 ", highlighted(app));
	}

	@Test
	public void raviTypedOnTheUrduKeyboardMatchesTheRaviColumn() {
		App app = openSearch(R.id.byravi);
		// This spells the name in the next assert by switching key pages between letters.
		type(app, R.id.button1, R.id.textalpha, R.id.button13, R.id.textalpha, R.id.button18);
		assertEquals("انس", field(app).getText().toString());
		app.click(R.id.searchbtn);
		assertArrayEquals(new String[] {"2", "6", "10", "14", "18", "22", "30"}, app.items(R.id.viewlist1));
		// Position 6 is the seventh match, hadees 30.
		app.clickItem(R.id.viewlist1, 6).follow(Result.class);
		app.runTasks();
		assertEquals("30", app.text(R.id.resulthead));
		// ravi replaces the lower text with the narrator line.
		app.click(R.id.ravi);
		assertEquals("حضرت انس سے روایت ہے", app.text(R.id.urdutxt));
	}
}
