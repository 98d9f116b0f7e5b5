/*
 * Parses an Alipay auth answer map. resultStatus is copied as is. The "result" string is split
 * into &-separated key=value pairs, and only result_code and auth_code are kept, optionally
 * stripped of one outer pair of quotes or braces. A null map or any missing piece leaves its field
 * null.
 */
package org.cocos2dx.lua.alipay;

import java.util.Map;

public class AuthResult {
	private String resultStatus;
	private String resultCode;
	private String authCode;

	public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
		if (rawResult == null) {
			return;
		}
		resultStatus = rawResult.get("resultStatus");
		String result = rawResult.get("result");
		if (result == null) {
			return;
		}
		// Pairs without '=' are skipped and a later duplicate key wins. Only the first '=' splits,
		// so a value may itself contain '='. Example: result_code={200}&auth_code="A1"&x with
		// removeBrackets gives 200 and A1.
		for (String pair : result.split("&")) {
			int split = pair.indexOf('=');
			if (split < 0) {
				continue;
			}
			String key = pair.substring(0, split);
			String value = pair.substring(split + 1);
			if (removeBrackets) {
				value = removeBrackets(value);
			}
			if (key.equals("result_code")) {
				resultCode = value;
			} else if (key.equals("auth_code")) {
				authCode = value;
			}
		}
	}

	// 去掉值两边的引号或大括号
	private static String removeBrackets(String value) {
		// The length check keeps a lone quote from counting as both its own start and end.
		if (value.length() >= 2 && ((value.startsWith("\"") && value.endsWith("\""))
				|| (value.startsWith("{") && value.endsWith("}")))) {
			return value.substring(1, value.length() - 1);
		}
		return value;
	}

	public String getResultStatus() {
		return resultStatus;
	}

	public String getResultCode() {
		return resultCode;
	}

	public String getAuthCode() {
		return authCode;
	}
}
