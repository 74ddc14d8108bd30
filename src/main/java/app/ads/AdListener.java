package app.ads;

/**
 * Told how an ad or consent request ended. Only onAdFailed must be given, so a lambda can stand for
 * a listener that waits for nothing else.
 */
public interface AdListener {
	default void onAdLoaded() {
	}

	void onAdFailed();

	default void onAdDismissed() {
	}
}
