/*
 * Typed getters and setters over one private SharedPreferences file. Every setter saves through
 * apply(), so a later read in the same process sees the new value at once while the disk write
 * finishes in the background. Instances made from any context share the store for this file name,
 * so a value set through one is read by every other, as canShowAds does when it builds a fresh
 * one.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved settings: native language, favourites (one JSON string), sound, ad consent.
 */
public class AdPreferences {
	/**
	 * Every key lives in this one file, so renaming a key constant leaves values saved under the
	 * old key unread.
	 */
	private static final String NAME = "app_data";
	private static final String LANG = "lang";
	private static final String LANG_INDEX = "lang_index";
	private static final String FAVORITE = "favorite";
	private static final String SOUND = "sound";
	private static final String CONSENT = "consent";
	private static final String PREMIUM = "premium";
	private static final String AD_FLAG = "ad_flag";

	private final SharedPreferences prefs;

	public AdPreferences(Context context) {
		prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
	}

	public String getLang() {
		return prefs.getString(LANG, "");
	}

	public void setLanguageCode(String code) {
		prefs.edit().putString(LANG, code).apply();
	}

	public int getLanguageIndex() {
		// Returns -1 when nothing is stored, which keeps "never chosen" apart from the first
		// language at index 0.
		return prefs.getInt(LANG_INDEX, -1);
	}

	public void setLanguageIndex(int index) {
		prefs.edit().putInt(LANG_INDEX, index).apply();
	}

	public String getFavorite() {
		return prefs.getString(FAVORITE, "");
	}

	public void setFavorite(String json) {
		prefs.edit().putString(FAVORITE, json).apply();
	}

	public boolean isSoundEnabled() {
		return prefs.getBoolean(SOUND, true);
	}

	public void setSoundEnabled(boolean enabled) {
		prefs.edit().putBoolean(SOUND, enabled).apply();
	}

	public boolean isConsentGiven() {
		return prefs.getBoolean(CONSENT, false);
	}

	public void setConsentGiven(boolean given) {
		prefs.edit().putBoolean(CONSENT, given).apply();
	}

	/**
	 * Nothing in the app sells the premium state, so this stays false.
	 */
	public boolean isPremium() {
		return prefs.getBoolean(PREMIUM, false);
	}

	public String getAdFlag() {
		return prefs.getString(AD_FLAG, "1");
	}
}
