/*
 * Shows the main screen and sends the clicks of its four buttons to one shared MainButtonListener
 * that holds this activity.
 */
package com.pelnotro.galaxys5;

import android.app.Activity;
import android.os.Bundle;

public final class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		MainButtonListener listener = new MainButtonListener(this);
		// Each id must be in R.layout.main, else findViewById gives null and the loop throws.
		int[] buttons = { R.id.livewallpaperSettings, R.id.applyWallpaper, R.id.morewp, R.id.translate };
		for (int id : buttons)
			findViewById(id).setOnClickListener(listener);
	}
}
