/*
 * Downloads a page off the UI thread, builds an AppInfo from the attributes of each app element,
 * then on the UI thread adds one CommentApp preference per entry to the settings screen. Each
 * preference is also stored in appsByIcon under its icon address, so IconLoader, started
 * afterwards with those addresses, can attach the bitmaps.
 */
package com.pelnotro.galaxys5;

import android.os.AsyncTask;
import android.os.Build;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jsoup.Connection;
import org.jsoup.helper.HttpConnection;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

final class AppListLoader extends AsyncTask<Object, Object, List<AppInfo>> {

	AppListLoader(SettingActivity settingActivity) {
		super();
		this.settingActivity = settingActivity;
	}

	final SettingActivity settingActivity;

	@Override
	protected List<AppInfo> doInBackground(Object... params) {
		return fetchApps();
	}

	@Override
	protected void onPostExecute(List<AppInfo> list) {
		// fetchApps never returns null; an empty list means failure or no app elements.
		if (list != null && list.size() > 0) {
		
			for (int i = 0; i < list.size(); i++) {
				CommentApp commentApp = new CommentApp(settingActivity,null);

				commentApp.url = list.get(i).url;

				// The title is picked by exact trimmed tag: zh-CN uses nameZhCn, zh-TW uses
				// nameZh, anything else uses nameEn; a null language leaves the title unset.
				if (settingActivity.language != null) {
					if (settingActivity.language.trim().equals("zh-CN"))
						commentApp.title =list.get(i).nameZhCn;
					else if (settingActivity.language.trim().equals("zh-TW"))
						commentApp.title = list.get(i).nameZh;
					else {
						commentApp.title =list.get(i).nameEn;
					}

				}
				
				
				// A duplicate icon address keeps only the later preference in the map.
				settingActivity.appsByIcon.put(list.get(i).iconUrl, commentApp);
				settingActivity.appsCategory.addPreference(commentApp);
			}

			try {

			      // Icons load only on API 11 and up; any exception from starting the task is
			      // swallowed.
			      if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB){
			    	  String[] iconUrls=new String[list.size()];
			    	  for(int i=0;i<iconUrls.length;i++){
			    		  iconUrls[i]=list.get(i).iconUrl;
			    	   
			    	  }

				new IconLoader(settingActivity).execute(iconUrls);
			      }

			} catch (Exception e) {
			}

		}
		super.onPostExecute(list);
	}

	private static List<AppInfo> fetchApps() {
		List<AppInfo> list = new ArrayList<>();
		try {
			Connection connection = HttpConnection.connect(new URL(
					"http://www.apps-host.example/apps/galaxys5.html"));
			// The timeout is in milliseconds, so 50 seconds; a failed request yields an empty
			// list.
			connection.timeout(50000);
			Element element = connection.get();

			Elements elements = element.select("app");
			for (Iterator<Element> iterator = elements.iterator(); iterator.hasNext();) {
				element = iterator.next();

				AppInfo appInfo = new AppInfo();
				
				appInfo.nameEn = element.attr("en");

				appInfo.nameZh = element.attr("zh");

				appInfo.nameZhCn =  element.attr("zhcn");
				

				appInfo.url = element.attr("url");
			
				appInfo.iconUrl =  element.attr("icon");
				list.add(appInfo);

			}

		} catch (MalformedURLException e) {
		
			e.printStackTrace();
		} catch (IOException e) {
	
			e.printStackTrace();
		}
		return list;
	}

}
