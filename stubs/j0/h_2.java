// Stand-in for the ads SDK's banner view: a plain box with the word "Ad". b(request) loads it: it
// reports loaded when it has a size and a unit id, else a failure, later on the main thread.
package j0;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

public class h_2 extends TextView {
	private g_2 adSize;
	private String adUnitId;
	private c_2 adListener;

	public h_2(Context context) {
		super(context);
		setText("Ad");
		setGravity(Gravity.CENTER);
		setTextColor(Color.WHITE);
		setBackgroundColor(Color.rgb(0x45, 0x5A, 0x64));
	}

	public void setAdSize(g_2 adSize) {
		this.adSize = adSize;
		setHeight(Math.round(adSize.heightDp * getResources().getDisplayMetrics().density));
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(c_2 adListener) {
		this.adListener = adListener;
	}

	public void b(f_2 request) {
		final boolean ready = request != null && adSize != null && !TextUtils.isEmpty(adUnitId);
		new Handler(Looper.getMainLooper()).post(() -> {
			if (adListener == null) {
				return;
			}
			if (ready) {
				adListener.g();
			} else {
				adListener.e(new l_2(1, "no ad size or unit id"));
			}
		});
	}
}
