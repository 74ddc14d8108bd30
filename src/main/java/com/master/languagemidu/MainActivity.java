/*
 * Runs the home screen: onCreate applies the stored language, inflates the layout, builds one
 * ViewPager page per category with a linked TabLayout, and keeps the toolbar hidden behind a
 * loading view. When online, loadAds either asks for ad consent or initializes the ad manager.
 * Every success and failure callback calls showContent, which removes the loading view and reveals
 * the toolbar, and offline launches show the content at once. The options menu opens the settings,
 * search and favorites screens.
 */
package com.master.languagemidu;

import app.ads.AdListener;
import app.ads.AdManager;
import app.ads.AdPreferences;
import app.ads.DeviceUtils;
import app.ui.ItemLayoutIds;
import app.res.ArrayIds;
import app.ui.RawIds;
import app.ui.StringIds;
import app.ui.WidgetIds;
import app.ui.adapter.SectionPagerAdapter;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.Locale;

public class MainActivity extends AppCompatActivity {

	private AdPreferences prefs;

	private Toolbar toolbar;
	private RelativeLayout loadingView;

	private Handler handler;

	/**
	 * Also creates prefs, which loadAds reads later, so this must run in onCreate before loadAds;
	 * with no stored language code the device locale is left unchanged.
	 */
	private void applySavedLocale() {
		prefs = new AdPreferences(this);
		String localeCode = prefs.getLang();
		if (!TextUtils.isEmpty(localeCode)) {
			Locale myLocale = new Locale(localeCode);
			// Both the default locale and the base context's resource configuration are switched,
			// so getString calls made afterwards, such as the tab titles, resolve in the stored
			// language.
			Locale.setDefault(myLocale);
			Configuration config = getBaseContext().getResources().getConfiguration();
			config.locale = myLocale;
			getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
		}
	}

	/**
	 * Every branch ends in showContent, either directly or from one of the AdListener callbacks,
	 * so the loading view goes away whether ads load or fail.
	 */
	private void loadAds() {
		if (DeviceUtils.isOnline(this)) {
			// Without stored consent the consent request runs and the early return skips
			// initialize; with consent the manager is initialized directly.
			if (!prefs.isConsentGiven()) {
				AdManager.getInstance().requestConsent(MainActivity.this, new AdListener() {
					@Override
					public void onAdLoaded() {
						System.out.println("loadAds splash onAdLoaded");
						showContent();
					}

					@Override
					public void onAdFailed() {
						System.out.println("loadAds splash onAdFailed");
						showContent();
					}
				});
				return;
			}
			AdManager.getInstance().initialize(this, new AdListener() {
				@Override
				public void onAdLoaded() {
					showContent();
				}

				@Override
				public void onAdFailed() {
					showContent();
				}
			});
			return;
		}
		showContent();
	}

	// App bar spans the status bar plus a 56dp toolbar
	private void adjustAppBarHeight() {
		AppBarLayout appBarLayout = findViewById(WidgetIds.appBar);
		int actionBarHeight = DeviceUtils.dpToPx(this, 56);
		// A new LayoutParams replaces the one the layout gave the app bar; for example, if dpToPx
		// returns 168 and the status bar measures 72 px, the bar becomes 240 px tall.
		CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(
				CoordinatorLayout.LayoutParams.MATCH_PARENT,
				DeviceUtils.getStatusBarHeight(this) + actionBarHeight
		);
		appBarLayout.setLayoutParams(layoutParams);
	}

	/**
	 * Called from the ad callbacks as well as from onCreate, so loadingView and toolbar must
	 * already be assigned.
	 */
	private void showContent() {
		loadingView.setVisibility(View.GONE);
		toolbar.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);

		WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
		applySavedLocale();
		// The layout is inflated after applySavedLocale so its views pick up the stored language.
		setContentView(ItemLayoutIds.mainLayout);
		toolbar = findViewById(WidgetIds.toolbar);
		setSupportActionBar(toolbar);
		// The toolbar stays hidden until showContent runs after the ad step.
		toolbar.setVisibility(View.GONE);

		adjustAppBarHeight();

		handler = new Handler();

