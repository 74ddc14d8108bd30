package app.telemetry;

import android.content.Context;

/**
 * Builds the telemetry API's client around the service that Play services hands it.
 */
public final class ClientCallbacks extends I0.a_2.a_3 {
	@Override
	public final TelemetryHandle a(Context context, Object options, Object service) {
		return new TelemetryHandle((TelemetryService) service);
	}
}
