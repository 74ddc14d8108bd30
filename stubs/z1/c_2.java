// Stand-in for the consent SDK's consent information. An update request (a) finds, as this stand-in
// always does, that no consent is required here, and reports it later on the main thread; b() tells
// whether ads may be requested; reset() forgets the status.
package z1;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class c_2 {
	public interface b_2 {
		void a();
	}

	public interface a_2 {
		void a(String error);
	}

	private static final int UNKNOWN = 0;
	private static final int NOT_REQUIRED = 1;
	private static final int REQUIRED = 2;

	private int status = UNKNOWN;

	c_2() {
	}

	public void a(Activity activity, d_2 params, b_2 onUpdated, a_2 onError) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (params == null) {
				onError.a("no request parameters");
				return;
			}
			// Under the age of consent, ads wait for a consent that only a form could give.
			status = params.underAgeOfConsent ? REQUIRED : NOT_REQUIRED;
			onUpdated.a();
		});
	}

	public boolean b() {
		return status == NOT_REQUIRED;
	}

	public void reset() {
		status = UNKNOWN;
	}
}
