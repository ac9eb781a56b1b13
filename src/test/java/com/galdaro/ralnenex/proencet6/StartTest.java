/*
 * Follows both ways out of the splash, the delay and a tap. Each test builds the manifest's
 * launcher activity with Robolectric and uses the shadow activity to see which intent was started
 * and whether the splash is finishing.
 */
package com.galdaro.ralnenex.proencet6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/** Starts the app from the launcher that the manifest names and follows it to the word list. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	private SplashActivity launch() throws Exception {
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.galdaro.ralnenex.proencet6");
		// If the manifest names any other launcher class, the cast in the next line throws and
		// both tests fail.
		Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
		return (SplashActivity) Robolectric.buildActivity(type, launcher).setup().get();
	}

	@Test
	public void delayOpensTheWordList() throws Exception {
		SplashActivity splash = launch();
		ShadowActivity shadow = shadowOf(splash);
		// Nothing is started before the delay runs out.
		assertNull(shadow.getNextStartedActivity());
		// Three seconds of main-looper time covers the 2000 ms post.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Intent next = shadow.getNextStartedActivity();
		assertEquals(ProEnCET6ListActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		// A nonzero unknown count shows the bundled database was copied and loaded.
		ProEnCET6ListActivity list = Robolectric.buildActivity(ProEnCET6ListActivity.class, next).setup().get();
		int count = list.adapters[0].getCount();
		assertTrue(count > 0);
		// Printed only for the test log.
		System.out.println("Word list open: " + count + " unknown words, first "
				+ list.adapters[0].words.get(0).getWord());
	}

	@Test
	public void tapOpensTheListOnce() throws Exception {
		SplashActivity splash = launch();
		splash.findViewById(R.id.splash).performClick();
		ShadowActivity shadow = shadowOf(splash);
		assertEquals(ProEnCET6ListActivity.class.getName(),
				shadow.getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
		// Idling past the delay starts nothing more, because launchMain removed the pending
		// runnable and returns early once the splash is finishing.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertNull(shadow.getNextStartedActivity());
	}
}
