/*
 * Lists phrases in rows with search highlighting, a single selected row, a saved favourites list
 * and per-row buttons for play, slow play, record and copy. The list given to the constructor is
 * both ArrayAdapter's data and visiblePhrases. filter clears and refills that list from
 * allPhrases, a copy made on the first filter call. getView wires each button to the row's phrase
 * and calls bindRow to set text, colours, selection state and the star icon. Favourites load from
 * AdPreferences as JSON at construction and are saved whole on every star toggle.
 */
package app.ui.adapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.ads.AdPreferences;
import app.ads.DeviceUtils;
import app.pair.Phrase;
import app.ui.ColorIds;
import app.ui.DrawableIds;
import app.ui.ItemLayoutIds;
import app.ui.WidgetIds;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.master.languagemidu.RecordActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PhraseAdapter extends ArrayAdapter {
    /**
     * The same list object the constructor passes to ArrayAdapter; filter edits it in place.
     */
    private List visiblePhrases;
    private Gson gson;
    private Type listType;
    private OnItemActionListener listener;
    private int selectedPosition = -1;
    private AdPreferences preferences;
    /**
     * Phrases marked as favourite, matched by Phrase.equals through contains and remove.
     */
    private List favorites;
    /**
     * The last filter text, lower-cased; bindRow highlights it when it is not empty.
     */
    private String query;
    /**
     * Null until the first filter call, then a fixed copy of the full list; phrases added to the
     * adapter after that point are not in it.
     */
    private List allPhrases;

    /**
     * Bolds and colours the first case-insensitive match of query in text. If there is no match,
     * the view shows the plain text.
     */
    private void highlightMatch(TextView textView, String text, String query) {
        textView.setText(text);
        Locale locale = Locale.US;
        // Both sides are lower-cased in Locale.US, so "Good morning" with the query "MORN" gives
        // indexStart 5 and an exclusive indexEnd of 9.
        int indexStart = text.toLowerCase(locale).indexOf(query.toLowerCase(locale));
        int indexEnd = indexStart + query.length();

        if (indexStart != -1)
            try {
                Spannable spn = new SpannableString(text);
                // A single empty state set makes the highlight colour apply in every view state.
                ColorStateList colorStateList = new ColorStateList(new int[][]{new int[0]},
                        new int[]{DeviceUtils.getColor(getContext(), ColorIds.highlightColor)});

                spn.setSpan(new TextAppearanceSpan(null,
                                Typeface.BOLD, -1, colorStateList, null),
                        indexStart,
                        indexEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(spn);
            } catch (Exception e) {
                // Any failure while building the span leaves the plain text in place.
                textView.setText(text);
            }
    }


    public void filter(String charText) {
        // The first call copies the full list before visiblePhrases is cleared; later calls reuse
        // that copy.
        if (allPhrases == null) {
            allPhrases = new ArrayList();
            allPhrases.addAll(visiblePhrases);
        }
        // A null charText throws here. The text is lower-cased in the default locale and kept as
        // query for highlighting.
        charText = charText.toLowerCase(Locale.getDefault());
        visiblePhrases.clear();

        query = charText;

        // Empty text restores every phrase.
        if (charText.length() == 0) {
            visiblePhrases.addAll(allPhrases);
        } else {
            for (Object word0 : allPhrases) {
                Phrase word = (Phrase) word0;
                try {
                    // This is a substring match on word only; a phrase whose word throws is logged
                    // and left out.
                    if (word.word.toLowerCase(Locale.getDefault()).contains(charText)) {
                        visiblePhrases.add(word);
                    }
                } catch (Exception e) {
                    System.out.println("Exception " + word.word);
                }
            }
        }
        // ArrayAdapter reads the same list, so this redraw shows the filtered rows.
        notifyDataSetChanged();
    }

    public static class ViewHolder {

        private TextView indexText;

        private ImageView starButton;
        private ImageView playButton;
        private ImageView slowPlayButton;
        private ImageView copyButton;
        private ImageView recordButton;

        private LinearLayout selectedBar;
        private LinearLayout rowBackground;

        private TextView wordText;
        private TextView noteText;
        private TextView phraseText;

        ViewHolder(View view) {

            this.wordText = view.findViewById(WidgetIds.titleText);
            this.noteText = view.findViewById(WidgetIds.subtitleText);
            this.phraseText = view.findViewById(WidgetIds.phoneticText);
            this.indexText = view.findViewById(WidgetIds.numberText);

            // The fields do not share names with their ids: starButton is the speakerIcon view,
            // recordButton is favoriteIcon and slowPlayButton is shareIcon.
            this.starButton = view.findViewById(WidgetIds.speakerIcon);
            // The star image is tinted by multiplying it with the highlight colour.
            this.starButton.setColorFilter(ContextCompat.getColor(view.getContext(), ColorIds.highlightColor), PorterDuff.Mode.MULTIPLY);
            this.recordButton = view.findViewById(WidgetIds.favoriteIcon);
            this.playButton = view.findViewById(WidgetIds.playIcon);
            this.slowPlayButton = view.findViewById(WidgetIds.shareIcon);
            this.copyButton = view.findViewById(WidgetIds.copyIcon);

            this.selectedBar = view.findViewById(WidgetIds.detailsLayout);
            this.rowBackground = view.findViewById(WidgetIds.rowLayout);
        }
    }

    void bindRow(ViewHolder viewHolder, Phrase phrase, int position) {

        // Only the row at selectedPosition shows the details bar and the selected background; the
        // default of -1 matches no row.
        if (this.selectedPosition == position) {
            viewHolder.selectedBar.setVisibility(View.VISIBLE);
            viewHolder.rowBackground.setBackgroundResource(DrawableIds.selectedRowBackground);
        } else {
            viewHolder.rowBackground.setBackgroundResource(DrawableIds.rowBackground);
            viewHolder.selectedBar.setVisibility(View.GONE);
        }

        // Numbering starts at the list position, so the first row reads "0. ".
        viewHolder.indexText.setText(position + ". ");

        try {
            // Highlighting runs only while a query is set; an exception leaves the word text as it
            // was.
            if (!TextUtils.isEmpty(query))
                highlightMatch(viewHolder.wordText, phrase.word, query);
            else
                viewHolder.wordText.setText(phrase.word);
        } catch (Exception ignored) {

        }

        if (!TextUtils.isEmpty(phrase.note)) {
            viewHolder.noteText.setVisibility(View.VISIBLE);
            viewHolder.noteText.setText(phrase.note);
            // A row with a note shows the note and gives the phrase text a different colour from a
            // row without one.
            viewHolder.phraseText.setTextColor(DeviceUtils.getColor(getContext(), ColorIds.phraseWithNoteColor));
        } else {
            viewHolder.phraseText.setTextColor(DeviceUtils.getColor(getContext(), ColorIds.phraseColor));
            viewHolder.noteText.setVisibility(View.GONE);
        }

        // phrase.phrase must not be null. The phrase line is hidden when it is identical to the
        // word.
        if (phrase.phrase.equals(phrase.word))
            viewHolder.phraseText.setVisibility(View.GONE);
        else
            viewHolder.phraseText.setVisibility(View.VISIBLE);

        viewHolder.phraseText.setText(phrase.phrase);

        if (!DeviceUtils.isFavorite(phrase, favorites))
            viewHolder.starButton.setImageResource(DrawableIds.starOffIcon);
        else
            viewHolder.starButton.setImageResource(DrawableIds.starOnIcon);
    }


    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        View rowView = convertView;
        // Each row is inflated once and its ViewHolder is kept in the view's tag, so a recycled
        // row reuses it.
        if (rowView == null) {
            rowView = LayoutInflater.from(parent.getContext())
                    .inflate(ItemLayoutIds.rowLayout, parent, false);
            viewHolder = new ViewHolder(rowView);
            rowView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) rowView.getTag();
        }

        final Phrase phrase = (Phrase) visiblePhrases.get(position);

        // The listeners are replaced on every call because a recycled row may now show a different
        // phrase.
        viewHolder.starButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This toggles the phrase's membership, updates the icon at once, then saves the
                // whole favourites list as JSON.
                if (!favorites.contains(phrase)) {
                    viewHolder.starButton
                            .setImageResource(DrawableIds.starOnIcon);
                    favorites.add(phrase);
                } else {
                    viewHolder.starButton
                            .setImageResource(DrawableIds.starOffIcon);
                    favorites.remove(phrase);
                }
                preferences.setFavorite(gson.toJson(favorites, listType));
            }
        });

        viewHolder.recordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getContext(), RecordActivity.class);
                // The three fields are joined with "~" as phrase~note~word; a null note becomes
                // the text "null".
                intent.putExtra("words", phrase.phrase + "~" + phrase.note + "~" + phrase.word);
                intent.putExtra("audio", phrase.audioName);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            }
        });


        viewHolder.copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Only the phrase text is copied, under the clip label "phrase".
                ClipData clip = ClipData.newPlainText("phrase", phrase.phrase);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getContext(), "Copy to clipboard", Toast.LENGTH_SHORT).show();
            }
        });

        // Below Android M the slow-play button is hidden, though its listener is still set.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            viewHolder.slowPlayButton.setVisibility(View.GONE);

        viewHolder.slowPlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (listener != null) {
                    // The listener receives true from this button and false from playButton,
                    // which tells it which action was asked for.
                    listener.onItemAction(phrase, position, true);
                }
            }
        });

        viewHolder.playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (listener != null)
                    listener.onItemAction(phrase, position, false);
            }
        });

        bindRow(viewHolder, phrase, position);

        return rowView;
    }


    public PhraseAdapter(Context context, List phrases) {
        // Resource id 0 works here because getView inflates the rows itself.
        super(context, 0, phrases);
        visiblePhrases = phrases;
        gson = new Gson();
        // The type token keeps List<Phrase> for Gson, so stored JSON comes back as Phrase objects
        // and not as maps.
        listType = new TypeToken<List<Phrase>>() {
        }.getType();
        preferences = new AdPreferences(context);

        String favoriteJson = preferences.getFavorite();
        // When no JSON is stored, the favourites list starts empty.
        if (!TextUtils.isEmpty(favoriteJson))
            favorites = (List) gson.fromJson(favoriteJson, listType);
        else
            favorites = new ArrayList();
    }

    public interface OnItemActionListener {
        /**
         * position is the row's index in the visible list, which may be filtered.
         */
        void onItemAction(Phrase phrase, int position, boolean slowMode);
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int position) {
        // All rows are redrawn so the old selection clears and the new one shows; pass -1 to clear
        // the selection.
        this.selectedPosition = position;
        notifyDataSetChanged();
    }
}
