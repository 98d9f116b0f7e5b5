/*
 * Stand-in for Alipay's auth task (a sign-in service, not rebuilt here): every request answers
 * not authorised (resultStatus 6001) unless a test has set the next answer with setNextResult.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Map;

public class AuthTask {
	private static volatile Map<String, String> sNextResult = null;

	public AuthTask(Activity activity) {
	}

	public static void setNextResult(Map<String, String> result) {
		sNextResult = result;
	}

	public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
		Map<String, String> result = sNextResult;
		sNextResult = null;
		return PayTask.orRefused(result, "not authorised");
	}
}
