/*
 * Shows six weapon buttons and a banner ad, and opens BrokenActivity with the chosen weapon. Each
 * button maps to a fixed "mod" extra from 0 to 5, which BrokenActivity uses as an index into its
 * weapon data.
 */
package com.valsanor.gunscreen;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.valsanor.tfboys.fun.BaseActivity;
import com.valsanor.tfboys.fun.R;
import com.valsanor.tfboys.fun.SevenUtils;

public class SetUpActivity extends BaseActivity {
	Button btn1,btn2,btn3,btn4,btn5,btn6;
	SharedPreferences integral;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gun_arsenal);
		
		integral = getSharedPreferences("GUNSCREEN", MODE_PRIVATE);
		
		btn1 = (Button) findViewById(R.id.btn1);
		btn2 = (Button) findViewById(R.id.btn2);
		btn3 = (Button) findViewById(R.id.btn3);
		btn4 = (Button) findViewById(R.id.btn4);
		btn5 = (Button) findViewById(R.id.btn5);
		btn6 = (Button) findViewById(R.id.btn6);
		
		btn1.setOnClickListener(listen);
		btn2.setOnClickListener(listen);
		btn3.setOnClickListener(listen);
		btn4.setOnClickListener(listen);
		btn5.setOnClickListener(listen);
		btn6.setOnClickListener(listen);
		
		SevenUtils
		.showBannerBySon(this,
				(ViewGroup) findViewById(R.id.viewAd));
	}
	
	View.OnClickListener listen = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent inte = new Intent(SetUpActivity.this, BrokenActivity.class);
			// A view id not listed here leaves the extra unset, which BrokenActivity reads as 0.
			switch (v.getId()) {
			case R.id.btn1:
				inte.putExtra("mod", 0);
				break;
			case R.id.btn2:
				inte.putExtra("mod", 1);
				break;
			case R.id.btn3:
				inte.putExtra("mod", 2);
				break;
			case R.id.btn4:
				inte.putExtra("mod", 3);
				break;
			case R.id.btn5:
				inte.putExtra("mod", 4);
				break;
			case R.id.btn6:
				inte.putExtra("mod", 5);
				break;
			}
			// This screen finishes right after the launch; pressing back in BrokenActivity starts
			// a new instance of it.
			startActivityForResult(inte, 100);
			finish();
		}
	};
}
