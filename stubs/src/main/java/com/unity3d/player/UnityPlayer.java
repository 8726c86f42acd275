// Stand-in for the Unity engine's player: the game's scripts would receive each message; here it is logged.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
	public static void UnitySendMessage(String gameObject, String method, String message) {
		Log.i("Unity", "UnitySendMessage " + gameObject + "." + method + "(" + message + ")");
	}
}
