package com.jallatix.omg.txxxxxt.androidsdklib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Part of the plain stand-in for the ad service: when the message that SdkManager.scheduleTimeout
 * posts arrives, the ad of that activity is hidden.
 */
class TimeoutHandler extends Handler {

	final Activity activity;

	TimeoutHandler(Activity activity) {
		// Bound to the main looper, so the ad is hidden on the UI thread whichever thread creates
		// this handler.
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// The message's contents are ignored. Any message that arrives hides the ad.
		SdkManager.hide(activity);
	}
}
