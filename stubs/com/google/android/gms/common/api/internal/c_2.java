// Stand-in for the Play-services task API call and its builder (a()): the remote call to run. The
// stand-in host has every feature, so the features and their resolution are taken and not needed.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.Feature;

import J0.i_2;

public final class c_2 {
	private final i_2 remoteCall;

	private c_2(i_2 remoteCall) {
		this.remoteCall = remoteCall;
	}

	public static a_2 a() {
		return new a_2();
	}

	public i_2 b() {
		return remoteCall;
	}

	public static final class a_2 {
		private i_2 remoteCall;

		public a_2 b(i_2 remoteCall) {
			this.remoteCall = remoteCall;
			return this;
		}

		public a_2 c(boolean autoResolveMissingFeatures) {
			return this;
		}

		public a_2 d(Feature[] features) {
			return this;
		}

		public c_2 a() {
			if (remoteCall == null) {
				throw new IllegalArgumentException("a remote call is required");
			}
			return new c_2(remoteCall);
		}
	}
}
