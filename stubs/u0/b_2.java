// Stand-in for the ads SDK's interstitial load callback: a(error) failed, b(ad) loaded.
package u0;

import j0.l_2;

public abstract class b_2 {
	public void a(l_2 loadAdError) {
	}

	public void b(Object ad) {
	}
}
