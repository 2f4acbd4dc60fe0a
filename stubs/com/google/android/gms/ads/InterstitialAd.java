package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

// Stand-in for Google Mobile Ads: loading marks the ad loaded, show() only logs.
public final class InterstitialAd {
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		// Loading always succeeds at once here; Google Mobile Ads loads over the network and
		// reports later, or fails.
		loaded = true;
		listener.onAdLoaded();
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		Log.i("Ads", "interstitial shown");
	}
}
