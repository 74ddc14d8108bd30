/*
 * Remote call that TelemetryClient.fetch runs against the connected client: it sends its ItemGroup
 * to the client's service, then completes the task with a null result.
 */
package app.telemetry;

import app.model.ItemGroup;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TelemetryCallback implements RemoteCall {
	public final ItemGroup group;

	public TelemetryCallback(ItemGroup group) {
		this.group = group;
	}

	@Override
	public final void accept(final Object client, final Object completion) {
		TelemetryHandle handle = (TelemetryHandle) client;
		TaskCompletionSource taskCompletionSource = (TaskCompletionSource) completion;
		handle.getService().sendGroup(group);
		// Completed only after sendGroup returns, so an exception from it leaves the task unset
		// here.
		taskCompletionSource.setResult(null);
	}
}
