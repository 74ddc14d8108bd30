/*
 * Google Play services API client that sends an ItemGroup through "ClientTelemetry.API" and
 * returns a Task from ResultSource.fetch. The static block builds the client key, client builder
 * and Api descriptor once per class load, and every instance shares them. fetch wraps a
 * TelemetryCallback in a call that needs TelemetryFeatures.FEATURES.
 */
package app.telemetry;

import app.model.ItemGroup;
import app.model.ResultSource;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.TelemetryFeatures;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.tasks.Task;

public final class TelemetryClient extends GoogleApi implements ResultSource {

	private static final Api.ClientKey CLIENT_KEY;
	private static final Api.AbstractClientBuilder CALLBACKS;
	private static final Api API;

	static {
		CLIENT_KEY = new Api.ClientKey();
		CALLBACKS = new ClientCallbacks();
		API = new Api("ClientTelemetry.API", CALLBACKS, CLIENT_KEY);

	}

	public static final int DEFAULT_FLAGS = 0;


	public TelemetryClient(Context context,
						   TelemetryLoggingOptions settings) {
		super(
				context,
				//Constructor from the parent class
				API, settings, GoogleApi.Settings.DEFAULT_SETTINGS);

	}

	@Override
	public final Task fetch(ItemGroup group) {
		TaskApiCall.Builder builder = TaskApiCall.builder();
		builder.setFeatures(TelemetryFeatures.FEATURES);
		builder.setAutoResolveMissingFeatures(false);
		builder.run(new TelemetryCallback(group));
		// doWrite queues the call as a write operation; the returned Task completes when
		// TelemetryCallback sets its result.
		return doWrite(builder.build());
	}
}
