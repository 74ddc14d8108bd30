// Stand-in for the ads SDK's ad request and its builder. The stand-in serves no personalised ads, so
// the mediation adapter's extras are taken and not needed.
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest {
	private AdRequest() {
	}

	public static final class Builder {
		public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle extras) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
