/*
 * Exposes SumUpURICall to JavaScript. gotoSumUP stores the caller's success and error callbacks,
 * then starts LaunchSumUpActivity with the payment fields through Titanium's activity-result
 * support, registering this module as result handler. When the activity returns, onResult or
 * onError picks one stored callback and calls it asynchronously with a one-key event.
 */
package com.torrirel.sumupuricall;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollFunction;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.common.TiConfig;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.util.TiActivityResultHandler;
import org.appcelerator.titanium.util.TiActivitySupport;

@Kroll.module(name = "SumUpURICall", id = "com.torrirel.sumupuricall")
@SuppressWarnings("unchecked")
public class SumUpURICallModule extends KrollModule implements TiActivityResultHandler

{
	private static final String LCAT = "SumUpURICallModule";
	private static final boolean DBG = TiConfig.LOGD;

	
	/**
	 * Set only by gotoSumUP and never cleared, so a later call that omits a callback reuses the
	 * earlier one.
	 */
	private KrollFunction successCallback = null;
	private KrollFunction errorCallback = null;
	
	protected int requestCode;

	@Kroll.onAppCreate
	public static void onAppCreate(TiApplication app) {
		Log.d(LCAT, "inside onAppCreate");
		// put module init code that needs to run when the application is
		// created
	}

	// Methods

	@Kroll.method
	public String example() {
		Log.d(LCAT, "example called");
		return "hello world";
	}

	@Kroll.method
	public void gotoSumUP(HashMap args) {
		Log.d(LCAT, "inside gotoSumUP");
		// A value that is not a KrollFunction is ignored, leaving any previous callback in place.
		if(args.containsKey("success")){
			Object cb = args.get("success");
			if(cb instanceof KrollFunction){
				successCallback = (KrollFunction) cb;
			}
		}
		
		if(args.containsKey("error")){
			Object cb = args.get("error");
			if(cb instanceof KrollFunction){
				errorCallback = (KrollFunction) cb;
			}
		}
		
		final Activity activity = this.getTiContext().getTiApp()
				.getCurrentActivity();
		// The current activity must implement TiActivitySupport, which supplies the request code
		// and delivers results to this handler.
		TiActivitySupport support = (TiActivitySupport) activity;

		this.requestCode = support.getUniqueResultCode();

		Intent i = new Intent(activity, LaunchSumUpActivity.class);
		i.putExtra(LaunchSumUpActivity.CODE, requestCode);
		
		// Each of these seven keys must be present with a non-null value, since toString is called
		// on it. A number is sent as its string form, for example an amount of 12.5 becomes
		// "12.5".
		i.putExtra(LaunchSumUpActivity.affiliateKey, args.get("affiliateKey").toString());
		i.putExtra(LaunchSumUpActivity.appId, args.get("appId").toString());
		i.putExtra(LaunchSumUpActivity.amount, args.get("amount").toString());
		i.putExtra(LaunchSumUpActivity.currency, args.get("currency").toString());
		i.putExtra(LaunchSumUpActivity.title, args.get("title").toString());
		i.putExtra(LaunchSumUpActivity.mobile, args.get("mobile").toString());
		i.putExtra(LaunchSumUpActivity.email, args.get("email").toString());

		support.launchActivityForResult(i, requestCode, this);
	}

	@Override
	public void onResult(Activity activity, int requestCode, int resultCode, Intent data) {
		Log.i(LCAT, "onResult Called");
		// Only RESULT_OK reaches the success callback. Any other code, such as RESULT_CANCELED,
		// goes to the error callback, with the code under resultCode.
		callback(resultCode == Activity.RESULT_OK ? successCallback : errorCallback, "resultCode", resultCode);
	}

	@Override
	public void onError(Activity activity, int requestCode, Exception e) {
		Log.i(LCAT, "onError Called " + e.getMessage());
		callback(errorCallback, "message", e.getMessage());
	}

	private void callback(KrollFunction callback, String key, Object value) {
		// When no callback was stored, the result is dropped without notice.
		if (callback != null) {
			KrollDict event = new KrollDict();
			event.put(key, value);
			callback.callAsync(getKrollObject(), event);
		}
	}
}
