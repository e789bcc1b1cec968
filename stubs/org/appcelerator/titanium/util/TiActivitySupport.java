// Stands in for the Titanium SDK class TiActivitySupport.
package org.appcelerator.titanium.util;

import android.content.Intent;

public interface TiActivitySupport {
	int getUniqueResultCode();

	void launchActivityForResult(Intent intent, int code, TiActivityResultHandler handler);
}
