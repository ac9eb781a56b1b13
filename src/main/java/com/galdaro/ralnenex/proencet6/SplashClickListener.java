/*
 * Click handler that opens the main screen from the splash activity and then closes the splash
 * activity.
 */
package com.galdaro.ralnenex.proencet6;

import android.view.View;

class SplashClickListener implements View.OnClickListener {
	
	final SplashActivity activity;
	
	SplashClickListener(SplashActivity activity){
		this.activity =  activity;
	}
	
	@Override
	public void onClick(View view) {
		activity.launchMain();
		activity.finish();
	}
}
