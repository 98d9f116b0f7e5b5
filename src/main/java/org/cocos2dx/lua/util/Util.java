/*
 * Byte helpers for sharing. One encodes a Bitmap as lossless PNG bytes. The other downloads a
 * URL's body with HttpURLConnection and reads it fully in 4 KB chunks.
 */
package org.cocos2dx.lua.util;

import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Util {
	private static final String TAG = "Util";

	public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		// PNG ignores the quality value. Compressing comes before recycle because a recycled
		// bitmap can no longer be read.
		bmp.compress(CompressFormat.PNG, 100, output);
		if (needRecycle) {
			bmp.recycle();
		}
		return output.toByteArray();
	}

	/**
	 * Blocks until the whole body is read. Any IOException, including the one getInputStream
	 * throws for an HTTP error status, is logged and gives an empty array, never null.
	 */
	public static byte[] getHtmlByteArray(final String url) {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			InputStream in = connection.getInputStream();
			try {
				return readAll(in);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			Log.e(TAG, "getHtmlByteArray failed, url:" + url, e);
			return new byte[0];
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int count;
		while ((count = in.read(buffer)) != -1) {
			output.write(buffer, 0, count);
		}
		return output.toByteArray();
	}
}
