package app.telemetry;

import K0.t_2;

import app.model.ItemGroup;
import app.model.ResultSource;

import android.content.Context;

import com.google.android.gms.tasks.Task;

public final class TelemetryClient extends I0.d_2 implements ResultSource {

	private static final I0.a_2.g_2 CLIENT_KEY;
	private static final I0.a_2.a_3 CALLBACKS;
	private static final I0.a_2 API;

	static {
		CLIENT_KEY = new I0.a_2.g_2();
		CALLBACKS = new ClientCallbacks();
		// Built once in this static block, so every TelemetryClient instance shares the same API,
		// callbacks and client key.
		API = new I0.a_2("ClientTelemetry.API", CALLBACKS, CLIENT_KEY);

	}

	public static final int DEFAULT_FLAGS = 0;


	public TelemetryClient(Context context,
						   t_2 settings) {
		super(
				context,
				//Constructor from the parent class
				API, settings, I0.d_2.a_2.c);

	}

	@Override
	public final Task fetch(ItemGroup group) {
		com.google.android.gms.common.api.internal.c_2.a_2 builder = com.google.android.gms.common.api.internal.c_2
				.a();
		builder.d(U0.d_2.a);
		builder.c(false);
		builder.b(new TelemetryCallback(group));
		return d(builder.a());
	}
}
