package com.galdaro.ralnenex.proencet6;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Shows the splash until it is tapped or its delay passes, then opens the word list once.
 */
public class SplashActivity extends Activity {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final SplashRunnable splashRunnable = new SplashRunnable(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		findViewById(R.id.splash).setOnClickListener(new SplashClickListener(this));
		// Delayed launch after 2000 ms. A tap on the splash may launch sooner.
		handler.postDelayed(splashRunnable, 2000);
	}

	void launchMain() {
		// Both callers finish the splash right after this, so a finishing splash has already launched.
		if (isFinishing()) {
			return;
		}
		// Drops the pending delayed launch, so a tap does not also start the list a second time
		// when the delay ends.
		handler.removeCallbacks(splashRunnable);
		startActivity(new Intent(this, ProEnCET6ListActivity.class));
	}
}
