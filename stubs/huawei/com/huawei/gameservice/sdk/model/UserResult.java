/*
 * Stand-in for Huawei's game service SDK (not rebuilt here): the answer to a login.
 */
package com.huawei.gameservice.sdk.model;

public class UserResult extends Result {
	public String playerId;
	public String gameAuthSign;
	public String ts;
	public Integer isAuth;
	public Integer isChange;

	public UserResult() {
		super(0);
	}
}
