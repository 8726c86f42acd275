package com.drateno.sdk.game.activationcode;

public interface Drateno4GameCommonMethodListener {
	/**
	 * The method's result as JSON text.
	 */
	void callback(String jsonText);
}
