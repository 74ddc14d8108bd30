/*
 * Exercises the settings screen under Robolectric. The sound switch saves to AdPreferences, which
 * phrase lists then obey. The language dialog saves an index and a language code, finishes and
 * restarts MainActivity in that language. Each row starts its own intent. Choosing a language
 * changes the JVM default locale, so the locale is captured per test instance and restored after
 * each test.
 */
package com.master.languagemidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import app.ads.AdPreferences;
import app.ui.WidgetIds;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * Read when JUnit creates the instance for a test method, which happens before that test
     * changes the locale.
     */
    private final Locale systemLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(systemLocale);
    }

    private static SettingsActivity open() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    /**
     * Each call takes the next started intent off the shadow's queue, so rows must be tapped one
     * at a time in the order their intents are checked.
     */
    private static Intent tapRow(SettingsActivity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void theSoundSwitchShowsAndSavesTheSettingThatListsObey() {
        SettingsActivity activity = open();
        SwitchCompat sound = activity.findViewById(WidgetIds.switch_enabled);
        assertTrue(sound.isChecked());

        sound.performClick();
        assertFalse(new AdPreferences(activity).isSoundEnabled());
        // A freshly opened screen reads the saved value, showing the switch state is persisted and
        // not only held by the view.
        assertFalse(open().<SwitchCompat>findViewById(WidgetIds.switch_enabled).isChecked());

        DetailActivity list = PhraseListTest.openCategory("greetings", "Greetings");
        // With sound off, tapping the row neither creates a player nor shows the toast that a
        // failed playback would give.
        PhraseListTest.tap(list, 2);
        assertNull(list.mediaPlayer);
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void choosingALanguageSavesItAndRestartsTheAppInIt() {
        SettingsActivity activity = open();
        activity.findViewById(WidgetIds.interface_lang_name).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView languages = dialog.getListView();
        assertEquals(54, languages.getAdapter().getCount());
        assertEquals("Vietnamese", languages.getAdapter().getItem(53).toString());

        // Position 53 is the last of the 54 entries, Vietnamese; the view argument may be null for
        // a list view item click.
        languages.performItemClick(null, 53, 53);
        AdPreferences preferences = new AdPreferences(activity);
        assertEquals(53, preferences.getLanguageIndex());
        assertEquals("vi", preferences.getLang());
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());

        // The interstitial that Settings loaded is still there: the restarted app must not wait for it
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        // Runs the callbacks that setup posted to the main looper, so the loading view is checked
        // in its settled state.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, restarted.findViewById(WidgetIds.loadingView).getVisibility());
        assertEquals("vi", Locale.getDefault().getLanguage());
        View first = PhraseListTest.row(PhraseListTest.openCategory("greetings", "Greetings"), 0);
        // The title follows the new interface language, while the phonetic line keeps the phrase
        // itself.
        assertEquals("Xin chào", PhraseListTest.text(first, WidgetIds.titleText));
        assertEquals("Hola", PhraseListTest.text(first, WidgetIds.phoneticText));

        open().findViewById(WidgetIds.interface_lang_name).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 4, 4);
        // The same preferences object now reports "az", so its getters read the stored value on
        // every call.
        assertEquals("az", preferences.getLang());
    }

    @Test
    public void rowsOpenTheirPagesAndCloseAdStaysHiddenUnpaid() {
        SettingsActivity activity = open();
        // The rate row starts a chooser that wraps a send intent carrying share_text.
        Intent share = tapRow(activity, WidgetIds.rate);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(activity.getString(app.ui.StringIds.share_text),
                share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("market://details?id=com.master.languagemidu",
                tapRow(activity, WidgetIds.interface_lang).getDataString());
        assertEquals("https://policy.example/home", tapRow(activity, WidgetIds.about).getDataString());
        assertEquals(Intent.ACTION_VIEW, tapRow(activity, WidgetIds.ads).getAction());

        assertEquals(View.GONE, activity.findViewById(WidgetIds.close_ad).getVisibility());
    }
}
