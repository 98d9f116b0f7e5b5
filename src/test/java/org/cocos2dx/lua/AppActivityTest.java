/*
 * Robolectric tests of the app's start, back key and Lua bridge. Starting must create all four
 * agents and end with the SDK marked ready. Back must open the exit dialog, whose cancel keeps the
 * game and whose exit finishes it. Each AppPlatform result must reach Lua under its own function
 * name.
 */
package org.cocos2dx.lua;

import static org.cocos2dx.lua.LuaCalls.luaCalls;
import static org.cocos2dx.lua.LuaCalls.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.calvilin.bsywy.gp.downjoy.R;

import java.util.Arrays;

import org.cocos2dx.lua.alipay.AlipayEnterAgent;
import org.cocos2dx.lua.tencent.QQEntryAgent;
import org.cocos2dx.lua.tencent.WXEntryAgent;
import org.cocos2dx.lua.weibo.WBShareEntryAgent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	@Test
	public void startSetsUpTheAgentsAndTheSdkInitAnswerMakesItReady() {
		// The flag is cleared first, so only the init answer during start can set it back to true.
		AppPlatform.setSdkReady(false);
		startApp();
		assertNotNull(AlipayEnterAgent.getInstance());
		assertNotNull(QQEntryAgent.getInstance());
		assertNotNull(WXEntryAgent.getInstance());
		assertNotNull(WBShareEntryAgent.getInstance());
		assertTrue(AppPlatform.isSdkReady());
	}

	@Test
	public void backOpensTheExitDialogWhoseExitFinishesAndCancelDoesNot() {
		AppActivity activity = startApp();
		AlertDialog dialog = pressBack(activity);
		assertEquals(activity.getString(R.string.exit_title), shadowOf(dialog).getTitle().toString());
		assertEquals(activity.getString(R.string.btn_exit), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
		assertEquals(activity.getString(R.string.btn_cancel), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());

		// Cancel is tried first, because exit would finish the activity and end the check.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling runs any work the click posted to the main looper before the dialog and activity
		// state are read.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());

		// A fresh dialog is opened, because the cancelled one is already dismissed.
		pressBack(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void resultsReachLuaUnderTheirOwnNames() {
		startApp();
		AppPlatform.onChargeResultForSDK("true");
		AppPlatform.onLoginResultForSDK("7 | t | n | 0");
		// The list keeps the order in which the calls were made.
		assertEquals(Arrays.asList("onChargeResultForSDK(true)", "onLoginResultForSDK(7 | t | n | 0)"), luaCalls());
	}

	/**
	 * Opens the exit dialog through the real back path and checks that it is showing before
	 * returning it.
	 */
	private static AlertDialog pressBack(AppActivity activity) {
		activity.onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}
}
