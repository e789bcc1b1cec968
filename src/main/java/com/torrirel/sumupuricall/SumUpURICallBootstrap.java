/*
 * Hands Titanium's module bootstrap call to the native method nativeBootstrap.
 */
package com.torrirel.sumupuricall;

import org.appcelerator.kroll.KrollExternalModule;

public class SumUpURICallBootstrap implements KrollExternalModule
{
	public void bootstrap() {
			nativeBootstrap();
		}

		private native void nativeBootstrap();
	
}
