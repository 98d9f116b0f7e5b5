/*
 * Static bridge from SDK callbacks to the game. It holds the one AppActivity given by init and a
 * readiness flag. It forwards each result string to the Lua global function of the same name on
 * the GL thread, and shows native dialogs on the UI thread. init must come before any other call
 * except the flag accessors, since the other methods use the stored activity.
 */
package org.cocos2dx.lua;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.calvilin.bsywy.gp.downjoy.R;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

/*
* 把SDK的结果交给Lua，并弹出本地对话框
*/
public class AppPlatform {
	private static AppActivity sAppActivity = null;
	/**
	 * Changed only through setSdkReady; nothing in this class sets it by itself.
	 */
	private static boolean sSdkReady = false;

	public static void init(AppActivity appActivity) {
		sAppActivity = appActivity;
	}

	public static boolean isSdkReady() {
		return sSdkReady;
	}

	public static void setSdkReady(boolean ready) {
		sSdkReady = ready;
	}

	public static void onChargeResultForSDK(String result) {
		callLuaGlobalFunction("onChargeResultForSDK", result);
	}

	public static void onLoginResultForSDK(String result) {
		callLuaGlobalFunction("onLoginResultForSDK", result);
	}

	public static void onLogoutResultForSDK(String result) {
		callLuaGlobalFunction("onLogoutResultForSDK", result);
	}

	public static void onShareResultForSDK(String result) {
		callLuaGlobalFunction("onShareResultForSDK", result);
	}

	/**
	 * Lua runs on the GL thread, so a call from an SDK callback on another thread is posted there,
	 * with both arguments captured as finals. For example, onLoginResultForSDK("7 | t | n | 0")
	 * calls the Lua global onLoginResultForSDK with that same string.
	 */
	private static void callLuaGlobalFunction(final String functionName, final String value) {
		sAppActivity.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString(functionName, value);
			}
		});
	}

	public static void showLocalExitDialog() {
		sAppActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				new AlertDialog.Builder(sAppActivity)
						.setTitle(R.string.exit_title)
						.setPositiveButton(R.string.btn_exit, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// Exit finishes the activity; cancel only dismisses the dialog and
								// leaves the game running.
								sAppActivity.finish();
							}
						})
						.setNegativeButton(R.string.btn_cancel, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						})
						.show();
			}
		});
	}

	public static void showAlertDialog(final String title, final String message) {
		sAppActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				new AlertDialog.Builder(sAppActivity)
						.setTitle(title)
						.setMessage(message)
						.setPositiveButton(R.string.btn_sure, null)
						.show();
			}
		});
	}
}
