package app.telemetry;

import J0.i_2;

import K0.q_2;

public final class TelemetryCallback implements i_2 {
	public final q_2 group;

	public TelemetryCallback(q_2 group) {
		this.group = group;
	}

	@Override
	public final void accept(final Object client, final Object completion) {
		final q_2 data = group;
		TelemetryHandle handle = (TelemetryHandle) client;
		d1.i_2 taskCompletionSource = (d1.i_2) completion;
		final int defaultFlags = TelemetryClient.DEFAULT_FLAGS;
		((TelemetryService) handle.D()).sendGroup(data);
		taskCompletionSource.c(null);
	}
}
