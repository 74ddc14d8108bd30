// Stand-in for the ads SDK's request configuration and its builder (b sets test devices, a builds).
// The stand-in serves only test ads, so the device list is taken and not needed.
package j0;

import java.util.List;

public final class s_2 {
	private s_2() {
	}

	public static final class a_2 {
		public a_2 b(List<String> testDeviceIds) {
			return this;
		}

		public s_2 a() {
			return new s_2();
		}
	}
}
