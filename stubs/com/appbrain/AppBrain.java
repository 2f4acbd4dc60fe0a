package com.appbrain;

import android.content.Context;
import android.util.Log;

// Stand-in for the AppBrain ad SDK: shows no ad, logs each interstitial asked for.
public final class AppBrain {
	public static AdService getAds() {
		return new AdService();
	}

	public static final class AdService {
		// Returns whether an ad was shown: never, here.
		public boolean showInterstitial(Context context) {
			Log.i("AppBrain", "interstitial asked on " + context.getClass().getName());
			return false;
		}
	}
}
