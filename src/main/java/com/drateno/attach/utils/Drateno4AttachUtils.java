package com.drateno.attach.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.drateno.attach.channel.YgAttachChannelAdapterDuoku;
import com.drateno.sdk.utils.Yodo1ThirdPayListener;
import com.drateno.sdk.utils.YgBasicConfigReader;
import com.qihoo360.sdk.Qihoo360Sdk;

import java.io.File;
import java.util.Set;

/**
 * Hands the game's calls on to the channel SDKs listed in useAttachSdks of the common config.
 */
public class Drateno4AttachUtils {

	private static final String DUOKU = "duoku";

	private static boolean useDuoku(Activity activity) {
		return YgBasicConfigReader.isContain(activity, DUOKU);
	}

	public static void onResume(Activity activity) {
		if (useDuoku(activity)) {
			YgAttachChannelAdapterDuoku.getInstance().onResume(activity);
		}
	}

	public static void onPause(Activity activity) {
		if (useDuoku(activity)) {
			YgAttachChannelAdapterDuoku.getInstance().onPause(activity);
		}
	}

	public static void onDestroy(Activity activity) {
		if (useDuoku(activity)) {
			YgAttachChannelAdapterDuoku.getInstance().onDestroy(activity);
		}
	}

	public static void exitGame(Activity activity) {
		if (useDuoku(activity)) {
			YgAttachChannelAdapterDuoku.getInstance().exitGame(activity);
		}
	}

	/**
	 * Pays through the listed pay SDK; with none listed the payment fails.
	 */
	public static void thirdPay(Activity activity, String productId, String productPrice, String productName,
			Yodo1ThirdPayListener callback) {
		if (useDuoku(activity)) {
			YgAttachChannelAdapterDuoku.getInstance().thirdPay(activity, productId, productPrice, productName, callback);
		} else {
			callback.onFailed();
		}
	}

	public static void setTagsAndAlias(Activity activity, Set<String> tags, String alias) {
		Qihoo360Sdk.setTagsAndAlias(activity, tags, alias);
	}

	public static void do360SdkLogin(Activity activity, boolean landscape) {
		Qihoo360Sdk.login(activity, landscape);
	}

	/**
	 * Opens the system share sheet with the text and its link, and the image file when a path is given.
	 * The system sheet has no place for the comment or the site.
	 */
	public static void showShare(Activity activity, String title, String text, String comment, String titleUrl,
			String url, String siteUrl, String siteName, String imagePath) {
		Intent send = new Intent(Intent.ACTION_SEND);
		send.putExtra(Intent.EXTRA_SUBJECT, title);
		send.putExtra(Intent.EXTRA_TEXT, text + " " + url);
		if (imagePath != null && imagePath.length() > 0) {
			send.setType("image/*");
			send.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePath)));
		} else {
			send.setType("text/plain");
		}
		activity.startActivity(Intent.createChooser(send, title));
	}
}
