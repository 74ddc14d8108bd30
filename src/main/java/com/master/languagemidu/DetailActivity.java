/*
 * Shows the phrase list for one category. The intent extras supply a category key for loading
 * words and a title for the toolbar, and the inherited list view gets a PhraseAdapter that reports
 * back to this activity.
 */
package com.master.languagemidu;

import app.ui.ItemLayoutIds;
import app.ui.adapter.PhraseAdapter;

import android.os.Bundle;

public class DetailActivity extends AudioListActivity {

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(ItemLayoutIds.listLayout);
        // A missing extras bundle or a failed word load is only printed, so the screen then opens
        // without a list.
        try {
            Bundle extras = getIntent().getExtras();
            String string = extras.getString("cate");
            String str = extras.getString("cateNavite");
            setupToolbar(str);
            initViews();
            adapter = new PhraseAdapter(this, loadWordList(string));
            adapter.setListener(this);
            listView.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
