/*
 * Starts the libGDX wallpaper application with a new ParticleWallpaper listener and keeps the
 * app's default shared preferences in a static field for the wallpaper code to read.
 */
package com.pelnotro.galaxys5;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

// The live wallpaper service: runs a ParticleWallpaper with the settings.
public final class LCLiveWallpaper extends AndroidLiveWallpaperService {
	static SharedPreferences preferences;

	@Override
	public void onCreateApplication() {
		super.onCreateApplication();
		// Assigned before initialize so the field is ready when the listener is created; it is
		// null until the service has been created.
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		initialize(new ParticleWallpaper());
	}
}
