/*
 * Robolectric tests of the QQ and WeChat agents. A QQ picture share goes out for a result, and its
 * answer reaches Lua only without an error code. WeChat image sharing without WeChat shows an
 * alert, and a missing icon or an unreachable picture toasts. A picture is fetched once from a
 * local HTTP server. WeChat pay and share answers sent through the SDK's message channel reach Lua
 * as charge and share results.
 */
package org.cocos2dx.lua.tencent;

import static org.cocos2dx.lua.LuaCalls.luaCalls;
import static org.cocos2dx.lua.LuaCalls.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;

import com.calvilin.bsywy.gp.downjoy.wxapi.WXEntryActivity;
import com.calvilin.bsywy.gp.downjoy.wxapi.WXPayEntryActivity;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.tauth.Tencent;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Collections;

import org.cocos2dx.lua.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TencentAgentsTest {
	private AppActivity activity;

	@Before
	public void setUp() {
		activity = startApp();
	}

	@Test
	public void qqShareAnswerReachesLuaThroughAppActivityAndAnErrorDoesNot() {
		// The share is started for a result, so Robolectric records it with its request code
		// instead of opening QQ.
		QQEntryAgent.sendPicForQQShare("/sdcard/share.png");
		ShadowActivity.IntentForResult share = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(Tencent.REQUEST_QQ_SHARE, share.requestCode);
		assertEquals("/sdcard/share.png", share.intent.getStringExtra("imageLocalUrl"));

		// The result goes back through AppActivity.onActivityResult. Error code -6 makes the
		// answer an error, so nothing reaches Lua.
		shadowOf(activity).receiveResult(share.intent, Activity.RESULT_OK,
				new Intent().putExtra(Tencent.KEY_ERROR_CODE, -6));
		assertEquals(Collections.emptyList(), luaCalls());
		// An empty RESULT_OK answer counts as completed and gives exactly one share success.
		shadowOf(activity).receiveResult(share.intent, Activity.RESULT_OK, new Intent());
		assertEquals(Collections.singletonList("onShareResultForSDK(success)"), luaCalls());
	}

	@Test
	public void weixinImageWithoutWeChatOpensTheAlert() {
		WXEntryAgent.sendWeixinImage(1, "small.png", "big.png", "title", "content");
		// Idling runs anything posted to the main looper before the latest alert is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("请先安装微信后，在进行分享!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	@Test
	public void urlShareWithAMissingIconToasts() {
		WXEntryAgent.sendURLWithAPI(null, 0, "/missing.png", "title", "content", "http://link");
		assertEquals("image path not find, path:/missing.png", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void activityShareDownloadsItsPictureAndToastsWhenItCannot() throws Exception {
		// A real 4x4 PNG gives the server an image body to return.
		Bitmap picture = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		picture.compress(Bitmap.CompressFormat.PNG, 100, png);
		// An array, so the handler lambda can count requests.
		final int[] served = {0};
		// Port 0 lets the system pick a free port, which is read back for the URLs.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/pic.png", exchange -> {
			served[0]++;
			exchange.sendResponseHeaders(200, png.size());
			try (OutputStream body = exchange.getResponseBody()) {
				body.write(png.toByteArray());
			}
		});
		server.start();
		String base = "http://127.0.0.1:" + server.getAddress().getPort();
		try {
			WXEntryAgent.shareActivityForWx("title", "description", base + "/pic.png", "http://link");
			// One request and no toast mean the picture was fetched and accepted.
			assertEquals(1, served[0]);
			assertNull(ShadowToast.getLatestToast());

			WXEntryAgent.shareActivityForWx("title", "description", base + "/none.png", "http://link");
			// The server has no handler for /none.png and answers 404, so the fetch fails and a
			// toast reports it.
			assertEquals("image path not find", ShadowToast.getTextOfLatestToast());
		} finally {
			// Stopped in finally, so a failed assertion does not leave the port bound.
			server.stop(0);
		}
	}

	@Test
	public void weChatAnswersReachWXEntryAgent() {
		PayResp pay = new PayResp();
		pay.errCode = BaseResp.ErrCode.ERR_OK;
		// WXPayEntryActivity inherits WXEntryActivity's handling, so a pay answer sent to it
		// reaches Lua as a charge result.
		answerAsWeChat(WXPayEntryActivity.class, pay);
		SendMessageToWX.Resp share = new SendMessageToWX.Resp();
		share.errCode = BaseResp.ErrCode.ERR_OK;
		answerAsWeChat(WXEntryActivity.class, share);
		assertEquals(Arrays.asList("onChargeResultForSDK(true)", "onShareResultForSDK(success)"), luaCalls());
	}

	/** Sends the answer the way the WeChat app does, through the SDK's own message channel. */
	private void answerAsWeChat(Class<? extends WXEntryActivity> entry, BaseResp resp) {
		// Builds the message WeChat would send: its target is this app's entry class, and its
		// content names the sendresp action with this app's id.
		MMessageActV2.Args args = new MMessageActV2.Args();
		args.targetPkgName = activity.getPackageName();
		args.targetClassName = entry.getName();
		args.content = "weixin://sendresp?appid=" + WXEntryAgent.APP_ID;
		args.bundle = new Bundle();
		// The response is written into the bundle in the SDK's own format.
		resp.toBundle(args.bundle);
		MMessageActV2.send(activity, args);
		// send only starts an activity; Robolectric records that intent, and the test then
		// launches the entry activity with it.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
		// The entry activity must finish after handling the answer.
		assertTrue(Robolectric.buildActivity(entry, intent).setup().get().isFinishing());
	}
}
