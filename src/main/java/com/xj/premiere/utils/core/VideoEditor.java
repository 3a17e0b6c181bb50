/*
 * Builds ffmpeg argument lists for trimming with rotation, colour and mute, speed change, GIF and
 * MP3 output, plus an ffprobe duration query. Results go to timestamped files under an "output"
 * directory. Every command goes through run, which starts the bundled executable, collects its
 * merged output and throws on a non-zero exit; ffmpeg adds "-nostdin -y" and turns that throw into
 * false.
 */
package com.xj.premiere.utils.core;

import android.content.Context;
import android.text.TextUtils;

import org.bytedeco.ffmpeg.ffmpeg;
import org.bytedeco.ffmpeg.ffprobe;
import org.bytedeco.javacpp.Loader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Video operations, each one run of the ffmpeg (or ffprobe) executable that org.bytedeco:ffmpeg
 * ships. The operations return false when ffmpeg fails.
 */
public class VideoEditor {
    private static final String VIDEO_CODEC = "libopenh264";
    /** Filters of the colour effects 1 to 6: grey, sepia, negative, lighter, warm, cool. */
    private static final String[] EFFECTS = {"", "hue=s=0",
            "colorchannelmixer=.393:.769:.189:0:.349:.686:.168:0:.272:.534:.131", "negate",
            "curves=preset=lighter", "colortemperature=temperature=3500",
            "colortemperature=temperature=10000"};

    public static String getSaveCompressPath(Context context) {
        return getSavePath(context, ".mp4");
    }

    public static String getSaveGifPath(Context context) {
        return getSavePath(context, ".gif");
    }

    public static String getSaveVoicePath(Context context) {
        return getSavePath(context, ".mp3");
    }

    private static String getSavePath(Context context, String suffix) {
        // getExternalFilesDir can return null when shared storage is unavailable, so the app's
        // internal files directory is used instead; the file name carries the current time in
        // milliseconds.
        File dir = context.getExternalFilesDir("output");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "output");
        }
        dir.mkdirs();
        return new File(dir, "premiere_" + System.currentTimeMillis() + suffix).getPath();
    }

    /** Duration of a media file in milliseconds, 0 when ffprobe cannot read it. */
    public static long getDuration(String path) {
        try {
            // default=nw=1:nk=1 prints the bare value, for example "2.000000", which becomes 2000
            // ms; any failure, including output that is not a number, gives 0.
            String out = run(Loader.load(ffprobe.class), "-show_entries", "format=duration",
                    "-of", "default=nw=1:nk=1", path);
            return Math.round(Double.parseDouble(out.trim()) * 1000);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Writes the part from startMs to endMs, turned rotation times by 90 degrees clockwise, with
     * colour effect 0 (none) to 6, and without sound when mute is set.
     */
    public static boolean edit(String in, String out, long startMs, long endMs, int rotation, int effect, boolean mute) {
        List<String> filters = new ArrayList<>();
        // Each transpose=1 is one 90° clockwise turn; rotation 5 gives 5 % 4 = 1 turn.
        for (int i = 0; i < rotation % 4; i++) {
            filters.add("transpose=1");
        }
        if (effect > 0) {
            filters.add(EFFECTS[effect]);
        }
        // -ss before -i seeks in the input, and -t is a length, not an end: startMs 500 and endMs
        // 1500 give "-ss 0.500 -t 1.000".
        List<String> args = new ArrayList<>(Arrays.asList("-ss", seconds(startMs), "-t", seconds(endMs - startMs), "-i", in));
        if (!filters.isEmpty()) {
            args.add("-vf");
            // The filters join with commas into one chain, so rotation 1 with effect 1 gives
            // "transpose=1,hue=s=0".
            args.add(TextUtils.join(",", filters));
        }
        args.addAll(Arrays.asList("-c:v", VIDEO_CODEC));
        // -an drops the audio stream; otherwise the audio is re-encoded to AAC.
        args.addAll(mute ? Arrays.asList("-an") : Arrays.asList("-c:a", "aac"));
        args.add(out);
        return ffmpeg(args.toArray(new String[0]));
    }

    /** Plays the video speed times as fast; atempo takes 0.5 to 100, so slower speeds chain it. */
    public static boolean speed(String in, String out, float speed) {
        StringBuilder tempo = new StringBuilder();
        float rest = speed;
        // Speed 0.2 builds "atempo=0.5,atempo=0.5,atempo=0.8", because 0.5 × 0.5 × 0.8 = 0.2,
        // while setpts=PTS/0.2 makes the video five times longer.
        while (rest < 0.5f) {
            tempo.append("atempo=0.5,");
            rest /= 0.5f;
        }
        tempo.append("atempo=").append(rest);
        return ffmpeg("-i", in, "-filter:v", "setpts=PTS/" + speed, "-filter:a", tempo.toString(),
                "-c:v", VIDEO_CODEC, "-c:a", "aac", out);
    }

    public static boolean toGif(String in, String out) {
        // Ten frames a second, width 320, and an even height that keeps the aspect ratio; the
        // audio is dropped.
        return ffmpeg("-i", in, "-vf", "fps=10,scale=320:-2", "-an", out);
    }

    public static boolean extractVoice(String in, String out) {
        return ffmpeg("-i", in, "-vn", "-c:a", "libmp3lame", out);
    }

    private static String seconds(long ms) {
        // Locale.US keeps the decimal point a dot whatever the device locale; 1500 ms gives
        // "1.500".
        return String.format(Locale.US, "%.3f", ms / 1000.0);
    }

    private static boolean ffmpeg(String... args) {
        // -nostdin stops ffmpeg from reading the app's input, and -y overwrites an existing output
        // file without asking.
        List<String> command = new ArrayList<>(Arrays.asList("-nostdin", "-y"));
        command.addAll(Arrays.asList(args));
        try {
            run(Loader.load(ffmpeg.class), command.toArray(new String[0]));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Runs a tool with "-v error" and returns what it printed; throws on a non-zero exit. */
    private static String run(String tool, String... args) throws IOException, InterruptedException {
        List<String> command = new ArrayList<>(Arrays.asList(tool, "-v", "error"));
        command.addAll(Arrays.asList(args));
        // stderr is merged into stdout and read to the end before waitFor, so the tool cannot
        // block on a full pipe and any error text ends up in the exception message.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        InputStream stream = process.getInputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = stream.read(buffer)) > 0; ) {
            output.write(buffer, 0, n);
        }
        if (process.waitFor() != 0) {
            throw new IOException(command + " failed: " + output);
        }
        return output.toString();
    }
}
