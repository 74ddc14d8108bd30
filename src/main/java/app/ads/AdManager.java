/*
 * Shows one banner and one interstitial ad through Google Mobile Ads, after consent is gathered
 * with the User Messaging Platform. requestConsent updates the consent status, and if ads may be
 * requested it records consent in AdPreferences and calls initialize. initialize configures
 * MobileAds and, only when online, loads an interstitial; otherwise the listener gets onAdFailed.
 * A single shared instance from getInstance holds both ads, and every request is built as
 * non-personalized. The banner is built once and can be moved between layouts with detachBanner.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.util.Arrays;
import java.util.List;

import app.ui.StringIds;

public class AdManager {

	/**
	 * Null until the first loadBanner call, then kept and reused for the life of the instance.
	 */
	private AdView bannerView;
	/**
	 * Non-null only from a successful load until the ad is dismissed or fails to show; isAdLoaded
	 * reads this.
	 */
	private InterstitialAd interstitialAd;
	private static AdManager instance;

	/**
	 * Set by requestConsent, so it stays null until that has run.
	 */
	ConsentInformation consentInfo;

	/**
	 * Both the banner and the interstitial use this, so every ad request carries the "npa" extra
	 * for the AdMob adapter.
	 */
	private AdRequest buildAdRequest() {
		AdRequest.Builder builder = new AdRequest.Builder();
		Bundle bundle = new Bundle();
		bundle.putString("npa", "1"); // limit ads personalization
		builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
		return builder.build();
	}

	private AdSize getAdSize(Context context) {

		DisplayMetrics displayMetrics
				= DeviceUtils.getDisplayMetrics(context);
		// The adaptive banner API takes a width in dp, so pixels are divided by density: 1080 px
		// at density 3.0 gives 360 dp. The cast truncates any fraction.
		int width = (int) (displayMetrics.widthPixels / displayMetrics.density);
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, width);
	}

	/**
	 * Created lazily on first call; later calls return the same object and its loaded ads.
	 */
	public static AdManager getInstance() {
		if (instance == null) {
			instance = new AdManager();
		}
		return instance;
	}

	/**
	 * Reports through the listener once per call: immediately if an ad is already held, otherwise
	 * when the asynchronous load succeeds or fails.
	 */
	public void loadInterstitial(
			Activity activity, AdListener listener
	) {
		if (interstitialAd == null) {
			final InterstitialAdLoadCallback interstitialAdLoadCallback =
					new InterstitialAdLoadCallback() {
						@Override
						public void onAdFailedToLoad(LoadAdError loadAdError) {
							// the ad failed to load.
							System.out.println("onAdFailedToLoad");
							// Leaving the field null keeps isAdLoaded false, so the next call
							// starts a fresh load.
							AdManager.this.interstitialAd = null;

							if (listener != null) {
								listener.onAdFailed();
							}
						}

						@Override
						public void onAdLoaded(InterstitialAd interstitialAd) {
							// The interstitial ad is loaded.
							AdManager.this.interstitialAd = interstitialAd;

							if (listener != null) {
								listener.onAdLoaded();
							}

							// Both callbacks clear the field, so isAdLoaded turns false and a later
							// loadInterstitial can request a new ad.
							AdManager.this.interstitialAd.setFullScreenContentCallback(
									new FullScreenContentCallback() {
										@Override
										public void onAdDismissedFullScreenContent() {
											// Clear the interstitial ad reference.
											AdManager.this.interstitialAd = null;
										}

										@Override
										public void onAdFailedToShowFullScreenContent(AdError adError) {
											// Clear the interstitial ad reference.
											AdManager.this.interstitialAd = null;
										}

										@Override
										public void onAdShowedFullScreenContent() {
										}
									});
							System.out.println("onAdLoaded");
						}
					};

			// Runs asynchronously; the result arrives only in the callback above. The ad unit id
			// comes from a string resource.
			InterstitialAd.load(
					activity,
					activity.getString(StringIds.interstitialAdUnitId),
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
	 * Expects loadBanner to have created the banner first. A view can have only one parent, so the
	 * banner must be removed before it is added to another layout.
	 */
	public AdView detachBanner() {
		ViewParent parentView = bannerView.getParent();

		if (parentView != null) {
			((ViewGroup) parentView).removeView(bannerView);
		}

		return bannerView;
	}

	/**
	 * Does nothing until requestConsent has stored the consent information.
	 */
	public void resetConsent() {
		if (consentInfo != null) {
			consentInfo.reset();
		}
	}

	/**
	 * Only the first call builds and loads the banner. Later calls return at once and never notify
	 * their listener, even if the first load failed.
	 */
	public void loadBanner(final Context context, final BannerListener listener) {
		if (bannerView == null) {
			// Width fills the parent, height wraps the ad, with a layout weight of 17 inside a
			// LinearLayout.
			LinearLayout.LayoutParams layoutParams =
					new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT,
							LinearLayout.LayoutParams.WRAP_CONTENT,
							17f
					);

			bannerView = new AdView(context);
			bannerView.setLayoutParams(layoutParams);
			// The adaptive size is computed from the current orientation and must be set before
			// loadAd.
			bannerView.setAdSize(getAdSize(context));
			bannerView.setAdUnitId(context.getString(StringIds.bannerAdUnitId));

			AdRequest adRequest = buildAdRequest();

			bannerView.setAdListener(new com.google.android.gms.ads.AdListener() {
				@Override
				public void onAdFailedToLoad(LoadAdError error) {
					super.onAdFailedToLoad(error);
					if (listener != null) {
						listener.onAdFailed();
					}
				}

				@Override
				public void onAdLoaded() {
					super.onAdLoaded();
					if (listener != null) {
						listener.onAdLoaded();
					}
				}
			});

			bannerView.loadAd(adRequest);
		}
	}

	/**
	 * The empty initialization callback means the interstitial load below starts without waiting
	 * for MobileAds to finish initializing.
	 */
	public void initialize(
			Activity activity, AdListener listener
	) {
		// Setting the test devices id to get test ads
		List<String> testDeviceIds =
				Arrays.asList("YOUR_TEST_DEVICE_ID");

		RequestConfiguration configuration =
				new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds)
						.build();

		// The configuration is set before initialize so that it applies to every later request.
		MobileAds.setRequestConfiguration(configuration);
		MobileAds.initialize(activity, initializationStatus -> {
		});

		if (DeviceUtils.isOnline(activity)) {
			loadInterstitial(activity, listener);
		} else {
			if (listener != null) {
				listener.onAdFailed();
			}
		}
	}

	/**
	 * Works asynchronously: the listener hears of failure if the update errors or if ads may not
	 * be requested. On success it hears from initialize instead.
	 */
	public void requestConsent(final Activity activity, final AdListener listener
	) {
		// Not tagged as under the age of consent
		ConsentRequestParameters params =
				new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
		consentInfo = UserMessagingPlatform.getConsentInformation(activity);
		consentInfo.requestConsentInfoUpdate(activity, params, () -> {
			if (consentInfo.canRequestAds()) {
				// Consent is saved before initialize, so the preference is stored even if the ad
				// load later fails.
				new AdPreferences(activity).setConsentGiven(true);
				initialize(activity, listener);
			} else {
				listener.onAdFailed();
			}
		}, error -> listener.onAdFailed());
	}
}
