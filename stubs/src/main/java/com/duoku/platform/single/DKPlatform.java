// Stand-in for the Duoku pay and sign-in SDK, whose servers and screens are not here. Init answers at
// once with function_code 5001, the pay center answers unpaid, the exit answers at once, and the
// statistics and service calls are logged.
package com.duoku.platform.single;

import android.app.Activity;
import android.util.Log;

import com.duoku.platform.single.callback.IDKSDKCallBack;
import com.duoku.platform.single.item.GamePropsInfo;

public class DKPlatform {
	private static final String TAG = "DKPlatform";
	private static final String PAY_FAILED = "{\"function_status_code\":3015}";
	private static DKPlatform instance;

	public static DKPlatform getInstance() {
		if (instance == null) {
			instance = new DKPlatform();
		}
		return instance;
	}

	public void init(Activity activity, boolean landscape, DKPlatformSettings.SdkMode mode, Object gameInfo,
			Object extra, IDKSDKCallBack listener) {
		Log.i(TAG, "init landscape=" + landscape + " mode=" + mode);
		listener.onResponse("{\"function_code\":5001}");
	}

	public void bdgameInit(Activity activity, IDKSDKCallBack listener) {
		Log.i(TAG, "bdgameInit");
	}

	public void invokePayCenterActivity(Activity activity, GamePropsInfo props, Object a, Object b, Object c,
			Object d, IDKSDKCallBack listener) {
		Log.i(TAG, "pay " + props + ": unpaid");
		listener.onResponse(PAY_FAILED);
	}

	public void bdgameExit(Activity activity, IDKSDKCallBack listener) {
		Log.i(TAG, "bdgameExit");
		listener.onResponse("{}");
	}

	public void resumeBaiduMobileStatistic(Activity activity) {
		Log.i(TAG, "resumeBaiduMobileStatistic " + activity.getClass().getSimpleName());
	}

	public void pauseBaiduMobileStatistic(Activity activity) {
		Log.i(TAG, "pauseBaiduMobileStatistic " + activity.getClass().getSimpleName());
	}

	public void stopSuspenstionService(Activity activity) {
		Log.i(TAG, "stopSuspenstionService");
	}
}
