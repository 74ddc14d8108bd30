package app.telemetry;

import android.content.Context;

import com.google.android.gms.common.api.Api;

/**
 * Builds the telemetry API's client around the service that Play services hands it.
 */
public final class ClientCallbacks extends Api.AbstractClientBuilder {
	@Override
	public final TelemetryHandle buildClient(Context context, Object options, Object service) {
		return new TelemetryHandle((TelemetryService) service);
	}
}
