/*
 * Callbacks for a banner load; unlike AdListener, an implementer must supply both methods.
 */
package app.ads;

public interface BannerListener {
	void onAdLoaded();

	void onAdFailed();
}
