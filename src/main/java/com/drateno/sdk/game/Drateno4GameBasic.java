package com.drateno.sdk.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.talaya.share.android.utils.RR;
import com.talaya.share.utils.PropertiesUtils;

import java.util.Properties;

public class Drateno4GameBasic {

	private static Drateno4GameBasic instance;

	public interface Drateno4GameExitListener {
		void onGameExit(boolean exit);
	}

	public static Drateno4GameBasic getInstance() {
		if (instance == null) {
			instance = new Drateno4GameBasic();
		}
		return instance;
	}

	/**
	 * The publish channel named in the common config, or "" when it names none.
	 */
	public String getPublishChannelName(Context context) {
		Properties common = PropertiesUtils.getPropertiesFromRaw(context,
				RR.raw(context, "drateno_4_game_common_config"));
		return common == null ? "" : common.getProperty("publishChannel", "");
	}

	/**
	 * The publish channel's config of the given kind (basic, pay, community), or null when there is none.
	 */
	static Properties getChannelConfig(Context context, String kind) {
		String name = "drateno_4_game_" + kind + "_config_" + getInstance().getPublishChannelName(context);
		return PropertiesUtils.getPropertiesFromRaw(context, RR.raw(context, name));
	}

	public boolean isMusicAvailable(Context context) {
		Properties basic = getChannelConfig(context, "basic");
		return basic != null && "true".equals(basic.getProperty("isMusicAvailable"));
	}

	/**
	 * Asks the player to confirm the exit; the listener gets the answer.
	 */
	public void exitGame(Activity activity, final Drateno4GameExitListener listener) {
		new AlertDialog.Builder(activity).setTitle("退出游戏").setMessage("确定要退出游戏吗?")
				.setPositiveButton("退出", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						listener.onGameExit(true);
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						listener.onGameExit(false);
					}
				}).show();
	}
}
