package com.dornerel.client.android.model;

/**
 * The signed-in user: login id, password and the session token of the last sign-in.
 */
public class User {
	private String uid;
	private String password;
	private String tokenId;

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getTokenId() {
		return tokenId;
	}

	public void setTokenId(String tokenId) {
		this.tokenId = tokenId;
	}
}
