/*
 * Drives the adapter end to end under Robolectric. Each test starts an engine that sets up
 * AppActivity, a local game server and a code-collecting callback, then calls Fun_* names and
 * waits for codes, toasts or log lines. The waits idle the main looper so that work posted to it
 * gets run. AFSDK and GameServiceSDK keep static state, so tests that change GameServiceSDK fields
 * restore them in finally blocks.
 */
package com.zenvenor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.huawei.gameservice.sdk.GameServiceSDK;
import com.zenvenor.library.AFSDK;
import com.zenvenor.server.GameServer;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.Signature;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxEngine;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The adapter's functions, from AppActivity through AFSDK as the engine calls them. */
@RunWith(RobolectricTestRunner.class)
public class SDKTest {
	private Cocos2dxEngine engine;
	private final AFSDK sdk = AFSDK.getInstance();

	@Before
	public void start() throws Exception {
		engine = new Cocos2dxEngine().start();
	}

	@After
	public void stop() {
		engine.server.stop();
	}

	private boolean awaitCode(int code) throws InterruptedException {
		// Polls for up to 20 seconds and returns true once the callback has received code.
		return engine.await(20000, () -> engine.codes.contains(code));
	}

	private boolean awaitToast(String text) throws InterruptedException {
		return engine.await(20000, () -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	private boolean awaitLog(String text) throws InterruptedException {
		// Matches a substring of any message logged under the Cocos2dx tag.
		return engine.await(20000, () -> ShadowLog.getLogsForTag("Cocos2dx").stream()
				.anyMatch(log -> log.msg.contains(text)));
	}

	private String unreachableUrl() throws Exception {
		// The port was bound and then freed, so nothing listens at the URL after stop.
		GameServer stopped = new GameServer();
		stopped.stop();
		return stopped.url();
	}

	private static boolean verifies(PublicKey key, String text, String sign) throws Exception {
		// Checks sign against the UTF-8 bytes of text with SHA256withRSA, the scheme that RSAUtil
		// and the game server sign with.
		Signature signature = Signature.getInstance("SHA256withRSA");
		signature.initVerify(key);
		signature.update(text.getBytes(StandardCharsets.UTF_8));
		return signature.verify(Base64.getDecoder().decode(sign));
	}

	@Test
	public void startLoadsConfigAndRegistersFunctions() throws Exception {
		// start() has already run init, so the config.properties values are present.
		assertEquals("10000001", sdk.getValue("App_Id"));
		assertEquals("landscape", sdk.getValue("Orientation"));
		assertTrue(awaitLog("!!! globalInit"));
		assertTrue(awaitLog("!!! androidOnCreate"));
	}

	@Test
	public void buoyFollowsTheActivity() {
		// setup() already resumed the activity, so onResume has shown the buoy.
		assertEquals("shown", GameServiceSDK.buoy);
		engine.activity.pause();
		assertEquals("hidden", GameServiceSDK.buoy);
		engine.activity.resume();
		assertEquals("shown", GameServiceSDK.buoy);
		// Destroy follows pause and stop, in activity lifecycle order.
		engine.activity.pause().stop().destroy();
		assertEquals("destroyed", GameServiceSDK.buoy);
	}

	@Test
	public void initSignsWithBuoSecret() throws Exception {
		engine.call("Fun_Init");
		assertTrue(awaitCode(1000));
	}

	@Test
	public void initWithNoKeyFails() throws Exception {
		// With a Buo_Secret that is not a key, Fun_Init must yield 1001 and never 1000.
		sdk.setValue("Buo_Secret", "no key");
		engine.call("Fun_Init");
		assertTrue(awaitCode(1001));
		assertFalse(engine.codes.contains(1000));
	}

	@Test
	public void rsaSignatureVerifiesWithMatchingPublicKey() throws Exception {
		KeyPair pair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
		String key = Base64.getEncoder().encodeToString(pair.getPrivate().getEncoded());
		// Round trip with a fresh key pair: the signature verifies for the signed text and fails
		// for text one letter off.
		String sign = RSAUtil.sha256WithRsa("appcpts".getBytes(StandardCharsets.UTF_8), key);
		assertTrue(verifies(pair.getPublic(), "appcpts", sign));
		assertFalse(verifies(pair.getPublic(), "appcptt", sign));
	}

	@Test
	public void loginGivesPlayerIdAndPassesSignCheck() throws Exception {
		engine.call("Fun_Init");
		engine.call("Fun_Login");
		assertTrue(awaitCode(1002));
		// Game_Sdk_Uid takes the playerId of the signed-in account.
		assertEquals(GameServiceSDK.account, sdk.getValue("Game_Sdk_Uid"));
		assertTrue(awaitLog("!!! onSuccess response = {\"status\":1}"));
		// A passed sign check shows no toast.
		assertNull(ShadowToast.getTextOfLatestToast());

		// an authorized player is logged in once the server confirms the auth sign
		engine.codes.clear();
		// Clearing the codes and the uid makes the next assertions prove that this login set them
		// again; with alreadyAuthorized, login answers only with the authorized result.
		sdk.setValue("Game_Sdk_Uid", "");
		GameServiceSDK.alreadyAuthorized = true;
		try {
			engine.call("Fun_Login");
			assertTrue(awaitCode(1002));
			assertEquals(GameServiceSDK.account, sdk.getValue("Game_Sdk_Uid"));
		} finally {
			GameServiceSDK.alreadyAuthorized = false;
		}
	}

	@Test
	public void refusedAuthSignLogsInAgain() throws Exception {
		// The server answers status 0 when appId is empty, so the sign check is refused; the test
		// then expects a toast and repeated 1002 codes from new logins.
		sdk.setValue("App_Id", "");
		engine.call("Fun_Init");
		engine.call("Fun_Login");
		assertTrue(awaitToast("鉴权签名失败，请重新登录"));
		assertTrue(engine.await(20000, () -> engine.codes.stream().filter(c -> c == 1002).count() >= 2));
		// a valid appId ends the round of new logins before the test ends
		sdk.setValue("App_Id", "10000001");
		engine.call("Fun_Init");
		assertTrue(awaitLog("!!! onSuccess response = {\"status\":1}"));
	}

	@Test
	public void unreachableSignCheckFailsLogin() throws Exception {
		// With the sign check unreachable, login must end in 1003.
		sdk.setValue("Client_Url", unreachableUrl());
		engine.call("Fun_Login");
		assertTrue(awaitCode(1003));
	}

	@Test
	public void switchAccountLogsInAgainAsTheNewPlayer() throws Exception {
		engine.call("Fun_Init");
		engine.call("Fun_Login");
		// A different account on the next login marks the result as changed, which the test
		// expects to give 1009 and the new uid.
		GameServiceSDK.account = "player-2";
		try {
			engine.call("Fun_SwitchAccount");
			assertTrue(awaitCode(1009));
			assertEquals("player-2", sdk.getValue("Game_Sdk_Uid"));
			assertTrue(awaitLog("!!! onSuccess response = {\"status\":1}"));
		} finally {
			GameServiceSDK.account = "player-1";
		}
	}

	@Test
	public void checkSessionAsksTheServer() throws Exception {
		engine.call("Fun_CheckSession");
		assertTrue(awaitCode(1006));
		// The first check reaches the server and yields 1006; the unreachable URL yields 1007.
		sdk.setValue("Client_Url", unreachableUrl());
		engine.call("Fun_CheckSession");
		assertTrue(awaitCode(1007));
	}

	@Test
	public void chargeSignsAtServerAndPays() throws Exception {
		sdk.setValue("Game_Charge_Cpid", "order-1");
		engine.call("Fun_Charge");
		// Payment is refused until answerPaid(true): the first charge toasts a failure and gives
		// no 1004, yet still leaves payInfo to inspect.
		assertTrue(awaitToast("充值失败"));
		assertFalse(engine.codes.contains(1004));

		Map<String, Object> payInfo = GameServiceSDK.payInfo;
		assertEquals("1.00", payInfo.get("amount"));
		assertEquals(2, payInfo.get("screentOrient"));
		Map<String, String> signed = new HashMap<String, String>();
		for (String key : new String[] { "userID", "applicationID", "amount",
				"productName", "requestId", "productDesc" }) {
			signed.put(key, (String) payInfo.get(key));
		}
		// The sign in payInfo must verify with the server's public key over the six sorted fields,
		// so it came from the server's private key.
		assertTrue(verifies(engine.server.key.getPublic(), SDK.getSignData(signed),
				(String) payInfo.get("sign")));

		GameServiceSDK.answerPaid(true);
		try {
			engine.call("Fun_Charge");
			assertTrue(awaitCode(1004));
		} finally {
			GameServiceSDK.answerPaid(false);
		}
	}

	@Test
	public void enterGameReportsRoleAndImei() {
		// Gives the shadow TelephonyManager a device id so that the Imei value can be checked.
		shadowOf((TelephonyManager) engine.activity.get()
				.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000001");
		sdk.setValue("Game_Role_Level", "3");
		sdk.setValue("Game_Role_Name", "role");
		sdk.setValue("Game_Server_Name", "server 1");
		sdk.setValue("Game_Role_Guild_Name", "guild");
		// There is no await here: called from the main thread, runOnUiThread runs the function at
		// once, so playerInfo is already set when the call returns.
		engine.call("Fun_OnEnterGame");
		assertEquals("3", GameServiceSDK.playerInfo.get("gameRank"));
		assertEquals("role", GameServiceSDK.playerInfo.get("gameRole"));
		assertEquals("server 1", GameServiceSDK.playerInfo.get("gameArea"));
		assertEquals("guild", GameServiceSDK.playerInfo.get("gameSociaty"));
		assertEquals("860000000000001", sdk.getValue("Imei"));
	}

	@Test
	public void roleLevelUpReportsRole() {
		sdk.setValue("Game_Role_Level", "4");
		engine.call("Fun_OnRoleLevelUp");
		assertEquals("4", GameServiceSDK.playerInfo.get("gameRank"));
	}

	@Test
	public void quitDialogCancelCloses() throws Exception {
		engine.call("Fun_QuitDialog");
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("退出？", shadowOf(dialog).getTitle());
		assertTrue(dialog.isShowing());
		// Cancel must dismiss the dialog but leave the activity running.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		assertTrue(engine.await(1000, () -> !dialog.isShowing()));
		assertFalse(engine.activity.get().isFinishing());
	}

	@Test
	public void userCenterPointsToTheBuoy() throws Exception {
		engine.call("Fun_EnterUserCenter");
		assertTrue(awaitToast("请通过浮标进行操作"));
	}

	@Test
	public void signDataSortsAndLeavesOutSignAndNulls() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("amount", null);
		params.put("userID", "9");
		params.put("sign", "x");
		params.put("applicationID", "1");
		// Keys are sorted and joined as key=value with &; sign and the null amount are left out.
		assertEquals("applicationID=1&userID=9", SDK.getSignData(params));
	}
}
