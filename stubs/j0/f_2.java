// Stand-in for the ads SDK's ad request and its builder (b adds a mediation adapter's extras, c
// builds). The stand-in serves no personalised ads, so the extras are taken and not needed.
package j0;

import android.os.Bundle;

public final class f_2 {
	private f_2() {
	}

	public static final class a_2 {
		public a_2 b(Class<?> adapter, Bundle extras) {
			return this;
		}

		public f_2 c() {
			return new f_2();
		}
	}
}
