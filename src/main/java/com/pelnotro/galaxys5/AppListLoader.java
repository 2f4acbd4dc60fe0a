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

final class AppListLoader extends AsyncTask<Object, Object, List> {

	private AppListLoader(SettingActivity settingActivity2) {
		super();
		this.settingActivity = settingActivity2;
	}

	AppListLoader(SettingActivity settingActivity, byte unused) {
		this(settingActivity);
	}

	final SettingActivity settingActivity;

	@Override
	protected List doInBackground(Object... params) {
		return fetchApps();
	}

	@Override
	protected void onPostExecute(List result) {
		List list = result;
		if (list != null && list.size() > 0) {
		
			for (int i = 0; i < list.size(); i++) {
				CommentApp commentApp = new CommentApp(settingActivity,null);

				commentApp.url = ((AppInfo)list.get(i)).url;

				if (settingActivity.language != null) {
					if (settingActivity.language.trim().equals("zh-CN"))
						commentApp.title =((AppInfo)list.get(i)).nameZhCn;
					else if (settingActivity.language.trim().equals("zh-TW"))
						commentApp.title = ((AppInfo)list.get(i)).nameZh;
					else {
						commentApp.title =((AppInfo)list.get(i)).nameEn;
					}

				}
				
				
				settingActivity.appsByIcon.put(((AppInfo)list.get(i)).iconUrl, commentApp);
				settingActivity.appsCategory.addPreference(commentApp);
			}

			try {

			      if(Build.VERSION.SDK_INT>=11){
			    	  String[] p=new String[list.size()];
			    	  for(int i=0;i<p.length;i++){
			    		  p[i]=((AppInfo)list.get(i)).iconUrl;
			    	   
			    	  }

				new IconLoader(settingActivity).execute(p);
			      }

			} catch (Exception e) {
			}

		}
		super.onPostExecute(list);
	}

	private static List fetchApps() {
		List list = new ArrayList();
		try {
			Connection connection = HttpConnection.connect(new URL(
					"http://www.apps-host.example/apps/galaxys5.html"));
			connection.timeout(50000);
			Element element = connection.get();

			Elements elements = element.select("app");
			for (Iterator iterator = elements.iterator(); iterator.hasNext();) {
				element = (Element) iterator.next();

				AppInfo tag_info = new AppInfo();
				
				tag_info.nameEn = element.attr("en");

				tag_info.nameZh = element.attr("zh");

				tag_info.nameZhCn =  element.attr("zhcn");
				

				tag_info.url = element.attr("url");
			
				tag_info.iconUrl =  element.attr("icon");
				list.add(tag_info);

			}

		} catch (MalformedURLException malformedurlexception) {
		
			malformedurlexception.printStackTrace();
		} catch (IOException ioexception) {
	
			ioexception.printStackTrace();
		}
		return list;
	}

}
