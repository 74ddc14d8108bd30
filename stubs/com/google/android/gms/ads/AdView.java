// Stand-in for the ads SDK's banner view: a plain box with the word "Ad". loadAd loads it: it
// reports loaded when it has a size and a unit id, else a failure, later on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
	private AdSize adSize;
	private String adUnitId;
	private AdListener adListener;

	public AdView(Context context) {
		super(context);
		setText("Ad");
		setGravity(Gravity.CENTER);
		setTextColor(Color.WHITE);
		setBackgroundColor(Color.rgb(0x45, 0x5A, 0x64));
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
		setHeight(Math.round(adSize.heightDp * getResources().getDisplayMetrics().density));
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		final boolean ready = request != null && adSize != null && !TextUtils.isEmpty(adUnitId);
		new Handler(Looper.getMainLooper()).post(() -> {
			if (adListener == null) {
				return;
			}
			if (ready) {
				adListener.onAdLoaded();
			} else {
				adListener.onAdFailedToLoad(new LoadAdError(1, "no ad size or unit id"));
			}
		});
	}
}
