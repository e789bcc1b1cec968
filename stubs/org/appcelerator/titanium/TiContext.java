// Stands in for the Titanium SDK class TiContext.
package org.appcelerator.titanium;

public class TiContext {
	public TiApplication getTiApp() {
		return TiApplication.instance;
	}
}
