/*
 * Same list pattern as the ghost list, but a tap only plays a sound and the list stays on screen.
 * One Sounder serves every row.
 */
package com.valsanor.tfboys.fun;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.valsanor.gunscreen.util.Sounder;

/**
 * Four ghost sounds; tapping one plays it.
 */
public class GhostSoundActivity extends BaseActivity {
	int[] imgs = { R.drawable.ghost_sound1, R.drawable.ghost_sound2, R.drawable.ghost_sound3,
			R.drawable.ghost_sound4 };
	int[] titles = { R.string.ghost_sound1, R.string.ghost_sound2, R.string.ghost_sound3,
			R.string.ghost_sound4 };
	/**
	 * Indexed directly by position, so it needs one entry per row. It uses the same scream files
	 * as the ghost list.
	 */
	int[] sounds = { R.raw.gun_scream1, R.raw.gun_scream2, R.raw.gun_scream3, R.raw.gun_scream4 };
	Sounder sd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ghost_sound);
		sd = new Sounder(this);
		ListView listView = (ListView) findViewById(R.id.listView);
		setList(listView, R.layout.item_ghost_sound, imgs, titles);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The first tap on a row starts loading its sound, which plays when the load
				// completes; later taps play at once.
				sd.play(sounds[position]);
			}
		});
	}
}
