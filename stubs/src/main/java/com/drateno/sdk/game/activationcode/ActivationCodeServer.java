// Stand-in for the activation-code server, which is not here: like a licence server, it refuses every code.
package com.drateno.sdk.game.activationcode;

class ActivationCodeServer {
	/** The server's reason for refusing {@code code}. */
	static String redeem(String code) {
		return "activation code " + code + " is not valid";
	}
}
