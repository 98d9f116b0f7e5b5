/*
 * Receives callbacks from the DYD SDK and turns them into string results for AppPlatform. The init
 * status sets SDK readiness, login results become a pipe-separated string, and pay codes become
 * result strings. Logout and account switch both report a logout, and the exit listener opens the
 * local exit dialog. One shared instance holds both listeners, and the two getters record the
 * activity and return the listeners for the SDK.
 */
package org.cocos2dx.lua.dydsdk;

import android.app.Activity;
import android.util.Log;

import com.dyd.sdk.DYDOrder;
import com.dyd.sdk.ProductQueryResult;
import com.dyd.sdk.platform.DYDExitListener;
import com.dyd.sdk.platform.DYDInitListener;
import com.dyd.sdk.verify.UToken;

import java.util.List;

import org.cocos2dx.lua.AppPlatform;

/*
* 处理第三方登录和支付结果
*/
public class DydReultHandler {
    /**
     * The holder class is loaded on the first getInstance call, so the single instance is built
     * lazily and only once under the JVM's class-initialization locking.
     */
    private static class InstanceImpl {
        private final static DydReultHandler mInstance = new DydReultHandler();
    }

    public static DydReultHandler getInstance() {
        return InstanceImpl.mInstance;
    }

    private Activity mActivity;

    /**
     * Both getters overwrite mActivity with the activity passed most recently.
     */
    public DYDExitListener getDydSDKExitListener(Activity activity) {
        mActivity = activity;
        return InstanceImpl.mInstance.mDydSdkExitListener;
    }

    public DYDInitListener getDydSDKListener(Activity activity) {
        mActivity = activity;
        return InstanceImpl.mInstance.mDydSdkListener;
    }

    private DYDInitListener mDydSdkListener = new DYDInitListener() {
        @Override
        public void onSinglePayResult(int code, DYDOrder dydOrder) {

        }

        @Override
        public void onLogout() {
            AppPlatform.onLogoutResultForSDK("success");
        }

        @Override
        public void onSwitchAccount(UToken uToken) {
            // Switching accounts is reported to the game exactly as a logout, with the same
            // "success" string.
            AppPlatform.onLogoutResultForSDK("success");
        }

        @Override
        public void onPayResult(int code, String msg) {
            Log.d("DYDSDK", "pay result. code:" + code + ";msg:" + msg);
            // Only code 10 forwards the SDK's own message as the result. Codes 11, 33 and 34 map
            // to "failed", "cancel" and "error", and any other code is only logged.
            switch (code) {
                case 10:
                    Log.d("DYDSDK", "支付成功 pay result. code:" + code + ";msg:" + msg);
                    AppPlatform.onChargeResultForSDK(msg);
                    break;
                case 11:
                    Log.d("DYDSDK", "支付失败 pay result. code:" + code + ";msg:" + msg);
                    AppPlatform.onChargeResultForSDK("failed");
                    break;
                case 33:
                    Log.d("DYDSDK", "支付取消 pay result. code:" + code + ";msg:" + msg);
                    AppPlatform.onChargeResultForSDK("cancel");
                    break;
                case 34:
                    Log.d("DYDSDK", "未知错误 pay result. code:" + code + ";msg:" + msg);
                    AppPlatform.onChargeResultForSDK("error");
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onLoginResult(int loginCode, UToken uToken) {
            switch (loginCode) {
                case 4:
                    // extraValue is 1 when the SDK username is empty. For example, user 42 with
                    // token abc and an empty name gives "42 | abc |  | 1".
                    int extraValue = 0;
                    if (uToken.getSdkUsername().equals("")) {
                        extraValue = 1;
                    }
                    Log.d("onLoginResult", " | " + uToken.getSdkUsername());
                    AppPlatform.onLoginResultForSDK(uToken.getUserID() + " | " + uToken.getToken() + " | " + uToken.getSdkUsername() + " | " + extraValue);
                    break;
                case 5:
                    // Code 5 sends an empty string, which carries no user data; any other code
                    // sends nothing at all.
                    AppPlatform.onLoginResultForSDK("");
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onProductQueryResult(List<ProductQueryResult> list) {

        }

        @Override
        public void onInitResult(int code, String msg) {
            //日志
            Log.d("DYDSDK", "init result.code:" + code + ";msg:" + msg);
            // Codes other than 1 and 2 leave the readiness flag as it was.
            switch (code) {
                case 1:
                    AppPlatform.setSdkReady(true);
                    break;
                case 2:
                    AppPlatform.setSdkReady(false);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onResult(int code, String msg) {

        }

        @Override
        public void onDestroy() {

        }
    };
    private DYDExitListener mDydSdkExitListener = new DYDExitListener() {
        @Override
        public void onGameExit() {
            // The SDK's exit request is answered with AppPlatform's local exit dialog.
            AppPlatform.showLocalExitDialog();
        }
    };
}
