// Stand-in for the ads SDK's interstitial ad: b(...) loads one for a unit id and hands it to the
// callback later on the main thread; c takes the callback of its full-screen showing, which the
// stand-in never shows.
package u0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import j0.f_2;
import j0.k_2;
import j0.l_2;

public class a_2 {
	private a_2() {
	}

	public static void b(Context context, String adUnitId, f_2 request, b_2 callback) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (request != null && !TextUtils.isEmpty(adUnitId)) {
				callback.b(new a_2());
			} else {
				callback.a(new l_2(1, "no request or unit id"));
			}
		});
	}

	public void c(k_2 callback) {
	}
}
