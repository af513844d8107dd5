/*
 * Goes from MainMenu to each screen and back. It checks that the search dialog opens and closes,
 * and that each of its mode buttons starts Search with its own searchby extra.
 */
package com.zenleto.searchhadeesmuslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 3: the main menu's View, Search (its dialog and four modes) and More. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	@Test
	public void mainMenuOpensViewTheSearchModesAndMore() {
		App app = App.launch(false);
		app.click(R.id.view).follow(Viewk.class);
		app.back().follow(MainMenu.class);

		app.click(R.id.search);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// closebtn must dismiss the dialog on its own.
		dialog.findViewById(R.id.closebtn).performClick();
		assertFalse(dialog.isShowing());

		int[] modes = {R.id.byword, R.id.byenglish, R.id.byhadees, R.id.byravi};
		// extras[i] is the searchby value expected for modes[i], so the two arrays must keep the
		// same order.
		String[] extras = {"byword", "byeng", "byhadees", "byravi"};
		for (int i = 0; i < modes.length; i++) {
			// The dialog is shown again each round, because picking a mode leaves MainMenu.
			app.click(R.id.search);
			ShadowDialog.getLatestDialog().findViewById(modes[i]).performClick();
			Search search = app.follow(Search.class);
			assertEquals(extras[i], search.getIntent().getStringExtra("searchby"));
			app.back().follow(MainMenu.class);
		}

		app.click(R.id.more).follow(More.class);
	}
}
