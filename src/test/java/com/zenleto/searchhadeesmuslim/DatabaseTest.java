/*
 * Launches the app, which leaves the bundled 30 rows on the helper's file, then inserts a 31st
 * row. It then leaves MainMenu and comes back, and the count must still be 31, which shows the
 * copy was not made again over the changed file.
 */
package com.zenleto.searchhadeesmuslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 2: MainMenu copies the bundled database once, onto Hadeesdb's own file. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
	private static int rows(Hadeesdb db) {
		// Counts through the app's own helper; try-with-resources closes the cursor.
		try (Cursor cursor = db.GetData("select count(*) from SahihMuslim")) {
			cursor.moveToFirst();
			return cursor.getInt(0);
		}
	}

	@Test
	public void mainMenuCopiesTheDatabaseOnceOntoTheHelpersFile() {
		App app = App.launch(false);
		File file = app.current().getDatabasePath("SearchHadeesmuslim");
		assertTrue(file.exists());
		Hadeesdb db = new Hadeesdb(app.current());
		assertEquals(30, rows(db));
		// This extra row marks the file: a second copy on return would bring the count back to 30.
		db.getWritableDatabase().execSQL("insert into SahihMuslim (SNO, KITAB) values (?, ?)",
				new Object[] {"99", "test"});

		app.click(R.id.more).follow(More.class);
		app.back().follow(MainMenu.class);
		assertEquals("a second visit keeps the copy", 31, rows(new Hadeesdb(app.current())));
	}
}
