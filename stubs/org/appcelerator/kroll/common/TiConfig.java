// Stands in for the Titanium SDK class TiConfig.
package org.appcelerator.kroll.common;

public class TiConfig {
	public static boolean LOGD = true;
}
