// Stand-in for the qihu360 channel SDK (sign-in and push), whose servers are not here: each call is logged.
package com.qihoo360.sdk;

import android.app.Activity;
import android.util.Log;

import java.util.Set;

public class Qihoo360Sdk {
	private static final String TAG = "Qihoo360Sdk";

	public static void login(Activity activity, boolean landscape) {
		Log.i(TAG, "login landscape=" + landscape);
	}

	public static void setTagsAndAlias(Activity activity, Set<String> tags, String alias) {
		Log.i(TAG, "setTagsAndAlias tags=" + tags + " alias=" + alias);
	}
}
