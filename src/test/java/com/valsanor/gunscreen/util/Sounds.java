/*
 * A test helper placed in Sounder's package so it can reach the package-private pool and sounds
 * fields. plays tells the shadow pool, once per raw id, that a sound Sounder asked for has
 * finished loading. That fires Sounder's load listener and its first play. It then returns the
 * shadow's playback count for that id.
 */
package com.valsanor.gunscreen.util;

import static org.robolectric.Shadows.shadowOf;

import org.robolectric.shadows.ShadowSoundPool;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/** Test access to a Sounder's SoundPool. */
public class Sounds {
	/**
	 * Records for each Sounder which raw ids were already completed, so repeated calls do not fire
	 * the listener again. Weak keys let finished Sounders be collected.
	 */
	private static final Map<Sounder, Set<Integer>> loaded = new WeakHashMap<Sounder, Set<Integer>>();

	/** Completes the loading of rawId once, then counts how often it played. */
	public static int plays(Sounder sounder, int rawId) {
		ShadowSoundPool pool = shadowOf(sounder.pool);
		if (!loaded.containsKey(sounder)) {
			loaded.put(sounder, new HashSet<Integer>());
		}
		// Skipped when Sounder never requested rawId, since get returns 0; such a sound reports 0
		// plays.
		if (sounder.sounds.get(rawId) != 0 && loaded.get(sounder).add(rawId)) {
			pool.notifyResourceLoaded(rawId, true);
		}
		return pool.getResourcePlaybacks(rawId).size();
	}
}
