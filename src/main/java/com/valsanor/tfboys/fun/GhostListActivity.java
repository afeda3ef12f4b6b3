/*
 * Fills a ListView with six ghost rows through setList. Tapping a row replaces the whole content
 * with activity_ghost, shows that ghost's drawable and plays a scream. From then on the list is no
 * longer on screen for the rest of this activity's life.
 */
package com.valsanor.tfboys.fun;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.valsanor.gunscreen.util.Sounder;

/**
 * Six ghosts; tapping one shows it full screen with a scream.
 */
public class GhostListActivity extends BaseActivity {
	/**
	 * imgs and titles are parallel arrays indexed by list position.
	 */
	int[] imgs = { R.drawable.ghost_1, R.drawable.ghost_2, R.drawable.ghost_3, R.drawable.ghost_4,
			R.drawable.ghost_5, R.drawable.ghost_6 };
	int[] titles = { R.string.ghost1, R.string.ghost2, R.string.ghost3, R.string.ghost4,
			R.string.ghost5, R.string.ghost6 };
	/**
	 * There are four screams for six ghosts, so position % 4 wraps: positions 4 and 5 reuse the
	 * first and second screams.
	 */
	int[] screams = { R.raw.gun_scream1, R.raw.gun_scream2, R.raw.gun_scream3, R.raw.gun_scream4 };
	Sounder sd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ghost_list);
		// A single Sounder keeps each loaded scream cached across taps.
		sd = new Sounder(this);
		ListView listView = (ListView) findViewById(R.id.listView);
		setList(listView, R.layout.item_ghost_list, imgs, titles);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// After setContentView, findViewById searches the ghost layout instead of the list
				// layout.
				setContentView(R.layout.activity_ghost);
				((ImageView) findViewById(R.id.img)).setImageResource(imgs[position]);
				sd.play(screams[position % screams.length]);
			}
		});
	}
}
