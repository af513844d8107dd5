/*
 * Drives the app through Robolectric the way the system would. launch builds MainActivity from a
 * launcher intent. After that, follow waits for the intent the current screen starts, retires the
 * old controller and builds the next screen from that intent. Only one controller holds the
 * current screen, and every helper acts on it and then idles the main looper, so posted work lands
 * before the test checks anything. Any action that starts a screen must be followed by follow;
 * until then current() still returns the old screen.
 */
package com.zenleto.searchhadeesmuslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayDeque;
import java.util.Queue;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Plays the Android system's part for the tests: starts MainActivity as the launcher does, then
 * each activity that the app starts, with its intent, and destroys the ones that finish.
 */
final class App {
	/** Background tasks wait here until {@link #runTasks} runs them, so no test races them. */
	private final Queue<Runnable> tasks = new ArrayDeque<>();
	/**
	 * Holds the one screen the tests see now; follow replaces it, so an Activity fetched earlier
	 * goes stale.
	 */
	private ActivityController<? extends Activity> controller;

	private App() {
		// AsyncTasks are added to the queue instead of being run, so they stay pending until
		// runTasks.
		ShadowPausedAsyncTask.overrideExecutor(tasks::add);
	}

	/** Starts the app; with waitSplash false the splash screens end their wait at once. */
	static App launch(boolean waitSplash) {
		App app = new App();
		// Sends the same action and category the home screen would, so MainActivity starts as it
		// does on a real launch.
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName("com.zenleto.searchhadeesmuslim", MainActivity.class.getName());
		// setup takes the activity through create, start and resume and makes it visible.
		app.controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
		if (!waitSplash) {
			// Each splash's _active flag is cleared as soon as that splash is current, then follow
			// waits for the screen it starts. MainMenu comes last, so it keeps its flag.
			app.current(MainActivity.class)._active = false;
			app.follow(SplashActivity.class)._active = false;
			app.follow(SecondMainMenu.class)._active = false;
			app.follow(MainMenu.class);
		}
		return app;
	}

	Activity current() {
		return controller.get();
	}

	<T extends Activity> T current(Class<T> expected) {
		assertEquals(expected, current().getClass());
		return expected.cast(current());
	}

	/** Waits for the activity that the current one starts, and shows it as the system would. */
	<T extends Activity> T follow(Class<T> expected) {
		Intent intent = null;
		// Polls for up to 10 seconds: it idles the looper, checks for a started intent and sleeps
		// 50 ms between tries, because the next screen may be started only after a delay.
		long end = System.currentTimeMillis() + 10_000;
		while (intent == null && System.currentTimeMillis() < end) {
			idle();
			intent = shadowOf(current()).getNextStartedActivity();
			if (intent == null) {
				sleep();
			}
		}
		assertNotNull("no activity started by " + current().getClass().getSimpleName(), intent);
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		// A screen that called finish is destroyed; one that did not is only stopped. Either way
		// its controller is dropped, so returning to that screen needs an intent that the app
		// starts.
		if (current().isFinishing()) {
			controller.pause().stop().destroy();
		} else {
			controller.pause().stop();
		}
		// The new screen gets the very intent that was started, so extras such as searchby reach
		// it.
		controller = Robolectric.buildActivity(expected, intent).setup();
		idle();
		return expected.cast(current());
	}

	/** Runs the background tasks that the current screen started, then their results. */
	App runTasks() {
		// Drains the queue until it is empty, so tasks queued while earlier ones run also run. The
		// idle after it delivers their results to the UI.
		while (!tasks.isEmpty()) {
			tasks.remove().run();
		}
		idle();
		return this;
	}

	/**
	 * The user leaves with the home key and comes back to the same screen. Android then requeries
	 * the screen's managed cursors and throws on a closed one; Robolectric doesn't, so that is
	 * checked here.
	 */
	App homeAndReturn() {
		for (Cursor cursor : shadowOf(current()).getManagedCursors()) {
			assertFalse("a managed cursor is closed", cursor.isClosed());
		}
		// Follows the order Android uses for leaving a screen and coming back to it.
		controller.pause().stop().restart().start().resume();
		idle();
		return this;
	}

	/** Whether the current screen keeps a key press from the system. */
	boolean takes(int keyCode) {
		// dispatchKeyEvent returns true only when the screen consumes the key.
		return current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
	}

	App back() {
		current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle();
		return this;
	}

	App click(int id) {
		current().findViewById(id).performClick();
		idle();
		return this;
	}

	App clickItem(int listId, int position) {
		ListView list = current().findViewById(listId);
		// Builds a fresh row view for the position and passes the position as the id too, so a
		// listener that reads the id gets the position.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		idle();
		return this;
	}

	String text(int id) {
		return ((TextView) current().findViewById(id)).getText().toString();
	}

	String[] items(int listId) {
		ListView list = current().findViewById(listId);
		String[] items = new String[list.getAdapter().getCount()];
		for (int i = 0; i < items.length; i++) {
			// Each item is cast to String, so a list whose adapter holds anything else fails here.
			items[i] = (String) list.getAdapter().getItem(i);
		}
		return items;
	}

	/** A horizontal swipe on the screen from x1 to x2 in the given time. */
	App swipe(float x1, float x2, long millis) {
		Activity screen = current();
		long t = android.os.SystemClock.uptimeMillis();
		// With y fixed at 200, swipe(300, 100, 100) gives DOWN at x 300, MOVEs at 250, 200 and 150
		// at 25, 50 and 75 ms, then UP at 100 at 100 ms.
		screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, 200, 0));
		for (int i = 1; i <= 4; i++) {
			float x = x1 + (x2 - x1) * i / 4;
			screen.dispatchTouchEvent(MotionEvent.obtain(t, t + millis * i / 4,
					i < 4 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP, x, 200, 0));
		}
		idle();
		return this;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void sleep() {
		try {
			Thread.sleep(50);
		} catch (InterruptedException e) {
			// An interrupted wait fails the test instead of going on silently.
			throw new AssertionError(e);
		}
	}
}
