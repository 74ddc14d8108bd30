// Stand-in for the Play-services telemetry client options; the stand-in client reads none.
package com.google.android.gms.common.internal;

public final class TelemetryLoggingOptions {
}
