/*
 * Lazily created shared sound player. The first getInstance call builds it with that call's
 * context, and later calls return the same instance whatever context they pass. Sounds are loaded
 * into a SoundPool and remembered by priority, then played at the music stream volume read once at
 * creation.
 */
package com.galdaro.ralnenex.proencet6.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseIntArray;

public class SoundPlayer {

	private static SoundPlayer instance = null;
	private SoundPool soundPool;
	private SparseIntArray soundIds;
	private Context context;
	int volume;

	private SoundPlayer(Context context) {
		this.context = context;
		initSound();
	}

	public static SoundPlayer getInstance(Context c) {
		if (instance == null) {
			instance = new SoundPlayer(c);
		}
		return instance;
	}

	private void initSound() {
		soundPool = new SoundPool(100, AudioManager.STREAM_MUSIC, 100);
		soundIds = new SparseIntArray(4);
		AudioManager mgr = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		volume = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
	}

	// Loaded sounds are keyed by their priority value
	public void load(int resId, int priority) {
		int id = soundPool.load(context, resId, priority);
		soundIds.put(priority, id);
	}

	public void play(int priority, int loop) {
		// A priority that was never loaded maps to sound id 0.
		soundPool.play(soundIds.get(priority), volume, volume, 1, loop, 1.0f);
	}
}
