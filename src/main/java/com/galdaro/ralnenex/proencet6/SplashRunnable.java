/*
 * Task that opens the main screen and then closes the splash activity.
 */
package com.galdaro.ralnenex.proencet6;

class SplashRunnable implements Runnable {

	final SplashActivity activity;
	SplashRunnable(SplashActivity activity) {
		this.activity = activity;
	}
	@Override
	public void run() {
		activity.launchMain();
		activity.finish();
	}

}
