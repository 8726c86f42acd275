/*
 * Answers whether a tag appears in the comma-separated useAttachSdks or useAnalyticsSdks lists of
 * the drateno_4_game_common_config raw properties file. Each list is read once, on the first call
 * that needs it, into a static field and reused by every later call.
 */
package com.drateno.sdk.utils;

import android.content.Context;
import android.util.Log;

import com.talaya.share.android.utils.RR;
import com.talaya.share.utils.PropertiesUtils;

import java.util.ArrayList;
import java.util.Properties;

public class YgBasicConfigReader {

	/**
	 * Filled once from useAttachSdks; if the config could not be read it stays empty, so later
	 * calls return false without trying to read the file again.
	 */
	private static ArrayList<String> allAttachChannels;
	private static ArrayList<String> allAnalyticsChannels;

	public static boolean isContain(Context pContext,String pTag){
		if(allAttachChannels == null ){
			allAttachChannels = new ArrayList<String>();
			Properties mConfigPorProperties = PropertiesUtils.getPropertiesFromRaw(pContext,
					RR.raw(pContext, "drateno_4_game_common_config"));
			if(mConfigPorProperties == null){
				Log.e("TRACE", "can't find file drateno_4_game_common_config");
				return false;
			}
			String sdks = mConfigPorProperties.getProperty("useAttachSdks", "");
			// Entries are kept exactly as split, with no trimming, so "a, b" yields "a" and " b"
			// and only exact matches count.
			String[] useAttachSdks = sdks.split(",");
			if(useAttachSdks.length > 0){
				for (String sdk : useAttachSdks) {
					allAttachChannels.add(sdk);
					Log.i("YgBasicConfigReader", "YgBasicConfigReader.isContain---sdk====" + sdk);
				}
			}
		}
		return allAttachChannels.contains(pTag);
	}

	/**
	 * Whether the given analytics channel is listed in useAnalyticsSdks of the common config.
	 */
	public static boolean isAnalyticsChannelImport(Context pContext,String pAnalyticsTag){
		// Same lazy load as isContain but for useAnalyticsSdks; the list is only created here, so
		// it is built at most once.
		if(allAnalyticsChannels == null ){
			allAnalyticsChannels = new ArrayList<String>();
			Properties mConfigPorProperties = PropertiesUtils.getPropertiesFromRaw(pContext,
					RR.raw(pContext, "drateno_4_game_common_config"));
			if(mConfigPorProperties == null){
				Log.e("TRACE", "can't find file drateno_4_game_common_config");
				return false;
			}
			String sdks = mConfigPorProperties.getProperty("useAnalyticsSdks", "");
			String[] useAnalyticsSdks = sdks.split(",");
			if(useAnalyticsSdks.length > 0){
				for (String sdk : useAnalyticsSdks) {
					allAnalyticsChannels.add(sdk);
				}
			}
		}
		if(allAnalyticsChannels.contains(pAnalyticsTag)){
			return true;
		}
		return false;
	}

}
