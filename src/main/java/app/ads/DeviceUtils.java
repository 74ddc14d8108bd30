/*
 * Stateless static helpers that an activity calls for pixel sizes, network state, colours, store
 * links, sharing and single-choice dialogs. canShowAds allows ads only while the device is online
 * and premium is not set, and it checks both afresh on each call.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import java.util.List;

import app.pair.Phrase;

/**
 * Static helpers for the screen, the network, colours and the store and share intents.
 */
public final class DeviceUtils {
	private static final String STORE_PAGE = "market://details?id=";
	private static final String MORE_APPS = "market://search?q=pub:Midu";
	private static final int GRID_COLUMNS = 2;

	private DeviceUtils() {
	}

	public static DisplayMetrics getDisplayMetrics(Context context) {
		return context.getResources().getDisplayMetrics();
	}

	public static int getScreenWidth(Context context) {
		return getDisplayMetrics(context).widthPixels;
	}

	/**
	 * Reads the width from the activity's window display into a fresh DisplayMetrics, unlike
	 * getScreenWidth, which uses the resources' metrics.
	 */
	public static int getDisplayWidth(Activity activity) {
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		return metrics.widthPixels;
	}

	public static int getGridColumns(Context context) {
		return GRID_COLUMNS;
	}

	/**
	 * Rounds to the nearest pixel: 8 dp at density 2.0 gives 16 px, and 1 dp at density 1.5 gives
	 * 1.5, which rounds to 2.
	 */
	public static int dpToPx(Context context, int dp) {
		return Math.round(dp * getDisplayMetrics(context).density);
	}

	/**
	 * 0 where the system has no status bar height.
	 */
	public static int getStatusBarHeight(Context context) {
		int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		return id == 0 ? 0 : context.getResources().getDimensionPixelSize(id);
	}

	public static int getColor(Context context, int colorId) {
		return ContextCompat.getColor(context, colorId);
	}

	public static boolean isFavorite(Phrase phrase, List favorites) {
		return favorites.contains(phrase);
	}

	/**
	 * A missing ConnectivityManager and a missing active network both count as offline, so neither
	 * throws.
	 */
	public static boolean isOnline(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
		return network != null && network.isConnected();
	}

	public static boolean canShowAds(Context context) {
		// isOnline runs first, so the preferences are read only when a network is up.
		return isOnline(context) && !new AdPreferences(context).isPremium();
	}

	public static void openStorePage(Context context, String packageName) {
		openUri(context, STORE_PAGE + packageName);
	}

	public static void openMoreApps(Context context) {
		openUri(context, MORE_APPS);
	}

	/**
	 * The text travels as EXTRA_TEXT with a plain-text type, so any app that accepts plain text
	 * can be picked in the chooser.
	 */
	public static void shareText(Context context, String text) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, text);
		context.startActivity(Intent.createChooser(intent, null));
	}

	public static AlertDialog.Builder buildChoiceDialog(Context context, String title, CharSequence[] items,
			int checkedItem, DialogInterface.OnClickListener listener) {
		// Returns the builder without showing it, so the caller can add buttons before show(). A
		// checkedItem of -1 starts the dialog with no row marked.
		return new AlertDialog.Builder(context)
				.setTitle(title)
				.setSingleChoiceItems(items, checkedItem, listener);
	}

	private static void openUri(Context context, String uri) {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
	}
}
