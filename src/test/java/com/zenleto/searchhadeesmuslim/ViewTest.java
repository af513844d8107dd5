/*
 * Covers Viewk's two lists. Tapping a kitab shows its hadees ten at a time with morebtn, and back
 * returns to the kitab list. Tapping a hadees opens Result, whose arrows step through that kitab's
 * hadees, while its ravi, qawl, eng and urdu buttons switch the lower text. The kitab names sit in
 * constants so that the list and Result's qawl text are checked against the same strings.
 */
package com.zenleto.searchhadeesmuslim;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 4 and 5: View's kitab and hadees lists, and Result opened from them. */
@RunWith(RobolectricTestRunner.class)
public class ViewTest {
	static final String IMAN = "کتاب الایمان", SALAT = "کتاب الصلوۃ", SIYAM = "کتاب الصیام";

	private static App openView() {
		App app = App.launch(false);
		app.click(R.id.view).follow(Viewk.class);
		return app;
	}

	private static int visibility(App app, int id) {
		return app.current().findViewById(id).getVisibility();
	}

	@Test
	public void viewListsKitabsAndTheirHadeesTenAtATime() {
		App app = openView();
		assertArrayEquals("every kitab", new String[] {IMAN, SALAT, SIYAM}, app.items(R.id.viewlist1));
		assertFalse("volume keys reach the system", app.takes(KeyEvent.KEYCODE_VOLUME_UP));

		app.clickItem(R.id.viewlist1, 0);
		String[] first = app.items(R.id.viewlist2);
		assertEquals(10, first.length);
		// Labels start with a space, and qawl rows appear here under their own label even though
		// searches leave them out.
		assertEquals(" Hadees 1", first[0]);
		assertEquals(" Hadees Qawl 1", first[5]);
		assertEquals("10/23", app.text(R.id.totalsearch));
		app.click(R.id.morebtn);
		assertEquals(20, app.items(R.id.viewlist2).length);
		assertEquals("20/23", app.text(R.id.totalsearch));
		app.click(R.id.morebtn);
		// Index 22 is the 23rd and last hadees, so morebtn turns INVISIBLE here; after back it is
		// GONE.
		assertEquals(" Hadees 22", app.items(R.id.viewlist2)[22]);
		assertEquals("23/23", app.text(R.id.totalsearch));
		assertEquals(View.INVISIBLE, visibility(app, R.id.morebtn));

		app.back();
		assertEquals(View.VISIBLE, visibility(app, R.id.viewlist1));
		assertEquals(View.GONE, visibility(app, R.id.viewlist2));
		assertEquals(View.GONE, visibility(app, R.id.morebtn));
		app.back().follow(MainMenu.class);
	}

	@Test
	public void eachKitabStartsItsListAfresh() {
		App app = openView();
		// Reopening a kitab starts again at ten, so one morebtn shows 20/23 and not 23/23.
		app.clickItem(R.id.viewlist1, 0).click(R.id.morebtn).back();
		app.clickItem(R.id.viewlist1, 0).click(R.id.morebtn);
		assertEquals("20/23", app.text(R.id.totalsearch));

		app.back().clickItem(R.id.viewlist1, 2);
		// A kitab with three hadees fits on one page, so morebtn never shows.
		assertArrayEquals(new String[] {" Hadees 40", " Hadees 41", " Hadees 42"}, app.items(R.id.viewlist2));
		assertEquals("3/3", app.text(R.id.totalsearch));
		assertEquals(View.GONE, visibility(app, R.id.morebtn));
	}

	@Test
	public void resultShowsTheTappedHadeesAndStepsThroughTheKitab() {
		App app = openView();
		app.clickItem(R.id.viewlist1, 1).clickItem(R.id.viewlist2, 1);
		app.follow(Result.class);
		Dialog loading = ShadowDialog.getLatestDialog();
		// The loading dialog ignores back and closes only once the queued task has run.
		loading.onBackPressed();
		assertTrue("back can't cancel the loading", loading.isShowing());
		app.runTasks();
		assertFalse(loading.isShowing());
		assertFalse("volume keys reach the system", app.takes(KeyEvent.KEYCODE_VOLUME_UP));
		assertEquals("31", app.text(R.id.resulthead));
		// This is the second of SALAT's four hadees, numbered 30 to 33.
		assertEquals("2/4", app.text(R.id.totalresult));
		assertTrue(app.text(R.id.arabictxt).startsWith("قال النبي"));
		assertTrue(app.text(R.id.urdutxt).startsWith("حدیث 31 : "));

		// From the second hadees, the first left press moves to the first and the second is
		// ignored.
		app.click(R.id.leftarrow).click(R.id.leftarrow);
		assertEquals("1/4", app.text(R.id.totalresult));
		assertEquals("30", app.text(R.id.resulthead));
		// From the first hadees, three right presses reach the fourth and the fourth press is
		// ignored.
		app.click(R.id.rightarrow).click(R.id.rightarrow).click(R.id.rightarrow).click(R.id.rightarrow);
		assertEquals("4/4", app.text(R.id.totalresult));
		assertTrue(app.text(R.id.urdutxt).startsWith("حدیث 33 : "));

		app.click(R.id.ravi);
		assertEquals("حضرت ابوہریرہ سے روایت ہے", app.text(R.id.urdutxt));
		app.click(R.id.qawl);
		// qawl shows book, kitab, baab and number, each on its own line, with a trailing space.
		assertEquals("Book Name \nصحیح مسلم\nKitab Name \n" + SALAT + "\nBaab \nباب نماز کا بیان\nHadees Number \n33 ",
				app.text(R.id.urdutxt));
		app.click(R.id.eng);
		assertTrue(app.text(R.id.urdutxt).startsWith("Hadees 33: The Prophet said"));
		app.click(R.id.urdu);
		assertTrue(app.text(R.id.urdutxt).startsWith("حدیث 33 : "));

		app.back().follow(Viewk.class);
	}

	@Test
	public void listsAndResultComeBackAfterTheHomeKey() {
		App app = openView();
		// Comes back after the home key at each level: the kitab list, the hadees list and Result.
		app.homeAndReturn();
		assertEquals(3, app.items(R.id.viewlist1).length);
		app.clickItem(R.id.viewlist1, 1).homeAndReturn();
		assertEquals(4, app.items(R.id.viewlist2).length);
		app.clickItem(R.id.viewlist2, 0).follow(Result.class);
		app.runTasks().homeAndReturn();
		assertEquals("30", app.text(R.id.resulthead));
	}
}
