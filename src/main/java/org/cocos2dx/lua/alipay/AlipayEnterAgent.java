/*
 * Wraps the Alipay SDK for payment and authorization. payV2 and authV2 each run the blocking SDK
 * call on a new thread and post the result map to mHandler. For payments, mHandler shows a toast
 * and reports "true" or "false" through AppPlatform.onChargeResultForSDK. init must run first,
 * since it stores the activity that every SDK call and toast uses and creates the instance that
 * getInstance returns.
 */
package org.cocos2dx.lua.alipay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;

import java.util.Map;

import org.cocos2dx.lua.AppActivity;
import org.cocos2dx.lua.AppPlatform;

public class AlipayEnterAgent {
	/**
	 * Message codes that tell handleMessage whether msg.obj holds an authorization result or a
	 * payment result.
	 */
	private static final int SDK_AUTH_FLAG = 2;
	private static final int SDK_PAY_FLAG = 1;
	private static AppActivity sAppActivity = null;
	private static AlipayEnterAgent sAlipayEnterAgent = null;

	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@SuppressWarnings("unused")
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SDK_PAY_FLAG: {
					PayResult payResult = new PayResult((Map<String, String>) msg.obj);
					String resultInfo = payResult.getResult();
					
					String resultStatus = payResult.getResultStatus();
				
					// 判断resultStatus 为9000则代表支付成功
					if (TextUtils.equals(resultStatus, "9000")) {
						Toast.makeText(sAppActivity, "支付成功", Toast.LENGTH_SHORT).show();
						// Every status other than "9000", whatever its cause, falls to the else
						// branch and reports "false".
						AppPlatform.onChargeResultForSDK("true");
					} else {
						Toast.makeText(sAppActivity, "支付失败", Toast.LENGTH_SHORT).show();
						AppPlatform.onChargeResultForSDK("false");						
					}
					break;
				}
			case SDK_AUTH_FLAG: {
					@SuppressWarnings("unchecked")
					AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
					String resultStatus = authResult.getResultStatus();
					// 判断resultStatus 为“9000”且result_code
					// 为“200”则代表授权成功
					if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
						// Authorization only shows a toast with the auth code; nothing is passed
						// on to AppPlatform.
						Toast.makeText(sAppActivity, "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()),
								Toast.LENGTH_SHORT).show();
					} else {
						// 其他状态值则为授权失败
						Toast.makeText(sAppActivity, "授权失败" + String.format("authCode:%s", authResult.getAuthCode()),
								Toast.LENGTH_SHORT).show();

					}
					break;
				}
			default:
				break;
			}
		};
	};

	public static AlipayEnterAgent getInstance() {
		return sAlipayEnterAgent;
	}

	public static void init(AppActivity appActivity) {
		sAppActivity = appActivity;
		sAlipayEnterAgent = new AlipayEnterAgent();
	}

	public void authV2(final String authInfo) {
		Runnable authRunnable = new Runnable() {

			@Override
			public void run() {
				// 构造AuthTask 对象
				AuthTask authTask = new AuthTask(sAppActivity);
				// 调用授权接口，获取授权结果
				Map<String, String> result = authTask.authV2(authInfo, true);

				Message msg = new Message();
				msg.what = SDK_AUTH_FLAG;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};

		// authV2 on AuthTask blocks until the user finishes, so it runs off the calling thread and
		// hands its map back through mHandler.
		Thread authThread = new Thread(authRunnable);
		authThread.start();
	}

	public boolean checkAliPayInstalled()
	{
		// Reports Alipay as installed when some activity can handle an alipays URI; when none can,
		// resolveActivity returns null and the result is false.
		Uri uri = Uri.parse("alipays://platformapi/startApp");  
		Intent it = new Intent(Intent.ACTION_VIEW, uri);  
		if(it.resolveActivity(sAppActivity.getPackageManager()) != null)
		{
			return true;
		}
		return false;
	}
	
	public void getSDKVersion() {
		// Builds a PayTask only to read its version, which is shown as a toast rather than
		// returned.
		PayTask payTask = new PayTask(sAppActivity);
		String version = payTask.getVersion();
		Toast.makeText(sAppActivity, version, Toast.LENGTH_SHORT).show();
	}

	public void payV2(final String orderInfo) {
		final Runnable payRunnable = new Runnable() {

			@Override
			public void run() {
				PayTask alipay = new PayTask(sAppActivity);
				Map<String, String> result = alipay.payV2(orderInfo, true);
				Log.i("msp", result.toString());

				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};

		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}
}
