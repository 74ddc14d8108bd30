/*
 * Lets the user record their own pronunciation of one phrase and compare it with the reference
 * audio. onCreate reads the phrase text and an audio name from the intent, fills three text views
 * and requests microphone and storage permission, finishing when a required one is refused. The
 * record button toggles a MediaRecorder that writes to the app files directory under the audio
 * name while the play icon animates. The listen button stops any recording, then plays the
 * recorded file if it exists or the reference audio otherwise.
 */
package com.master.languagemidu;

import app.ui.DrawableIds;
import app.ui.ItemLayoutIds;
import app.ui.StringIds;
import app.ui.WidgetIds;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

public class RecordActivity extends AudioListActivity implements View.OnClickListener {

    private boolean audioPermissionGranted = false;
    private boolean storagePermissionGranted = false;
    /**
     * Order matters: onRequestPermissionsResult reads grantResults[0] as the microphone result and
     * grantResults[1] as the storage result.
     */
    private final String[] requiredPermissions = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private ImageView playIcon;

    private String words;

    private String audioName;

    /**
     * True while a recording runs; set by onClick and startRecording, and cleared when the record
     * or listen button stops it.
     */
    private boolean playing = false;

    private void initViews2() {
        findAdContainer();

        TextView enNative = findViewById(WidgetIds.enNativeText);
        TextView enNavite = findViewById(WidgetIds.enNaviteText);
        TextView enUsa = findViewById(WidgetIds.enUsaText);

        ImageView back = findViewById(WidgetIds.backButton);
        back.setOnClickListener(this);

        playIcon = findViewById(WidgetIds.playIcon);
        playIcon.setOnClickListener(this);

        TextView recordIcon = findViewById(WidgetIds.recordButton);
        recordIcon.setOnClickListener(this);

        TextView listenIcon = findViewById(WidgetIds.listenButton);
        listenIcon.setOnClickListener(this);
        
        // The entry holds three parts separated by '~'
        String[] wParts = words.split("~");
        enNative.setText(wParts[0]);
        // split drops trailing empty strings, so indices 1 and 2 exist only when the third part is
        // non-empty; an empty second part hides the enNavite line, though its text is still set.
        if (TextUtils.isEmpty(wParts[1])) {
            enNavite.setVisibility(View.GONE);
        }
        enNavite.setText(wParts[1]);
        enUsa.setText(wParts[2]);
        // The enUsa line is hidden when it repeats the first part, so the same text is not shown
        // twice.
        if (wParts[0].equals(wParts[2])) {
            enUsa.setVisibility(View.GONE);
        }

        // Runtime requests exist only from Android 6.0 (M); request code 200 must match the check
        // in onRequestPermissionsResult.
        if  (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(requiredPermissions, 200);
        }
    }

    private void toggleRecording(boolean start, String audio) {
        if (start) {
            startRecording(audio);
        } else {
            stopRecording();
        }
    }

    private void startRecording(String audio) {
        try {
            // The listen branch of onClick builds the same path, so audio name hello gives <files
            // dir>/hello.mp3 in both places and the two must stay in step.
            String path = getFilesDir().getPath() + "/";
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            recorder.setOutputFile(path + audio + ".mp3");
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

            recorder.prepare();
            recorder.start();
            playing = true;
            // recording is toggled, not assigned, and stopRecording toggles it back, so the two
            // calls are expected in start-stop pairs.
            recording = !recording;
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the recorder is released and dropped, so stopRecording does nothing
            // afterwards.
            if (recorder != null) {
                recorder.release();
            }
            recorder = null;
        }
    }

    private void stopRecording() {
        try {
            // With no live recorder, for instance after a failed start, the call does nothing and
            // recording keeps its value.
            if (recorder != null) {
                recorder.stop();
                recorder.release();
                recorder = null;
                recording = !recording;
            }
        } catch (Exception e) {
            // Even when stop throws, the recorder is released, the reference cleared and the
            // recording flag flipped, as on success.
            recorder.release();
            recorder = null;
            recording = !recording;
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == WidgetIds.backButton) {
            finish();
        } else if (id == WidgetIds.recordButton) {
            // This cast needs the icon background to be an AnimationDrawable, including after it
            // is reset to DrawableIds.playIconBackground below.
            AnimationDrawable animationDrawable = (AnimationDrawable) playIcon.getBackground();
            if (!playing) {
                animationDrawable.start();

                playing = true;

                toggleRecording(true, audioName);
            } else {
                animationDrawable.stop();
                playIcon.setBackgroundResource(DrawableIds.playIconBackground);
                playing = false;

                toggleRecording(false, audioName);
            }
        } else if (id == WidgetIds.listenButton) {
            // Listening during a recording first stops the recorder and the animation, so the file
            // is closed before it is checked and played.
            if (playing) {
                AnimationDrawable animationDrawable = (AnimationDrawable) playIcon.getBackground();
                animationDrawable.stop();

                playing = false;

                toggleRecording(false, audioName);
                playIcon.setBackgroundResource(DrawableIds.playIconBackground);
            }
            try {
                File inFile2 = new File(getFilesDir(), audioName + ".mp3");
                // If no recording exists yet, a toast says so and the same name is passed to
                // playAudioByName instead.
                if (inFile2.exists()) {
                    playOrStop(startPlaying, audioName);
                } else {
                    Toast.makeText(this, getString(StringIds.noRecording), Toast.LENGTH_SHORT)
                            .show();
                    playAudioByName(audioName);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        try {
            super.onCreate(bundle);
            Bundle extras = getIntent().getExtras();
            System.out.println("bundle " + extras);
            // Without extras the method returns before setContentView, so no layout or views are
            // set up.
            if (extras == null) {
                return;
            }
            setContentView(ItemLayoutIds.recordLayout);
            words = extras.getString("words");
            audioName = extras.getString("audio");

            initViews2();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 200) {
            try {
                // If fewer than two results arrive, for example an empty array on a cancelled
                // request, the exception is caught and both flags keep their earlier values.
                audioPermissionGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                storagePermissionGranted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // These checks run for any request code; a refused microphone always finishes the
        // activity, while a refused storage permission does so only below Android 10 (Q).
        if (!audioPermissionGranted) finish();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (!storagePermissionGranted)
                finish();
        }
    }
}
