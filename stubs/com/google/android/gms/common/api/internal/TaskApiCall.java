// Stand-in for the Play-services task API call and its builder: the remote call to run. The
// stand-in host has every feature, so the features and their resolution are taken and not needed.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.Feature;

public final class TaskApiCall {
	private final RemoteCall remoteCall;

	private TaskApiCall(RemoteCall remoteCall) {
		this.remoteCall = remoteCall;
	}

	public static Builder builder() {
		return new Builder();
	}

	public RemoteCall getRemoteCall() {
		return remoteCall;
	}

	public static final class Builder {
		private RemoteCall remoteCall;

		public Builder run(RemoteCall remoteCall) {
			this.remoteCall = remoteCall;
			return this;
		}

		public Builder setAutoResolveMissingFeatures(boolean autoResolveMissingFeatures) {
			return this;
		}

		public Builder setFeatures(Feature[] features) {
			return this;
		}

		public TaskApiCall build() {
			if (remoteCall == null) {
				throw new IllegalArgumentException("a remote call is required");
			}
			return new TaskApiCall(remoteCall);
		}
	}
}
