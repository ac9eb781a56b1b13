/*
 * Shows a settings screen built from the config XML resource, which the framework saves to the
 * default shared preferences that ConfigSettings reads.
 */
package com.galdaro.ralnenex.proencet6.config;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.galdaro.ralnenex.proencet6.R;

public class ConfigActivity extends PreferenceActivity 
{
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.config);
	}
}
