package com.drateno.sdk.game.analytics;

import android.content.Context;

import com.drateno.sdk.game.Drateno4GameApplication;
import com.drateno.sdk.utils.YgBasicConfigReader;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.online.OnlineConfig;

import java.util.HashMap;
import java.util.Map;

public class Yodo1AnalyticsManager {

	private static Yodo1AnalyticsManager instance;

	public static Yodo1AnalyticsManager getInstance() {
		if (instance == null) {
			instance = new Yodo1AnalyticsManager();
		}
		return instance;
	}

	/**
	 * Sends the event to Umeng when umeng is listed in useAnalyticsSdks of the common config.
	 */
	public void event(String eventId, HashMap<String, Object> params) {
		Context context = Drateno4GameApplication.getContext();
		if (!YgBasicConfigReader.isAnalyticsChannelImport(context, "umeng")) {
			return;
		}
		HashMap<String, String> values = new HashMap<String, String>();
		for (Map.Entry<String, Object> param : params.entrySet()) {
			values.put(param.getKey(), String.valueOf(param.getValue()));
		}
		MobclickAgent.onEvent(context, eventId, values);
	}

	/**
	 * The online parameter {@code key}, or null when it is not set.
	 */
	public String getOnlineConfigParams(String key) {
		return OnlineConfig.getParam(key);
	}
}
