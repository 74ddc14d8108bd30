package com.master.languagemidu;

import app.ads.AdPreferences;
import app.ui.ItemLayoutIds;
import app.ui.StringIds;
import app.ui.adapter.PhraseAdapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FavActivity extends AudioListActivity {

    private List<String> favorites;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(ItemLayoutIds.listLayout);
        try {
            B1.d_2 gson = new B1.d_2();
            // The anonymous subclass carries the List<String> type argument that the JSON parse
            // needs.
            Type listType = new I1.a_2<List<String>>() {}.d();

            AdPreferences appData = new AdPreferences(this);
            String fav = appData.getFavorite();
            // Favorites are stored as one JSON string. An unset or empty value means no favorites.
            if (!TextUtils.isEmpty(fav)) {
                favorites = gson.j(fav, listType);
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

        // With no favorites, the banner is hidden and the empty message is shown in its place.
        if (favorites.size() <= 0) {
            hideBanner();
            emptyText.setVisibility(View.VISIBLE);
        }
    }
}
