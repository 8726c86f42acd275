package com.drateno.sdk.utils;

/**
 * The result of a payment made through a channel's pay SDK.
 */
public interface Yodo1ThirdPayListener {
	void onSuccess();

	void onFailed();

	void onCanceled();
}
