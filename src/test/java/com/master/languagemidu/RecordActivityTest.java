/*
 * Exercises the recording screen under Robolectric, plus the play buttons of the phrase list. The
 * screen gets a "words" extra whose "~"-separated parts fill three lines, and an "audio" extra,
 * here greetings1. It records to greetings1.mp3 in the app's files directory. Playback uses that
 * file once it exists; otherwise it toasts and plays the bundled raw clip of the same name. The
 * @Before step gives every media source playable info and grants the microphone. Creating the .mp3
 * by hand is how each test switches playback from the clip to the recording.
 */
package com.master.languagemidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

import app.ui.WidgetIds;

@RunWith(RobolectricTestRunner.class)
public class RecordActivityTest {

    @Before
    public void mediaPlaysAndTheMicrophoneIsAllowed() {
        // Every data source gets media info of 1000 ms duration and no preparation delay, so the
        // shadow player can prepare and play whatever path or resource URI the activities hand it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Granted before any activity is built, so the record button actually starts the recorder;
        // the refusal path is driven by calling onRequestPermissionsResult directly instead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    private static RecordActivity open(String words) {
        Intent intent = new Intent().putExtra("words", words).putExtra("audio", "greetings1");
        return Robolectric.buildActivity(RecordActivity.class, intent).setup().get();
    }

    /**
     * Creates an empty file at the path the recorder writes for the "audio" extra (greetings1 plus
     * ".mp3", as checked at the record test). The assertion fails if the file already exists, so
     * each test may call this only once.
     */
    private static File recording() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "greetings1.mp3");
        assertTrue(file.createNewFile());
        return file;
    }

    /**
     * Builds the data source the activities are expected to use for the bundled clip: an
     * android.resource URI of the package, "raw" and the numeric id from getRawId. Equality with
     * the player's source then proves the clip, not a file, was chosen.
     */
    private static DataSource clip(AudioListActivity activity) {
        return DataSource.toDataSource(activity, android.net.Uri.parse("android.resource://"
                + activity.getPackageName() + "/raw/" + activity.getRawId("greetings1")));
    }

    /**
     * Asserts the shared player is actually playing before returning its source, so every
     * comparison also checks that playback started.
     */
    private static DataSource playing(AudioListActivity activity) {
        assertTrue(activity.mediaPlayer.isPlaying());
        return shadowOf(activity.mediaPlayer).getDataSource();
    }

    @Test
    public void showsThePhrasesLinesHidingAnEmptyNoteAndARepeatedLine() {
        RecordActivity full = open("Hola~OH-lah~Hello");
        assertEquals("Hola", ((TextView) full.findViewById(WidgetIds.enNativeText)).getText().toString());
        assertEquals("OH-lah", ((TextView) full.findViewById(WidgetIds.enNaviteText)).getText().toString());
        assertEquals("Hello", ((TextView) full.findViewById(WidgetIds.enUsaText)).getText().toString());

        // The empty middle part hides the phonetic line, and a third part equal to the first hides
        // the translation line.
        RecordActivity bare = open("Hola~~Hola");
        assertEquals(View.GONE, bare.findViewById(WidgetIds.enNaviteText).getVisibility());
        assertEquals(View.GONE, bare.findViewById(WidgetIds.enUsaText).getVisibility());
    }

    @Test
    public void recordStartsAndStopsARecordingIntoAppStorageWithTheAnimation() {
        RecordActivity activity = open("Hola~OH-lah~Hello");
        AnimationDrawable animation = (AnimationDrawable) activity.findViewById(WidgetIds.playIcon).getBackground();

        // The same button toggles: the first click starts recording and the animation, and the
        // second stops both.
        activity.findViewById(WidgetIds.recordButton).performClick();
        assertTrue(animation.isRunning());
        assertEquals(new File(activity.getFilesDir(), "greetings1.mp3").getPath(),
                shadowOf(activity.recorder).getOutputPath());
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(activity.recorder).getState());

        activity.findViewById(WidgetIds.recordButton).performClick();
        assertFalse(animation.isRunning());
        // Stopping releases the recorder and clears the field, so a later click builds a fresh
        // one.
        assertNull(activity.recorder);
    }

    @Test
    public void listenPlaysTheRecordingOrToastsAndPlaysTheBundledClip() throws Exception {
        RecordActivity activity = open("Hola~OH-lah~Hello");
        // No greetings1.mp3 exists yet, so listening toasts and falls back to the bundled clip.
        activity.findViewById(WidgetIds.listenButton).performClick();
        assertEquals("You have not recorded this phrase yet", ShadowToast.getTextOfLatestToast());
        assertEquals(clip(activity), playing(activity));

        File file = recording();
        activity.findViewById(WidgetIds.listenButton).performClick();
        assertEquals(DataSource.toDataSource(file.getPath()), playing(activity));
    }

    @Test
    public void theListsPlayButtonsPlayTheUsersRecordingWhenThereIsOne() throws Exception {
        DetailActivity list = PhraseListTest.openCategory("greetings", "Greetings");
        View first = PhraseListTest.row(list, 0);
        first.findViewById(WidgetIds.playIcon).performClick();
        assertEquals("Your recording could not be played", ShadowToast.getTextOfLatestToast());
        assertEquals(clip(list), playing(list));
        // Kept so it can be checked after the row switches to the user's file, because playing
        // replaces the activity's mediaPlayer field.
        MediaPlayer clipPlayer = list.mediaPlayer;

        File file = recording();
        first.findViewById(WidgetIds.playIcon).performClick();
        assertEquals(DataSource.toDataSource(file.getPath()), playing(list));
        // The clip that was playing is released, not left running beside the recording
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(clipPlayer).getState());
        // The share icon of a row also plays the recording here, through the same player.
        first.findViewById(WidgetIds.shareIcon).performClick();
        assertEquals(DataSource.toDataSource(file.getPath()), playing(list));
    }

    @Test
    public void backOrARefusedMicrophoneClosesTheScreen() {
        RecordActivity back = open("Hola~OH-lah~Hello");
        back.findViewById(WidgetIds.backButton).performClick();
        assertTrue(back.isFinishing());

        RecordActivity refused = open("Hola~OH-lah~Hello");
        // Request code 200 with a denied result stands in for the user refusing the system dialog.
        refused.onRequestPermissionsResult(200, new String[]{Manifest.permission.RECORD_AUDIO},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(refused.isFinishing());
    }
}
