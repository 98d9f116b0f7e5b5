/*
 * Stand-in for Alipay's pay task (a billing service, not rebuilt here): every payment answers
 * unpaid (resultStatus 6001) unless a test has set the next answer with setNextResult.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
	private static volatile Map<String, String> sNextResult = null;

	public PayTask(Activity activity) {
	}

	public static void setNextResult(Map<String, String> result) {
		sNextResult = result;
	}

	public String getVersion() {
		return "stand-in";
	}

	public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
		Map<String, String> result = sNextResult;
		sNextResult = null;
		return orRefused(result, "unpaid");
	}

	// The answer that a test set, else a refusal (6001) with the given memo.
	static Map<String, String> orRefused(Map<String, String> result, String memo) {
		if (result == null) {
			result = new HashMap<String, String>();
			result.put("resultStatus", "6001");
			result.put("result", "");
			result.put("memo", memo);
		}
		return result;
	}
}
