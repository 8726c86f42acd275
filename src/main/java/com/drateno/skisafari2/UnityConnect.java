/*
 * Bridges a Unity game to the platform SDK wrappers, exposing methods for payment, exit,
 * activation codes, analytics events, sharing and channel-specific switches. Asynchronous results
 * return to Unity through UnityPlayer.UnitySendMessage, aimed at the game object and method stored
 * by setName, so setName must run before pay, showExitGame or activationCode report back.
 * ChannelName is read in onCreate and drives most per-channel branches, which expect onCreate to
 * have run. Getters return booleans as the strings "true" or "false".
 */
package com.drateno.skisafari2;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.drateno.attach.utils.Drateno4AttachUtils;
import com.drateno.sdk.game.Drateno4GameBasic;
import com.drateno.sdk.game.Drateno4GameCommunity;
import com.drateno.sdk.game.Drateno4GameSmsPay;
import com.drateno.sdk.game.Drateno4GameSmsPayListener;
import com.drateno.sdk.game.Drateno4GameUnityActivity;
import com.drateno.sdk.game.activationcode.Drateno4GameCommonMethod;
import com.drateno.sdk.game.activationcode.Drateno4GameCommonMethodListener;
import com.drateno.sdk.game.analytics.Yodo1AnalyticsManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class UnityConnect extends Drateno4GameUnityActivity {

	private static final String TAG = "UnityConnect";
	/**
	 * Publish channel name set by getChannelName during onCreate; several methods call equals on
	 * it, so it must be non-null by then.
	 */
	public String ChannelName;
	public boolean CMCCIsMusic;

	private boolean yLog = true;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		YLog("UnityConnect onCreate");
		getChannelName();
	}

	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Target game object and method for every UnitySendMessage reply; set by setName.
	 */
	private String GameObjcetName;
	private String MethodName;
	private static final String PAY_SUCCESS = "pay_success";
	private static final String PAY_FAIL = "pay_fail";
	private static final String PAY_CANCEL = "pay_cancel";
	private static final String EXIT_GAME_TRUE = "exit_game_true";
	private static final String ACTIVATION_SUCCESS = "activation_success";
	private static final String ACTIVATION_FIAL = "activation_fial";
	private static final String ACTIVATION_CANCEL = "activation_cancel";

	protected void onPause() {

		super.onPause();
	}

	protected void onResume() {
		super.onResume();
		// Only the qihu360 channel registers these tags and this alias, and does so on every
		// resume.
		if (ChannelName.equals("qihu360")) {
			Set<String> tags = new HashSet<String>();
			tags.add("体育");
			tags.add("跑酷");
			tags.add("竞速");
			tags.add("休闲");
			tags.add("搞笑");
			Drateno4AttachUtils.setTagsAndAlias(this, tags, "明星游戏");
		}

	}

	void setName(String _gameObjcetName, String _methodName) {
		// Empty names are only logged, not rejected; they are still stored below.
		if ("".equals(_gameObjcetName) || "".equals(_methodName)) {
			Log.e(TAG, "_gameObjcetName or _methodName is null");
		}
		GameObjcetName = _gameObjcetName;
		MethodName = _methodName;
	}

	void pay(String productId) {
		YLog(productId);
		// The listener maps each pay outcome to one of the three pay_* strings sent to the stored
		// Unity target.
		Drateno4GameSmsPay.getInstance().startPay(this, productId,
				new Drateno4GameSmsPayListener() {

					@Override
					public void onSuccess() {
						Log.w(TAG, "onSuccess");
						UnitySendMessage(GameObjcetName, MethodName,
								PAY_SUCCESS);
					}

					@Override
					public void onFailed() {
						Log.w(TAG, "onFailed");
						UnitySendMessage(GameObjcetName, MethodName, PAY_FAIL);
					}

					@Override
					public void onCanceled() {
						Log.w(TAG, "onCanceled");
						UnitySendMessage(GameObjcetName, MethodName,
								PAY_CANCEL);
					}
				});
	}

	private void UnitySendMessage(String go, String m, String p) {
		UnityPlayer.UnitySendMessage(go, m, p);
	}

	/**
	 * Builds a one-entry map from the JSON label: the loop keeps only the last key the iterator
	 * returns, and its value is always "1", e.g. label {"level":3} gives {level=1}. On invalid
	 * JSON the map stays empty but the event is still sent.
	 */
	void EventUmeng(String eventId, String label) {
		YLog("EventUmeng  " + eventId + "  " + label);
		HashMap<String, Object> map = new HashMap<String, Object>();
		try {
			JSONObject js = new JSONObject(label);
			YLog("EventUmeng1  " + js);
			String _key = "";
			String _value = "1";
			Iterator<String> keys = js.keys();
			while (keys.hasNext()) {
				_key = keys.next();
				YLog("EventUmeng2  " + _key);
			}
			map.put(_key, _value);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		Yodo1AnalyticsManager.getInstance().event(eventId, map);
	}

	public void getChannelName() {
		ChannelName = Drateno4GameBasic.getInstance().getPublishChannelName(this);
		if ("".equals(ChannelName)) {
			YLog("getChannelName is null");
		}
	}

	public void showMoreGame() {
		Drateno4GameCommunity.getInstance().showMoreGamesPage(this);
	}

	public void showExitGame() {
		// The attach-SDK exit is used only when the online parameter DUOKU_EXITGAME is exactly
		// "on" and the channel is anzhuo91 or baidu01 to baidu03; otherwise the basic exit flow
		// runs, and Unity gets exit_game_true only when the exit is confirmed.
		if ("on".equals(getOnLineConfig("DUOKU_EXITGAME"))
				&& (ChannelName.equals("anzhuo91")
						|| ChannelName.equals("baidu01")
						|| ChannelName.equals("baidu02") || ChannelName
							.equals("baidu03"))) {
			Drateno4AttachUtils.exitGame(this);
		} else {
			Drateno4GameBasic.getInstance().exitGame(this,
					new Drateno4GameBasic.Drateno4GameExitListener() {

						@Override
						public void onGameExit(boolean exit) {
							if (exit) {
								UnitySendMessage(GameObjcetName, MethodName,
										EXIT_GAME_TRUE);
							}
						}
					});
		}

	}

	public String getIsMusic() {
		String temp = "";
		if (Drateno4GameBasic.getInstance().isMusicAvailable(this)) {
			temp = "true";
		} else {
			temp = "false";
		}

		// Music is reported as off only when unavailable on the cmcc channel
		if (temp.equals("false")) {
			if (!ChannelName.equals("cmcc")) {
				temp = "true";
			}
		} else {
			temp = "true";
		}
		return temp;
	}

	public String getOnLineConfig(String key) {
		YLog("getOnLineConfig  " + key);
		String value = Yodo1AnalyticsManager.getInstance().getOnlineConfigParams(key);
		YLog("getOnLineConfig  " + value);
		// A missing online parameter comes back as an empty string, so callers can compare it
		// without null checks.
		if (value == null) {
			value = "";
		}
		return value;
	}

	public String getIsShowMoreGame() {
		YLog(ChannelName);
		String is;
		// More-games is reported as available only for the cmcc and telecom3 channels.
		if (ChannelName.equals("cmcc") || ChannelName.equals("telecom3")) {
			is = "true";
		} else {
			is = "false";
		}
		return is;

	}

	/**
	 * Logs at error level whenever yLog is true, which it is as declared.
	 */
	public void YLog(String msg) {
		if (yLog) {
			Log.e(TAG, msg);
		}
	}

	public void activationCode() {
		Drateno4GameCommonMethod.excuteCommonMethod(this,
				Drateno4GameCommonMethod.ACTIVATION_CODE, null,
				new Drateno4GameCommonMethodListener() {

					@Override
					public void callback(String jsonText) {
						try {
							JSONObject jo = new JSONObject(jsonText);
							YLog("code callback jsontext===" + jo.toString());
							// getInt throws if state is missing or not numeric, and the catch then
							// sends nothing to Unity; error is optional and defaults to an empty
							// string.
							int state = jo.getInt("state");
							String msg = jo.optString("error");
							// State 0 reports failure, 1 reports success and shows a reward
							// dialog, 2 reports cancel; any other value is ignored.
							switch (state) {
							case 0:
								UnitySendMessage(GameObjcetName, MethodName,
										ACTIVATION_FIAL);
								YLog("0 message =" + msg);
								break;
							case 1:
								YLog("1 message =" + msg);
								UnitySendMessage(GameObjcetName, MethodName,
										ACTIVATION_SUCCESS);
								showDialog(
										"兑换成功",
										"获取3000金币,2个袖珍火箭,兔女郎!");
								break;
							case 2:
								YLog("2 message =" + msg);
								UnitySendMessage(GameObjcetName, MethodName,
										ACTIVATION_CANCEL);
								break;

							default:
								break;
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}

					}
				});
	}

	public void share(String ImagePath, String shareContent) {
		YLog(ImagePath + "      " + shareContent);
		String titleText="";
		String comment="";
		String linkUrl="https://itunes.apple.com/cn/app/hua-xue-da-mao-xian2/id1006605215?l=zh&ls=1&mt=8";
		String siteUrl="";
		String siteName="";
		Drateno4AttachUtils.showShare(this, titleText, shareContent, comment, linkUrl, linkUrl, siteUrl,
				siteName, ImagePath);
	}

	public void showDialog(final String title, final String msg) {
		// Posted with runOnUiThread so the dialog is built on the UI thread even when this is
		// called from an SDK callback.
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				new AlertDialog.Builder(UnityConnect.this).setTitle(title)
						.setMessage(msg)
						.setPositiveButton("关闭", new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						}).show();
			}
		});
	}

	public String isUseOPPO() {
		String value = ConfigUtil.getBasicConfigValue("useOPPO");
		YLog("isUseOPPO  " + value);
		// A missing config file or key becomes an empty string, as in getChannelCode.
		if (value == null) {
			value = "";
		}
		return value;
	}

	public String getChannelCode() {
		String value = ConfigUtil.getBasicConfigValue("CHANNEL_CODE");
		YLog("getChannelCode  " + value);
		if (value == null) {
			value = "";
		}
		return value;
	}
	
	public void ShowLogin(){
		Drateno4AttachUtils.do360SdkLogin(this, true);
	}
	/**
	 * Returns "true" only for the qihu360 channel.
	 */
	public String ifShowLogin(){
		String _ifShowLogin = "false";
		if (ChannelName.equals("qihu360")) {
			_ifShowLogin = "true";
		}
		YLog("ifShowLogin  "+_ifShowLogin);
		return _ifShowLogin;
	}
}
