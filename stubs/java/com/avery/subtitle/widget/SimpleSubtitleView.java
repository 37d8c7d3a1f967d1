// Stand-in for the subtitle library's SimpleSubtitleView (the copy that reports lines as E4A text parameters): a TextView that shows the subtitle line.
package com.avery.subtitle.widget;

import android.content.Context;
import android.widget.TextView;

import com.e4a.runtime.parameters.StringReferenceParameter;

public class SimpleSubtitleView extends TextView {
    private SubtitleMonitor subtitleMonitor;

    public SimpleSubtitleView(Context context) {
        super(context);
    }

    public void setSubtitleMonitor(SubtitleMonitor subtitleMonitor) {
        this.subtitleMonitor = subtitleMonitor;
    }

    public interface SubtitleMonitor {
        void onSubtitleChanged(StringReferenceParameter subtitle);
    }
}
