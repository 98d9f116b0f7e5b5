/*
 * Stand-in for the cocos2d-x engine's activity: there is no GL surface or Lua engine here,
 * so runOnGLThread runs its work on the UI thread.
 */
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
	public void runOnGLThread(final Runnable runnable) {
		runOnUiThread(runnable);
	}
}
