/*
 * Plays raw sounds through one SoundPool that allows four streams on the music stream. play loads
 * a raw resource the first time it is asked for and records the pool's sample id for it. Later
 * calls play that cached id directly. The constructor's listener plays each sample as soon as its
 * load reports success, so a first request is heard only after an asynchronous delay.
 */
package com.valsanor.gunscreen.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseIntArray;

import com.valsanor.tfboys.fun.App;

public class Sounder {
	Context context;
	SoundPool pool;
	/** Raw resource id to the SoundPool id it was loaded under. */
	SparseIntArray sounds = new SparseIntArray();

	public Sounder(Context context) {
		this.context = context;
		pool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		// A sound played before it is loaded starts once loading completes.
		pool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
			@Override
			public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
				// Status 0 means the load succeeded. A failed load does not play.
				if (status == 0) {
					soundPool.play(sampleId, 1, 1, 0, 0, 1);
				}
			}
		});
	}

	/**
	 * Plays the raw sound, loading it on first use; silent while App.isOpenSound is false.
	 */
	public void play(int rawId) {
		if (!App.isOpenSound) {
			return;
		}
		// SparseIntArray returns 0 for a key it does not hold, so 0 marks a raw id that has not
		// been loaded yet.
		int soundId = sounds.get(rawId);
		if (soundId == 0) {
			// Nothing plays on this call; the sound starts from onLoadComplete once the
			// asynchronous load finishes.
			sounds.put(rawId, pool.load(context, rawId, 1));
		} else {
			pool.play(soundId, 1, 1, 0, 0, 1);
		}
	}
}
