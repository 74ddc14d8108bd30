package app.telemetry;

import J0.i_2;

import app.model.ItemGroup;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TelemetryCallback implements i_2 {
	public final ItemGroup group;

	public TelemetryCallback(ItemGroup group) {
		this.group = group;
	}

	@Override
	public final void accept(final Object client, final Object completion) {
		final ItemGroup data = group;
		TelemetryHandle handle = (TelemetryHandle) client;
		TaskCompletionSource taskCompletionSource = (TaskCompletionSource) completion;
		final int defaultFlags = TelemetryClient.DEFAULT_FLAGS;
		((TelemetryService) handle.D()).sendGroup(data);
		taskCompletionSource.setResult(null);
	}
}
