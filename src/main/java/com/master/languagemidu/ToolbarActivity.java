/*
 * Base activity that sets up preferences, the toolbar and ads for the app's screens. onCreate
 * creates preferences and may start loading an interstitial. Subclasses call setupToolbar after
 * setting their layout, which finds the ad container, and each onResume then loads a banner into
 * it.
 */
package com.master.languagemidu;

import app.ui.WidgetIds;

import app.ads.AdManager;
import app.ads.AdPreferences;
import app.ads.BannerListener;
import app.ads.DeviceUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.WindowCompat;

/**
 * Activity cơ sở:
 * - Gắn Toolbar và hỗ trợ nút Up.
 * - Quản lý AdPreferences và vòng đời quảng cáo (banner, interstitial).
 * - Cung cấp container quảng cáo mặc định cho mọi màn hình.
 */
public abstract class ToolbarActivity extends AppCompatActivity {
    protected AdPreferences preferences;
    protected Toolbar toolbar;
    protected LinearLayout adContainer;
    protected String title;

    private void loadBanner() {
        if (!DeviceUtils.canShowAds(this)) {
            return;
        }

        // A banner is loaded only when ads are allowed and a container was found. The container's
        // visibility then follows the load result.
        if (adContainer != null) {
            AdManager.getInstance().loadBanner(
                    this,
                    new BannerListener() {
                        @Override
                        public void onAdLoaded() {
                            adContainer.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAdFailed() {
                            adContainer.setVisibility(View.GONE);
                        }
                    });

            // Lấy banner từ manager
            adContainer.addView(AdManager.getInstance().detachBanner());
        }
    }

    private void loadInterstitial() {
        if (!DeviceUtils.canShowAds(this)) {
            return;
        }

        AdManager.getInstance().loadInterstitial(
                this,
                () -> {
                });
    }

    /**
     * Cho phép Activity con ẩn banner khi không cần.
     */
    public void hideBanner() {
        // Requires the container to have been found by setupToolbar or findAdContainer first,
        // otherwise this throws.
        adContainer.setVisibility(View.GONE);
    }

    protected void setupToolbar(String title) {
        this.title = title;
        toolbar = findViewById(WidgetIds.toolbar);
        setSupportActionBar(toolbar);
        // Requires a layout containing a toolbar to be set before this call.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0.0f);
        setTitle(title);
        findAdContainer();
    }

    protected void findAdContainer() {
        // The container is looked up only once; later calls keep the first view found.
        if (adContainer == null) {
            adContainer = findViewById(WidgetIds.ad_container);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
            preferences = new AdPreferences(this);
            // The interstitial loads only when ads are allowed and the stored ad flag is exactly
            // "1". If the AdPreferences constructor throws, the exception is printed and
            // preferences stays null.
            if (DeviceUtils.canShowAds(this) && "1".equals(preferences.getAdFlag())) {
                // Load Interstitial (QC Toàn màn hình chen ngang)
                loadInterstitial();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        // Runs on every resume, so a banner load is requested each time the screen comes back.
        super.onResume();
        // Load Banner
        loadBanner();
    }
}
