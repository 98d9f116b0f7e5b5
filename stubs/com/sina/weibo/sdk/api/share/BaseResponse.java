/*
 * Stand-in for the Weibo SDK's answer to a share: its error code and message.
 */
package com.sina.weibo.sdk.api.share;

public class BaseResponse {
	public int errCode;
	public String errMsg;
}
