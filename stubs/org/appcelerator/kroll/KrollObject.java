// Stands in for the Titanium SDK class KrollObject.
package org.appcelerator.kroll;

public class KrollObject {
}
