package com.e4a.runtime.components.impl.android.multicoreplayer;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.calnero.play.JZTextureView;
import com.calnero.play.JzvdStd;
import com.calnero.play.R;
import com.media.vip.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Purpose 4: cover, picture fit, ratio, rotation, rounded corners. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayerPictureTest {
    @Test
    public void pictureAndCover() throws Exception {
        PlayerWindow5 w = PlayerWindow5.open();
        u968fu7f18_u591au6838u64adu653eu5668 p = w.随缘_多核播放器1;
        JzvdStd j = (JzvdStd) p.获取播放器对象();
        p.设置_封面资源ID(-1);
        assertEquals(View.GONE, j.posterImageView.getVisibility());
        p.设置_封面资源ID(R.drawable.jz_black);
        assertEquals(View.VISIBLE, j.posterImageView.getVisibility());
        p.设置_封面URL(App.server.url() + "/img/v1.png");
        App.idleUntil("the cover", () -> j.posterImageView.getDrawable() instanceof BitmapDrawable);

        p.设置_视频("第1集", App.server.url() + "/hls/1005/index.m3u8", false, 1);
        w.play();
        JZTextureView texture = j.textureView;
        p.置_画面模式(6); // 4:3 in the 320x180 player
        App.idleUntil("4:3", () -> texture.getWidth() == 240 && texture.getHeight() == 180);
        p.置_画面比例(1, 1);
        App.idleUntil("1:1", () -> texture.getWidth() == 180);
        p.置_画面模式(7); // no such mode: nothing changes
        App.idle();
        assertEquals(180, texture.getWidth());
        p.置_画面模式(0);
        App.idleUntil("fit", () -> texture.getWidth() == 320);
        p.置_画面角度(90);
        assertEquals(90f, texture.getRotation(), 0);

        assertEquals(255, Color.alpha(corner(j)));
        p.设置_播放器圆角(40, 40, 40, 40);
        assertEquals(0, Color.alpha(corner(j)));
    }

    /** The top-left pixel of the player as it draws. */
    private static int corner(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(1, 1);
    }
}
