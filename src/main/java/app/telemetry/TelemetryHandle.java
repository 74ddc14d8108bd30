package app.telemetry;

/**
 * The client built for the telemetry API, bound to the service that Play services hosts.
 */
public final class TelemetryHandle {
	private final TelemetryService service;

	public TelemetryHandle(TelemetryService service) {
		this.service = service;
	}

	public final TelemetryService getService() {
		return service;
	}
}
