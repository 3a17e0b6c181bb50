// Stand-in for the VideoProcessor library: re-encodes a video with the ffmpeg executable of org.bytedeco:ffmpeg.
package com.hw.videoprocessor;

import android.content.Context;

import org.bytedeco.ffmpeg.ffmpeg;
import org.bytedeco.javacpp.Loader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class VideoProcessor {

    /**
     * The context goes unused; the library's processor encodes with Android's MediaCodec, while
     * this one waits on an ffmpeg process.
     */
    public static Processor processor(Context context) {
        return new Processor();
    }

    public static class Processor {
        private String input;
        private String output;
        private int bitrate;
        private int frameRate;

        public Processor input(String input) {
            this.input = input;
            return this;
        }

        public Processor output(String output) {
            this.output = output;
            return this;
        }

        /** bitrate in bits per second */
        public Processor bitrate(int bitrate) {
            this.bitrate = bitrate;
            return this;
        }

        public Processor frameRate(int frameRate) {
            this.frameRate = frameRate;
            return this;
        }

        /** The speed is never changed here, so the audio keeps its speed either way. */
        public Processor changeAudioSpeed(boolean changeAudioSpeed) {
            return this;
        }

        /** H.264 through libopenh264; audio to aac. */
        public void process() throws Exception {
            Process process = new ProcessBuilder(Loader.load(ffmpeg.class), "-nostdin", "-y", "-loglevel", "error",
                    "-i", input, "-c:v", "libopenh264", "-b:v", String.valueOf(bitrate), "-r", String.valueOf(frameRate),
                    "-c:a", "aac", output).redirectErrorStream(true).start();
            ByteArrayOutputStream log = new ByteArrayOutputStream();
            try (InputStream in = process.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    log.write(buffer, 0, n);
                }
            }
            int code = process.waitFor();
            if (code != 0) {
                throw new IOException("ffmpeg exited with " + code + ": " + log);
            }
        }
    }
}
