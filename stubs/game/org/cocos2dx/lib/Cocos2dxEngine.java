/*
 * Stand-in for the cocos2d-x engine's part (not rebuilt here), and the start of the project:
 * it launches AppActivity under Robolectric, points Client_Url at the game server's stand-in,
 * receives SDK's codes, sets the values a game sets and calls each Fun_* name as the engine would.
 * Run it with: mvn -q test -Dtest=Cocos2dxEngine
 */
package org.cocos2dx.lib;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.dorlevo.xjzfz.huawei.AppActivity;
import com.zenvenor.library.AFSDK;
import com.zenvenor.server.GameServer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Cocos2dxEngine {
	public ActivityController<AppActivity> activity;
	public GameServer server;
	public final List<Integer> codes = new ArrayList<>();

	public Cocos2dxEngine start() throws Exception {
		activity = Robolectric.buildActivity(AppActivity.class).setup();
		server = new GameServer();
		AFSDK.getInstance().setValue("Client_Url", server.url());
		AFSDK.getInstance().setGameCallback(msg -> {
			System.out.println("code " + msg.what);
			return codes.add(msg.what);
		});
		return this;
	}

	public void call(String name) {
		AFSDK.getInstance().callFunction(name);
	}

	/** Idles the main looper until the condition holds or the time runs out; says whether it held. */
	public boolean await(long millis, BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		do {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return true;
			}
			Thread.sleep(20);
		} while (System.currentTimeMillis() < end);
		return false;
	}

	private void answer(String name) throws InterruptedException {
		int codeCount = codes.size();
		int toastCount = ShadowToast.shownToastCount();
		System.out.println(name);
		call(name);
		await(3000, () -> codes.size() > codeCount || ShadowToast.shownToastCount() > toastCount);
		if (ShadowToast.shownToastCount() > toastCount) {
			System.out.println("toast " + ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void run() throws Exception {
		start();
		AFSDK sdk = AFSDK.getInstance();
		sdk.setValue("Game_Role_Level", "1");
		sdk.setValue("Game_Role_Name", "role");
		sdk.setValue("Game_Server_Name", "server 1");
		sdk.setValue("Game_Role_Guild_Name", "guild");
		sdk.setValue("Game_Charge_Cpid", "order-" + System.currentTimeMillis());
		sdk.setValue("Game_Server_Id", "1");
		answer("Fun_Init");
		answer("Fun_Login");
		// a second 1002 comes once the server confirms the auth sign
		await(3000, () -> codes.lastIndexOf(1002) > codes.indexOf(1002));
		System.out.println("Game_Sdk_Uid " + sdk.getValue("Game_Sdk_Uid"));
		answer("Fun_CheckSession");
		answer("Fun_OnEnterGame");
		answer("Fun_OnRoleLevelUp");
		answer("Fun_Charge");
		answer("Fun_EnterUserCenter");
		answer("Fun_QuitDialog");
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		System.out.println("dialog " + shadowOf(dialog).getTitle());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		activity.pause().resume();
		await(1000, () -> false);
		server.stop();
	}
}
