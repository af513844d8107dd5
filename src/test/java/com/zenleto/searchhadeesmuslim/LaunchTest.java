/*
 * Walks the real start with waitSplash true, so each splash waits out its own time while follow
 * polls for up to 10 seconds per screen. Native graphics mode makes the decor view draw real
 * pixels into the bitmap.
 */
package com.zenleto.searchhadeesmuslim;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (job 1): MainActivity as the launcher starts it, its splash, SplashActivity,
 * SecondMainMenu, then MainMenu. Prints each screen and saves a picture of MainMenu under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {
	@Test
	public void splashScreensLeadToMainMenu() throws Exception {
		App app = App.launch(true);
		System.out.println("Screen: " + app.current().getClass().getSimpleName());
		// True means the splash consumed back, and the next assert shows the screen did not finish
		// because of it.
		assertTrue("keys are ignored on the splash", app.current().dispatchKeyEvent(
				new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertFalse(app.current().isFinishing());
		for (Class<? extends android.app.Activity> next : java.util.List.of(SplashActivity.class,
				SecondMainMenu.class, MainMenu.class)) {
			app.follow(next);
			System.out.println("Screen: " + next.getSimpleName());
		}
		View root = app.current().getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size. The path is relative to the working
		// directory, so FileOutputStream fails if target/ does not exist.
		Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(picture));
		File file = new File("target/mainmenu.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Picture of MainMenu: " + file.getAbsolutePath());
	}
}
