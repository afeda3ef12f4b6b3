/*
 * Small working replacement for the colour-picker library's dialog, which no registry serves:
 * written from this app's calls only. The user taps a swatch or enters a hex value and confirms;
 * the listener gets the colour. Without the alpha slider the colour is made opaque.
 */
package net.margaritov.preference.colorpicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class ColorPickerDialog extends Dialog {

	public interface OnColorChangedListener {
		void onColorChanged(int color);
	}

	/**
	 * Only these seven swatches and the optional hex field can pick a colour here, where the
	 * library's dialog offers a full colour picker.
	 */
	private static final int[] SWATCHES = { Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN,
			Color.BLUE, Color.MAGENTA, Color.WHITE };

	private final EditText hexVal;
	private int color;
	private boolean alphaSliderVisible;
	private OnColorChangedListener listener;

	public ColorPickerDialog(Context context, int initialColor) {
		super(context);
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		LinearLayout swatches = new LinearLayout(context);
		for (final int swatch : SWATCHES) {
			View view = new View(context);
			view.setBackgroundColor(swatch);
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setColor(swatch);
				}
			});
			swatches.addView(view, new LinearLayout.LayoutParams(0, 96, 1));
		}
		hexVal = new EditText(context);
		hexVal.setVisibility(View.GONE);
		Button ok = new Button(context);
		ok.setText(android.R.string.ok);
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				confirm();
			}
		});
		root.addView(swatches);
		root.addView(hexVal);
		root.addView(ok);
		setContentView(root);
		setColor(initialColor);
	}

	private void setColor(int color) {
		this.color = color;
		hexVal.setText(String.format("%08X", color));
	}

	/**
	 * A shown hex field decides the colour; a value that doesn't parse is refused there.
	 */
	private void confirm() {
		int picked = color;
		if (hexVal.getVisibility() == View.VISIBLE) {
			try {
				picked = Color.parseColor("#" + hexVal.getText().toString().replace("#", ""));
			} catch (IllegalArgumentException e) {
				hexVal.setError("Invalid hex value");
				return;
			}
		}
		if (!alphaSliderVisible) {
			picked |= 0xFF000000;
		}
		if (listener != null) {
			listener.onColorChanged(picked);
		}
		dismiss();
	}

	public void setOnColorChangedListener(OnColorChangedListener listener) {
		this.listener = listener;
	}

	/**
	 * This only records the flag that confirm reads. The library's dialog also shows or hides an
	 * alpha slider.
	 */
	public void setAlphaSliderVisible(boolean visible) {
		alphaSliderVisible = visible;
	}

	public void setHexValueEnabled(boolean enable) {
		hexVal.setVisibility(enable ? View.VISIBLE : View.GONE);
	}
}
