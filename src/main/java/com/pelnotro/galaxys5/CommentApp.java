/*
 * Represents one listed app as a preference whose title, link and icon are plain fields filled in
 * after construction. The constructor only passes the XML attributes on, and a click opens the
 * link with an ACTION_VIEW intent.
 */
package com.pelnotro.galaxys5;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.preference.Preference;
import android.util.AttributeSet;

// One of the other apps listed in the settings; a click opens its page.
public final class CommentApp extends Preference {

	String url;
	String title;
	Drawable iconDrawable;

	public CommentApp(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public CharSequence getTitle() {
		// Returns the field rather than the stored preference title, so a title from XML is never
		// shown; null until the field is set.
		return title;
	}

	@Override
	protected void onClick() {
		getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
