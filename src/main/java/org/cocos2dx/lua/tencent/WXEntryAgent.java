/*
 * Wraps the WeChat open SDK for payment and sharing. init creates the shared IWXAPI and hands the
 * launching intent to this handler. pay and the share methods build requests and send them through
 * that api, and WeChat's answer comes back through onResp. onResp reports payment outcomes and
 * share successes to AppPlatform. All state is static and set by init, so init must come before
 * every other call, and clear detaches the api afterwards.
 */
package org.cocos2dx.lua.tencent;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.cocos2dx.lua.AppActivity;
import org.cocos2dx.lua.AppPlatform;
import org.cocos2dx.lua.util.Util;

public class WXEntryAgent implements IWXAPIEventHandler {
	public static final String APP_ID = "YOUR_WX_APP_ID";

	private static AppActivity sAppActivity = null;
	private static WXEntryAgent sWXEntryAgent = null;
	private static IWXAPI api;
	
	/**
	 * Lowest value of getWXAppSupportAPI at which a share may target the timeline scene instead of
	 * a chat.
	 */
	private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;
	

	/**
	 * Tags a request with its type followed by the current time in milliseconds. For example,
	 * "img" at 12345 ms gives "img12345", and a null type gives just "12345".
	 */
	private static String buildTransaction(final String type) {
		return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
	}

	/**
	 * Returns true when the installed WeChat reports an API level at or above
	 * TIMELINE_SUPPORTED_VERSION; callers fall back to the chat scene otherwise.
	 */
	private static boolean checkCanSendToFriend(IWXAPI api) {
		// 判断api是否支持分享到朋友圈功能
		int wxSdkVersion = api.getWXAppSupportAPI();
		if (wxSdkVersion >= TIMELINE_SUPPORTED_VERSION) {
			return true;
		} else {
			return false;
		}
	}

	public static void clear() {
		// Releases the api's link to WeChat; api exists only after init has run.
		api.detach();
	}

	public static WXEntryAgent getInstance() {
		return sWXEntryAgent;
	}

	public static void init(AppActivity appActivity) {
		sAppActivity = appActivity;
		sWXEntryAgent = new WXEntryAgent();

		// 通过WXAPIFactory工厂，获取IWXAPI的实例
		api = WXAPIFactory.createWXAPI(sAppActivity, APP_ID);
		// 处理启动Intent中的微信回调
		api.handleIntent(sAppActivity.getIntent(), sWXEntryAgent);
	}

	public static void myLog(String log) {
		Log.i("sdk_wx", log);
	}

	/**
	 * Copies the given fields unchanged into a PayReq and sends it. ret only says whether sendReq
	 * accepted the request; the payment outcome arrives later in onResp as a pay-type response.
	 */
	public static void pay(String appId, String partnerId, String prepayId, String packageValue, String nonceStr,
			String timeStamp, String sign) {
		PayReq req = new PayReq();
		req.appId = appId;
		req.partnerId = partnerId;
		req.prepayId = prepayId;
		req.packageValue = packageValue;
		req.nonceStr = nonceStr;
		req.timeStamp = timeStamp;
		req.sign = sign;
		boolean ret = api.sendReq(req);
		myLog("WXEntryAgent.pay: ret = " + ret);
	}

	/**
	 * Shares the image at bigPng as a full image, while smallPng is only logged. apiIndex 1
	 * targets the timeline when it is supported, and every other case targets a chat.
	 */
	public static void sendImageWithAPI(IWXAPI api, int apiIndex, String smallPng, String bigPng, String title,
			String content) {
		// Without WeChat installed, the user sees an alert and nothing is sent.
		if (!api.isWXAppInstalled()) {
			AppPlatform.showAlertDialog("微信分享", "请先安装微信后，在进行分享!");
			return;
		}
		myLog("smallPng:" + smallPng + " bigPng:" + bigPng);
		Bitmap bmp = BitmapFactory.decodeFile(bigPng);
		// decodeFile returns null when the file is missing or not a decodable image, and the share
		// then stops after logging.
		if (bmp == null) {
			myLog("bmp is null");
			return;
		}
		WXImageObject imgObj = new WXImageObject(bmp);

		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = imgObj;
		msg.title = title;
		msg.description = content;

		// 构造一个Req
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("img");
		req.message = msg;
		if (apiIndex == 1 && checkCanSendToFriend(api)) {
			req.scene = SendMessageToWX.Req.WXSceneTimeline;
		} else {
			req.scene = SendMessageToWX.Req.WXSceneSession;
		}

		// 调用api接口发送数据到微信
		boolean ret = api.sendReq(req);
		// A false return from sendReq shows an alert. Success is only logged, since the share
		// result itself arrives in onResp.
		if (ret) {
			myLog("sendURLWithAPI succeed");
		} else {
			AppPlatform.showAlertDialog("微信分享", "微信分享失败!");
		}
	}

