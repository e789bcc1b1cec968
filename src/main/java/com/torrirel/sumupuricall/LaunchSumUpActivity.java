package com.torrirel.sumupuricall;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.UUID;

import org.appcelerator.kroll.common.Log;

public class LaunchSumUpActivity extends Activity {
	private static final String LCAT = "SumUpURICallModule";

	/**
	 * Extra keys shared with the module that fills the launch intent; CODE carries the request
	 * code to reuse.
	 */
	public static final String CODE = "CODE";
	public static final String affiliateKey = "affiliateKey";
	public static final String appId = "appId";
	public static final String amount = "amount";
	public static final String currency = "currency";
	public static final String title = "title";
	public static final String mobile = "mobile";
	public static final String email = "email";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Log.i(LCAT, "onCreate Called");
		// On recreation after a state save, the payment request was already sent, so it is not
		// launched again.
		if (savedInstanceState != null) {
			return;
		}
		Bundle extras = getIntent().getExtras();

		// Query values are encoded so that characters like '&' cannot alter other parameters
		Intent sumupIntent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("sumupmerchant://pay/1.0?"
						+ "affiliate-key="
						+ Uri.encode(extras.getString(affiliateKey))
						+ "&"
						+ "app-id="
						+ Uri.encode(extras.getString(appId))
						+ "&"
						+ "amount="
						+ Uri.encode(extras.getString(amount))
						+ "&"
						+ "currency="
						+ Uri.encode(extras.getString(currency))
						+ "&"
						+ "title="
						+ Uri.encode(extras.getString(title))
						+ "&"
						+ "receipt-mobilephone="
						+ Uri.encode(extras.getString(mobile))
						+ "&"
						+ "receipt-email="
						+ Uri.encode(extras.getString(email))
						+ "&"
						+ "foreign-tx-id="
						+ UUID.randomUUID().toString()
						+ "&"
						+ "callback="
						+ "sumupsampleresult://result"));
		// Reuses the module's request code. The random foreign-tx-id makes each launch a distinct
		// transaction, and the callback URI is fixed.
		startActivityForResult(sumupIntent, extras.getInt(CODE));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Log.i(LCAT, "onActivityResult Called");

		// Only the result code is passed back; the returned data intent is dropped before the
		// activity finishes.
		setResult(resultCode);

		finish();
	}

}
