/*
 * Robolectric tests of AlipayEnterAgent. Here PayTask and AuthTask answer 6001 unless a next
 * result is set. With the default refusal a payment toasts failure and reports false to Lua, and
 * with status 9000 it reports true. An auth toasts success with result_code 200 and failure with
 * 1005. The installed check depends on an activity for the alipays scheme, and AuthResult's
 * parsing is checked directly.
 */
package org.cocos2dx.lua.alipay;

import static org.cocos2dx.lua.LuaCalls.luaCalls;
import static org.cocos2dx.lua.LuaCalls.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lua.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AlipayEnterAgentTest {
	private AppActivity activity;

	@Before
	public void setUp() {
		activity = startApp();
	}

	@Test
	public void payV2AnswersUnpaidUnlessPaid() throws Exception {
		// No next result is set, so PayTask refuses with 6001 and the payment fails.
		AlipayEnterAgent.getInstance().payV2("order");
		assertEquals("支付失败", waitForToast());
		assertEquals(Collections.singletonList("onChargeResultForSDK(false)"), luaCalls());

		PayTask.setNextResult(answer("9000", "paid"));
		AlipayEnterAgent.getInstance().payV2("order");
		assertEquals("支付成功", waitForToast());
		// luaCalls keeps earlier calls, so the second result sits at index 1.
		assertEquals("onChargeResultForSDK(true)", luaCalls().get(1));
	}

	@Test
	public void authV2IsGrantedOnlyWithResultCode200() throws Exception {
		// Both answers carry status 9000, so only result_code separates the success toast from the
		// failure toast.
		AuthTask.setNextResult(answer("9000", "success=true&result_code=200&auth_code=\"A1\""));
		AlipayEnterAgent.getInstance().authV2("auth");
		assertEquals("授权成功\nauthCode:A1", waitForToast());

		AuthTask.setNextResult(answer("9000", "success=false&result_code=1005&auth_code=\"A2\""));
		AlipayEnterAgent.getInstance().authV2("auth");
		assertEquals("授权失败authCode:A2", waitForToast());
	}

	@Test
	public void checkAliPayInstalledNeedsAnActivityForItsScheme() {
		// Nothing handles the alipays scheme yet, so the check fails.
		assertFalse(AlipayEnterAgent.getInstance().checkAliPayInstalled());
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = "com.eg.android.AlipayGphone";
		info.activityInfo.name = "Launcher";
		// Registering an activity for this alipays view intent is what makes the check pass.
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), info);
		assertTrue(AlipayEnterAgent.getInstance().checkAliPayInstalled());
	}

	@Test
	public void getSDKVersionToastsThePayTaskVersion() {
		AlipayEnterAgent.getInstance().getSDKVersion();
		// The version comes from a fresh PayTask, so the toast must match it exactly.
		assertEquals(new PayTask(activity).getVersion(), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void authResultParsesTheResultPairs() {
		// The trailing x has no '=' and is skipped. The braces around 200 and the quotes around A1
		// are removed.
		AuthResult braces = new AuthResult(answer("9000", "result_code={200}&auth_code=\"A1\"&x"), true);
		assertEquals("200", braces.getResultCode());
		assertEquals("A1", braces.getAuthCode());
		// Without removeBrackets the quotes stay in the value.
		assertEquals("\"A1\"", new AuthResult(answer("9000", "auth_code=\"A1\""), false).getAuthCode());
		// A result with neither key leaves both fields null, while resultStatus is still copied.
		AuthResult missing = new AuthResult(answer("4000", "success=false"), true);
		assertEquals("4000", missing.getResultStatus());
		assertNull(missing.getResultCode());
		assertNull(missing.getAuthCode());
	}

	private static Map<String, String> answer(String resultStatus, String result) {
		Map<String, String> answer = new HashMap<>();
		answer.put("resultStatus", resultStatus);
		answer.put("result", result);
		return answer;
	}

	/** The answer comes from a worker thread as a message to the main looper. */
	private static String waitForToast() throws InterruptedException {
		// Clears old toasts so an earlier one is not taken for this answer. It then polls up to
		// 500 times, 10 ms apart (about five seconds), idling the main looper each round so the
		// posted toast can show.
		ShadowToast.reset();
		for (int i = 0; i < 500 && ShadowToast.getLatestToast() == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return ShadowToast.getTextOfLatestToast();
	}
}
