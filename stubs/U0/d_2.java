// Stand-in for the Play-services table of the features that telemetry calls need.
package U0;

import com.google.android.gms.common.Feature;

public final class d_2 {
	public static final Feature[] a = {new Feature("CLIENT_TELEMETRY", 1L)};
}
