/*
 * Connects the game to the QQ SDK for sharing local images. init creates the Tencent instance from
 * the app context, and sendPicForQQShare starts a share. onActivityResult passes the returned
 * intent back so the SDK can call this listener. Only onComplete reports to the game, as a share
 * success; cancel and error are only logged.
 */
package org.cocos2dx.lua.tencent;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.cocos2dx.lua.AppActivity;
import org.cocos2dx.lua.AppPlatform;

public class QQEntryAgent implements IUiListener {
	private static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
	private static AppActivity sAppActivity = null;
	private static QQEntryAgent sQQEntryAgent = null;
	private static Tencent sTencent;

	public static QQEntryAgent getInstance() {
		return sQQEntryAgent;
	}

	public static void init(AppActivity appActivity) {
		sAppActivity = appActivity;
		sQQEntryAgent = new QQEntryAgent();
		// 使用应用的appid和context来初始化一个Tencent对象
		sTencent = Tencent.createInstance(QQ_APP_ID, sAppActivity.getApplicationContext());
	}

	public static void myLog(String log) {
		Log.i("sdk_qq", log);
	}

	/**
	 * 将QQ分享的回调交给SDK处理。
	 */
	public static void onActivityResult(int requestCode, int responseCode, Intent data) {
		// The shared instance created by init is the listener that receives the result, so init
		// must have run before this method is called.
		Tencent.onActivityResultData(requestCode, responseCode, data, sQQEntryAgent);
		Log.i("qq:", Integer.toString(requestCode));

		// For this request code and these response codes, the data is also handed to
		// handleResultData with the same listener.
		if (requestCode == 10100) {
			if (responseCode == 10103 || responseCode == 10104
					|| responseCode == 11103) {
				Tencent.handleResultData(data, sQQEntryAgent);
			}
		}
	}

	public static void sendPicForQQShare(String imageUrl) {
		// 分享本地图片到QQ
		Bundle bundle = new Bundle();
		Log.i("qq:", imageUrl);
		bundle.putString("imageLocalUrl", imageUrl);
		bundle.putInt("req_type", 5);
		// The agent itself is the listener, so the outcome arrives later in onComplete, onCancel
		// or onError.
		sTencent.shareToQQ(sAppActivity, bundle, sQQEntryAgent);
	}

	@Override
	public void onCancel() {
		Log.i("QQEntryAgent.onCancel", "");
	}

	@Override
	public void onComplete(Object response) {
		myLog("QQEntryAgent.onComplete");
		AppPlatform.onShareResultForSDK("success");
	}

	@Override
	public void onError(UiError e) {
		myLog("QQEntryAgent.onError: code:" + e.errorCode + ", msg:" + e.errorMessage + ", detail:" + e.errorDetail);
	}
}
