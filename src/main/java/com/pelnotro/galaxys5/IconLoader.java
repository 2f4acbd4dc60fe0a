/*
 * Background task that, for each icon address, reuses a bitmap cached in a folder on external
 * storage, or downloads it through SettingActivity.loadBitmap and saves it there. The result map
 * is keyed by the original address, so onPostExecute can find the matching CommentApp in
 * appsByIcon.
 */
package com.pelnotro.galaxys5;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class IconLoader extends AsyncTask<String, Void, Map<String, Bitmap>> {

	final SettingActivity settingActivity;

	public IconLoader(SettingActivity settingActivity) {
		super();
		this.settingActivity = settingActivity;
	}

	@Override
	protected Map<String, Bitmap> doInBackground(String... params) {
		return loadIcons(params);
	}

	// Get icon from sd card if cached there, otherwise download it and cache it.
	private Map<String, Bitmap> loadIcons(String... params) {

		Map<String, Bitmap> map = new HashMap<>();

		for (int i = 0; i < params.length; i++) {

			// The cache file name is the last path segment, e.g. .../img/a.png gives a.png, so
			// addresses ending in the same name share one file.
			String[] array = params[i].split("/");
			String fileName = array[array.length - 1];
			String addr = Environment.getExternalStorageDirectory()
					.getAbsolutePath()
					+ "/exampledev/";
			Bitmap bmp=null;
			if (!(new File(addr + fileName).exists())) {
				
				 bmp =  SettingActivity.loadBitmap(params[i]);
			
				// Only bitmaps with a nonzero byte size are written to the cache.
				if (bmp != null)
				if (bmp.getRowBytes() * bmp.getHeight() > 0) {
					BitmapSaver.save(bmp, addr, fileName);
				}
			} else {
				bmp = BitmapFactory.decodeFile(addr+ "/"  +fileName);
			
				if (bmp == null) {
					
					 bmp =  SettingActivity.loadBitmap(params[i]);
						
					if (bmp != null)
						if (bmp.getRowBytes() * bmp.getHeight() > 0) {
							BitmapSaver.save(bmp, addr, fileName);
						}
				}
			}
			
			// A failed download stores null for this address.
			map.put(params[i], bmp);
		}
		return map;

	}

	@Override
	protected void onPostExecute(Map<String, Bitmap> map) {
		if (map != null)
			for (String url : map.keySet()) {

				Bitmap bmp = map.get(url);
				// Each key must already be in appsByIcon, which AppListLoader fills before
				// starting this task.
				settingActivity.appsByIcon.get(url).setIcon(
						new BitmapDrawable(bmp));
				CommentApp commentApp = settingActivity.appsByIcon.get(url);
				
				commentApp.iconDrawable=new BitmapDrawable(bmp);
				
				settingActivity.appsCategory.addPreference(commentApp);

			}

		super.onPostExecute(map);
	}
}
