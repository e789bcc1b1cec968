// Stands in for the Titanium SDK class Kroll.
package org.appcelerator.kroll.annotations;

public @interface Kroll {
	@interface module { String name(); String id(); }
	@interface proxy { Class<?> creatableInModule(); }
	@interface method {}
	@interface getProperty {}
	@interface setProperty {}
	@interface onAppCreate {}
}
