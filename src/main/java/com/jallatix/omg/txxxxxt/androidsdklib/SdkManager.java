/*
 * Exposes static lifecycle entry points that take the host Activity. The start method chains its
 * steps in a fixed order, refresh chains unregister then prefetch, and scheduleTimeout posts a
 * delayed message to a TimeoutHandler.
 */
package com.jallatix.omg.txxxxxt.androidsdklib;

import android.app.Activity;

public class SdkManager {
	public static Object instance = null;
	private static Object pendingLock = null;
	private static Object cachedToken = null;
	
	
	public static void init()
	{

	}
	
	public static void showSplash(final Activity main)
	{
		
	}
	
	public static void showSplash(final Activity main, long timeout)
	{
		
	}
	
	
	public static void load(final Activity main, final SdkCallback callback)
	{
		
	}
	
	public static void hide(final Activity main)
	{
		
	}

	/**
	 * Runs setup, configure, register, track, load with the callback, hide, and then the
	 * one-argument showSplash, in that order.
	 */
	public static void start(final Activity main, final SdkCallback callback)
	{
		setup(main);
		configure(main);
		register(main);
		track(main);
		load(main, callback);
		hide(main);
		// Uses the overload without a timeout.
		showSplash(main);
	}
	
	public static void setup(final Activity main)
	{

	}
	
	public static void release(final Activity main) 
	{

	}
	
	public static void pause(final Activity main) 
	{

	}

    public static void scheduleTimeout(final Activity main)
    {
        // Posts an empty message with what set to 0, which reaches a new TimeoutHandler built for
        // this activity after 5000 ms, that is five seconds.
        new TimeoutHandler(main).sendEmptyMessageDelayed(0,5000);
    }

    public static void configure(final Activity main)
    {

    }

	public static void register(final Activity main)
	{

	}

	public static void unregister(final Activity main)
	{

	}
	
	
	public static void prefetch(final Activity main) 
	{

		
	}
	
	public static void track(final Activity main) 
	{

	}
	
	/**
	 * Calls unregister before prefetch.
	 */
	public static void refresh(final Activity main) 
	{
		unregister(main);
		prefetch(main);
	}
	
}
