// Stand-in for the Youmi ad SDK's set-up call: there is no ad service to register with, so it
// does nothing.
package net.youmi.android;

import android.content.Context;

public class AdManager {
	public static void init(Context context, String appId, String appSecret, int requestInterval,
			boolean testMode) {
	}
}
