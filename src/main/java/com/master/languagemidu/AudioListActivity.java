/*
 * Base screen that lists phrases built from string-array resources and plays the audio for each
 * phrase. loadWordList turns parallel foreign, native and romanisation arrays into Phrase objects.
 * A row click or an item action then plays either a saved mp3 in app storage or a raw resource
 * with the phrase's audio name. Every play path goes through the single mediaPlayer field: each
 * path releases or replaces it, and completion and onStop release it. Subclasses must set a
 * layout, call initViews and assign adapter before rows can be clicked.
 */
package com.master.languagemidu;

import app.ui.StringIds;
import app.ui.WidgetIds;

import app.ui.adapter.PhraseAdapter;
import app.pair.Phrase;

import android.content.res.Resources;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.WindowCompat;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public abstract class AudioListActivity extends ToolbarActivity implements MediaPlayer.OnCompletionListener, PhraseAdapter.OnItemActionListener, AdapterView.OnItemClickListener {

    protected ListView listView;
    protected TextView emptyText;
    protected PhraseAdapter adapter;
    protected List items;
    protected MediaRecorder recorder = null;
    protected MediaPlayer mediaPlayer;
    protected boolean startRecording = true;
    protected boolean startPlaying = true;
    protected boolean recording = false;
    protected boolean slowPlayback;

    /**
     * A key containing "#" is treated as a category key, which changes both the array names and
     * the audio names built in loadWordList.
     */
    private boolean isCategory(String name) {
        return name.contains("#");
    }

    // Mục có "#" dùng mảng "<tên><phần>", còn lại dùng "<tên>_<phần viết thường>"
    private int getArrayId(boolean isCategory, String section, String name) {
        Resources res = getResources();
        // For example, key "house#" with section "Foreign" gives "houseForeign", while key
        // "greeting" gives "greeting_foreign". getIdentifier returns 0 when no array has that
        // name.
        String resourceName = isCategory ? name.replace("#", "") + section : (name + "_") + section.toLowerCase();
        return res.getIdentifier(resourceName, "array", getPackageName());
    }

    private void applyPlaybackSettings() {
        if (mediaPlayer == null) {
            return;
        }

        int sdkVersion = Build.VERSION.SDK_INT;
        AudioAttributes.Builder audioAttributesBuilder = new AudioAttributes.Builder();
        audioAttributesBuilder.setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC);
        mediaPlayer.setAudioAttributes(audioAttributesBuilder.build());

        // Speed changes need API 23, so older devices always play at normal speed. The 0.7 factor
        // applies only while slowPlayback is set.
        if (slowPlayback && sdkVersion >= 23) {
            mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(0.7f));
        }
    }

    public int getRawId(String name) {
        return getResources().getIdentifier(name, "raw", getPackageName());
    }

    private void playFile(String name) {
        try {
            // Plays <files dir>/<name>.mp3. Any earlier player is released first so only one plays
            // at a time. On an IOException the half-built player is also released and an error
            // toast is shown. applyPlaybackSettings is not called on this path, so slow mode has
            // no effect here.
            String audioDir = getFilesDir().getPath() + "/";
            String element = audioDir + name + ".mp3";
            releasePlayer();
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(element);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            releasePlayer();
            Toast.makeText(this, getString(StringIds.audio_error), Toast.LENGTH_SHORT).show();
        }
    }

    private void stopAudio() {
        releasePlayer();
    }

    protected final void playRawResource(int resId, MediaPlayer.OnCompletionListener listener) {
        // A player that is still sounding is released before a new one replaces the field.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            releasePlayer();
        }
        // MediaPlayer.create returns an already prepared player, or null if the resource can't be
        // opened. applyPlaybackSettings returns early on null, so the null check can follow it.
        mediaPlayer = MediaPlayer.create(this, Uri.parse("android.resource://" + getPackageName() + "/raw/" + resId));
        applyPlaybackSettings();
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.setOnCompletionListener(listener);
        mediaPlayer.start();
    }

    /**
     * Builds one Phrase per entry of the foreign array and reads the native and romanisation
     * arrays at the same position, so those arrays must be at least as long. A missing foreign or
     * native array makes getStringArray throw out of this method. A missing romanisation array is
     * caught, and every romanisation then becomes "".
     */
    protected List loadWordList(String key) {
        List phraseList = new ArrayList();
        boolean isCategory = isCategory(key);
        String[] foreignArray = getResources().getStringArray(getArrayId(isCategory, "Foreign", key));
        String[] nativeArray = getResources().getStringArray(getArrayId(isCategory, "Native", key));
        String[] romanisationArray;
        try {
            romanisationArray = getResources().getStringArray(getArrayId(isCategory, "Romanisation", key));
        } catch (Exception e) {
            System.out.println("ko co");
            romanisationArray = null;
        }
        for (int i = 0; i < foreignArray.length; i++) {
            int type;
            String romanisation;
            String audioName;
            if (isCategory) {
                type = 1;
                romanisation = romanisationArray == null ? "" : romanisationArray[i];
                // Category audio names strip the listed words and "#" (case-sensitive, before
                // lower-casing) and use a 0-based index: key "house#Kitchen" at i = 0 gives
                // "cat_kitchen0".
                audioName = "cat_" + key.replace("house", "").replace("nature", "").replace("human", "").replace("hobbies", "").replace("word", "").replace("occupations", "").replace("#", "").toLowerCase() + i;
            } else {
                type = 0;
                romanisation = romanisationArray == null ? "" : romanisationArray[i];
                // Plain keys use a 1-based suffix: key "greeting" at i = 0 gives the audio name
                // "greeting1".
                String name = key + (i + 1);
                audioName = name;
            }
            phraseList.add(isCategory ? new Phrase(foreignArray[i], nativeArray[i], romanisation, audioName, type) : new Phrase(foreignArray[i], nativeArray[i], romanisation, audioName, type));
        }
        return phraseList;
    }

    protected void initViews() {
        listView = findViewById(WidgetIds.list_view);
        listView.setOnItemClickListener(this);
        emptyText = findViewById(WidgetIds.empty_text);
        // Keeps any list a subclass set before this call.
        if (items == null) {
            items = new ArrayList();
        }
    }

    protected void playOrStop(boolean play, String name) {
        if (play) {
            playFile(name);
        } else {
            stopAudio();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Clearing the flag here makes the next clip play at normal speed unless slow mode is
        // requested again.
        slowPlayback = false;
        releasePlayer();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Phrase phrase = (Phrase) parent.getAdapter().getItem(position);
        // The adapter field must be assigned by a subclass before any click, or this line throws.
        adapter.setSelectedPosition(position);
        // preferences is created in ToolbarActivity.onCreate.
        if (preferences.isSoundEnabled()) {
            System.out.println(phrase.audioName + position);
            playAudioByName(phrase.audioName);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops and frees audio whenever the screen is no longer visible.
        releasePlayer();
    }

    protected final void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer.setOnCompletionListener(null);
            // The field is cleared last, so later null checks treat the screen as having no
            // player.
            mediaPlayer = null;
        }
    }

    protected void playAudioByName(String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        // getRawId returns 0 when no raw resource has this name. In that case the toast is shown
        // only while sound is enabled.
        int id = getRawId(name);
        if (id != 0) {
            playRawResource(id, this);
        } else if (preferences.isSoundEnabled()) {
            Toast.makeText(this, "Audio will be updated in the future!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onItemAction(Phrase phrase, int position, boolean slowMode) {
        if (preferences.isSoundEnabled()) {
            try {
                // The user's recording in app storage takes priority over the bundled raw clip.
                File mediaFile = new File(getFilesDir(), phrase.audioName + ".mp3");
                if (mediaFile.exists()) {
                    // A saved file plays through playFile, which ignores slowMode.
                    playOrStop(startPlaying, phrase.audioName);
                } else {
                    if (!slowMode) {
                        // The error toast appears only for normal-speed requests, not slow ones.
                        Toast.makeText(this, getString(StringIds.audio_error), Toast.LENGTH_SHORT).show();
                    }
                    // The flag is set before playback so applyPlaybackSettings sees it when the
                    // raw clip is created.
                    slowPlayback = slowMode;
                    playAudioByName(phrase.audioName);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so this screen adds no menu items of its own.
        return true;
    }
}
