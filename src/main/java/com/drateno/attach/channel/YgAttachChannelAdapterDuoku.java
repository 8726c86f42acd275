/*
 * Connects a game's activity lifecycle and purchases to the DKPlatform SDK through one shared
 * instance. onResume reads the base config properties. When no mainClassName is configured, or the
 * resuming activity's class matches it, onResume runs a one-time SDK init whose orientation flag
 * comes from duoku_sdkMode, then resumes SDK statistics, which onPause pauses. thirdPay opens the
 * SDK pay center and turns the JSON status code of its reply into a success, failure or cancel
 * call on the caller's listener. exitGame runs the SDK exit flow and, when it answers, finishes
 * the activity and kills the process.
 */
package com.drateno.attach.channel;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.duoku.platform.single.DKPlatform;
import com.duoku.platform.single.DKPlatformSettings;
import com.duoku.platform.single.callback.IDKSDKCallBack;
import com.duoku.platform.single.item.GamePropsInfo;
import com.talaya.share.android.utils.RR;
import com.talaya.share.android.utils.YLog;
import com.talaya.share.utils.PropertiesUtils;
import com.drateno.sdk.utils.Yodo1ThirdPayListener;

import java.util.Properties;

import org.json.JSONObject;

public class YgAttachChannelAdapterDuoku {
    private static final String TAG = YgAttachChannelAdapterDuoku.class.getSimpleName();
    /**
     * Created lazily on the first getInstance call and reused after that.
     */
    private static YgAttachChannelAdapterDuoku instance;
    /**
     * Set before the SDK init call, so later onResume calls skip init even if the init response
     * never arrives.
     */
    boolean isHasInit = false;
    private String mainclassname = "";

    public static YgAttachChannelAdapterDuoku getInstance() {
        if (instance == null) {
            instance = new YgAttachChannelAdapterDuoku();
        }
        return instance;
    }

    public void exitGame(final Activity activity) {
        // The callback finishes the activity and kills the process whatever exitresult contains.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DKPlatform.getInstance().bdgameExit(activity, new IDKSDKCallBack() {
                    @Override
                    public void onResponse(String exitresult) {
                        activity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                });
            }
        });
    }

    private void singleInit(final Activity activity) {
        if (!this.isHasInit) {
            this.isHasInit = true;
            Context context = activity.getApplicationContext();
            String propertiesFileName = PropertiesUtils.getBaseConfigFileName(context);
            Properties properties = PropertiesUtils.getPropertiesFromRaw(context, RR.raw(context, propertiesFileName));
            // Stays false (portrait) when the properties are missing or duoku_sdkMode is neither
            // "landscape" nor "portrait".
            boolean sdkMode = false;
            IDKSDKCallBack initcompletelistener = new IDKSDKCallBack() {
                @Override
                public void onResponse(String initresultstr) {
                    try {
                        // bdgameInit runs only when function_code is 5001. With any other code, or
                        // with unparsable JSON, it is not called and only a stack trace is
                        // printed.
                        if (new JSONObject(initresultstr).getInt("function_code") == 5001) {
                            DKPlatform.getInstance().bdgameInit(activity, new IDKSDKCallBack() {
                                @Override
                                public void onResponse(String bdgameinitresult) {
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            if (properties != null) {
                String appsdkmode = properties.getProperty("duoku_sdkMode");
                if ("landscape".equals(appsdkmode)) {
                    sdkMode = true;
                } else if ("portrait".equals(appsdkmode)) {
                    sdkMode = false;
                } else {
                    Log.i(TAG, "file is wrong");
                }
            }
            DKPlatform.getInstance().init(activity, sdkMode, DKPlatformSettings.SdkMode.SDK_BASIC, null, null, initcompletelistener);
            YLog.i(TAG, "duokuInit == Success");
        }
    }

    public void thirdPay(Activity activity, String productId, String productPrice, String productName, final Yodo1ThirdPayListener callback) {
        // The fourth argument is always the fixed string "userdata".
        GamePropsInfo propsSecond = new GamePropsInfo(productId, productPrice, productName, "userdata");
        IDKSDKCallBack RechargeCallback = new IDKSDKCallBack() {
            @Override
            public void onResponse(String rechargeinfo) {
                Log.d(TAG, "baudPayonReponse==" + rechargeinfo);
                try {
                    // For example, {"function_status_code":3014} calls onCanceled. 3010 means
                    // success, 3012 and 3014 mean cancel, and 3011, 3013, 3015 and every other
                    // code mean failure. A reply without this key throws, and the listener is then
                    // not called at all.
                    int mStatusCode = new JSONObject(rechargeinfo).getInt("function_status_code");
                    if (mStatusCode == 3010) {
                        callback.onSuccess();
                    } else if (mStatusCode == 3015) {
                        callback.onFailed();
                    } else if (mStatusCode == 3014) {
                        callback.onCanceled();
                    } else if (mStatusCode == 3011) {
                        callback.onFailed();
                    } else if (mStatusCode == 3013) {
                        callback.onFailed();
                    } else if (mStatusCode == 3012) {
                        callback.onCanceled();
                    } else {
                        callback.onFailed();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        DKPlatform.getInstance().invokePayCenterActivity(activity, propsSecond, null, null, null, null, RechargeCallback);
    }

    public void onDestroy(Activity activity) {
        DKPlatform.getInstance().stopSuspenstionService(activity);
    }

    /**
     * Loads the properties again on every call. Returns null when the config cannot be read or has
     * no mainClassName.
     */
    private String getMainClassName(Activity activity) {
        Context context = activity.getApplicationContext();
        String propertiesFileName = PropertiesUtils.getBaseConfigFileName(context);
        Properties properties = PropertiesUtils.getPropertiesFromRaw(context, RR.raw(context, propertiesFileName));
        return properties == null ? null : properties.getProperty("mainClassName");
    }

    public void onResume(Activity activity) {
        String name = getMainClassName(activity);
        // With no main class configured, the first activity to resume triggers init.
        if (name == null || name.length() == 0) {
            singleInit(activity);
        } else if (activity != null && activity.getClass().getName().equals(name)) {
            singleInit(activity);
        }
        // Runs on every resume, whether or not init happened.
        DKPlatform.getInstance().resumeBaiduMobileStatistic(activity);
    }

    public void onPause(Activity activity) {
        DKPlatform.getInstance().pauseBaiduMobileStatistic(activity);
    }
}
