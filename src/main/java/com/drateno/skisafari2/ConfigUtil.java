/*
 * Loads and caches the current publish channel's basic config properties and serves single values
 * from it. A lazily created singleton holds the Properties, and the file name is built from the
 * channel name reported by Drateno4GameBasic.
 */
package com.drateno.skisafari2;

import android.content.Context;

import com.talaya.share.android.utils.RR;
import com.talaya.share.android.utils.YLog;
import com.drateno.sdk.game.Drateno4GameApplication;
import com.drateno.sdk.game.Drateno4GameBasic;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

class ConfigUtil {
	private static final String TAG = "ConfigUtil";

	private Properties mConfigPorProperties;
	private static ConfigUtil mInstance;

	private ConfigUtil(){}
	public static ConfigUtil getInstance(){
		if(mInstance == null){
			mInstance = new ConfigUtil();
		}
		return mInstance;
	}
	
	public Properties getBasicConfigProperties(){
		// A failed lookup leaves the field null, so the load is tried again on the next call; once
		// loaded, the Properties are never reloaded.
		if(mConfigPorProperties == null){
			Context context = Drateno4GameApplication.getContext();
			String configFileName = getBasicConfigFileName(context);
			int resId = RR.raw(context, configFileName);
			if(resId > 0){
				mConfigPorProperties = getPropertiesFromRaw(context, resId);
			} else {
				YLog.e(TAG, "config file not found : " + configFileName);
			}
		}
		return mConfigPorProperties;
	}

	public static String getBasicConfigValue(String key){
		Properties properties = ConfigUtil.getInstance().getBasicConfigProperties();
		// Returns null both when no config file was found and when the key is absent.
		return properties == null ? null : properties.getProperty(key);
	}
	
	private String getBasicConfigFileName(Context context){
		Drateno4GameBasic drateno4Basic = Drateno4GameBasic.getInstance();
		String channelName = drateno4Basic.getPublishChannelName(context);
		// There is one file per publish channel, e.g. channel "cmcc" reads raw resource
		// drateno_4_game_basic_config_cmcc.
		String configName = "drateno_4_game_basic_config_" + channelName;
		return configName;
	}
	
	/**
	 * Returns null when resId is not positive; if reading fails after creation, the exceptions are
	 * only printed and the empty or partly loaded Properties is returned. The stream is closed
	 * whenever it was opened.
	 */
	private Properties getPropertiesFromRaw(Context context, int resId){
		Properties properties = null;
		InputStream ins = null;
		try {
			if (resId > 0) {
				properties = new Properties();
				ins = context.getResources().openRawResource(resId);
				properties.load(ins);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (ins != null)
					ins.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return properties;
	}
	
	
}
