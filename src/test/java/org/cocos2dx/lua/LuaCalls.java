package org.cocos2dx.lua;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as its launcher does and reads what reached the Lua bridge (its log lines). */
public final class LuaCalls {
	public static AppActivity startApp() {
		return Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	public static List<String> luaCalls() {
		shadowOf(Looper.getMainLooper()).idle();
		List<String> calls = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxLuaJavaBridge")) {
			calls.add(item.msg);
		}
		return calls;
	}
}
