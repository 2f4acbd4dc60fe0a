/*
 * Click handler for the main screen that dispatches on the view id. It opens SettingActivity,
 * applies the LCLiveWallpaper live wallpaper, opens a store page in a browser or viewer, or shows
 * an AppBrain interstitial. Ids not listed are ignored.
 */
package com.pelnotro.galaxys5;

import android.annotation.SuppressLint;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.appbrain.AppBrain;

final class MainButtonListener implements
        android.view.View.OnClickListener {

    final MainActivity activity;

    MainButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * NewApi lint is silenced because the version check below guards the API 16 constants.
     */
    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.livewallpaperSettings:
                // Start settings activity
                Intent settingsActivity = new Intent(activity, 
                        SettingActivity.class);
                activity.startActivity(settingsActivity);
     
                break;
            case R.id.applyWallpaper:
                // Apply official live wallpaper setting
                try {
                	// Before API 16 there is no intent to preselect a live wallpaper, so a toast
                	// asks the user to pick it and the generic chooser opens.
                	if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN){
                        Toast.makeText(activity,
                                R.string.pick,
                                Toast.LENGTH_LONG).show();
                     	Intent intent = new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
                        activity.startActivity(intent);
                     	
                   
                    
                	}else{
                    Intent intent = new Intent();
                    ComponentName component = new ComponentName(activity,
                            LCLiveWallpaper.class);
                    // On API 16 and up the system preview opens directly for this app's wallpaper
                    // component.
                    intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                    intent.putExtra(
                            WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                            component);
                    activity.startActivity(intent);
                	}
                } catch (Exception e) {
                    // Ignored
                }
                break;
            case R.id.morewp:
                // ACTION_VIEW with an https URI lets the system pick a store app or a browser.
                Intent intent = new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?id=exampledev"));
                activity.startActivity(intent);
           
                break;
            case R.id.translate:
                // Despite the id, this only asks AppBrain to show an interstitial over the
                // activity.
                AppBrain.getAds().showInterstitial(activity);
                break;
        }
    }

}
