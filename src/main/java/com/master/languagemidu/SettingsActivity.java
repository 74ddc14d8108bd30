/*
 * Settings screen whose rows all route to one click handler. Depending on the row, the handler
 * opens store, share, more-apps or web pages, requests ad consent for premium users, or shows a
 * native-language picker. Picking a language saves its index and code in preferences and
 * relaunches the app. The sound switch writes to preferences on every change. Which rows are
 * visible depends on the platform version and on the premium status read at creation.
 */
package com.master.languagemidu;

import app.ui.ItemLayoutIds;
import app.ui.StringIds;
import app.ui.WidgetIds;

import app.ads.AdListener;
import app.ads.AdManager;
import app.ads.DeviceUtils;
import app.pair.KeyValue;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import java.util.ArrayList;
import java.util.List;

public class SettingsActivity extends ToolbarActivity implements View.OnClickListener {

    /**
     * Language codes stored in the same order as the dialog's display names. The index chosen in
     * the dialog is used directly as an index into this list.
     */
    private List<KeyValue> languages;

    /**
     * Xây dựng danh sách mã và tên ngôn ngữ ứng với các mục trong dialog.
     */
    private void populateLanguages() {
        // The list is rebuilt on each call, so every opening of the dialog gets a fresh list of 54
        // entries.
        languages = new ArrayList<>();
        languages.add(new KeyValue("af", "Afrikaans"));
        languages.add(new KeyValue("sq", "Albanian"));
        languages.add(new KeyValue("ar", "Arabic"));
        languages.add(new KeyValue("hy", "Armenian"));
        languages.add(new KeyValue("az", "Azeri (Latin)"));
        languages.add(new KeyValue("be", "Belarusian"));
        languages.add(new KeyValue("bg", "Bulgarian"));
        languages.add(new KeyValue("ca", "Catalan"));
        languages.add(new KeyValue("zh", "Chinese"));
        languages.add(new KeyValue("hr", "Croatian"));
        languages.add(new KeyValue("cs", "Czech"));
        languages.add(new KeyValue("da", "Danish"));
        languages.add(new KeyValue("nl", "Dutch"));
        languages.add(new KeyValue("en", "English"));
        languages.add(new KeyValue("et", "Estonian"));
        languages.add(new KeyValue("fa", "Farsi"));
        languages.add(new KeyValue("fi", "Finnish"));
        languages.add(new KeyValue("fr", "French"));
        languages.add(new KeyValue("ka", "Georgian"));
        languages.add(new KeyValue("de", "German"));
        languages.add(new KeyValue("el", "Greek"));
        languages.add(new KeyValue("he", "Hebrew"));
        languages.add(new KeyValue("hi", "Hindi"));
        languages.add(new KeyValue("hu", "Hungarian"));
        languages.add(new KeyValue("id", "Indonesian"));
        languages.add(new KeyValue("it", "Italian"));
        languages.add(new KeyValue("ja", "Japanese"));
        languages.add(new KeyValue("kn", "Kannada"));
        languages.add(new KeyValue("ko", "Korean"));
        languages.add(new KeyValue("lv", "Latvian"));
        languages.add(new KeyValue("lt", "Lithuanian"));
        languages.add(new KeyValue("mk", "Macedonian"));
        languages.add(new KeyValue("mr", "Marathi"));
        languages.add(new KeyValue("nb", "Norwegian (Bokm\u00e5l)"));
        languages.add(new KeyValue("nn", "Norwegian (Nynorsk)"));
        languages.add(new KeyValue("pl", "Polish"));
        languages.add(new KeyValue("pt", "Portuguese"));
        languages.add(new KeyValue("ro", "Romanian"));
        languages.add(new KeyValue("ru", "Russian"));
        languages.add(new KeyValue("sr", "Serbian (Latin)"));
        languages.add(new KeyValue("sk", "Slovak"));
        languages.add(new KeyValue("sl", "Slovenian"));
        languages.add(new KeyValue("es", "Spanish"));
        languages.add(new KeyValue("sw", "Swahili"));
        languages.add(new KeyValue("sv", "Swedish"));
        languages.add(new KeyValue("ta", "Tamil"));
        languages.add(new KeyValue("tt", "Tatar"));
        languages.add(new KeyValue("te", "Telugu"));
        languages.add(new KeyValue("th", "Thai"));
        languages.add(new KeyValue("tr", "Turkish"));
        languages.add(new KeyValue("uk", "Ukrainian"));
        languages.add(new KeyValue("ur", "Urdu"));
        languages.add(new KeyValue("uz", "Uzbek (Latin)"));
        languages.add(new KeyValue("vi", "Vietnamese"));
    }

