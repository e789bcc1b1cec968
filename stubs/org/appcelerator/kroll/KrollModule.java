// Stands in for the Titanium SDK class KrollModule.
package org.appcelerator.kroll;

public class KrollModule extends KrollProxy {
}
