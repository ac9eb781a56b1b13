/*
 * Checks that the options menu opens ConfigActivity, that its two checkboxes change the shared
 * ConfigSettings instance, and that the random setting changes the order of the unknown tab on the
 * next resume.
 */
package com.galdaro.ralnenex.proencet6;

import static com.galdaro.ralnenex.proencet6.WordListTest.start;
import static com.galdaro.ralnenex.proencet6.WordListTest.words;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.view.Menu;

import com.galdaro.ralnenex.proencet6.config.ConfigActivity;
import com.galdaro.ralnenex.proencet6.config.ConfigSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	@Test
	public void menuOpensSettingsWhoseBoxesChangeTheSettings() {
		// start() clears the ConfigSettings and SoundPlayer singletons, so the defaults below
		// hold.
		ProEnCET6ListActivity activity = start().get();
		Menu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertEquals(activity.getString(R.string.menu_settings), menu.getItem(0).getTitle().toString());
		activity.onOptionsItemSelected(menu.getItem(0));
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(ConfigActivity.class.getName(), next.getComponent().getClassName());

		// Builds the settings screen from the intent the list screen sent, then idles so its
		// preferences are in place.
		ConfigActivity config = Robolectric.buildActivity(ConfigActivity.class, next).setup().get();
		ShadowLooper.idleMainLooper();
		CheckBoxPreference sound = (CheckBoxPreference) config.findPreference("cfg_enable_sound_key");
		CheckBoxPreference random = (CheckBoxPreference) config.findPreference("cfg_enable_random_unknown_key");
		// Defaults: sound is on and random is off.
		assertTrue(sound.isChecked());
		assertFalse(random.isChecked());
		// This is the same instance the list screen reads, so the asserts below show the
		// checkboxes writing straight through to it.
		ConfigSettings settings = ConfigSettings.getInstance(activity);
		// Item 0 of the preference list is the sound box and item 1 is the random box.
		shadowOf(config.getListView()).performItemClick(0);
		shadowOf(config.getListView()).performItemClick(1);
		assertFalse(settings.soundEnabled);
		assertTrue(settings.randomUnknownEnabled);
		// A second click on the sound box turns sound back on.
		shadowOf(config.getListView()).performItemClick(0);
		assertTrue(settings.soundEnabled);
	}

	@Test
	public void unknownTabIsShuffledWhenRandomIsOnAndSortedWhenOff() {
		ActivityController<ProEnCET6ListActivity> controller = start();
		ProEnCET6ListActivity activity = controller.get();
		List<String> sorted = new ArrayList<String>(words(activity, 0));
		Collections.sort(sorted);
		assertEquals(sorted, words(activity, 0));

		// Written straight to the shared preferences rather than through the screen; the pause and
		// resume below runs onResume, which reloads and reorders the lists.
		PreferenceManager.getDefaultSharedPreferences(activity).edit()
				.putBoolean("cfg_enable_random_unknown_key", true).commit();
		controller.pause().resume();
		List<String> shuffled = words(activity, 0);
		// A shuffle of the 36 bundled words matches the sorted order with a chance of only 1 in
		// 36!, so this assert is practically certain to hold.
		assertNotEquals(sorted, shuffled);
		assertEquals(sorted.size(), shuffled.size());
		// Same words with the same count; only the order differs.
		assertEquals(new HashSet<String>(sorted), new HashSet<String>(shuffled));

		PreferenceManager.getDefaultSharedPreferences(activity).edit()
				.putBoolean("cfg_enable_random_unknown_key", false).commit();
		controller.pause().resume();
		// With random off again, the unknown tab is back in sorted order.
		assertEquals(sorted, words(activity, 0));
	}
}
