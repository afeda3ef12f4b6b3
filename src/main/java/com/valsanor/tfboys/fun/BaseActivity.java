/*
 * Base class for the prank screens. Besides the Back lock it provides setList, which turns
 * parallel arrays of drawable ids and string ids into SimpleAdapter rows bound to the views with
 * ids img and tv.
 */
package com.valsanor.tfboys.fun;

import android.app.Activity;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the prank screens: while App.isOpenBack, Back does not leave them.
 */
public class BaseActivity extends Activity {

	@Override
	public void onBackPressed() {
		// While the lock is on, Back is dropped and the activity stays open.
		if (!App.isOpenBack) {
			super.onBackPressed();
		}
	}

	/**
	 * Fills listView with rows of itemLayout, each an image (id img) and a title (id tv).
	 */
	protected void setList(ListView listView, int itemLayout, int[] imgs, int[] titles) {
		List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
		// imgs sets the row count, so titles must be at least as long: extra titles are ignored,
		// and a shorter titles array throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < imgs.length; i++) {
			Map<String, Object> row = new HashMap<String, Object>();
			// The keys match the from array below, in the same order as R.id.img and R.id.tv.
			// SimpleAdapter binds an Integer to an ImageView as an image resource.
			row.put("img", imgs[i]);
			// Each title is resolved to text once, when the rows are built.
			row.put("tv", getString(titles[i]));
			rows.add(row);
		}
		listView.setAdapter(new SimpleAdapter(this, rows, itemLayout, new String[] { "img", "tv" },
				new int[] { R.id.img, R.id.tv }));
	}
}
