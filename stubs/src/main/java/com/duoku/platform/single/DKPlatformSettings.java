// Stand-in for the Duoku pay and sign-in SDK: its settings.
package com.duoku.platform.single;

public class DKPlatformSettings {
	public enum SdkMode {
		SDK_BASIC
	}
}
