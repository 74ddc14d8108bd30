// Stand-in for the ads SDK's banner size: an anchored adaptive banner of the given width.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
	final int widthDp;
	final int heightDp;

	private AdSize(int widthDp, int heightDp) {
		this.widthDp = widthDp;
		this.heightDp = heightDp;
	}

	public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
		// Banners are a sixth as tall as wide, between 50 and 90 dp.
		return new AdSize(widthDp, Math.max(50, Math.min(90, widthDp / 6)));
	}
}
