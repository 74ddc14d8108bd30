/*
 * Offers search over every category. onCreate loads each category's words from the resource array
 * into the inherited items list and shows them through a PhraseAdapter, and the toolbar's
 * SearchView then narrows that adapter on each keystroke.
 */
package com.master.languagemidu;

import app.ui.ItemLayoutIds;
import app.res.ArrayIds;
import app.ui.RawIds;
import app.ui.StringIds;
import app.ui.WidgetIds;
import app.ui.adapter.PhraseAdapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;

import androidx.appcompat.widget.SearchView;

public class SearchActivity extends AudioListActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(ItemLayoutIds.listLayout);

        setupToolbar(getString(StringIds.search));
        initViews();
        String[] cates = getResources().getStringArray(ArrayIds.categories);
        // Lists are appended in the resource array's order, and every category is loaded before
        // the screen is shown.
        for (String cate : cates) {
            System.out.println("search cate " + cate);
            items.addAll(loadWordList(cate));
        }
        System.out.println("list " + items.size());

        adapter = new PhraseAdapter(this, items);
        adapter.setListener(this);
        listView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(RawIds.searchMenu, menu);
        
        SearchView searchView = (SearchView) menu.findItem(WidgetIds.menuSearch).getActionView();
        searchView.setQueryHint(getString(StringIds.search));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextChange(String str) {
                // TextUtils.isEmpty is also true for null, so a cleared or missing query resets
                // the filter with an empty string.
                if (TextUtils.isEmpty(str)) {
                    adapter.filter("");
                } else {
                    adapter.filter(str);
                }
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String str) {
                // Returning false on submit leaves the SearchView's default submit handling in
                // place.
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }
}
