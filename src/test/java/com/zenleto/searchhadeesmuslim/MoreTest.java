/*
 * Exercises More and the two screens it opens: AboutUs with its scrolling text box, and UserGuide
 * with its swipe flipper. It then checks the banner that each screen adds to R.id.pixatel_ad. The
 * banner checks use AdView from the stubs, whose destroy takes the view out of its parent, so an
 * empty container shows that the screen destroyed its banner.
 */
package com.zenleto.searchhadeesmuslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 10 to 13: More, About Us, User Guide and the ad banner. */
@RunWith(RobolectricTestRunner.class)
public class MoreTest {
	private static App openMore() {
		App app = App.launch(false);
		app.click(R.id.more).follow(More.class);
		return app;
	}

	private static ViewGroup banner(App app) {
		return app.current().findViewById(R.id.pixatel_ad);
	}

	@Test
	public void moreOpensAboutUsAndUserGuideAndBackReturns() {
		App app = openMore();
		assertEquals("About Us", app.text(R.id.about));
		// takes is false when the screen lets the key through to the system.
		assertFalse("volume keys reach the system", app.takes(KeyEvent.KEYCODE_VOLUME_UP));
		app.click(R.id.about).follow(AboutUs.class);
		assertFalse(app.takes(KeyEvent.KEYCODE_VOLUME_UP));
		app.back().follow(More.class);
		app.click(R.id.userg).follow(UserGuide.class);
		assertFalse(app.takes(KeyEvent.KEYCODE_VOLUME_UP));
		app.back().follow(More.class);
		app.back().follow(MainMenu.class);
	}

	@Test
	public void aboutUsShowsItsTextInAScrollingBox() {
		App app = openMore();
		app.click(R.id.about).follow(AboutUs.class);
		TextView text = app.current().findViewById(R.id.abouttxt);
		assertTrue(text.getText().toString().startsWith("Sponsored By: Mr. John Example"));
		assertTrue(text.getMovementMethod() instanceof ScrollingMovementMethod);
		// The box height is 75% of the window height with integer division, e.g. a 800 px window
		// gives 600.
		assertEquals(((AboutUs) app.current()).getWindowHeight() * 75 / 100, text.getLayoutParams().height);
	}

	@Test
	public void userGuideSwipesThroughSixImagesAndStopsAtBothEnds() {
		App app = openMore();
		app.click(R.id.userg).follow(UserGuide.class);
		ViewFlipper flipper = app.current().findViewById(R.id.viewFlipper1);
		assertEquals(6, flipper.getChildCount());
		// Each swipe lasts 100 ms unless noted. This left swipe covers only 100 px and must not
		// move the flipper.
		app.swipe(300, 200, 100);
		assertEquals("a swipe of 100 px does nothing", 0, flipper.getDisplayedChild());
		// A right swipe on the first image must not wrap round to the last.
		app.swipe(100, 300, 100);
		assertEquals("nothing before the first", 0, flipper.getDisplayedChild());
		// Six 200 px left swipes from image 0: five reach image 5, and the sixth must be ignored.
		for (int i = 0; i < 6; i++) {
			app.swipe(300, 100, 100);
		}
		assertEquals("stops at the last", 5, flipper.getDisplayedChild());
		// The same 280 px right swipe is ignored over 2000 ms but steps back one image at 100 ms,
		// so both distance and speed count.
		app.swipe(20, 300, 2000);
		assertEquals("a slow right swipe does nothing", 5, flipper.getDisplayedChild());
		app.swipe(20, 300, 100);
		assertEquals(4, flipper.getDisplayedChild());
	}

	@Test
	public void screensBuildTheirBannerAndDestroyIt() {
		App app = openMore();
		ViewGroup moreBanner = banner(app);
		// The banner's AdView is the container's first child.
		assertTrue(moreBanner.getChildAt(0) instanceof AdView);
		app.back().follow(MainMenu.class);
		// The container fetched earlier outlives More, and its 0 children show that More called
		// destroy on its banner.
		assertEquals("destroyed with More", 0, moreBanner.getChildCount());

		app.click(R.id.view).follow(Viewk.class);
		assertTrue(banner(app).getChildAt(0) instanceof AdView);
		// Result is opened by picking the first kitab and then its first hadees.
		app.clickItem(R.id.viewlist1, 0).clickItem(R.id.viewlist2, 0).follow(Result.class);
		assertTrue(banner(app).getChildAt(0) instanceof AdView);
		app.back().follow(Viewk.class);
		app.back().follow(MainMenu.class);
		app.click(R.id.search);
		ShadowDialog.getLatestDialog().findViewById(R.id.byword).performClick();
		app.follow(Search.class);
		assertTrue(banner(app).getChildAt(0) instanceof AdView);
	}
}
