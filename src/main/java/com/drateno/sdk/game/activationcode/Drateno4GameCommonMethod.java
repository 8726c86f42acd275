package com.drateno.sdk.game.activationcode;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.EditText;

import java.util.HashMap;

import org.json.JSONObject;

public class Drateno4GameCommonMethod {

	private static final String TAG = "Drateno4GameCommonMethod";
	/** Asks the player for an activation code and redeems it. */
	public static final int ACTIVATION_CODE = 1;

	/**
	 * Runs common method {@code method}; {@code params} is not used by the activation code. The listener
	 * gets {"state":1} when the code is accepted, {"state":0,"error":...} when it is empty or refused,
	 * and {"state":2} when the player cancels.
	 */
	public static void excuteCommonMethod(Activity activity, int method, String params,
			final Drateno4GameCommonMethodListener listener) {
		if (method != ACTIVATION_CODE) {
			Log.e(TAG, "unknown common method " + method);
			return;
		}
		final EditText input = new EditText(activity);
		new AlertDialog.Builder(activity).setTitle("激活码").setView(input)
				.setPositiveButton("兑换", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						String code = input.getText().toString().trim();
						String refusal = code.length() == 0 ? "请输入激活码" : ActivationCodeServer.redeem(code);
						listener.callback(result(refusal == null ? 1 : 0, refusal));
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						listener.callback(result(2, null));
					}
				}).show();
	}

	private static String result(int state, String error) {
		HashMap<String, Object> result = new HashMap<String, Object>();
		result.put("state", state);
		if (error != null) {
			result.put("error", error);
		}
		return new JSONObject(result).toString();
	}
}
