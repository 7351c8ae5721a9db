/*
 * Stand-in for Huawei's game service SDK (not rebuilt here): the answer to a call, 0 for success.
 */
package com.huawei.gameservice.sdk.model;

public class Result {
	public int rtnCode;

	public Result(int rtnCode) {
		this.rtnCode = rtnCode;
	}

	@Override
	public String toString() {
		return "rtnCode=" + rtnCode;
	}
}
