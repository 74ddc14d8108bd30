// Stand-in for the ads SDK's banner size: a(context, widthDp) gives an anchored banner of that width.
package j0;

import android.content.Context;

public final class g_2 {
	final int widthDp;
	final int heightDp;

	private g_2(int widthDp, int heightDp) {
		this.widthDp = widthDp;
		this.heightDp = heightDp;
	}

	public static g_2 a(Context context, int widthDp) {
		// Banners are a sixth as tall as wide, between 50 and 90 dp.
		return new g_2(widthDp, Math.max(50, Math.min(90, widthDp / 6)));
	}
}
