/*
 * Stand-in for Huawei's game service SDK (sign-in, buoy and pay; not rebuilt here):
 * the callback that each of its calls answers through.
 */
package com.huawei.gameservice.sdk.control;

import com.huawei.gameservice.sdk.model.Result;

public interface GameEventHandler {
	void onResult(Result result);

	String getGameSign(String appId, String cpId, String ts);
}
