/*
 * Holds two settings flags in a lazily created process-wide instance. It fills them from the
 * default shared preferences and registers a listener that later writes changes straight into the
 * public fields.
 */
package com.galdaro.ralnenex.proencet6.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class ConfigSettings  
{
	private static ConfigSettings instance; 
	
	private SharedPreferences preferences;
	private SettingsListener listener;

	public boolean soundEnabled;
	public boolean randomUnknownEnabled;
	
	private ConfigSettings(final Context ctx) {
		listener = new SettingsListener(this);
		preferences = PreferenceManager.getDefaultSharedPreferences(ctx);
		preferences.registerOnSharedPreferenceChangeListener(listener);
		reload();
	}
	
	/**
	 * Only the context from the first call is used, and later calls return that same instance.
	 */
	public static ConfigSettings getInstance(final Context ctx) {
		if (instance == null) {
			instance = new ConfigSettings(ctx);
		}
		return instance;
	}

	public void reload() {
		// When a key is unset, sound defaults to on and random-unknown defaults to off.
		soundEnabled = preferences.getBoolean("cfg_enable_sound_key", true);
		randomUnknownEnabled = preferences.getBoolean("cfg_enable_random_unknown_key", false);
	}
}
