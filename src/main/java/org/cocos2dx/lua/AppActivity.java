/*
 * The game's main activity. On create it wires the shared AppPlatform bridge, the Alipay, QQ,
 * WeChat and Weibo agents and the DYD SDK to itself. It routes activity results to the QQ agent,
 * lets the DYD SDK decide what the back key does, and clears the WeChat agent on destroy.
 */
package org.cocos2dx.lua;

import android.content.Intent;
import android.os.Bundle;

import com.dyd.sdk.DYDSDK;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lua.alipay.AlipayEnterAgent;
import org.cocos2dx.lua.dydsdk.DydReultHandler;
import org.cocos2dx.lua.tencent.QQEntryAgent;
import org.cocos2dx.lua.tencent.WXEntryAgent;
import org.cocos2dx.lua.weibo.WBShareEntryAgent;

public class AppActivity extends Cocos2dxActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// AppPlatform gets the activity first, because each of its calls to Lua or to dialogs goes
		// through that activity.
		AppPlatform.init(this);
		AlipayEnterAgent.init(this);
		QQEntryAgent.init(this);
		WXEntryAgent.init(this);
		WBShareEntryAgent.init(this);
		DYDSDK.init(this, DydReultHandler.getInstance().getDydSDKListener(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		QQEntryAgent.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		// super is not called, so back never finishes the activity by itself; the DYD SDK's exit
		// listener decides what follows.
		DYDSDK.exit(this, DydReultHandler.getInstance().getDydSDKExitListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		WXEntryAgent.clear();
	}
}
