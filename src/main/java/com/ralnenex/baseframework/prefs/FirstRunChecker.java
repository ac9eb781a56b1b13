/*
 * Records whether the app has run before as a FIRST flag in a private preferences file. The file
 * name joins the application info name with sharedref.ini, and a null name gives
 * nullsharedref.ini.
 */
package com.ralnenex.baseframework.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class FirstRunChecker {

	// Returns true only the first time it is called, then clears the flag.
	public static boolean checkAndMarkFirstRun(final Context ctx)
	{
	    final SharedPreferences sp = ctx.getSharedPreferences(ctx.getApplicationInfo().name + "sharedref.ini", Context.MODE_PRIVATE);

	    boolean firstRun = sp.getBoolean("FIRST", true);
	    if(firstRun)
	    {
	    	// commit writes synchronously, so the flag is stored before true is returned.
	    	sp.edit().putBoolean("FIRST", false).commit();
	    }
	    return firstRun;
	}

	/**
	 * Reads the flag without clearing it, so it stays true until checkAndMarkFirstRun runs.
	 */
	public static boolean isFirstRun(final Context ctx)
	{
	    final SharedPreferences sp = ctx.getSharedPreferences(ctx.getApplicationInfo().name + "sharedref.ini", Context.MODE_PRIVATE);

	    return sp.getBoolean("FIRST", true);
	}

}
