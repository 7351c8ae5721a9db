/*
 * Connects a game engine to GameServiceSDK. Lifecycle and game-facing entry points are registered
 * with AFSDK under key names, and each one drives init, login, payment, role reporting or a quit
 * dialog. androidOnCreate must run first because it sets mContext, which every Activity cast
 * needs. SDK_Init stores appId and SDK_Login stores playerId, gameAuthSign and ts, and doTryLogin
 * later sends all four to Client_Url/check_sign. Charging asks Client_Url/get_sign to sign a
 * sorted string from getSignData, then passes the returned sign through the main-thread handler to
 * doFinalPay.
 */
package com.zenvenor.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.zenvenor.library.AFSDK;
import com.zenvenor.library.HttpUtil;
import com.huawei.gameservice.sdk.GameServiceSDK;
import com.huawei.gameservice.sdk.control.GameEventHandler;
import com.huawei.gameservice.sdk.model.PayResult;
import com.huawei.gameservice.sdk.model.Result;
import com.huawei.gameservice.sdk.model.UserResult;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class SDK {
	/**
	 * Set once by androidOnCreate from AFSDK; every GameServiceSDK call casts it to Activity, so
	 * it must be an Activity and non-null before any other entry point runs.
	 */
	private static Context mContext = null;
	private static String buoyPrivateKey = null;
	private static String appId;
	private static String pay_Id;
	/**
	 * Login state shared between SDK_Login, which writes it, and doTryLogin, which reads it; it
	 * stays null until a login result with isAuth 1 arrives.
	 */
	private static String playerId;
	private static String gameAuthSign;
	private static String ts;
	/**
	 * Message codes handled by handler below; LOGIN and FINAL_PAY are also passed to
	 * AFSDK.sendEmptyMessage from the callbacks.
	 */
	public static final int CHECK_UPDATE = 1000;
	public static final int LOGIN = 1001;
	public static final int FINAL_PAY = 1002;
	/**
	 * Bound to the main looper, so checkUpdate, doTryLogin and doFinalPay run on the UI thread
	 * whichever thread posts the message, including HTTP and SDK callbacks.
	 */
	public static Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			int what = msg.what;
			Bundle data = msg.getData();
			switch (what) {
			case CHECK_UPDATE:
				checkUpdate();
				break;
			case LOGIN:
				doTryLogin();
				break;
			case FINAL_PAY:
				// FINAL_PAY carries the sign in its Bundle under "sign"; a message without that
				// extra passes null to doFinalPay.
				String sign = data.getString("sign");
				doFinalPay(sign);
				break;

			default:
				break;
			}
		};
	};

	/**
	 * Registers only the resume, pause and destroy hooks, and captures the context they cast to
	 * Activity.
	 */
	public static void androidOnCreate() {
		Log.d("Cocos2dx", "!!! androidOnCreate");
		mContext = AFSDK.getInstance().getContext();
		AFSDK.getInstance().registerFunction("Fun_Android_On_Resume",
				"androidOnResume");
		AFSDK.getInstance().registerFunction("Fun_Android_On_Pause",
				"androidOnPause");
		AFSDK.getInstance().registerFunction("Fun_Android_On_Destroy",
				"androidOnDestroy");

	}

	public static void androidOnResume() {
		// Shows the float window on resume and hides it on pause, so it is visible only while the
		// activity is in front.
		GameServiceSDK.showFloatWindow((Activity) mContext);
	}

	public static void androidOnPause() {
		GameServiceSDK.hideFloatWindow((Activity) mContext);
	}

	public static void androidOnDestroy() {
		GameServiceSDK.destroy((Activity) mContext);
	}

	public static void globalInit() {
		Log.d("Cocos2dx", "!!! globalInit");
		// Each call pairs an AFSDK key with the name of a public static method of this class; a
		// method that is renamed must also be renamed in its string here.
		AFSDK.getInstance().registerFunction("Fun_Init", "SDK_Init");
		AFSDK.getInstance().registerFunction("Fun_Login", "SDK_Login");
		AFSDK.getInstance().registerFunction("Fun_CheckSession",
				"SDK_CheckSession");
		AFSDK.getInstance().registerFunction("Fun_SwitchAccount",
				"SDK_SwitchAccount");
		AFSDK.getInstance().registerFunction("Fun_QuitDialog", "SDK_QuitDialog");
		AFSDK.getInstance().registerFunction("Fun_EnterUserCenter",
				"SDK_EnterUserCenter");
		AFSDK.getInstance().registerFunction("Fun_Charge", "SDK_ChargeCoin");
		AFSDK.getInstance().registerFunction("Fun_OnRoleLevelUp",
				"SDK_OnRoleLevelUp");
		AFSDK.getInstance().registerFunction("Fun_OnEnterGame",
				"SDK_OnEnterGame");
	}

	public static void SDK_Init() {
		// Stored in statics because doTryLogin later sends appId to the server.
		appId = AFSDK.getInstance().getValue("App_Id");
		pay_Id = AFSDK.getInstance().getValue("Pay_Id");
		String packageName = mContext.getPackageName();

		GameServiceSDK.init((Activity) mContext, appId, pay_Id, packageName,
				new GameEventHandler() {

					@Override
					public void onResult(Result result) {
						// A non-zero rtnCode sends LOGIN through AFSDK; zero posts CHECK_UPDATE to
						// the local handler so checkUpdate runs on the main thread.
						if (result.rtnCode != 0) {
							AFSDK.getInstance().sendEmptyMessage(LOGIN);
						} else {
							Message msg = new Message();
							msg.what = CHECK_UPDATE;
							handler.sendMessage(msg);
							AFSDK.getInstance().sendEmptyMessage(CHECK_UPDATE);
						}
					}

					@Override
					public String getGameSign(String appId, String cpId,
							String ts) {
						// Signs the plain concatenation with no separator, e.g. appId "a", cpId
						// "c", ts "t" sign the string "act".
						return createGameSign(appId + cpId + ts);
					}
				});
	}

	/**
	 * Asks the game server to verify the login signature; it reads playerId, gameAuthSign and ts
	 * set by SDK_Login and appId set by SDK_Init.
	 */
	private static void doTryLogin() {
		String url = AFSDK.getInstance().getValue("Client_Url") + "/check_sign";
		RequestParams params = new RequestParams();
		params.put("gameAuthSign", gameAuthSign);
		params.put("playerId", playerId);
		params.put("appId", appId);
		params.put("ts", ts);

		System.out.println("!!! url=" + url);
		System.out.println("!!! playerId=" + playerId);
		System.out.println("!!! appId=" + appId);
		System.out.println("!!! ts=" + ts);

		HttpUtil.get(url, params, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response) {

				Log.d("Cocos2dx", "!!! onSuccess response = " + response);

				try {
					int status = response.getInt("status");
					// Any status other than 1 shows a toast and restarts login through
					// SDK_SwitchAccount; a response without "status" throws JSONException, which
					// is only printed, so neither branch runs.
					if (status != 1) {
						AFSDK.getInstance().ToastMessage("鉴权签名失败，请重新登录");
						SDK_SwitchAccount();
					} else {
						// On a verified login the player id is stored as Game_Sdk_Uid before
						// FINAL_PAY is sent.
						AFSDK.getInstance().setValue("Game_Sdk_Uid", playerId);
						AFSDK.getInstance().sendEmptyMessage(FINAL_PAY);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					Throwable throwable, JSONObject errorResponse) {

				Log.d("Cocos2dx", "!!! onFailure response = " + errorResponse);

				AFSDK.getInstance().sendEmptyMessage(1003);
			}
		});
	}

	public static void SDK_Login() {
		// The trailing 1 is passed to GameServiceSDK.login as given.
		GameServiceSDK.login((Activity) mContext, new GameEventHandler() {

			@Override
			public void onResult(Result result) {
				if (result.rtnCode != 0) {
					AFSDK.getInstance().ToastMessage("登录失败");
					AFSDK.getInstance().sendEmptyMessage(1003);
				} else {
					// The cast assumes a successful login result is always a UserResult.
					UserResult userResult = (UserResult) result;
					playerId = userResult.playerId;
					// isAuth is a nullable wrapper, so each check tests null first to avoid an
					// unboxing NullPointerException.
					if (userResult.isAuth != null && userResult.isAuth == 0) {
						// 玩家账号尚未授权
						AFSDK.getInstance().setValue("Game_Sdk_Uid", playerId);
						System.out.println("!!!! playerId=" + playerId);
						AFSDK.getInstance().sendEmptyMessage(FINAL_PAY);
					}
					// This is a separate if, so isChange is checked whenever isAuth is not 1,
					// including right after the isAuth 0 branch above; LOGIN is posted only after
					// gameAuthSign and ts are stored.
					if (userResult.isAuth != null && userResult.isAuth == 1) {
						// 玩家账号已授权，校验登录签名
						gameAuthSign = userResult.gameAuthSign;
						ts = userResult.ts;
						Message msg = new Message();
						msg.what = LOGIN;
						handler.sendMessage(msg);
					} else if (userResult.isChange != null
							&& userResult.isChange == 1) {
						// 账号切换
						AFSDK.getInstance().sendEmptyMessage(1009);
					}
				}
			}

			@Override
			public String getGameSign(String appId, String cpId, String ts) {
				return createGameSign(appId + cpId + ts);
			}

		}, 1);
	}

	/**
	 * Sends an empty GET to Client_Url and maps the reply to one of two AFSDK codes.
	 */
	public static void SDK_CheckSession() {
		String url = AFSDK.getInstance().getValue("Client_Url");
		RequestParams params = new RequestParams();
		HttpUtil.get(url, params, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response) {

				Log.d("Cocos2dx", "!!! SDK_CheckSession response = " + response);

				boolean isOK = false;
				try {
					int status = response.getInt("status");
					if (status == 1) {
						isOK = true;
						AFSDK.getInstance().sendEmptyMessage(1006);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				// isOK stays false when status is not 1 or when parsing throws, so a malformed
				// reply gets the same code as a failed request.
				if (!isOK) {
					AFSDK.getInstance()
							.sendEmptyMessage(1007);
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					Throwable throwable, JSONObject errorResponse) {

				Log.d("Cocos2dx", "!!! onFailure response = " + errorResponse);

				AFSDK.getInstance().sendEmptyMessage(1007);
			}
		});
	}

	/**
	 * Switching account runs the full login flow again with the same callbacks.
	 */
	public static void SDK_SwitchAccount() {
		SDK_Login();
	}

	public static void SDK_QuitDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setTitle("退出？");
		builder.setMessage("是否退出游戏？");
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				((Activity) mContext).finish();
				// Exits the process right after finishing the activity, so no later lifecycle work
				// is waited for.
				System.exit(0);

			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();

			}
		});
		AlertDialog dialog = builder.create();
		// Touching outside does not close the dialog; the buttons are the intended way out.
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	public static void SDK_EnterUserCenter() {
		AFSDK.getInstance().ToastMessage("请通过浮标进行操作");
	}

	/**
	 * Builds the unsigned payment string and asks the server to sign it; payment starts only after
	 * a sign comes back.
	 */
	public static void SDK_ChargeCoin() {
		// Game_Charge_Money is overwritten with "1" before it is read, so the amount is always 1
		// here.
		AFSDK.getInstance().setValue("Game_Charge_Money", "1");// 充值金额
		 String charge_money_str = AFSDK.getInstance().getValue(
		 "Game_Charge_Money");
		String rate_str = AFSDK.getInstance().getValue("Rate");
		// The cast truncates: Rate "10" and money "1" give 10 coins, while Rate "0.7" and money
		// "3" give 2.1, stored as 2. Rate must parse as a float and the money as a whole number,
		// or a NumberFormatException is thrown.
		int coinNum = (int) (Float.parseFloat(rate_str) * Integer
						.parseInt(charge_money_str));// 换算比例，一元多少游戏币
		String cpid = AFSDK.getInstance().getValue("Game_Charge_Cpid");
		AFSDK.getInstance().getValue("Game_Server_Id");
		 // Formats to two decimals, so "1" becomes "1.00".
		 String amount = String.format("%.2f",
		 Float.parseFloat(charge_money_str));
		System.out.println("!!! amount=" + amount
				+ ",charge_money_str = " + charge_money_str);
		// 上面算出了支付金额，游戏币数量

		String game_money_name = AFSDK.getInstance().getValue("Game_Money_Name"); // 游戏币名称
		String pay_id = AFSDK.getInstance().getValue("Pay_Id");// 计费id
		String app_id = AFSDK.getInstance().getValue("App_Id");// APPID

		Map<String, String> params = new HashMap<String, String>();
		params.put("userID", pay_id);
		params.put("applicationID", app_id);
		params.put("amount", amount);
		// The coin count is prefixed to the currency name, e.g. 10 and a name "Gold" give
		// "10Gold".
		params.put("productName", coinNum + game_money_name);
		params.put("requestId", cpid);
		params.put("productDesc", coinNum + game_money_name);

		// 生成签名原文
		String noSign = getSignData(params);
		// The server signs the string from getSignData; doFinalPay later rebuilds the same fields,
		// so both must read the same stored values.
		String url = AFSDK.getInstance().getValue("Client_Url") + "/get_sign";
		RequestParams the_params = new RequestParams();
		the_params.put("content", noSign);
		HttpUtil.get(url, the_params, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response) {
				try {
					// A reply without "sign" throws, is printed, and nothing is posted, so payment
					// does not start.
					String sign = response.getString("sign");
					Message msg = new Message();
					Bundle data = new Bundle();
					data.putString("sign", sign);
					msg.what = FINAL_PAY;
					msg.setData(data);
					handler.sendMessage(msg);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					Throwable throwable, JSONObject errorResponse) {

				Log.d("Cocos2dx", "!!! onFailure response = " + errorResponse);

			}
		});
	}

	/**
	 * Rebuilds the payment fields from stored values, adds the server sign, orientation and notify
	 * URL, and starts the payment UI.
	 */
	private static void doFinalPay(String sign) {
		String charge_money_str = AFSDK.getInstance().getValue(
				"Game_Charge_Money");
		String rate_str = AFSDK.getInstance().getValue("Rate");
		int coinNum = (int) (Float.parseFloat(rate_str) * Integer
						.parseInt(charge_money_str));// 换算比例，一元多少游戏币
		String cpid = AFSDK.getInstance().getValue("Game_Charge_Cpid");
		AFSDK.getInstance().getValue("Game_Server_Id");
		 String amount = String.format("%.2f",
		 Float.parseFloat(charge_money_str));
		// 上面算出了支付金额，游戏币数量

		String game_money_name = AFSDK.getInstance().getValue("Game_Money_Name"); // 游戏币名称

		// 商家名字
		String MerchantName = AFSDK.getInstance().getValue("MerchantName");
		String pay_id = AFSDK.getInstance().getValue("Pay_Id");// 计费id
		String app_id = AFSDK.getInstance().getValue("App_Id");// APPID
		String ntfy_url = AFSDK.getInstance().getValue("Pay_Callback_Url");

		Map<String, Object> payInfo = new HashMap<String, Object>();
		// getValue("Orientation") must not be null, because equals is called on it directly.
		if (AFSDK.getInstance().getValue("Orientation").equals("landscape")) {
			payInfo.put("screentOrient", 2); // 横屏传 2
		} else {
			payInfo.put("screentOrient", 1); // 竖屏传 1
		}
		payInfo.put("userName", MerchantName);
		payInfo.put("userID", pay_id);
		payInfo.put("applicationID", app_id);
		payInfo.put("amount", amount);
		payInfo.put("productName", coinNum + game_money_name);
		payInfo.put("requestId", cpid);
		payInfo.put("productDesc", coinNum + game_money_name);
		payInfo.put("sign", sign);
		payInfo.put("notifyUrl", ntfy_url);
		payInfo.put("serviceCatalog", "X6");// 传入X6
		Log.d("Cocos2dx",
				"!!! payInfo = " + payInfo.toString());

	GameServiceSDK.startPay((Activity) mContext, payInfo,
		new GameEventHandler() {

			@Override
			public void onResult(Result result) {
				// 查看支付结果Map
				PayResult payResult = (PayResult) result;
				Map<String, String> payResp =
				payResult.getResultMap();
				// Both checks use constant.equals, so a missing returnCode or success entry falls
				// to the failure branches instead of throwing.
				if ("0".equals(payResp.get("returnCode"))) {
					// 支付信息提交结果正常时，对支付状态进行判断
					if ("success".equals(payResp.get("success"))) {
						AFSDK.getInstance().sendEmptyMessage(1004);
					} else {
						AFSDK.getInstance().sendEmptyMessage(1005);
					}
				} else {
					AFSDK.getInstance().ToastMessage( "充值失败");
				}
			}

			@Override
			public String getGameSign(String appId, String cpId, String ts) {
				return createGameSign(appId + cpId + ts);
			}
		});

	}

	/**
	 * Entering the game reports role info the same way a level-up does, then calls AFSDK.sendImei.
	 */
	public static void SDK_OnEnterGame() {
		System.out.println("!!!SDK_OnEnterGame start");
		addPlayerInfo();
		AFSDK.getInstance().sendImei();
		System.out.println("!!!SDK_OnEnterGame end");
	}

	public static void SDK_OnRoleLevelUp() {
		System.out.println("!!!SDK_OnRoleLevelUp start");
		addPlayerInfo();
		System.out.println("!!!SDK_OnRoleLevelUp end");
	}

	/**
	 * Reads the current role values from AFSDK on each call, so callers must store them before
	 * triggering this.
	 */
	private static void addPlayerInfo() {
		HashMap<String, String> role = new HashMap<String, String>();
		String level = AFSDK.getInstance().getValue("Game_Role_Level");
		String roleName = AFSDK.getInstance().getValue("Game_Role_Name");
		String serverName = AFSDK.getInstance().getValue("Game_Server_Name");
		String guildName = AFSDK.getInstance().getValue("Game_Role_Guild_Name");
		role.put("gameRank", level);// 用户角色等级，String格式
		role.put("gameRole", roleName);// 用户角色名，String格式
		role.put("gameArea", serverName);// 用户所在的服务器，String格式
		role.put("gameSociaty", guildName);// 用户所在的公会/帮会，String格式
		System.out.println("!!!role" + role.toString());
		GameServiceSDK.addPlayerInfo((Activity) mContext, role,
				new GameEventHandler() {

					@Override
					public void onResult(Result result) {
						System.out.println("!!!addPlayerInfo:onResult="
								+ result.toString());
					}

					@Override
					public String getGameSign(String appId, String cpId,
							String ts) {
						System.out.println("!!!getGameSign" + appId + cpId + ts);
						return createGameSign(appId + cpId + ts);
					}

				});
	}

	/**
	 * Reads the Buo_Secret key on every call; any exception is printed and null is returned as the
	 * sign.
	 */
	private static String createGameSign(String data) {
		String sign = null;
		try {
			buoyPrivateKey = AFSDK.getInstance().getValue("Buo_Secret");
			sign = RSAUtil.sha256WithRsa(data.getBytes("UTF-8"),
					buoyPrivateKey);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sign;
	}

	private static void checkUpdate() {
		GameServiceSDK.checkUpdate((Activity) mContext, new GameEventHandler() {

			@Override
			public void onResult(Result result) {
			}

			@Override
			public String getGameSign(String appId, String cpId, String ts) {
				return createGameSign(appId + cpId + ts);
			}
		});
	}

	/**
	 * Sorts keys so the string is built the same way each time, e.g. {userID=U, amount=1.00,
	 * sign=x} gives "amount=1.00&userID=U".
	 */
	public static String getSignData(Map<String, String> params) {
		StringBuffer content = new StringBuffer();
		List<String> keys = new ArrayList<String>(params.keySet());
		Collections.sort(keys);
		for (int i = 0; i < keys.size(); i++) {
			String key = keys.get(i);
			// The "sign" key is left out, and so is any key with a null value; an empty map gives
			// "".
			if ("sign".equals(key)) {
				continue;
			}
			String value = params.get(key);
			if (value != null) {
				// The separator is added only after the first pair, so there is no leading "&".
				content.append((content.length() == 0 ? "" : "&") + key + "=" + value);
			}
		}
		return content.toString();
	}

}
