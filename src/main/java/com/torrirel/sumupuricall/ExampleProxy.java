/*
 * Exposes a Titanium view proxy whose native view is a composite layout arranged by the proxy's
 * "layout" property. It also offers a message property and a logging method callable from
 * JavaScript. createView builds the inner view and makes it fill its parent, while creation
 * options are only logged.
 */
package com.torrirel.sumupuricall;

import android.app.Activity;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.common.TiConfig;
import org.appcelerator.titanium.util.TiConvert;
import org.appcelerator.titanium.view.TiCompositeLayout;
import org.appcelerator.titanium.view.TiCompositeLayout.LayoutArrangement;
import org.appcelerator.titanium.view.TiUIView;

@Kroll.proxy(creatableInModule=SumUpURICallModule.class)
public class ExampleProxy extends TiViewProxy
{
	// Standard Debugging variables
	private static final String LCAT = "ExampleProxy";
	private static final boolean DBG = TiConfig.LOGD;

	private class ExampleView extends TiUIView {

		public ExampleView(TiViewProxy proxy) {
			super(proxy);
			LayoutArrangement arrangement = LayoutArrangement.DEFAULT;
			// Matching is exact and case-sensitive: "horizontal" or "vertical" picks that
			// arrangement, while any other value, such as "Horizontal", keeps DEFAULT.
			if (proxy.hasProperty("layout")) {
				String layoutProperty = TiConvert.toString(proxy.getProperty("layout"));
				if (layoutProperty.equals("horizontal")) {
					arrangement = LayoutArrangement.HORIZONTAL;
				} else if (layoutProperty.equals("vertical")) {
					arrangement = LayoutArrangement.VERTICAL;
				}
			}
			setNativeView(new TiCompositeLayout(proxy.getActivity(),
					arrangement));

		}

		@Override
		public void processProperties(KrollDict d) {
			super.processProperties(d);
		}
		
	}
	
	
	@Override
	public TiUIView createView(Activity activity) {
		 TiUIView tiView = new ExampleView(this);
         // Makes the view stretch to its parent's full height and width by default.
         tiView.getLayoutParams().autoFillsHeight = true;
		 tiView.getLayoutParams().autoFillsWidth = true;
		return tiView;
	}

	@Override
	public void handleCreationDict(KrollDict options) {
		super.handleCreationDict(options);
		
		// The creation option is only logged; it does not set the message field.
		if (options.containsKey("message")) {
			Log.d(LCAT, "example created with message: " + options.get("message"));
		}
	}

	@Kroll.method
	public void printMessage(String message) {
		Log.d(LCAT, "printing message: " + message);
	}


	/**
	 * Backs the message property read and written from JavaScript, holding this greeting until
	 * setMessage is called.
	 */
	private String message = "Hello World from my module";

	@Kroll.getProperty @Kroll.method
	public String getMessage() {

		return message;
	}
	
	@Kroll.setProperty @Kroll.method
	public void setMessage(String message) {
		Log.d(LCAT, "Tried setting module message to: " + message);
		this.message = message;
	}
}
