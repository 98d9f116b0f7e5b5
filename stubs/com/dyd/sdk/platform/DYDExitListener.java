/*
 * Stand-in for the DYD channel SDK's exit listener.
 */
package com.dyd.sdk.platform;

public interface DYDExitListener {
	void onGameExit();
}
