package app.telemetry;

import app.model.ItemGroup;

/**
 * The telemetry service that Play services hosts, as the client sees it.
 */
public interface TelemetryService {
	void sendGroup(ItemGroup group);
}
