/*
 * Receives WeChat's answers as an intent, passes each to the shared WXEntryAgent through the
 * WeChat SDK, and closes at once without showing anything. onCreate covers a fresh launch and
 * onNewIntent a relaunch of a live instance; the relaunch reuses the IWXAPI that onCreate built,
 * which always runs first.
 */
package com.calvilin.bsywy.gp.downjoy.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.cocos2dx.lua.tencent.WXEntryAgent;

public class WXEntryActivity extends Activity {
    private IWXAPI mWXAPI = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mWXAPI = WXAPIFactory.createWXAPI(this, WXEntryAgent.APP_ID);
        // The result arrives through WXEntryAgent.onResp or onReq.
        mWXAPI.handleIntent(getIntent(), WXEntryAgent.getInstance());
        // Finishing right after handling keeps this activity from ever staying on screen.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        setIntent(intent);
        mWXAPI.handleIntent(intent, WXEntryAgent.getInstance());
        finish();
    }
}
