/*
 * Runs the SumUp URI call module once under Robolectric and prints each step. It loads the native
 * library, bootstraps, and registers the application. It then calls gotoSumUP with payment values
 * and two printing callbacks, and takes the intent the Titanium activity started. From that intent
 * it builds LaunchSumUpActivity and prints the link that activity opened. It answers the link with
 * RESULT_OK and hands the activity's result code back to the Titanium activity, whose result
 * handler then runs. Last it builds an ExampleProxy with a vertical layout and prints its view's
 * arrangement.
 */
package com.torrirel.sumupuricall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollFunction;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiBaseActivity;
import org.appcelerator.titanium.view.TiCompositeLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SumUpExample {
	@Test
	public void run() {
		// Sends Robolectric's android.util.Log output, which the Log stub writes to, to stdout so
		// log lines interleave with the prints.
		ShadowLog.stream = System.out;
		System.loadLibrary("sumupuricall");
		new SumUpURICallBootstrap().bootstrap();
		// setupActivity runs onCreate, which makes this activity the application's current one;
		// the module's launch is later found on its shadow.
		TiBaseActivity app = Robolectric.setupActivity(TiBaseActivity.class);
		SumUpURICallModule.onAppCreate((TiApplication) app.getApplication());

		SumUpURICallModule module = new SumUpURICallModule();
		System.out.println("example(): " + module.example());
		KrollDict args = new KrollDict();
		// Key and value pairs read two at a time below, so the array needs an even length or
		// values[i + 1] throws; the ampersand in the title must come out percent-encoded in the
		// link.
		String[] values = {"affiliateKey", "key-1", "appId", "shop", "amount", "12.50", "currency", "EUR",
				"title", "Tea & cake", "mobile", "+4917012345", "email", "me@shop.de"};
		for (int i = 0; i < values.length; i += 2) {
			args.put(values[i], values[i + 1]);
		}
		args.put("success", (KrollFunction) (object, event) -> System.out.println("success: " + event));
		args.put("error", (KrollFunction) (object, event) -> System.out.println("error: " + event));
		module.gotoSumUP(args);
		// gotoSumUP opens no link itself: it starts LaunchSumUpActivity for a result, recovered
		// here from the shadow.
		Intent launch = shadowOf(app).getNextStartedActivityForResult().intent;
		System.out.println("started " + launch.getComponent().getShortClassName() + " " + launch.getExtras());

		// create() runs onCreate, which starts the payment link for a result.
		LaunchSumUpActivity pay = Robolectric.buildActivity(LaunchSumUpActivity.class, launch).create().get();
		Intent link = shadowOf(pay).getNextStartedActivityForResult().intent;
		System.out.println("opened " + link.getData());
		shadowOf(pay).receiveResult(link, Activity.RESULT_OK, null);
		// Passes the activity's own result code on, so RESULT_OK (-1) prints as "success:
		// {resultCode=-1}".
		shadowOf(app).receiveResult(launch, shadowOf(pay).getResultCode(), null);

		ExampleProxy proxy = new ExampleProxy();
		KrollDict options = new KrollDict();
		options.put("layout", "vertical");
		options.put("message", "hi");
		proxy.handleCreationDict(options);
		System.out.println("view " + ((TiCompositeLayout) proxy.createView(app).getNativeView()).arrangement);
		proxy.setMessage("Thanks");
		proxy.printMessage(proxy.getMessage());
	}
}
