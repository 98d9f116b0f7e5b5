/*
 * Stand-in for the DYD channel SDK (a sign-in and billing service, not rebuilt here): init answers
 * success at once, and exit has no dialog of its own, so it hands the exit to the game.
 */
package com.dyd.sdk;

import android.app.Activity;

import com.dyd.sdk.platform.DYDExitListener;
import com.dyd.sdk.platform.DYDInitListener;

public class DYDSDK {
	public static final int CODE_INIT_SUCCESS = 1;

	public static void init(Activity activity, DYDInitListener listener) {
		listener.onInitResult(CODE_INIT_SUCCESS, "init success");
	}

	public static void exit(Activity activity, DYDExitListener listener) {
		listener.onGameExit();
	}
}
