// Stand-in for the analytics service's online parameters, whose server is not here: a parameter is
// the JVM system property of the same name (mvn -DDUOKU_EXITGAME=on), null when unset.
package com.umeng.analytics.online;

public class OnlineConfig {
	public static String getParam(String key) {
		return System.getProperty(key);
	}
}
