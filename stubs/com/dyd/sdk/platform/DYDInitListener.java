/*
 * Stand-in for the DYD channel SDK's listener of init, login, logout and pay answers.
 */
package com.dyd.sdk.platform;

import com.dyd.sdk.DYDOrder;
import com.dyd.sdk.ProductQueryResult;
import com.dyd.sdk.verify.UToken;

import java.util.List;

public interface DYDInitListener {
	void onSinglePayResult(int code, DYDOrder order);

	void onLogout();

	void onSwitchAccount(UToken token);

	void onPayResult(int code, String msg);

	void onLoginResult(int code, UToken token);

	void onProductQueryResult(List<ProductQueryResult> list);

	void onInitResult(int code, String msg);

	void onResult(int code, String msg);

	void onDestroy();
}
