/*
 * Robolectric test that starts the app, then launches WBEntryActivity with an intent carrying a
 * Weibo error code. It checks that the activity finishes either way and that only code 0 makes a
 * share result reach Lua.
 */
package com.calvilin.bsywy.wbapi;

import static org.cocos2dx.lua.LuaCalls.luaCalls;
import static org.cocos2dx.lua.LuaCalls.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.sina.weibo.sdk.api.share.WeiboShareSDK;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WBEntryActivityTest {
	@Test
	public void weiboAnswerReachesLuaOnlyWhenItSucceedsAndTheActivityFinishes() {
		startApp();
		assertTrue(answer(1).isFinishing());
		assertEquals(Collections.emptyList(), luaCalls());
		assertTrue(answer(0).isFinishing());
		assertEquals(Collections.singletonList("onShareResultForSDK(success)"), luaCalls());
	}

	private static WBEntryActivity answer(int errCode) {
		Intent intent = new Intent().putExtra(WeiboShareSDK.KEY_ERR_CODE, errCode);
		// setup runs create, start and resume, so the intent has been handled before isFinishing
		// is checked.
		return Robolectric.buildActivity(WBEntryActivity.class, intent).setup().get();
	}
}
