/*
 * Stand-in for the Weibo SDK (a share service, not rebuilt here): it asks the package manager
 * about the Weibo app and turns an intent that carries the app's answer into a BaseResponse.
 */
package com.sina.weibo.sdk.api.share;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class WeiboShareSDK {
	public static final String WEIBO_PACKAGE = "com.sina.weibo";
	public static final String KEY_ERR_CODE = "_weibo_resp_errcode";
	public static final String KEY_ERR_MSG = "_weibo_resp_errstr";

	public static IWeiboShareAPI createWeiboAPI(final Context context, final String appKey) {
		return new IWeiboShareAPI() {
			@Override
			public boolean isWeiboAppInstalled() {
				return getWeiboAppSupportAPI() != -1;
			}

			@Override
			public int getWeiboAppSupportAPI() {
				try {
					PackageInfo info = context.getPackageManager().getPackageInfo(WEIBO_PACKAGE, 0);
					return info.versionCode;
				} catch (PackageManager.NameNotFoundException e) {
					return -1;
				}
			}

			@Override
			public boolean registerApp() {
				return isWeiboAppInstalled();
			}

			@Override
			public boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response handler) {
				if (intent == null || !intent.hasExtra(KEY_ERR_CODE)) {
					return false;
				}
				BaseResponse response = new BaseResponse();
				response.errCode = intent.getIntExtra(KEY_ERR_CODE, -1);
				response.errMsg = intent.getStringExtra(KEY_ERR_MSG);
				handler.onResponse(response);
				return true;
			}
		};
	}
}