		// The 61 titles are read after the locale switch; the category keys for the pages come
		// separately from the resource array below.
		String[] tabs = {getString(StringIds.categoryTitle01), getString(StringIds.categoryTitle02), getString(StringIds.categoryTitle03), getString(StringIds.categoryTitle04), getString(StringIds.categoryTitle05),
				getString(StringIds.categoryTitle06), getString(StringIds.categoryTitle07), getString(StringIds.categoryTitle08), getString(StringIds.categoryTitle09), getString(StringIds.categoryTitle10),
				getString(StringIds.categoryTitle11), getString(StringIds.categoryTitle12), getString(StringIds.categoryTitle13), getString(StringIds.categoryTitle14), getString(StringIds.categoryTitle15),
				getString(StringIds.categoryTitle16), getString(StringIds.categoryTitle17), getString(StringIds.categoryTitle18), getString(StringIds.categoryTitle19), getString(StringIds.categoryTitle20),
				getString(StringIds.categoryTitle21), getString(StringIds.categoryTitle22), getString(StringIds.categoryTitle23), getString(StringIds.categoryTitle24), getString(StringIds.categoryTitle25),
				getString(StringIds.categoryTitle26), getString(StringIds.categoryTitle27), getString(StringIds.categoryTitle28), getString(StringIds.categoryTitle29), getString(StringIds.categoryTitle30),
				getString(StringIds.categoryTitle31), getString(StringIds.categoryTitle32), getString(StringIds.categoryTitle33), getString(StringIds.categoryTitle34), getString(StringIds.categoryTitle35),
				getString(StringIds.categoryTitle36), getString(StringIds.categoryTitle37), getString(StringIds.categoryTitle38), getString(StringIds.categoryTitle39), getString(StringIds.categoryTitle40),
				getString(StringIds.categoryTitle41), getString(StringIds.categoryTitle42), getString(StringIds.categoryTitle43), getString(StringIds.categoryTitle44), getString(StringIds.categoryTitle45),
				getString(StringIds.categoryTitle46), getString(StringIds.categoryTitle47), getString(StringIds.categoryTitle48), getString(StringIds.categoryTitle49), getString(StringIds.categoryTitle50),
				getString(StringIds.categoryTitle51), getString(StringIds.categoryTitle52), getString(StringIds.categoryTitle53), getString(StringIds.categoryTitle54), getString(StringIds.categoryTitle55),
				getString(StringIds.categoryTitle56), getString(StringIds.categoryTitle57), getString(StringIds.categoryTitle58), getString(StringIds.categoryTitle59), getString(StringIds.categoryTitle60),
				getString(StringIds.categoryTitle61)};
		String[] cates = getResources().getStringArray(ArrayIds.categories);
		SectionPagerAdapter adapter1 = new SectionPagerAdapter(this, getSupportFragmentManager(), tabs, cates);

		ViewPager viewPager = findViewById(WidgetIds.viewPager);
		viewPager.setAdapter(adapter1);

		TabLayout tableLayout = findViewById(WidgetIds.tabLayout);
		// Passing true lets the TabLayout rebuild its tabs when the pager adapter's data changes.
		tableLayout.setupWithViewPager(viewPager, true);

		// Must be found before loadAds or showContent runs, since both paths hide it.
		loadingView = findViewById(WidgetIds.loadingView);

		if (DeviceUtils.isOnline(this)) {
			loadAds();
		} else {
			showContent();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Returning true makes the inflated menu visible.
		this.getMenuInflater().inflate(RawIds.mainMenu, menu);
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		int id = menuItem.getItemId();

		if (id == WidgetIds.menuSettings) {
			Intent intent = new Intent(this, SettingsActivity.class);
			// Each menu choice starts its screen with FLAG_ACTIVITY_NEW_TASK, and the item is
			// passed to the superclass afterwards whether or not it matched.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		} else if (id == WidgetIds.menuSearch) {
			Intent intent = new Intent(this, SearchActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		} else if (id == WidgetIds.menuFavorites) {
			Intent intent = new Intent(this, FavActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		}
		return super.onOptionsItemSelected(menuItem);
	}
}
