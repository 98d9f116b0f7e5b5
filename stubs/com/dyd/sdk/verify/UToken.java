/*
 * Stand-in for the DYD channel SDK's login token.
 */
package com.dyd.sdk.verify;

public class UToken {
	private final int userID;
	private final String token;
	private final String sdkUsername;

	public UToken(int userID, String token, String sdkUsername) {
		this.userID = userID;
		this.token = token;
		this.sdkUsername = sdkUsername;
	}

	public int getUserID() {
		return userID;
	}

	public String getToken() {
		return token;
	}

	public String getSdkUsername() {
		return sdkUsername;
	}
}
