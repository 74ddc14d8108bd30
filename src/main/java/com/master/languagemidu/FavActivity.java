/*
 * Shows the saved favorite phrases. The favorites JSON kept in AdPreferences is parsed with Gson
 * into a list, which feeds a PhraseAdapter on the inherited list view. When that list is empty,
 * the banner is hidden and the empty-state text is shown instead.
 */
package com.master.languagemidu;

import app.ads.AdPreferences;
import app.pair.Phrase;
import app.ui.ItemLayoutIds;
import app.ui.StringIds;
import app.ui.adapter.PhraseAdapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FavActivity extends AudioListActivity {

    private List<Phrase> favorites;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(ItemLayoutIds.listLayout);
        try {
            Gson gson = new Gson();
            // The anonymous subclass carries the List<Phrase> type argument that the JSON parse
            // needs.
            Type listType = new TypeToken<List<Phrase>>() {}.getType();

            AdPreferences appData = new AdPreferences(this);
            String fav = appData.getFavorite();
            // A null or empty stored string skips parsing and yields a fresh empty list, so a
            // first run with no favorites ends in the empty-state branch below.
            if (!TextUtils.isEmpty(fav)) {
                favorites = gson.fromJson(fav, listType);
            } else {
                favorites = new ArrayList<>();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        setupToolbar(getString(StringIds.favorites));
        initViews();

        adapter = new PhraseAdapter(this, favorites);
        adapter.setListener(this);
        listView.setAdapter(adapter);

        if (favorites.size() <= 0) {
            hideBanner();
            emptyText.setVisibility(View.VISIBLE);
        }
    }
}
