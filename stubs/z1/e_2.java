// Stand-in for the consent SDK's entry point: a(context) gives the app's one consent information.
package z1;

import android.content.Context;

public final class e_2 {
	private static c_2 consentInformation;

	private e_2() {
	}

	public static synchronized c_2 a(Context context) {
		if (consentInformation == null) {
			consentInformation = new c_2();
		}
		return consentInformation;
	}
}
