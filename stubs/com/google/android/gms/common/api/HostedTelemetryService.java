// Stand-in for the telemetry service that Google Play services hosts on a device: it keeps and logs
// every group it receives.
package com.google.android.gms.common.api;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import app.model.ItemGroup;
import app.telemetry.TelemetryService;

public final class HostedTelemetryService implements TelemetryService {
	public static final HostedTelemetryService INSTANCE = new HostedTelemetryService();

	private final List<ItemGroup> received = new ArrayList<>();

	private HostedTelemetryService() {
	}

	@Override
	public synchronized void sendGroup(ItemGroup group) {
		received.add(group);
		List items = group.getItems();
		Log.i("TelemetryService", "group " + group.getGroupId() + ", " + (items == null ? 0 : items.size()) + " items");
	}

	public synchronized List<ItemGroup> getReceived() {
		return new ArrayList<>(received);
	}
}
