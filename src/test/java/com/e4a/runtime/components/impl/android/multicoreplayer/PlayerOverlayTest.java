/*
 * Checks the player's overlay container, which is the RelativeLayout the player returns as its
 * layout container, and checks the player placed inside a list item. A window component is moved
 * onto the container with its size and place, moved and resized there, and then put back from the
 * record 控件_获取原始位置 took. Plain TextViews are then added by the different add calls, each checked
 * through its RelativeLayout params, and are then removed and cleared. Finally, the player is
 * attached to the first item of a picture list, and the draw listener is expected to report.
 */
package com.e4a.runtime.components.impl.android.multicoreplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnero.play.JzvdStd;
import com.e4a.runtime.components.impl.android.n30.u56feu7247u5217u8868u6846Impl;
import com.media.vip.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The overlay container over the picture, and the player inside a list item. */
@RunWith(RobolectricTestRunner.class)
public class PlayerOverlayTest {
    /** width, height, left, top of a view in the container. */
    private static List<Integer> place(View view) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
        return List.of(lp.width, lp.height, lp.leftMargin, lp.topMargin);
    }

    @Test
    public void componentsAndViewsGoOverThePictureAndBack() throws Exception {
        PlayerUiWindow w = PlayerUiWindow.open();
        u968fu7f18_u591au6838u64adu653eu5668 p = w.随缘_多核播放器1;
        RelativeLayout box = (RelativeLayout) p.获取当前播放器布局容器();
        View label = w.标签1.getView();

        // A component keeps its size and place on the container, moves there, and goes back where it was.
        Object where = p.控件_获取原始位置(w.标签1);
        p.容器_添加控件1(w.标签1);
        assertSame(box, label.getParent());
        // 120x40 at 10,400 is kept on the container, and the same numbers are expected again after
        // the label goes back.
        assertEquals(List.of(120, 40, 10, 400), place(label));
        // The checks only show that the later 容器_移动控件1(7, 8) decides the place and that 容器_修改控件尺寸
        // sets the size to 90x30.
        p.容器_移动控件(w.标签1, 200, 50, 5, 6);
        p.容器_移动控件1(w.标签1, 7, 8);
        p.容器_修改控件尺寸(w.标签1, 90, 30);
        assertEquals(List.of(90, 30, 7, 8), place(label));
        assertTrue(p.控件_还原位置(where));
        assertSame(w.getView(), label.getParent());
        assertEquals(List.of(120, 40, 10, 400), place(label));
        // Adding the label again at 11,12 keeps its restored 120x40 size.
        p.容器_添加控件4(w.标签1, 11, 12);
        assertEquals(List.of(120, 40, 11, 12), place(label));

        // Plain views: sized, placed, stretched with margins, placed by rules; removed; cleared.
        View[] v = new View[4];
        for (int i = 0; i < v.length; i++) {
            v[i] = new TextView(box.getContext());
        }
        p.容器_添加控件2(v[0], 50, 20);
        p.容器_添加控件3(v[1], 50, 20, 3, 4);
        // (1, 2, 3, 4) must give left 1, right 2, top 3 and bottom 4 with width and height -1
        // (MATCH_PARENT), so the margins come in the order left, right, top, bottom.
        p.容器_添加控件5(v[2], 1, 2, 3, 4);
        // The string "11|12" must set the rules at indexes 11 and 12, which are ALIGN_PARENT_RIGHT
        // and ALIGN_PARENT_BOTTOM.
        p.容器_添加控件6(v[3], 60, 30, "11|12");
        assertEquals(List.of(50, 20, 0, 0), place(v[0]));
        assertEquals(List.of(50, 20, 3, 4), place(v[1]));
        RelativeLayout.LayoutParams stretched = (RelativeLayout.LayoutParams) v[2].getLayoutParams();
        assertEquals(List.of(-1, -1, 1, 3, 2, 4), List.of(stretched.width, stretched.height,
                stretched.leftMargin, stretched.topMargin, stretched.rightMargin, stretched.bottomMargin));
        int[] rules = ((RelativeLayout.LayoutParams) v[3].getLayoutParams()).getRules();
        assertTrue(rules[RelativeLayout.ALIGN_PARENT_RIGHT] != 0 && rules[RelativeLayout.ALIGN_PARENT_BOTTOM] != 0);
        p.容器_移除控件(v[0]);
        assertNull(v[0].getParent());
        // Five views were added (the label and the four TextViews), so removing v[0] leaves four.
        assertEquals(4, box.getChildCount());
        p.容器_清空控件();
        assertEquals(0, box.getChildCount());

        // In a list item the player takes the item's place; the item's own views step aside; a layout is told.
        u56feu7247u5217u8868u6846Impl list = new u56feu7247u5217u8868u6846Impl(w);
        list.宽度(600);
        list.高度(300);
        list.添加项目("", "第1集");
        GridView grid = (GridView) list.getView();
        // The grid has no child to attach to until the looper has laid out the item.
        App.idleUntil("the list's item", () -> grid.getChildCount() > 0);
        // The draw listener is set before the player is attached, and the last wait expects an
        // event that starts with 绘制完毕.
        p.监听绘制();
        assertTrue(p.列表_附加到列表(list, 0));
        ViewGroup item = (ViewGroup) grid.getChildAt(0);
        JzvdStd j = (JzvdStd) p.获取播放器对象();
        assertSame(item, j.getJZLinearLayout().getParent());
        // While the player's layout sits in the item, the item's second child must be hidden.
        assertEquals(View.GONE, item.getChildAt(1).getVisibility());
        App.idleUntil("绘制完毕", () -> w.events.stream().anyMatch(e -> e.startsWith("绘制完毕")));
    }
}
