package com.drateno.sdk.game;

import com.drateno.attach.utils.Drateno4AttachUtils;
import com.unity3d.player.UnityPlayerActivity;

/**
 * The game's activity: hands its lifecycle on to the attached channel SDKs.
 */
public class Drateno4GameUnityActivity extends UnityPlayerActivity {

	@Override
	protected void onResume() {
		super.onResume();
		Drateno4AttachUtils.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		Drateno4AttachUtils.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Drateno4AttachUtils.onDestroy(this);
	}
}
