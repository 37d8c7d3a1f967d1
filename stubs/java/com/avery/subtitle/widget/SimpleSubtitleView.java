// Stand-in for the subtitle library's SimpleSubtitleView (the copy that reports lines as E4A text parameters): a TextView that loads an SRT file and shows the line for the playback position.
package com.avery.subtitle.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.e4a.runtime.parameters.StringReferenceParameter;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SimpleSubtitleView extends TextView {
    private static final Pattern TIMES = Pattern.compile(
            "(\\d+):(\\d+):(\\d+)[,.](\\d+)\\s*-->\\s*(\\d+):(\\d+):(\\d+)[,.](\\d+)");
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SubtitleMonitor subtitleMonitor;
    private List<Cue> cues = new ArrayList<>();
    private String path;
    private long position;
    private String line = "";

    public SimpleSubtitleView(Context context) {
        super(context);
    }

    public void setSubtitleMonitor(SubtitleMonitor subtitleMonitor) {
        this.subtitleMonitor = subtitleMonitor;
    }

    /**
     * Loads the SRT file at this address (http(s) or a file path) in the background, then shows
     * the line for the last position; null or "" takes the subtitles away.
     */
    public void setSubtitlePath(final String path) {
        this.path = path;
        cues = new ArrayList<>();
        setPosition(position);
        if (path == null || path.trim().isEmpty()) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<Cue> loaded = load(path);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (path.equals(SimpleSubtitleView.this.path)) {
                            cues = loaded;
                            setPosition(position);
                        }
                    }
                });
            }
        }).start();
    }

    /** Shows the line for this playback position (ms); the monitor may rewrite a new line. */
    public void setPosition(long positionMs) {
        position = positionMs;
        String text = "";
        for (Cue cue : cues) {
            if (positionMs >= cue.start && positionMs < cue.end) {
                text = cue.text;
                break;
            }
        }
        if (text.equals(line)) {
            return;
        }
        line = text;
        StringReferenceParameter shown = new StringReferenceParameter(text);
        if (subtitleMonitor != null) {
            subtitleMonitor.onSubtitleChanged(shown);
        }
        setText(shown.get());
    }

    private static List<Cue> load(String path) {
        List<Cue> cues = new ArrayList<>();
        try (InputStream in = path.matches("(?i)https?://.*") ? new URL(path).openStream() : new FileInputStream(path)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            String srt = new String(bytes.toByteArray(), StandardCharsets.UTF_8).replace("\uFEFF", "");
            for (String block : srt.split("\\r?\\n\\s*\\r?\\n")) {
                Matcher m = TIMES.matcher(block);
                if (m.find()) {
                    cues.add(new Cue(millis(m, 1), millis(m, 5), block.substring(m.end()).trim()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cues;
    }

    private static long millis(Matcher m, int group) {
        return ((Long.parseLong(m.group(group)) * 60 + Long.parseLong(m.group(group + 1))) * 60
                + Long.parseLong(m.group(group + 2))) * 1000 + Long.parseLong(m.group(group + 3));
    }

    private static final class Cue {
        final long start;
        final long end;
        final String text;

        Cue(long start, long end, String text) {
            this.start = start;
            this.end = end;
            this.text = text.replaceAll("\\r?\\n", "\n");
        }
    }

    public interface SubtitleMonitor {
        void onSubtitleChanged(StringReferenceParameter subtitle);
    }
}
