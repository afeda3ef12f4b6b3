/*
 * Renders the drawable inside a circle. The constructor reads the border width and colour from the
 * CircleImageView styleable attributes, where width 0 means no ring and the colour defaults to
 * black. onDraw paints the drawable into an offscreen bitmap the size of the view, wraps that
 * bitmap in a BitmapShader and fills a centred circle with the shader paint. It then strokes a
 * ring around the circle when the border width is positive.
 */
package com.valsanor;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.valsanor.tfboys.fun.R;

/**
 * An ImageView that shows its image cropped to a circle, with an optional border.
 */
public class CircleImageView extends ImageView {
	/**
	 * Border thickness in pixels. It sets the ring's stroke width and is also taken off the image
	 * circle's radius, so the ring sits between the image edge and the view edge.
	 */
	private int borderWidth;
	private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public CircleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView);
		borderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_border_width, 0);
		borderPaint.setColor(a.getColor(R.styleable.CircleImageView_border_color, Color.BLACK));
		a.recycle();
		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setStrokeWidth(borderWidth);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Drawable drawable = getDrawable();
		int w = getWidth();
		int h = getHeight();
		// There is nothing to draw before layout or without an image, and Bitmap.createBitmap
		// rejects a zero width or height.
		if (drawable == null || w == 0 || h == 0) {
			return;
		}
		// Draws the image at the view's size, then fills a circle with it.
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		drawable.setBounds(0, 0, w, h);
		drawable.draw(new Canvas(bitmap));
		// CLAMP only affects pixels outside the bitmap, and the circle never reaches them because
		// its radius is at most half the smaller side.
		BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		bitmapPaint.setShader(shader);
		// Example with a 100x80 view and a border of 4: the radius is 40, so the image circle has
		// radius 36 and the ring is centred on 38 with stroke 4, covering 36 to 40.
		float radius = Math.min(w, h) / 2f;
		canvas.drawCircle(w / 2f, h / 2f, radius - borderWidth, bitmapPaint);
		if (borderWidth > 0) {
			canvas.drawCircle(w / 2f, h / 2f, radius - borderWidth / 2f, borderPaint);
		}
	}
}
