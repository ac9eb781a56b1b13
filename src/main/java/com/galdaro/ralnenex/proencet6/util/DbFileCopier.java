package com.galdaro.ralnenex.proencet6.util;

import android.content.Context;
import android.os.Environment;

import com.galdaro.ralnenex.proencet6.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DbFileCopier {
	public static final byte[] header = new byte[] { 83, 81, 76, 105, 116 };
	/**
	 * With a data directory of /data this gives /data/data/com.galdaro.ralnenex.proencet6/databases.
	 */
	public static final String dbDir = "/data"
			+ Environment.getDataDirectory().getAbsolutePath()
			+ "/com.galdaro.ralnenex.proencet6/databases";

	public static void copyDatabaseIfMissing(Context context)
			throws IOException 
	{
		// Same file name WordDbHelper opens, so the helper finds the copied file.
		String dbFileName = context.getDatabasePath("grd6.db").getPath();
		File dir = new File(dbFileName).getParentFile();
		if (!dir.exists()) {
			dir.mkdir();
		}
		File dbFile = new File(dbFileName);
		// Copies only once; an existing file, even an empty one, is left as it is.
		if (!dbFile.exists()) {
			InputStream is = context.getResources().openRawResource(R.raw.unknown);
			FileOutputStream fos = new FileOutputStream(dbFileName);
			byte[] buffer = new byte[8192];
			int count = 0;
			String marker = "ralnenex";
			// The bundled file starts with a marker instead of the SQLite header; swap it back
			is.read(new byte[marker.length()]);
			// The marker is 8 bytes and the header 5, so the bundled file holds the database from its byte 5 on.
			fos.write(header, 0, header.length);
			// Ends when read returns -1 at end of stream.
			while ((count = is.read(buffer)) > 0) {
				fos.write(buffer, 0, count);
			}
			fos.close();
			is.close();
		}
	}
}
