/*
 * Drives the phrase screens under Robolectric: DetailActivity opened with a category's intent
 * extras, FavActivity, SearchActivity and the shared banner. Helpers open a category, lay out the
 * list, and reach or click a row's views. Each test then checks rows, clips, favourites, the
 * clipboard, the record intent, search highlighting, and how the banner moves between screens.
 */
package com.master.languagemidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import app.ui.WidgetIds;

@RunWith(RobolectricTestRunner.class)
public class PhraseListTest {

    @Before
    public void mediaPlays() {
        // The host knows no media: every clip plays for a second
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /**
     * "cate" carries the category key and "cateNavite" the title shown; idling runs anything the
     * setup posted to the main looper.
     */
    static DetailActivity openCategory(String key, String title) {
        Intent intent = new Intent().putExtra("cate", key).putExtra("cateNavite", title);
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static View row(AudioListActivity activity, int position) {
        ListView list = activity.findViewById(WidgetIds.list_view);
        // populateItems makes the ListView create its row views so that getChildAt finds them; the
        // position here is a child index.
        shadowOf(list).populateItems();
        return list.getChildAt(position);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static void tap(AudioListActivity activity, int position) {
        ListView list = activity.findViewById(WidgetIds.list_view);
        // Passes the row view, its position and an id equal to that position, as a real tap would
        // deliver them to the list's click listener.
        list.performItemClick(row(activity, position), position, position);
    }

    @Test
    public void aCategoryListsItsPhrasesWithNotesOnlyWhereRomanised() {
        // Each greetings row shows the native line as its title, the romanisation as its subtitle
        // and the foreign line as its phonetic text.
        DetailActivity greetings = openCategory("greetings", "Greetings");
        View first = row(greetings, 0);
        assertEquals("Greetings", greetings.getTitle().toString());
        assertEquals("Hello", text(first, WidgetIds.titleText));
        assertEquals("OH-lah", text(first, WidgetIds.subtitleText));
        assertEquals("Hola", text(first, WidgetIds.phoneticText));
        assertEquals(3, greetings.adapter.getCount());

        View knife = row(openCategory("house#Kitchen", "Kitchen"), 1);
        assertEquals("Knife", text(knife, WidgetIds.titleText));
        // Knife has no romanisation, so its subtitle view is hidden rather than shown empty.
        assertEquals(View.GONE, knife.findViewById(WidgetIds.subtitleText).getVisibility());
        assertEquals("Cuchillo", text(knife, WidgetIds.phoneticText));
    }

    @Test
    public void tappingARowSelectsItAndPlaysItsClipOrToasts() {
        DetailActivity activity = openCategory("greetings", "Greetings");
        tap(activity, 1);
        // The tapped row opens its details while the other rows stay closed, and its clip starts
        // playing.
        assertEquals(View.VISIBLE, row(activity, 1).findViewById(WidgetIds.detailsLayout).getVisibility());
        assertEquals(View.GONE, row(activity, 0).findViewById(WidgetIds.detailsLayout).getVisibility());
        assertTrue(activity.mediaPlayer.isPlaying());

        // greetings3 has no bundled clip
        tap(activity, 2);
        assertEquals("Audio will be updated in the future!", ShadowToast.getTextOfLatestToast());

        // A "#" category numbers its clips from 0 without the group word: cat_kitchen0
        DetailActivity kitchen = openCategory("house#Kitchen", "Kitchen");
        tap(kitchen, 0);
        assertTrue(kitchen.mediaPlayer.isPlaying());
    }

    @Test
    public void theStarSavesAFavouriteThatFavouritesListsAndASecondTapRemoves() {
        DetailActivity detail = openCategory("greetings", "Greetings");
        // Clicking speakerIcon on row 1 saves "Good morning" to the stored favourites, which a
        // FavActivity built afterwards reads back.
        row(detail, 1).findViewById(WidgetIds.speakerIcon).performClick();

        FavActivity favourites = Robolectric.buildActivity(FavActivity.class).setup().get();
        assertEquals(1, favourites.adapter.getCount());
        View saved = row(favourites, 0);
        assertEquals("Good morning", text(saved, WidgetIds.titleText));
        assertEquals(View.GONE, favourites.findViewById(WidgetIds.empty_text).getVisibility());

        // Clicking the same view in the favourites row removes the favourite, so a fresh
        // FavActivity lists none.
        saved.findViewById(WidgetIds.speakerIcon).performClick();
        FavActivity again = Robolectric.buildActivity(FavActivity.class).setup().get();
        assertEquals(0, again.adapter.getCount());
    }

    @Test
    public void noFavouritesShowsTheEmptyTextAndHidesTheBanner() {
        openCategory("greetings", "Greetings");
        FavActivity favourites = Robolectric.buildActivity(FavActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // An empty list shows empty_text and also hides ad_container, so no banner sits beside an
        // empty screen.
        assertEquals(View.VISIBLE, favourites.findViewById(WidgetIds.empty_text).getVisibility());
        assertEquals(View.GONE, favourites.findViewById(WidgetIds.ad_container).getVisibility());
    }

    @Test
    public void copyAndRecordButtonsActOnTheirPhrase() {
        DetailActivity activity = openCategory("greetings", "Greetings");
        View first = row(activity, 0);

        // The copy button puts the foreign line on the clipboard and confirms with a toast.
        first.findViewById(WidgetIds.copyIcon).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Hola", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copy to clipboard", ShadowToast.getTextOfLatestToast());

        first.findViewById(WidgetIds.favoriteIcon).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecordActivity.class.getName(), started.getComponent().getClassName());
        // The words extra joins the foreign line, romanisation and native line with "~". The audio
        // name shows that plain categories number their clips from 1, so row 0 is greetings1 and
        // row 2 is greetings3.
        assertEquals("Hola~OH-lah~Hello", started.getStringExtra("words"));
        assertEquals("greetings1", started.getStringExtra("audio"));
    }

    @Test
    public void searchFiltersEveryCategoryByWordAndHighlightsTheMatch() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        int all = activity.adapter.getCount();
        // 123 is the count of phrases across all categories, since the search starts unfiltered.
        assertEquals(123, all);

        SearchView search = (SearchView) activity.toolbar.getMenu().findItem(WidgetIds.menuSearch).getActionView();
        // The query matches without regard to case, so "MORN" finds "Good morning".
        search.setQuery("MORN", false);
        assertEquals(1, activity.adapter.getCount());
        CharSequence word = ((TextView) row(activity, 0).findViewById(WidgetIds.titleText)).getText();
        assertEquals("Good morning", word.toString());
        TextAppearanceSpan[] spans = ((Spanned) word).getSpans(0, word.length(), TextAppearanceSpan.class);
        assertEquals(1, spans.length);
        // The single span covers characters 5 to 9 of "Good morning", which is "morn" after "Good
        // ", with the end exclusive.
        assertEquals(5, ((Spanned) word).getSpanStart(spans[0]));
        assertEquals(9, ((Spanned) word).getSpanEnd(spans[0]));

        search.setQuery("", false);
        // Clearing the query restores the full list.
        assertEquals(all, activity.adapter.getCount());
    }

    @Test
    public void theBannerShowsInAListAndMovesToTheNextScreen() {
        DetailActivity first = openCategory("greetings", "Greetings");
        ViewGroup firstContainer = first.findViewById(WidgetIds.ad_container);
        View banner = firstContainer.getChildAt(0);
        assertEquals("Ad", ((TextView) banner).getText().toString());
        assertEquals(View.VISIBLE, firstContainer.getVisibility());

        DetailActivity second = openCategory("thanks", "Thanks");
        ViewGroup secondContainer = second.findViewById(WidgetIds.ad_container);
        // The second screen holds the very View the first one showed, so the banner moves over
        // instead of loading again and leaves the first container empty.
        assertSame(banner, secondContainer.getChildAt(0));
        assertEquals(0, firstContainer.getChildCount());
    }
}
