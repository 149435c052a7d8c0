/*
 * Records microphone audio into outputFile as AMR narrowband in a 3GP container at 8000 Hz. A
 * caller sets outputFile, calls start, may poll getMaxAmplitude while recording, then calls stop;
 * recorder and recording are the shared state those calls read and clear.
 */
package app.ast.utils;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

public final class AudioRecorder {

    public MediaRecorder recorder;
    public boolean recording;
    public File outputFile;

    public boolean start() {
        // Without a target file there is nothing to record into, so start fails before any
        // recorder is created.
        if (outputFile == null) return false;

        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setAudioSamplingRate(8000);
            recorder.setOutputFile(outputFile.getPath());
            recorder.prepare();
            recorder.start();

            recording = true;
            return true;
        } catch (IOException ex) {
            // prepare failed, so the recorder never started; it is reset and released directly
            // rather than stopped.
            recorder.reset();
            recorder.release();
            recorder = null;
            recording = false;
            ex.printStackTrace();
            return false;
        } catch (IllegalStateException ex) {
            // recording is only set after start succeeds, so here stop mainly releases the
            // half-configured recorder.
            stop();
            ex.printStackTrace();
            recording = false;
            return false;
        }
    }


    /**
     * Stops while recording (errors from stop are logged), then releases. The reference and flag
     * are cleared either way.
     */
    public void stop() {
        if (recorder != null) {
            if (recording) {
                try {
                    recorder.stop();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            recorder.release();

            recorder = null;
            recording = false;
        }
    }

    /**
     * The highest amplitude (0..32767) since the last call; 0 while not recording.
     */
    public int getMaxAmplitude() {
        return recorder != null ? recorder.getMaxAmplitude() : 0;
    }
}
