/*
 * Shows the activity's interstitial as soon as it finishes loading, checking isLoaded first, then
 * defers to the base listener.
 */
package com.pelnotro.galaxys5;

import com.google.android.gms.ads.AdListener;

final class InterstitialAdListener extends AdListener {

	final SettingActivity  settingActivity;
	
	InterstitialAdListener(SettingActivity  settingActivity){
		super();
		this.settingActivity=settingActivity;
	}
	
	@Override
    public void onAdLoaded() {
        if (settingActivity.interstitialAd.isLoaded()) {
        	
			settingActivity.interstitialAd.show();
        }
        super.onAdLoaded();
    }
}
