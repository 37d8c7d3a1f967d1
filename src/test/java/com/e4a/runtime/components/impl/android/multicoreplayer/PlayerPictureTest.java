/*
 * Checks the poster and the picture of a playing video. A poster ID of -1 hides the poster, while
 * a drawable ID or an image URL from the test server shows it. Display modes and ratios resize the
 * texture view inside the 320x180 player, and an angle rotates it. A top-left corner radius keeps
 * the player's clip away from that corner. sharpCorner records the clip path from one draw and
 * tests its outline against the corner.
 */
package com.e4a.runtime.components.impl.android.multicoreplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.calnero.play.JZTextureView;
import com.calnero.play.JzvdStd;
import com.calnero.play.R;
import com.media.vip.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Cover, picture fit, ratio, rotation, rounded corners. */
@RunWith(RobolectricTestRunner.class)
public class PlayerPictureTest {
    @Test
    public void pictureAndCover() throws Exception {
        EnginePlayerWindow w = EnginePlayerWindow.open();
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
        // At the full 180 height, 4:3 gives a width of 180 * 4 / 3 = 240.
        App.idleUntil("4:3", () -> texture.getWidth() == 240 && texture.getHeight() == 180);
        p.置_画面比例(1, 1);
        // At the 180 height, 1:1 gives a width of 180.
        App.idleUntil("1:1", () -> texture.getWidth() == 180);
        p.置_画面模式(7); // no such mode: nothing changes
        // The looper runs first, so any change the unknown mode caused would already show in the
        // width.
        App.idle();
        assertEquals(180, texture.getWidth());
        p.置_画面模式(0);
        // Mode 0 fits the picture to the full 320 width again.
        App.idleUntil("fit", () -> texture.getWidth() == 320);
        p.置_画面角度(90);
        assertEquals(90f, texture.getRotation(), 0);

        assertTrue(sharpCorner(j));
        // Only the top-left radius is set, which is the one corner sharpCorner tests.
        p.设置_播放器圆角(40, 0, 0, 0);
        assertFalse(sharpCorner(j));
        p.控制_停止();
    }

    /** Whether the clip the player draws through passes the top-left corner. */
    private static boolean sharpCorner(View view) {
        Path[] clip = new Path[1];
        // The Canvas subclass keeps the last path clipped during the draw, on a bitmap the size of
        // the view.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public boolean clipPath(Path path) {
                clip[0] = path;
                return super.clipPath(path);
            }
        });
        // approximate flattens the path into points with at most 0.5 px error.
        float[] points = clip[0].approximate(0.5f); // fraction, x, y
        boolean sharp = false;
        for (int i = 0; i < points.length; i += 3) {
            // A point within 2 px of (0, 0) means the outline runs through the corner, whereas a
            // 40 px radius keeps the outline well away from it.
            sharp |= points[i + 1] < 2 && points[i + 2] < 2;
        }
        return sharp;
    }
}
