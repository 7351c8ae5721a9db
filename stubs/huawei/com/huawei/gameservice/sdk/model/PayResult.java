/*
 * Stand-in for Huawei's game service SDK (not rebuilt here): the answer to a payment.
 */
package com.huawei.gameservice.sdk.model;

import java.util.Map;

public class PayResult extends Result {
	private final Map<String, String> resultMap;

	public PayResult(Map<String, String> resultMap) {
		super(0);
		this.resultMap = resultMap;
	}

	public Map<String, String> getResultMap() {
		return resultMap;
	}
}
