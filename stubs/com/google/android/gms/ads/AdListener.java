// Stand-in for the ads SDK's banner listener: onAdFailedToLoad when the banner fails to load,
// onAdLoaded when it loads.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdFailedToLoad(LoadAdError error) {
	}

	public void onAdLoaded() {
	}
}
