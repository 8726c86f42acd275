// Stand-in for the talaya share utilities, a library not to be had: resource ids looked up by name.
package com.talaya.share.android.utils;

import android.content.Context;

public class RR {
	/** The id of raw resource {@code name}, or 0 when there is none. */
	public static int raw(Context context, String name) {
		return context.getResources().getIdentifier(name, "raw", context.getPackageName());
	}
}
