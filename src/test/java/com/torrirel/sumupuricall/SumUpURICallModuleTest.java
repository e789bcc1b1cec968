/*
 * Robolectric tests for the SumUp URI module, its launch activity and ExampleProxy. They check
 * that gotoSumUP starts LaunchSumUpActivity with a fresh request code and every value as an extra,
 * or starts nothing when a value is missing. They check that the activity opens a percent-encoded
 * sumupmerchant link and hands its answer back. They also check that results and launch failures
 * reach the success or error callback, and that each layout name becomes an arrangement. Every
 * test gets a new TiBaseActivity, made current by its onCreate, a new module, and an args dict
 * where each key maps to its own name. The list heard records callback events, and later
 * arrangements, in order.
 */
package com.torrirel.sumupuricall;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollFunction;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiBaseActivity;
import org.appcelerator.titanium.view.TiCompositeLayout;
import org.appcelerator.titanium.view.TiUIView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class SumUpURICallModuleTest {
	/**
	 * The seven values gotoSumUP reads, one string split on spaces.
	 */
	private static final String[] KEYS = "affiliateKey appId amount currency title mobile email".split(" ");
	private final TiBaseActivity tiActivity = Robolectric.setupActivity(TiBaseActivity.class);
	private final SumUpURICallModule module = new SumUpURICallModule();
	private final List<String> heard = new ArrayList<>();
	private final KrollDict args = new KrollDict();

	{
		// Each key is its own value, so an extra or link parameter can be checked against the
		// key's name.
		for (String key : KEYS) {
			args.put(key, key);
		}
		// The event's toString is recorded, e.g. "success {resultCode=-1}".
		args.put("success", (KrollFunction) (object, event) -> heard.add("success " + event));
		args.put("error", (KrollFunction) (object, event) -> heard.add("error " + event));
	}

	/**
	 * Returns the started intent with its request code, or null when gotoSumUP started nothing.
	 */
	private IntentForResult launch() {
		module.gotoSumUP(args);
		return shadowOf(tiActivity).getNextStartedActivityForResult();
	}

	@Test
	public void bootstrapsOnceTheLibraryIsLoaded() {
		System.loadLibrary("sumupuricall");
		new SumUpURICallBootstrap().bootstrap();
		SumUpURICallModule.onAppCreate((TiApplication) tiActivity.getApplication());
		assertEquals("hello world", module.example());
	}

	@Test
	public void gotoSumUPLaunchesWithAFreshCodeAndTheValuesOrNotAtAll() {
		// The TiBaseActivity stub counts codes up from 1, so two launches give 1 and 2.
		int first = launch().requestCode;
		IntentForResult second = launch();
		assertNotEquals(first, second.requestCode);
		assertEquals(LaunchSumUpActivity.class.getName(), second.intent.getComponent().getClassName());
		// The code also travels as the CODE extra, so LaunchSumUpActivity can reuse it for the
		// link.
		assertEquals(second.requestCode, second.intent.getIntExtra(LaunchSumUpActivity.CODE, -1));
		for (String key : KEYS) {
			assertEquals(key, second.intent.getStringExtra(key));
		}
		// Without amount gotoSumUP throws a NullPointerException, and the null below proves no
		// activity was started.
		args.remove("amount");
		assertThrows(NullPointerException.class, this::launch);
		assertNull(shadowOf(tiActivity).getNextStartedActivityForResult());
	}

	@Test
	public void launchActivityOpensTheEncodedLinkAndReturnsTheAnswer() {
		// A space and an ampersand must become %20 and %26, or the ampersand would split the
		// query.
		args.put("title", "a & b");
		IntentForResult launch = launch();
		LaunchSumUpActivity pay = Robolectric.buildActivity(LaunchSumUpActivity.class, launch.intent).create().get();
		IntentForResult link = shadowOf(pay).getNextStartedActivityForResult();
		assertEquals(launch.requestCode, link.requestCode);
		// Each key maps to a query name, and foreign-tx-id must be 36 hex digits and hyphens; the
		// dots are escaped so they match only themselves.
		assertTrue(link.intent.getDataString().matches("sumupmerchant://pay/1\\.0\\?affiliate-key=affiliateKey&app-id=appId"
				+ "&amount=amount&currency=currency&title=a%20%26%20b&receipt-mobilephone=mobile"
				+ "&receipt-email=email&foreign-tx-id=[-0-9a-f]{36}&callback=sumupsampleresult://result"));
		// The activity must copy RESULT_OK as its own result and finish.
		shadowOf(pay).receiveResult(link.intent, RESULT_OK, null);
		assertEquals(RESULT_OK, shadowOf(pay).getResultCode());
		assertTrue(pay.isFinishing());
		// With a saved-state bundle, creation starts nothing, so a recreated activity does not
		// open the link twice.
		assertNull(shadowOf(Robolectric.buildActivity(LaunchSumUpActivity.class, launch.intent).create(new Bundle()).get()).getNextStartedActivityForResult());
	}

	/**
	 * The throw reaches launchActivityForResult, which skips storing the handler and calls its
	 * onError.
	 */
	public static class FailingActivity extends TiBaseActivity {
		@Override
		public void startActivityForResult(Intent intent, int requestCode) {
			throw new IllegalStateException("no payment app");
		}
	}

	@Test
	public void outcomeReachesItsCallback() {
		// RESULT_CANCELED is 0, heard as "error {resultCode=0}".
		shadowOf(tiActivity).receiveResult(launch().intent, RESULT_CANCELED, null);
		// The test expects a non-function success value to leave the earlier callback in place:
		// the OK result below is still heard as "success {resultCode=-1}".
		args.put("success", "no function");
		shadowOf(tiActivity).receiveResult(launch().intent, RESULT_OK, null);
		// Creating it makes FailingActivity the current activity, so the next gotoSumUP launches
		// through it and the exception's message reaches the error callback.
		Robolectric.setupActivity(FailingActivity.class);
		module.gotoSumUP(args);
		assertEquals(List.of("error {resultCode=0}", "success {resultCode=-1}", "error {message=no payment app}"), heard);
	}

	@Test
	public void exampleProxyMakesAFillingLayoutOfItsArrangementAndKeepsItsMessage() {
		ExampleProxy proxy = new ExampleProxy();
		KrollDict options = new KrollDict();
		// "grid" names no arrangement and must give DEFAULT.
		for (String layout : new String[] {"horizontal", "vertical", "grid"}) {
			options.put("layout", layout);
			// handleCreationDict merges with putAll, so each pass overwrites only layout.
			proxy.handleCreationDict(options);
			TiUIView view = proxy.createView(tiActivity);
			// The view must fill its parent in both directions.
			assertTrue(view.getLayoutParams().autoFillsWidth && view.getLayoutParams().autoFillsHeight);
			heard.add("" + ((TiCompositeLayout) view.getNativeView()).arrangement);
		}
		assertEquals(List.of("HORIZONTAL", "VERTICAL", "DEFAULT"), heard);
		proxy.setMessage("paid");
		assertEquals("paid", proxy.getMessage());
	}
}
