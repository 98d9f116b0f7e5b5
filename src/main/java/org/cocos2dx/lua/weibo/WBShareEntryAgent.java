/*
 * Singleton that turns a Weibo share answer into a game result. init creates the instance that
 * getInstance returns, which is null before init. onResponse reports "success" to Lua only for
 * error code 0; any other code is only logged.
 */
package org.cocos2dx.lua.weibo;

import android.util.Log;

import com.sina.weibo.sdk.api.share.BaseResponse;

import org.cocos2dx.lua.AppActivity;
import org.cocos2dx.lua.AppPlatform;

public class WBShareEntryAgent {
	private static WBShareEntryAgent sWBShareEntryAgent = null;

	public static WBShareEntryAgent getInstance() {
		return sWBShareEntryAgent;
	}

	public static void init(AppActivity appActivity) {
		sWBShareEntryAgent = new WBShareEntryAgent();
	}

	public static void myLog(String log) {
		Log.i("sdk_wb", log);
	}

	public void onResponse(BaseResponse baseResp) {
		myLog("WBShareEntryAgent.onResponse: " + baseResp.errCode);
		// 根据回调的errCode来判断微博返回的结果
		if (baseResp.errCode == 0) {
			myLog("WBShareEntryAgent.onResponse: share success");
			AppPlatform.onShareResultForSDK("success");
		} else {
			myLog("WBShareEntryAgent.onResponse: share error = " + baseResp.errCode);
			myLog("WBShareEntryAgent.onResponse: share error msg = " + baseResp.errMsg);
		}
	}
}
