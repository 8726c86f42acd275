/*
 * Starts a payment for a configured product. It looks up the product's price and name in the
 * channel's pay config, then hands them with the game's listener to Drateno4AttachUtils.thirdPay,
 * which pays through Duoku or reports a failure.
 */
package com.drateno.sdk.game;

import android.app.Activity;
import android.util.Log;

import com.drateno.attach.utils.Drateno4AttachUtils;

import java.util.Properties;

public class Drateno4GameSmsPay {

	private static final String TAG = "Drateno4GameSmsPay";
	private static Drateno4GameSmsPay instance;

	public static Drateno4GameSmsPay getInstance() {
		if (instance == null) {
			instance = new Drateno4GameSmsPay();
		}
		return instance;
	}

	/**
	 * Pays for a product of the channel's pay config, whose lines read "productId=price,name".
	 */
	public void startPay(Activity activity, String productId, Drateno4GameSmsPayListener listener) {
		Properties pay = Drateno4GameBasic.getChannelConfig(activity, "pay");
		String product = pay == null ? null : pay.getProperty(productId);
		// An unknown product, or a channel with no pay config, fails at once and never reaches a
		// channel SDK.
		if (product == null) {
			Log.e(TAG, "no product " + productId + " in the pay config");
			listener.onFailed();
			return;
		}
		// With the limit of 2, commas stay in the name: "6, 3000 coins, bonus" gives price "6" and
		// name "3000 coins, bonus" after trimming.
		String[] priceAndName = product.split(",", 2);
		Drateno4AttachUtils.thirdPay(activity, productId, priceAndName[0].trim(), priceAndName[1].trim(), listener);
	}
}
