// Stand-in for the Play-services Api descriptor (name, client builder, client key); not the real
// library, which needs Google Play services on the device.
package I0;

import android.content.Context;

public final class a_2 {
	/** Stand-in for the key that names an API's client. */
	public static final class g_2 {
	}

	/** Stand-in for the builder of an API's client: a(context, options, hosted service). */
	public abstract static class a_3 {
		public abstract Object a(Context context, Object options, Object service);
	}

	final String name;
	final a_3 builder;
	final g_2 key;

	public a_2(String name, a_3 builder, g_2 key) {
		this.name = name;
		this.builder = builder;
		this.key = key;
	}
}
