/*
 * Settings menu fragment whose rows change process-wide flags on App (sound, back behaviour,
 * electric colour), open the store listing, or trigger an ad wall. Labels are refreshed from the
 * current App flags at view creation and after each toggle. The "more" row is shown only when
 * SevenUtils reports that ads are allowed.
 */
package com.valsanor.fun.fraggment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.valsanor.tfboys.fun.App;
import com.valsanor.tfboys.fun.MainActivity;
import com.valsanor.tfboys.fun.R;
import com.valsanor.tfboys.fun.SevenUtils;

import net.margaritov.preference.colorpicker.ColorPickerDialog;

public class MainMenuFragment extends Fragment {
	View viewColor;
	View viewSound;
	View viewBack;
	View viewComment;
	View viewMore;

	TextView tvBack;
	TextView tvSound;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fraggment_setting, null);
		viewColor = view.findViewById(R.id.view_color);
		viewSound = view.findViewById(R.id.view_sound);
		viewBack = view.findViewById(R.id.view_back);
		viewComment = view.findViewById(R.id.view_comment);
		viewMore = view.findViewById(R.id.view_more);

		tvSound = (TextView) view.findViewById(R.id.tv_sound);
		tvBack = (TextView) view.findViewById(R.id.tv_back);

		viewColor.setOnClickListener(mOnClickListener);
		viewSound.setOnClickListener(mOnClickListener);
		viewBack.setOnClickListener(mOnClickListener);
		viewComment.setOnClickListener(mOnClickListener);
		viewMore.setOnClickListener(mOnClickListener);

		// These must run after tvSound and tvBack are looked up above, since they write to those
		// views.
		initSound();
		initBack();
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Decided on each Activity creation; any value other than SevenUtils.showAd (ignoring
		// case) hides the row.
		if (SevenUtils.isload(getActivity()).equalsIgnoreCase(SevenUtils.showAd)) {
			viewMore.setVisibility(View.VISIBLE);
		}else{
			viewMore.setVisibility(View.GONE);
		}
	}

	private View.OnClickListener mOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (v.getId() == R.id.view_color) {
				showColorDialog();
			} else if (v.getId() == R.id.view_sound) {
				// Flips the shared static flag, then re-renders the label so the text matches the
				// new state.
				App.isOpenSound = !App.isOpenSound;
				initSound();
			} else if (v.getId() == R.id.view_back) {
				App.isOpenBack = !App.isOpenBack;
				initBack();
			} else if (v.getId() == R.id.view_comment) {
				// Opens the market: scheme for this app's own package name.
				Uri uri = Uri.parse("market://details?id="
						+ getActivity().getPackageName());
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);

			} else if (v.getId() == R.id.view_more) {
				SevenUtils.showAppwallByHome(getActivity());
			}
		}

	};

	private void initSound() {
		// The label mirrors App.isOpenSound: true selects open_sound, false selects close_sound.
		if (App.isOpenSound) {
			tvSound.setText(R.string.open_sound);
		} else {
			tvSound.setText(R.string.close_sound);
		}
	}

	private void initBack() {
		// isOpenBack true selects R.string.no_back and false selects yes_back.
		if (App.isOpenBack) {
			tvBack.setText(R.string.no_back);
		} else {
			tvBack.setText(R.string.yes_back);
		}
	}

	// 设置背景颜色
	protected void showColorDialog() {
		// The picker always opens at black, not at the colour currently stored in
		// App.electricColor.
		ColorPickerDialog dialog = new ColorPickerDialog(getActivity(),
				Color.BLACK);
		dialog.setOnColorChangedListener(new BackgroundColorListener());
		dialog.setAlphaSliderVisible(true);
		dialog.setHexValueEnabled(true);
		dialog.show();
	}

	public class BackgroundColorListener implements ColorPickerDialog.OnColorChangedListener {

		@Override
		public void onColorChanged(int color) {
			// Stored in a static field on App, so the choice lasts only while the process is
			// alive.
			App.electricColor = color;
			Toast.makeText(getActivity(), R.string.set_color_success,
					Toast.LENGTH_SHORT).show();
		}
	}


	private void switchFragment(Fragment fragment) {
		// Returns with no effect when the fragment is detached or its host is not MainActivity.
		if (getActivity() == null) {
			return;
		}

		if (getActivity() instanceof MainActivity) {
			MainActivity ra = (MainActivity) getActivity();
			ra.switchContent(fragment);
		}
	}
}
