// Stands in for the Titanium SDK class TiApplication.
package org.appcelerator.titanium;

import android.app.Activity;
import android.app.Application;

public class TiApplication extends Application {
	static TiApplication instance;
	Activity currentActivity;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	public Activity getCurrentActivity() {
		return currentActivity;
	}
}
