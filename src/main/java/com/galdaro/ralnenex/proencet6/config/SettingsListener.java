/*
 * Copies a changed preference into the matching ConfigSettings field, so the shared instance
 * follows edits made on the settings screen without calling reload.
 */
package com.galdaro.ralnenex.proencet6.config;

import android.content.SharedPreferences;

class SettingsListener implements SharedPreferences.OnSharedPreferenceChangeListener
{
	final ConfigSettings settings;
	SettingsListener(final ConfigSettings cs) {
		settings = cs;
	}
	
	@Override
	public void onSharedPreferenceChanged(
			SharedPreferences sharedPreferences, String key) {
		
		// Keys other than these two are ignored.
		if (key.equals("cfg_enable_sound_key") ) {
			// The false default only applies if the key is absent.
			settings.soundEnabled = sharedPreferences.getBoolean(key, false);
		} else if (key.equals("cfg_enable_random_unknown_key") ) {
			settings.randomUnknownEnabled = sharedPreferences.getBoolean(key, false);
		}
	}
}
