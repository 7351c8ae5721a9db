/*
 * Stand-in for Huawei's game service SDK, a sign-in, buoy and billing service that is not rebuilt here.
 * It answers at once, keeps what it was handed so that a test can read it, and never takes a payment:
 * only a test's own call to answerPaid(true) makes startPay answer paid.
 */
package com.huawei.gameservice.sdk;

import android.app.Activity;

import com.huawei.gameservice.sdk.control.GameEventHandler;
import com.huawei.gameservice.sdk.model.PayResult;
import com.huawei.gameservice.sdk.model.Result;
import com.huawei.gameservice.sdk.model.UserResult;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class GameServiceSDK {
	/** The account signed in on the device; a test switches it. */
	public static String account = "player-1";
	/** The account has already authorized the game: login answers with the auth sign alone. */
	public static boolean alreadyAuthorized = false;
	/** "shown", "hidden" or "destroyed". */
	public static String buoy = null;
	public static Map<String, String> playerInfo = null;
	public static Map<String, Object> payInfo = null;
	private static String lastPlayerId = null;
	private static boolean paid = false;

	public static void answerPaid(boolean answerPaid) {
		paid = answerPaid;
	}

	public static void init(Activity activity, String appId, String cpId,
			String packageName, GameEventHandler handler) {
		String ts = String.valueOf(System.currentTimeMillis());
		String sign = handler.getGameSign(appId, cpId, ts);
		handler.onResult(new Result(sign == null ? -1 : 0));
	}

	public static void login(Activity activity, GameEventHandler handler,
			int authType) {
		UserResult signedIn = new UserResult();
		signedIn.playerId = account;
		signedIn.isAuth = 0;
		signedIn.isChange = lastPlayerId != null && !lastPlayerId.equals(account) ? 1 : 0;
		lastPlayerId = account;
		if (!alreadyAuthorized) {
			handler.onResult(signedIn);
		}

		UserResult authorized = new UserResult();
		authorized.playerId = account;
		authorized.isAuth = 1;
		authorized.ts = String.valueOf(System.currentTimeMillis());
		authorized.gameAuthSign = UUID.randomUUID().toString();
		handler.onResult(authorized);
	}

	public static void checkUpdate(Activity activity, GameEventHandler handler) {
		handler.onResult(new Result(0));
	}

	public static void addPlayerInfo(Activity activity,
			HashMap<String, String> role, GameEventHandler handler) {
		playerInfo = role;
		handler.onResult(new Result(0));
	}

	public static void showFloatWindow(Activity activity) {
		buoy = "shown";
	}

	public static void hideFloatWindow(Activity activity) {
		buoy = "hidden";
	}

	public static void destroy(Activity activity) {
		buoy = "destroyed";
	}

	public static void startPay(Activity activity, Map<String, Object> info,
			GameEventHandler handler) {
		payInfo = info;
		Map<String, String> answer = new HashMap<String, String>();
		answer.put("returnCode", paid ? "0" : "1");
		if (paid) {
			answer.put("success", "success");
		}
		handler.onResult(new PayResult(answer));
	}
}
