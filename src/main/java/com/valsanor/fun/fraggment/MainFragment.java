/*
 * Home screen fragment that shows a grid of eight feature tiles, plus settings and share buttons
 * and an ad area. The grid is driven by the parallel titles/imgs arrays through MainAdapter, and a
 * tap is translated by position into an Activity launch. The ad container is captured in
 * onCreateView and filled in onActivityCreated, after the view hierarchy exists.
 */
package com.valsanor.fun.fraggment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.valsanor.CircleImageView;
import com.valsanor.crack.CrackActivity;
import com.valsanor.gunscreen.SetUpActivity;
import com.valsanor.tfboys.fun.BlackActivity;
import com.valsanor.tfboys.fun.CrashActivity;
import com.valsanor.tfboys.fun.ElectricActivity;
import com.valsanor.tfboys.fun.GhostLightActivity;
import com.valsanor.tfboys.fun.GhostListActivity;
import com.valsanor.tfboys.fun.GhostSoundActivity;
import com.valsanor.tfboys.fun.MainActivity;
import com.valsanor.tfboys.fun.R;
import com.valsanor.tfboys.fun.SevenUtils;

public class MainFragment extends Fragment {

	private GridView mGridView;
	private MainAdapter mMainAdapter;
	ViewGroup viewGroup;
	/**
	 * Parallel to imgs: index i gives tile i's label. getCount uses this length, so both arrays
	 * must stay the same size (eight) or setData goes out of bounds.
	 */
	private int[] titles = {
			R.string.ghost_light, R.string.ghost_sound,
			R.string.electric, R.string.crack, R.string.ghost,
			R.string.crash, R.string.gun, R.string.black };
	private int[] imgs = { R.drawable.ghost_light,
			R.drawable.ghost_sound, R.drawable.btn_start, R.drawable.crack,
			R.drawable.ghost_1, R.drawable.crash, R.drawable.gun,
			R.drawable.pj_main2_bg };

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated with a null parent, so the root's layout params are not resolved against
		// container; the returned view is attached by the fragment framework.
		View convertView = getActivity().getLayoutInflater().inflate(
				R.layout.fraggment_main, null);
		mGridView = (GridView) convertView.findViewById(R.id.gridView);
		mMainAdapter = new MainAdapter();
		mGridView.setAdapter(mMainAdapter);
		mGridView.setOnItemClickListener(mOnItemClickListener);
		convertView.findViewById(R.id.btn_setting).setOnClickListener(
				mOnClickListener);
		convertView.findViewById(R.id.btn_share).setOnClickListener(
				mOnClickListener);
		// Kept so onActivityCreated can hand the ad area to SevenUtils once the host Activity is
		// ready.
		viewGroup = (ViewGroup) convertView.findViewById(R.id.viewAd);
		return convertView;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		SevenUtils.showBannerByHome(getActivity(), viewGroup);
	}

	private View.OnClickListener mOnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.btn_setting:
				// Requires the hosting Activity to be MainActivity; any other host throws
				// ClassCastException here.
				MainActivity mainActivity = (MainActivity) getActivity();
				mainActivity.showMenu();
				break;
			case R.id.btn_share:
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");// 纯文本
				intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share));
				intent.putExtra(Intent.EXTRA_TEXT,
						getString(R.string.share_content));
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// The chooser is titled with the host Activity's title, and the subject and body
				// come from string resources.
				startActivity(Intent.createChooser(intent, getActivity()
						.getTitle()));
				break;
			default:
				break;
			}
		}
	};
	/**
	 * Positions follow the array order. Tiles 0 and 1 leave MainActivity on the back stack, while
	 * tiles 2 to 7 finish it after launching, so Back from those screens does not return here.
	 */
	private AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {
			if (position == 0) {
				Intent i = new Intent(MainFragment.this.getActivity(),
						GhostLightActivity.class);
				startActivity(i);
			} else if (position == 1) {

				Intent i = new Intent(getActivity(), GhostSoundActivity.class);
				startActivity(i);

			} else if (position == 2) {

				Intent i = new Intent(getActivity(), ElectricActivity.class);
				startActivity(i);
				getActivity().finish();

			} else if (position == 3) {

				Intent i = new Intent(getActivity(), CrackActivity.class);
				startActivity(i);
				getActivity().finish();

			} else if (position == 4) {

				Intent i = new Intent(getActivity(), GhostListActivity.class);
				startActivity(i);
				getActivity().finish();

			}  else if (position == 5) {

				Intent i = new Intent(getActivity(), CrashActivity.class);
				startActivity(i);
				getActivity().finish();

			} else if (position == 6) {

				Intent i = new Intent(getActivity(), SetUpActivity.class);
				startActivity(i);
				getActivity().finish();

			} else if (position == 7) {

				Intent i = new Intent(getActivity(), BlackActivity.class);
				startActivity(i);
				getActivity().finish();

			}

		}

	};

	/**
	 * Items are identified only by position; getItem returns null and getItemId returns 0, so
	 * nothing may rely on those values.
	 */
	class MainAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return titles.length;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		/**
		 * Caches the two child lookups per row view so recycled rows skip findViewById.
		 */
		public class HolderView {
			CircleImageView img;
			TextView tv;

			public HolderView(View view) {
				img = (CircleImageView) view.findViewById(R.id.img);
				tv = (TextView) view.findViewById(R.id.tv);

			}

			public void setData(int position) {
				tv.setText(titles[position]);
				img.setImageResource(imgs[position]);

			}
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			HolderView mHolderView;

			// A null convertView means no recycled row is available, so a row is inflated and
			// tagged with its holder; otherwise the holder comes back from the tag.
			if (convertView == null) {
				convertView = LayoutInflater.from(getActivity()).inflate(
						R.layout.item_main, null);
				mHolderView = new HolderView(convertView);
				convertView.setTag(mHolderView);
			} else {
				mHolderView = (HolderView) convertView.getTag();
			}
			// Runs on every call because a recycled row still shows its previous position's label
			// and image.
			mHolderView.setData(position);
			return convertView;
		}

	}
}
