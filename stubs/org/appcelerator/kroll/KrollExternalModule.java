// Stands in for the Titanium SDK class KrollExternalModule.
package org.appcelerator.kroll;

public interface KrollExternalModule {
	void bootstrap();
}
