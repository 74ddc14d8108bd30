// Stand-in for the consent SDK's consent information. An update request finds, as this stand-in
// always does, that no consent is required here, and reports it later on the main thread; canRequestAds tells
// whether ads may be requested; reset() forgets the status.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class ConsentInformation {
	public interface OnConsentInfoUpdateSuccessListener {
		void onConsentInfoUpdateSuccess();
	}

	public interface OnConsentInfoUpdateFailureListener {
		void onConsentInfoUpdateFailure(String error);
	}

	private static final int UNKNOWN = 0;
	private static final int NOT_REQUIRED = 1;
	private static final int REQUIRED = 2;

	private int status = UNKNOWN;

	ConsentInformation() {
	}

	public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
			OnConsentInfoUpdateSuccessListener onUpdated, OnConsentInfoUpdateFailureListener onError) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (params == null) {
				onError.onConsentInfoUpdateFailure("no request parameters");
				return;
			}
			// Under the age of consent, ads wait for a consent that only a form could give.
			status = params.underAgeOfConsent ? REQUIRED : NOT_REQUIRED;
			onUpdated.onConsentInfoUpdateSuccess();
		});
	}

	public boolean canRequestAds() {
		return status == NOT_REQUIRED;
	}

	public void reset() {
		status = UNKNOWN;
	}
}
