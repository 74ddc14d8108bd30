// Stand-in for the Play-services Api descriptor (name, client builder, client key); not the real
// library, which needs Google Play services on the device.
package com.google.android.gms.common.api;

import android.content.Context;

public final class Api {
	/** Stand-in for the key that names an API's client. */
	public static final class ClientKey {
	}

	/** Stand-in for the builder of an API's client: buildClient(context, options, hosted service). */
	public abstract static class AbstractClientBuilder {
		public abstract Object buildClient(Context context, Object options, Object service);
	}

	final String name;
	final AbstractClientBuilder builder;
	final ClientKey key;

	public Api(String name, AbstractClientBuilder builder, ClientKey key) {
		this.name = name;
		this.builder = builder;
		this.key = key;
	}
}
