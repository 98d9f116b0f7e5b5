/*
 * Stand-in for the QQ SDK (a sign-in and share service, not rebuilt here): shareToQQ hands the
 * share to the QQ app for a result, and that answer is turned into one IUiListener call.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Tencent {
	public static final int REQUEST_QQ_SHARE = 10103;
	public static final String QQ_PACKAGE = "com.tencent.mobileqq";
	public static final String ACTION_SHARE = "com.tencent.tauth.action.SHARE_TO_QQ";
	public static final String KEY_APP_ID = "appid";
	public static final String KEY_RESPONSE = "key_response";
	public static final String KEY_ERROR_CODE = "key_error_code";
	public static final String KEY_ERROR_MSG = "key_error_msg";
	public static final String KEY_ERROR_DETAIL = "key_error_detail";

	private final String mAppId;

	private Tencent(String appId) {
		mAppId = appId;
	}

	/**
	 * This stub ignores the context, while the QQ SDK's own createInstance keeps and uses it.
	 */
	public static Tencent createInstance(String appId, Context context) {
		return new Tencent(appId);
	}

	public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
		Intent intent = new Intent(ACTION_SHARE).setPackage(QQ_PACKAGE).putExtras(params);
		intent.putExtra(KEY_APP_ID, mAppId);
		try {
			activity.startActivityForResult(intent, REQUEST_QQ_SHARE);
		} catch (ActivityNotFoundException e) {
			listener.onError(new UiError(-1, "QQ is not installed", e.getMessage()));
		}
	}

	public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
		if (requestCode != REQUEST_QQ_SHARE || listener == null) {
			return false;
		}
		if (resultCode == Activity.RESULT_OK || hasError(data)) {
			handleResultData(data, listener);
		} else {
			listener.onCancel();
		}
		return true;
	}

	public static void handleResultData(Intent data, IUiListener listener) {
		if (hasError(data)) {
			listener.onError(new UiError(data.getIntExtra(KEY_ERROR_CODE, 0), data.getStringExtra(KEY_ERROR_MSG),
					data.getStringExtra(KEY_ERROR_DETAIL)));
		} else {
			listener.onComplete(data == null ? null : data.getStringExtra(KEY_RESPONSE));
		}
	}

	private static boolean hasError(Intent data) {
		return data != null && data.getIntExtra(KEY_ERROR_CODE, 0) != 0;
	}
}
