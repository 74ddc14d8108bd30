// Stand-in for the consent SDK's entry point: getConsentInformation gives the app's one consent information.
package com.google.android.ump;

import android.content.Context;

public final class UserMessagingPlatform {
	private static ConsentInformation consentInformation;

	private UserMessagingPlatform() {
	}

	public static synchronized ConsentInformation getConsentInformation(Context context) {
		if (consentInformation == null) {
			consentInformation = new ConsentInformation();
		}
		return consentInformation;
	}
}
