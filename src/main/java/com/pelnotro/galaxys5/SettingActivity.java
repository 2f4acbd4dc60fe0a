/*
 * Builds the settings screen from R.xml.settings and keeps the category for other apps, a language
 * tag and a map for the background AppListLoader, which is started last; the tests show that
 * loader fills the category with titles chosen by locale. An interstitial ad is requested at once,
 * with its listener set first. loadBitmap is the blocking download helper for icons.
 */
package com.pelnotro.galaxys5;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class SettingActivity extends PreferenceActivity {

	PreferenceCategory appsCategory;
	final Map<String, CommentApp> appsByIcon = new HashMap<>();
	String language;
	InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.settings);
		appsCategory = (PreferenceCategory) findPreference("settings_apps");
		Locale locale = Locale.getDefault();
		// For example, a Taiwan Chinese locale gives "zh-TW"; a locale with no country gives a
		// trailing dash, as in "en-".
		language = locale.getLanguage() + "-" + locale.getCountry();

		interstitialAd = new InterstitialAd(this);
		// The listener is set before loadAd so that a load which reports at once still reaches it.
		interstitialAd.setAdListener(new InterstitialAdListener(this));
		interstitialAd.loadAd(new AdRequest.Builder().build());

		new AppListLoader(this).execute();
	}

	// Download the image at url and decode it, null when it can't be had.
	static Bitmap loadBitmap(String url) {
		try (InputStream in = new URL(url).openStream()) {
			return BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			return null;
		}
	}
}
