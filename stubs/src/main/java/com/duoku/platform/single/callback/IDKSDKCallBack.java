// Stand-in for the Duoku pay and sign-in SDK: the callback that carries each answer as JSON text.
package com.duoku.platform.single.callback;

public interface IDKSDKCallBack {
	void onResponse(String response);
}
