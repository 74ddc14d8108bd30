// Stand-in for the Play-services API client base class; not the real library, which needs Google
// Play services on the device. It builds the API's client around the hosted service and runs calls.
package com.google.android.gms.common.api;

import android.content.Context;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class GoogleApi {
	/** Stand-in for the client settings. */
	public static final class Settings {
		public static final Settings DEFAULT_SETTINGS = new Settings();
	}

	private final Context context;
	private final Api api;
	private final Object options;

	public GoogleApi(Context context, Api api, Object options, Settings settings) {
		this.context = context;
		this.api = api;
		this.options = options;
	}

	/** Builds the client, runs the call's remote call with a completion source and returns its task. */
	protected Task doWrite(TaskApiCall call) {
		TaskCompletionSource source = new TaskCompletionSource();
		try {
			Object client = api.builder.buildClient(context, options, HostedTelemetryService.INSTANCE);
			call.getRemoteCall().accept(client, source);
		} catch (RuntimeException e) {
			source.trySetException(e);
		}
		return source.getTask();
	}
}
