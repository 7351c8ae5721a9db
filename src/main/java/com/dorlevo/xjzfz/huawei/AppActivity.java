/*
 * Forwards the activity's lifecycle to AFSDK: onCreate runs init, and resume, pause and destroy
 * each call a registered function by name.
 */
package com.dorlevo.xjzfz.huawei;

import android.app.Activity;
import android.os.Bundle;

import com.zenvenor.library.AFSDK;

public class AppActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AFSDK.getInstance().init(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		AFSDK.getInstance().callFunction("Fun_Android_On_Resume");
	}

	@Override
	protected void onPause() {
		super.onPause();
		AFSDK.getInstance().callFunction("Fun_Android_On_Pause");
	}

	@Override
	protected void onDestroy() {
		// This call comes before super.onDestroy, and on the UI thread runOnUiThread runs at once,
		// so SDK acts before teardown.
		AFSDK.getInstance().callFunction("Fun_Android_On_Destroy");
		super.onDestroy();
	}
}
