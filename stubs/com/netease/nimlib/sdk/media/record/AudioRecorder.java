// Stand-in for NetEase NIM SDK (not served on Maven Central at a matching version): voice recorder over Android's
// MediaRecorder. maxDuration is in seconds; lengths given to onRecordSuccess are in milliseconds.
package com.netease.nimlib.sdk.media.record;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class AudioRecorder {
    private final Context context;
    private final RecordType recordType;
    private final int maxDuration;
    private final IAudioRecordCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private MediaRecorder recorder;
    private File audioFile;
    private long startTime;
    /** Stopped at the maximum length, waiting for handleEndRecord. */
    private boolean reachedMax;

    private final Runnable maxReached = new Runnable() {
        @Override
        public void run() {
            if (recorder == null) return;
            stopRecorder();
            reachedMax = true;
            callback.onRecordReachedMaxTime(maxDuration);
        }
    };

    public AudioRecorder(Context context, RecordType recordType, int maxDuration, IAudioRecordCallback callback) {
        this.context = context;
        this.recordType = recordType == null ? RecordType.AAC : recordType;
        this.maxDuration = maxDuration;
        this.callback = callback;
    }

    public void startRecord() {
        if (recorder != null) return;
        reachedMax = false;
        callback.onRecordReady();
        File dir = new File(context.getCacheDir(), "audio");
        dir.mkdirs();
        audioFile = new File(dir, System.currentTimeMillis() + recordType.getFileSuffix());
        MediaRecorder r = new MediaRecorder();
        try {
            r.setAudioSource(MediaRecorder.AudioSource.MIC);
            if (recordType == RecordType.AAC) {
                r.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
                r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            } else {
                r.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                r.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            }
            r.setOutputFile(audioFile.getAbsolutePath());
            r.prepare();
            r.start();
        } catch (Exception e) {
            r.release();
            audioFile = null;
            callback.onRecordFail();
            return;
        }
        recorder = r;
        startTime = SystemClock.elapsedRealtime();
        callback.onRecordStart(audioFile, recordType);
        if (maxDuration > 0) handler.postDelayed(maxReached, maxDuration * 1000L);
    }

    /**
     * Ends the recording: cancel discards it, otherwise the file and its length go to onRecordSuccess. After the maximum
     * length only a cancel is taken; the recording then waits for handleEndRecord.
     */
    public void completeRecord(boolean cancel) {
        if (reachedMax) {
            if (cancel) {
                reachedMax = false;
                callback.onRecordCancel();
            }
            return;
        }
        if (recorder == null) return;
        long length = stopRecorder();
        if (cancel) {
            callback.onRecordCancel();
        } else if (audioFile == null) {
            callback.onRecordFail();
        } else {
            callback.onRecordSuccess(audioFile, length, recordType);
        }
    }

    /** Answer to onRecordReachedMaxTime: send (success) the recording of duration seconds, or drop it. */
    public void handleEndRecord(boolean isSuccess, int duration) {
        if (!reachedMax) return;
        reachedMax = false;
        if (isSuccess && audioFile != null) {
            callback.onRecordSuccess(audioFile, duration * 1000L, recordType);
        } else {
            callback.onRecordCancel();
        }
    }

    private long stopRecorder() {
        handler.removeCallbacks(maxReached);
        MediaRecorder r = recorder;
        recorder = null;
        if (r == null) return 0;
        long length = SystemClock.elapsedRealtime() - startTime;
        try {
            r.stop();
        } catch (RuntimeException ignored) {
            // stopped before any data was written
        }
        r.release();
        if (audioFile != null && !audioFile.isFile()) writeSilence(audioFile, length);
        return length;
    }

    /**
     * The microphone's part where the host's recorder wrote no file (no microphone here): silence of the recorded
     * length, so the recording is sent as on a phone. AAC: ADTS frames (LC, 16 kHz, mono) of 1024 samples (64 ms)
     * with an empty channel element; AMR: NO_DATA frames of 20 ms.
     */
    private void writeSilence(File file, long length) {
        boolean aac = recordType == RecordType.AAC;
        byte[] frame = aac ? new byte[]{(byte) 0xFF, (byte) 0xF1, 0x60, 0x40, 0x01, 0x7F, (byte) 0xFC, 0, 0, 0, 0x07}
                : new byte[]{0x7C};
        long frames = Math.max(1, length / (aac ? 64 : 20));
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(file))) {
            if (!aac) out.write("#!AMR\n".getBytes(StandardCharsets.US_ASCII));
            for (long i = 0; i < frames; i++) out.write(frame);
        } catch (IOException e) {
            file.delete();
        }
    }
}

