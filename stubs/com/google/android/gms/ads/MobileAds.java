// Stand-in for the ads SDK's entry point: b(configuration) sets the request configuration, a(context,
// listener) starts the SDK and tells the listener when it is ready.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import j0.s_2;

public final class MobileAds {
	public interface InitializationListener {
		void onInitializationComplete(s_2 requestConfiguration);
	}

	private static s_2 configuration;

	private MobileAds() {
	}

	public static void b(s_2 requestConfiguration) {
		configuration = requestConfiguration;
	}

	public static void a(Context context, InitializationListener listener) {
		s_2 started = configuration;
		new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(started));
	}
}
