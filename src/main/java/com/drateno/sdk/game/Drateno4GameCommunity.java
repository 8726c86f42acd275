/*
 * Opens the publish channel's more-games page. It reads the community config through
 * Drateno4GameBasic.getChannelConfig, and it logs and returns when that config or its moreGamesUrl
 * is missing.
 */
package com.drateno.sdk.game;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.util.Properties;

public class Drateno4GameCommunity {

	private static final String TAG = "Drateno4GameCommunity";
	private static Drateno4GameCommunity instance;

	public static Drateno4GameCommunity getInstance() {
		if (instance == null) {
			instance = new Drateno4GameCommunity();
		}
		return instance;
	}

	/**
	 * Opens the more-games address of the channel's community config in the browser.
	 */
	public void showMoreGamesPage(Activity activity) {
		Properties community = Drateno4GameBasic.getChannelConfig(activity, "community");
		String url = community == null ? null : community.getProperty("moreGamesUrl");
		// An empty value counts as missing, so a key with no address logs an error and no browser
		// intent is started.
		if (url == null || url.length() == 0) {
			Log.e(TAG, "no moreGamesUrl in the community config");
			return;
		}
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
