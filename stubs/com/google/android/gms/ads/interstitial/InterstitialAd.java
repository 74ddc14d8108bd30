// Stand-in for the ads SDK's interstitial ad: load gets one for a unit id and hands it to the
// callback later on the main thread; setFullScreenContentCallback takes the callback of its full-screen showing, which the
// stand-in never shows.
package com.google.android.gms.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
	private InterstitialAd() {
	}

	public static void load(Context context, String adUnitId, AdRequest request,
			InterstitialAdLoadCallback callback) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (request != null && !TextUtils.isEmpty(adUnitId)) {
				callback.onAdLoaded(new InterstitialAd());
			} else {
				callback.onAdFailedToLoad(new LoadAdError(1, "no request or unit id"));
			}
		});
	}

	public void setFullScreenContentCallback(FullScreenContentCallback callback) {
	}
}
