/*
 * Saves a bitmap as a PNG file inside a folder, creating the folder first; a failed write is only
 * printed, so callers get no signal.
 */
package com.pelnotro.galaxys5;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

final class BitmapSaver {

	// Write bmp as dir/fileName, making dir when missing.
	static void save(Bitmap bmp, String dir, String fileName) {
		new File(dir).mkdirs();
		try (FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
			// PNG is lossless, so Android ignores the quality value 100 here.
			bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
