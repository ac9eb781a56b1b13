/*
 * Checks two app-wide helpers under Robolectric: the application's put/get store returns what was
 * stored, and the first-run flag behaves as described in the second test.
 */
package com.galdaro.ralnenex.proencet6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.galdaro.ralnenex.proencet6.application.MyApplication;
import com.ralnenex.baseframework.prefs.FirstRunChecker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPartsTest {

	@Test
	public void applicationStoresValues() {
		MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
		app.put("word", "abandon");
		assertEquals("abandon", app.get("word"));
	}

	@Test
	public void firstRunIsTrueOnceAndReadingKeepsIt() {
		Context ctx = RuntimeEnvironment.getApplication();
		// Reading twice leaves the flag set; only checkAndMarkFirstRun clears it, and it returns
		// the value from before it marked the run.
		assertTrue(FirstRunChecker.isFirstRun(ctx));
		assertTrue(FirstRunChecker.isFirstRun(ctx));
		assertTrue(FirstRunChecker.checkAndMarkFirstRun(ctx));
		assertFalse(FirstRunChecker.checkAndMarkFirstRun(ctx));
		assertFalse(FirstRunChecker.isFirstRun(ctx));
	}
}
