// Stands in for the Titanium SDK class KrollProxy.
package org.appcelerator.kroll;

import android.app.Activity;

import org.appcelerator.titanium.TiContext;

public class KrollProxy {
	private final KrollObject krollObject = new KrollObject();
	private final KrollDict properties = new KrollDict();

	public TiContext getTiContext() {
		return new TiContext();
	}

	public KrollObject getKrollObject() {
		return krollObject;
	}

	public boolean hasProperty(String name) {
		return properties.containsKey(name);
	}

	public Object getProperty(String name) {
		return properties.get(name);
	}

	public void handleCreationDict(KrollDict options) {
		properties.putAll(options);
	}

	/**
	 * Gives the app's current activity; Titanium gives the proxy's creation activity.
	 */
	public Activity getActivity() {
		return getTiContext().getTiApp().getCurrentActivity();
	}
}