    private void restartApp() {
        finish();
        // finish closes the settings screen first. The package's launch activity then starts in a
        // new task, and CLEAR_TOP removes any activities above it if it is already running.
        Intent i = getPackageManager().getLaunchIntentForPackage(getPackageName());
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each branch matches one row id. A click on a view whose id matches no branch does
        // nothing.
        if (id==WidgetIds.interface_lang) {
            DeviceUtils.openStorePage(this, getPackageName());
        } else if (id==WidgetIds.rate) {
            DeviceUtils.shareText(this, getString(StringIds.share_text));
        } else if (id==WidgetIds.ads) {
            DeviceUtils.openMoreApps(this);
        } else if (id==WidgetIds.about) {
                try {
                    // Starting the browser activity is wrapped in a try, so a failure to start it
                    // only prints a stack trace.
                    Intent browserIntent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/home"));
                    startActivity(browserIntent2);
                }catch (Exception e){
                    e.printStackTrace();
                }
        } else if (id==WidgetIds.close_ad) {
            // Consent is requested only for premium users, and both consent callbacks do nothing.
            if (preferences.isPremium()) {
                AdManager.getInstance().requestConsent(this, new AdListener(){
                    @Override
                    public void onAdDismissed() {}

                    @Override
                    public void onAdFailed() {}
                });
            }
        } else if (id==WidgetIds.donate) {
        } else if (id==WidgetIds.interface_lang_name) {
            populateLanguages();
            // These display names must stay index-aligned with populateLanguages. Both have 54
            // entries; for example, index 13 is "English" here and "en" there.
            CharSequence[] listlang = new CharSequence[]{"Afrikaans", "Albanian", "Arabic", "Armenian", "Azeri (Latin)", "Belarusian", "Bulgarian", "Catalan", "Chinese", "Croatian", "Czech", "Danish", "Dutch", "English", "Estonian", "Farsi", "Finnish", "French", "Georgian", "German", "Greek", "Hebrew", "Hindi", "Hungarian", "Indonesian", "Italian", "Japanese", "Kannada", "Korean", "Latvian", "Lithuanian", "Macedonian", "Marathi", "Norwegian (Bokm\u00e5l)", "Norwegian (Nynorsk)", "Polish", "Portuguese", "Romanian", "Russian", "Serbian (Latin)", "Slovak", "Slovenian", "Spanish", "Swahili", "Swedish", "Tamil", "Tatar", "Telugu", "Thai", "Turkish", "Ukrainian", "Urdu", "Uzbek (Latin)", "Vietnamese"};
            // The currently saved index is preselected in the dialog.
            DeviceUtils.buildChoiceDialog(this, "Select Native Language", listlang, preferences.getLanguageIndex(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int item) {
                    try {
                        // The index and code are saved before dismissing and restarting. If any
                        // step throws, the dialog is only dismissed and no restart happens.
                        preferences.setLanguageIndex(item);
                        preferences.setLanguageCode(languages.get(item).getKey());
                        dialog.dismiss();
                        restartApp();
                    } catch (Exception e) {
                        dialog.dismiss();
                    }
                }
            }).create().show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setupToolbar, which looks up the toolbar and ad container
        // in it.
        setContentView(ItemLayoutIds.activity_settings);
        setupToolbar(getString(StringIds.settings));
        TextView languageView = findViewById(WidgetIds.language);
        TextView interfaceLangView = findViewById(WidgetIds.interface_lang);
        TextView rateView = findViewById(WidgetIds.rate);
        // The rate row is hidden on API 34 and above, even though its listener is still attached
        // below.
        if (Build.VERSION.SDK_INT >= 34) {
            rateView.setVisibility(View.GONE);
        }
        TextView adsView = findViewById(WidgetIds.ads);
        SwitchCompat switchEnabled = findViewById(WidgetIds.switch_enabled);
        TextView donateView = findViewById(WidgetIds.donate);
        TextView aboutView = findViewById(WidgetIds.about);
        TextView closead = findViewById(WidgetIds.close_ad);
        boolean isUserPremium = preferences.isPremium();
        // Only premium users are shown the close-ad row; for other users it keeps its layout
        // visibility.
        if (isUserPremium) {
            closead.setVisibility(View.VISIBLE);
        }
        TextView interfaceLangNameView = findViewById(WidgetIds.interface_lang_name);
        closead.setOnClickListener(this);
        languageView.setOnClickListener(this);
        interfaceLangNameView.setOnClickListener(this);
        interfaceLangView.setOnClickListener(this);
        rateView.setOnClickListener(this);
        adsView.setOnClickListener(this);
        aboutView.setOnClickListener(this);
        donateView.setOnClickListener(this);
        // The initial state is set before the listener is attached, so loading the saved value
        // does not write it back.
        switchEnabled.setChecked(preferences.isSoundEnabled());
        switchEnabled.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton btnView, boolean isChecked) {
                preferences.setSoundEnabled(isChecked);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up closes this screen, and the item is still passed to the superclass.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true with no inflated items leaves this screen with no menu items of its own.
        return true;
    }
}
