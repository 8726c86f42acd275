// Stand-in for the talaya share utilities, a library not to be had: properties files in raw resources.
package com.talaya.share.utils;

import android.content.Context;
import android.util.Log;

import com.talaya.share.android.utils.RR;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropertiesUtils {
	/** The basic config of the publish channel that the common config names. */
	public static String getBaseConfigFileName(Context context) {
		Properties common = getPropertiesFromRaw(context, RR.raw(context, "drateno_4_game_common_config"));
		return "drateno_4_game_basic_config_" + (common == null ? "" : common.getProperty("publishChannel", ""));
	}

	/** The properties in raw resource {@code resId}, or null when there is none or it can't be read. */
	public static Properties getPropertiesFromRaw(Context context, int resId) {
		if (resId <= 0) {
			return null;
		}
		try (InputStream in = context.getResources().openRawResource(resId)) {
			Properties properties = new Properties();
			properties.load(in);
			return properties;
		} catch (IOException e) {
			Log.e("PropertiesUtils", "can't read raw resource " + resId, e);
			return null;
		}
	}
}
