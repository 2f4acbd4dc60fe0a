/*
 * Holds one listed app: three localized names, link and icon address.
 */
package com.pelnotro.galaxys5;

public final class AppInfo{
	
	public String nameEn;
	public String nameZh;
	public String nameZhCn;
	public String url;
	public String iconUrl;

}
