// Stand-in for the Play-services API client base class; not the real library, which needs Google
// Play services on the device. It builds the API's client around the hosted service and runs calls.
package I0;

import android.content.Context;

import com.google.android.gms.common.api.internal.c_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class d_2 {
	/** Stand-in for the client settings; c is the default. */
	public static final class a_2 {
		public static final a_2 c = new a_2();
	}

	private final Context context;
	private final I0.a_2 api;
	private final Object options;

	public d_2(Context context, I0.a_2 api, Object options, a_2 settings) {
		this.context = context;
		this.api = api;
		this.options = options;
	}

	/** Builds the client, runs the call's remote call with a completion source and returns its task. */
	protected Task d(c_2 call) {
		TaskCompletionSource source = new TaskCompletionSource();
		try {
			Object client = api.builder.a(context, options, HostedTelemetryService.INSTANCE);
			call.b().accept(client, source);
		} catch (RuntimeException e) {
			source.trySetException(e);
		}
		return source.getTask();
	}
}
