// Stand-in for the ads SDK's request configuration and its builder.
// The stand-in serves only test ads, so the device list is taken and not needed.
package com.google.android.gms.ads;

import java.util.List;

public final class RequestConfiguration {
	private RequestConfiguration() {
	}

	public static final class Builder {
		public Builder setTestDeviceIds(List<String> testDeviceIds) {
			return this;
		}

		public RequestConfiguration build() {
			return new RequestConfiguration();
		}
	}
}