	/**
	 * Shares a web link with the image at iconPath as its thumbnail. Unlike the image share, it
	 * does not check whether WeChat is installed, and it ignores the return value of sendReq.
	 */
	public static void sendURLWithAPI(IWXAPI api, int apiIndex, String iconPath, String title, String content, String link) {
		Bitmap bmp = BitmapFactory.decodeFile(iconPath);
		if (bmp == null) {
			Toast.makeText(sAppActivity, "image path not find, path:" + iconPath, Toast.LENGTH_LONG).show();
			return;
		}
		// 初始化WXWebpageObject对象，填写分享的链接
		
		WXWebpageObject webpage = new WXWebpageObject();
		webpage.webpageUrl = link;
		WXMediaMessage msg = new WXMediaMessage(webpage);
		msg.title = title;
		msg.description = content;
		msg.thumbData = Util.bmpToByteArray(bmp, true);

		// 构造一个Req
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("webpage");
		req.message = msg;
		// apiIndex 0, and any value other than 1, goes to a chat; 1 goes to the timeline only when
		// checkCanSendToFriend allows it.
		if (apiIndex == 0) {
			req.scene = SendMessageToWX.Req.WXSceneSession;
		} else if (apiIndex == 1 && checkCanSendToFriend(api)) {
			req.scene = SendMessageToWX.Req.WXSceneTimeline;
		} else {
			req.scene = SendMessageToWX.Req.WXSceneSession;
		}
		
		// 调用api接口发送数据到微信
		api.sendReq(req);
	}

	public static void sendWeixinImage(int apiIndex, String smallPng, String bigPng, String title, String content) {
		// Uses the static api created by init.
		sendImageWithAPI(api, apiIndex, smallPng, bigPng, title, content);

	}

	/**
	 * Works like the link share, but the thumbnail comes from the bytes that Util.getHtmlByteArray
	 * returns for url. There is no apiIndex, so the timeline is chosen whenever it is supported.
	 */
	public static void shareActivityForWx(String title, String description, String url, String linkUrl) {
		byte[] pictrueByte = Util.getHtmlByteArray(url);
		// decodeByteArray returns null for bytes that are not an image; a toast is then shown and
		// nothing is sent.
		Bitmap bmp = BitmapFactory.decodeByteArray(pictrueByte, 0, pictrueByte.length);
		if (bmp == null) {
			Toast.makeText(sAppActivity, "image path not find", Toast.LENGTH_LONG).show();
			return;
		}
		// 初始化WXWebpageObject对象，填写分享的链接
		
		WXWebpageObject webpage = new WXWebpageObject();
		webpage.webpageUrl = linkUrl;
		WXMediaMessage msg = new WXMediaMessage(webpage);
		msg.title = title;
		msg.description = description;
		msg.thumbData = Util.bmpToByteArray(bmp, true);

		// 构造一个Req
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("webpage");
		req.message = msg;
		if (checkCanSendToFriend(api)) {
			req.scene = SendMessageToWX.Req.WXSceneTimeline;
		} else {
			req.scene = SendMessageToWX.Req.WXSceneSession;
		}
		// 调用api接口发送数据到微信
		api.sendReq(req);
	}

	@Override
	public void onReq(BaseReq req) {
		// Incoming requests are only logged; the switch has no cases.
		myLog("WXEntryAgent.onReq: type = " + req.getType());
		switch (req.getType()) {
		default:
			break;
		}
	}

	@Override
	public void onResp(BaseResp resp) {
		// Dispatches on response type: payment and share responses each return early, and any
		// other type is only logged.
		myLog("WXEntryAgent.onResp: " + resp.errCode);
		myLog("WXEntryAgentType.onResp: " + resp.getType());
		// 根据回调的errCode来判断微信返回的结果
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			// 支付结果的Type为5
			if (resp.errCode == 0) {
				myLog("WXEntryAgent.onResp: pay success");
				AppPlatform.onChargeResultForSDK("true");

			} else {
				myLog("WXEntryAgent.onResp: pay error = " + resp.errCode);
				myLog("WXEntryAgent.onResp: pay error msg = " + resp.errStr);
				// Every nonzero errCode reports "false", and the code and errStr are kept only in
				// the log.
				AppPlatform.onChargeResultForSDK("false");

			}

			return;
		} else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {

			if (resp.errCode == 0) {
				myLog("WXEntryAgent.onResp: share success");
				// Only successful shares reach the game; a failed share is logged and AppPlatform
				// is not called.
				AppPlatform.onShareResultForSDK("success");
			} else {
				myLog("WXEntryAgent.onResp: share error = " + resp.errCode);
				myLog("WXEntryAgent.onResp: share error msg = " + resp.errStr);
			}

			return;
		} else {
			if (resp.errCode == 0) {
				myLog("WXEntryAgent.onResp: success");
			} else {
				myLog("WXEntryAgent.onResp: ret = " + resp.errStr);
			}
		}
	}
}
