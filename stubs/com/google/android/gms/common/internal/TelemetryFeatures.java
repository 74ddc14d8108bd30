// Stand-in for the Play-services table of the features that telemetry calls need.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.Feature;

public final class TelemetryFeatures {
	public static final Feature[] FEATURES = {new Feature("CLIENT_TELEMETRY", 1L)};
}
