// Stand-in for the ads SDK's entry point: setRequestConfiguration sets the request configuration,
// initialize starts the SDK and tells the listener when it is ready.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MobileAds {
	public interface InitializationListener {
		void onInitializationComplete(RequestConfiguration requestConfiguration);
	}

	private static RequestConfiguration configuration;

	private MobileAds() {
	}

	public static void setRequestConfiguration(RequestConfiguration requestConfiguration) {
		configuration = requestConfiguration;
	}

	public static void initialize(Context context, InitializationListener listener) {
		RequestConfiguration started = configuration;
		new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(started));
	}
}
