/*
 * Puts MainFragment in content_frame and MainMenuFragment in menu_frame, and uses menu_frame's
 * visibility as the menu's open state. showMenu opens the menu, switchContent replaces the content
 * fragment and closes the menu, and Back closes an open menu before it leaves the activity.
 * onCreate also asks for the home interstitial.
 */
package com.valsanor.tfboys.fun;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.valsanor.fun.fraggment.MainFragment;
import com.valsanor.fun.fraggment.MainMenuFragment;

/**
 * Holds the grid in content_frame and the settings menu in menu_frame, hidden until showMenu.
 */
public class MainActivity extends FragmentActivity {
	View menuFrame;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		menuFrame = findViewById(R.id.menu_frame);
		// Both fragments go in one transaction. commit is asynchronous, so their views exist only
		// after the main looper runs it.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.content_frame, new MainFragment())
				.replace(R.id.menu_frame, new MainMenuFragment()).commit();
		SevenUtils.showInerstitialByHome(this);
	}

	public void showMenu() {
		menuFrame.setVisibility(View.VISIBLE);
	}

	public void switchContent(Fragment fragment) {
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.content_frame, fragment).commit();
		// The menu is hidden at once, while the fragment swap is still pending.
		menuFrame.setVisibility(View.GONE);
	}

	@Override
	public void onBackPressed() {
		// Only the frame's visibility is checked, so whatever hides or shows menu_frame decides
		// what Back does.
		if (menuFrame.getVisibility() == View.VISIBLE) {
			menuFrame.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}
}
