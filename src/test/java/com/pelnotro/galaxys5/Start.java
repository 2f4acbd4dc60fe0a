/*
 * A manual helper rather than a check: starts MainActivity under Robolectric and prints the text
 * of every view beside the translate button, each in brackets.
 */
package com.pelnotro.galaxys5;

import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

// Starts the launcher activity and prints its buttons: mvn -q test -Dtest=Start
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() {
		var screen = (ViewGroup) Robolectric.setupActivity(MainActivity.class).findViewById(R.id.translate).getParent();
		for (int i = 0; i < screen.getChildCount(); i++)
			System.out.println("[" + ((TextView) screen.getChildAt(i)).getText() + "]");
	}
}
