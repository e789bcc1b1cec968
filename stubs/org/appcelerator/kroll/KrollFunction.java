// Stands in for the Titanium SDK class KrollFunction.
package org.appcelerator.kroll;

public interface KrollFunction {
	/**
	 * The real interface also has call and Object-array overloads; only this one exists here.
	 */
	void callAsync(KrollObject thisObject, KrollDict args);
}
