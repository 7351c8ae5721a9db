/*
 * Keeps one process-wide bridge between the game engine and SDK. init stores the activity, loads
 * config.properties into a string map and starts SDK. The engine then calls functions by
 * registered name, which run as static SDK methods on the UI thread, and it reads or writes shared
 * values. Codes posted to this handler go to the game callback. init must come first, because
 * callFunction, ToastMessage, getContext and sendImei use the stored activity.
 */
package com.zenvenor.library;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

import com.zenvenor.sdk.SDK;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * The game's bridge: values, functions and result codes shared between the engine and SDK.
 */
public class AFSDK extends Handler {
	private static AFSDK instance = null;
	private Activity mActivity = null;
	private Handler.Callback mGameCallback = null;
	private final Map<String, String> mValues = new HashMap<String, String>();
	private final Map<String, String> mFunctions = new HashMap<String, String>();

	private AFSDK() {
		// Bound to the main looper, so handleMessage runs on the UI thread whichever thread posts.
		super(Looper.getMainLooper());
	}

	public static synchronized AFSDK getInstance() {
		if (instance == null) {
			instance = new AFSDK();
		}
		return instance;
	}

	public void init(Activity activity) {
		mActivity = activity;
		Properties config = new Properties();
		try {
			InputStream in = activity.getAssets().open("config.properties");
			config.load(new InputStreamReader(in, "UTF-8"));
			in.close();
		} catch (IOException e) {
			// A missing or unreadable file is only logged, and init continues with no config
			// values.
			Log.e("Cocos2dx", "!!! config.properties not read", e);
		}
		for (String key : config.stringPropertyNames()) {
			setValue(key, config.getProperty(key));
		}
		// SDK starts only after the config values are in mValues.
		SDK.globalInit();
		SDK.androidOnCreate();
	}

	public Context getContext() {
		return mActivity;
	}

	// The engine receives every code that SDK sends through this callback.
	public void setGameCallback(Handler.Callback callback) {
		mGameCallback = callback;
	}

	@Override
	public void handleMessage(Message msg) {
		// Without a game callback, the message is dropped.
		if (mGameCallback != null) {
			mGameCallback.handleMessage(msg);
		}
	}

	public void registerFunction(String name, String method) {
		mFunctions.put(name, method);
	}

	public void callFunction(String name) {
		final String method = mFunctions.get(name);
		if (method == null) {
			Log.w("Cocos2dx", "!!! function not registered: " + name);
			return;
		}
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					// Calls the named public static no-argument method of SDK; a missing method or
					// any exception it throws is rethrown on the UI thread as a RuntimeException
					// naming the method.
					SDK.class.getMethod(method).invoke(null);
				} catch (Exception e) {
					throw new RuntimeException(method, e);
				}
			}
		});
	}

	public String getValue(String key) {
		return mValues.get(key);
	}

	public void setValue(String key, String value) {
		mValues.put(key, value);
	}

	public void ToastMessage(final String message) {
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
			}
		});
	}

	public void sendImei() {
		TelephonyManager tm = (TelephonyManager) mActivity
				.getSystemService(Context.TELEPHONY_SERVICE);
		setValue("Imei", tm.getDeviceId());
	}
}
