/*
 * Stand-in for the QQ SDK's callback interface: one call per answer of the QQ app.
 */
package com.tencent.tauth;

public interface IUiListener {
	void onCancel();

	void onComplete(Object response);

	void onError(UiError e);
}
