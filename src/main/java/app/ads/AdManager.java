package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.MobileAds;

import j0.s_2;

import java.util.Arrays;
import java.util.List;

import app.ui.StringIds;
import z1.d_2;
import z1.e_2;

public class AdManager {

	private j0.h_2 bannerView;
	private u0.a_2 interstitialAd;
	private static AdManager instance;

	z1.c_2 consentInfo;

	private j0.f_2 buildAdRequest() {
		j0.f_2.a_2 builder = new j0.f_2.a_2();
		Bundle bundle = new Bundle();
		bundle.putString("npa", "1"); // limit ads personalization
		builder.b(AdMobAdapter.class, bundle);
		return builder.c();
	}

	private j0.g_2 getAdSize(Context context) {

		DisplayMetrics displayMetrics
				= DeviceUtils.getDisplayMetrics(context);
		// Pixels divided by density gives the width in dp, truncated. For example, 1080 px at
		// density 2.75 gives 392.
		int width = (int) (displayMetrics.widthPixels / displayMetrics.density);
		return j0.g_2.a(context, width);
	}

	/**
	 * Created lazily on the first call and reused afterwards.
	 */
	public static AdManager getInstance() {
		if (instance == null) {
			instance = new AdManager();
		}
		return instance;
	}

	/**
	 * The listener may be null, and every callback checks for that before using it.
	 */
	public void loadInterstitial(
			Activity activity, AdListener listener
	) {
		// The field stays null until a load succeeds, so calls made while a load is still pending
		// each start another request.
		if (interstitialAd == null) {
			final u0.b_2 interstitialAdLoadCallback =
					new u0.b_2() {
						@Override
						public void a(j0.l_2 loadAdError) {
							// the ad failed to load.
							System.out.println("onAdFailedToLoad");
							AdManager.this.interstitialAd = null;

							if (listener != null) {
								listener.onAdFailed();
							}
						}

						@Override
						public void b(Object ad) {
							onLoaded((u0.a_2) ad);
						}

						public void onLoaded(u0.a_2 interstitialAd) {
							// The interstitial ad is loaded.
							AdManager.this.interstitialAd = interstitialAd;

							if (listener != null) {
								listener.onAdLoaded();
							}

							// Both b and c clear the field, so isAdLoaded turns false and a later
							// loadInterstitial can request a new ad.
							AdManager.this.interstitialAd.c(
									new j0.k_2() {
										@Override
										public void b() {
											// Clear the interstitial ad reference.
											AdManager.this.interstitialAd = null;
										}

										@Override
										public void c(j0.a_2 adError) {
											// Clear the interstitial ad reference.
											AdManager.this.interstitialAd = null;
										}

										@Override
										public void e() {
										}
									});
							System.out.println("onAdLoaded");
						}
					};

			u0.a_2.b(
					activity,
					activity.getString(StringIds.stringIdB),
					this.buildAdRequest(),
					interstitialAdLoadCallback);
		} else if (listener != null) {
			// Already loaded: tell the listener at once, or a caller waiting for it never goes on.
			listener.onAdLoaded();
		}
	}

	public boolean isAdLoaded() {
		return interstitialAd != null;
	}

	/**
	 * Requires that loadBanner has run, because bannerView is dereferenced here. Removing the
	 * banner from its parent lets the caller attach it elsewhere.
	 */
	public j0.h_2 detachBanner() {
		ViewParent parentView = bannerView.getParent();

		if (parentView != null) {
			((ViewGroup) parentView).removeView(bannerView);
		}

		return bannerView;
	}

	public void resetConsent() {
		if (consentInfo != null) {
			consentInfo.reset();
		}
	}

	public void loadBanner(final Context context, final BannerListener listener) {
		// The banner is built only once. Later calls, including ones with a different listener, do
		// nothing.
		if (bannerView == null) {
			// A weight of 17 only matters relative to the weights of sibling views in the parent
			// LinearLayout.
			LinearLayout.LayoutParams layoutParams =
					new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT,
							LinearLayout.LayoutParams.WRAP_CONTENT,
							17f
					);

			bannerView = new j0.h_2(context);
			bannerView.setLayoutParams(layoutParams);
			bannerView.setAdSize(getAdSize(context));
			bannerView.setAdUnitId(context.getString(StringIds.stringIdA));

			j0.f_2 adRequest = buildAdRequest();

			bannerView.setAdListener(new j0.c_2() {
				@Override
				public void e(j0.l_2 error) {
					super.e(error);
					if (listener != null) {
						listener.onAdFailed();
					}
				}

				@Override
				public void g() {
					super.g();
					if (listener != null) {
						listener.onAdLoaded();
					}
				}
			});

			bannerView.b(adRequest);
		}
	}

	public void initialize(
			Activity activity, AdListener listener
	) {
		// Setting the test devices id to get test ads
		List<String> testDeviceIds =
				Arrays.asList("YOUR_TEST_DEVICE_ID");

		s_2 configuration =
				new s_2.a_2().b(testDeviceIds)
						.a();

		MobileAds.b(configuration);
		MobileAds.a(activity, initializationStatus -> {
		});

		// When offline, failure is reported immediately. When online, success or failure arrives
		// later through the load callback.
		if (DeviceUtils.isOnline(activity)) {
			loadInterstitial(activity, listener);
		} else {
			if (listener != null) {
				listener.onAdFailed();
			}
		}
	}

	public void requestConsent(final Activity activity, final AdListener listener
	) {
		// Not tagged as under the age of consent
		d_2 params = new d_2.a_2().a(false).b();
		consentInfo = e_2.a(activity);
		consentInfo.a(activity, params, () -> {
			if (consentInfo.b()) {
				new AdPreferences(activity).setConsentGiven(true);
				initialize(activity, listener);
			} else {
				listener.onAdFailed();
			}
		}, error -> listener.onAdFailed());
	}
}
