// Stand-in for the E4A add-on library weymzg (hands a video address to the system's video player).
package com.e4a.runtime.components.impl.android.weymzgu7c7bu5e93;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;

public class weymzgImpl implements weymzg {
    public weymzgImpl(ComponentContainer container) {
    }

    @Override
    public void 创建完毕() {
    }

    @Override
    public void 立即播放(String 地址) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(地址), "video/*");
        try {
            mainActivity.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("weymzg", "没有能播放视频的应用: " + 地址, e);
        }
    }
}
