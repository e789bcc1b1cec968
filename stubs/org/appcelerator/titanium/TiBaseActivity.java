// Stands in for the Titanium SDK class TiBaseActivity.
package org.appcelerator.titanium;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;

import org.appcelerator.titanium.util.TiActivityResultHandler;
import org.appcelerator.titanium.util.TiActivitySupport;

public class TiBaseActivity extends Activity implements TiActivitySupport {
	private final HashMap<Integer, TiActivityResultHandler> handlers = new HashMap<>();
	private int lastResultCode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((TiApplication) getApplication()).currentActivity = this;
	}

	public int getUniqueResultCode() {
		return ++lastResultCode;
	}

	public void launchActivityForResult(Intent intent, int code, TiActivityResultHandler handler) {
		try {
			startActivityForResult(intent, code);
			handlers.put(code, handler);
		} catch (Exception e) {
			handler.onError(this, code, e);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Unregistered request codes throw NullPointerException here, whereas Titanium skips
		// results with no registered handler.
		handlers.remove(requestCode).onResult(this, requestCode, resultCode, data);
	}
}
