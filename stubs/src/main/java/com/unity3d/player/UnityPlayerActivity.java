// Stand-in for the Unity engine's activity: a plain Activity, as the engine and its renderer are not here.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
