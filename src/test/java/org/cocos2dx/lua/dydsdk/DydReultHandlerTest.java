/*
 * Drives the listener from DydReultHandler by hand and checks the order and text of the Lua calls.
 * A login with a token sends "userID | token | name | flag", with flag 1 for the empty name and 0
 * for "name". A null token sends an empty string. Logout and account switch both send success. Pay
 * code 10 sends its message, and five pay answers give four charge calls.
 */
package org.cocos2dx.lua.dydsdk;

import static org.cocos2dx.lua.LuaCalls.luaCalls;
import static org.cocos2dx.lua.LuaCalls.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.dyd.sdk.platform.DYDInitListener;
import com.dyd.sdk.verify.UToken;

import java.util.Arrays;

import org.cocos2dx.lua.AppPlatform;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DydReultHandlerTest {
	@Test
	public void loginLogoutAndPayAnswersReachLua() {
		DYDInitListener listener = DydReultHandler.getInstance().getDydSDKListener(startApp());
		listener.onLoginResult(4, new UToken(7, "tok", "name"));
		listener.onLoginResult(4, new UToken(8, "tok", ""));
		listener.onLoginResult(5, null);
		listener.onLogout();
		listener.onSwitchAccount(new UToken(9, "tok", "other"));
		listener.onPayResult(10, "order-1");
		listener.onPayResult(11, "x");
		listener.onPayResult(33, "x");
		listener.onPayResult(34, "x");
		listener.onPayResult(99, "x");
		assertEquals(Arrays.asList("onLoginResultForSDK(7 | tok | name | 0)", "onLoginResultForSDK(8 | tok |  | 1)",
				"onLoginResultForSDK()", "onLogoutResultForSDK(success)", "onLogoutResultForSDK(success)",
				"onChargeResultForSDK(order-1)", "onChargeResultForSDK(failed)", "onChargeResultForSDK(cancel)",
				"onChargeResultForSDK(error)"), luaCalls());

		// A failed init must leave the SDK not ready, although startApp had marked it ready.
		listener.onInitResult(2, "failed");
		assertFalse(AppPlatform.isSdkReady());
	}
}
