/*
 * Receives Weibo share results. onCreate builds the share API, registers it and parses the
 * launching intent, and onNewIntent parses any later intent the same way. Each parsed result
 * reaches onResponse, which hands it to the agent singleton and closes the activity.
 */
package com.calvilin.bsywy.wbapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;

import org.cocos2dx.lua.weibo.WBShareEntryAgent;

public class WBEntryActivity extends Activity implements IWeiboHandler.Response {
    /**
     * Static, so every instance shares it; onNewIntent relies on onCreate having assigned it
     * first.
     */
    private static IWeiboShareAPI mWeiboShareAPI = null;
    private static final String TAG = "WBEntryAgent";

    public static final String KEY_SHARE_TYPE = "key_share_type";

    public static final int SHARE_ALL_IN_ONE = 2;

    public static final int SHARE_CLIENT = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mWeiboShareAPI = WeiboShareSDK.createWeiboAPI(this, "YOUR_WEIBO_APP_KEY");

        Log.i("isInstalledWeibo", String.valueOf(mWeiboShareAPI.isWeiboAppInstalled()));

        Log.i("supportApiLevel", String.valueOf(mWeiboShareAPI.getWeiboAppSupportAPI()));

        mWeiboShareAPI.registerApp();

        mWeiboShareAPI.handleWeiboResponse(getIntent(), this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);

        // Replacing the stored intent makes later getIntent calls return this newest intent
        // instead of the creating one.
        setIntent(intent);
        mWeiboShareAPI.handleWeiboResponse(intent, this);
    }

    @Override
    public void onResponse(BaseResponse baseResp) {
        WBShareEntryAgent.getInstance().onResponse(baseResp);
        // Closing after every response keeps the activity from staying on screen once the result
        // is delivered.
        finish();
    }
}
