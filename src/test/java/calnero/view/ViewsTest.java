/*
 * A Robolectric test with native graphics for two custom views, using a canvas whose drawText only
 * records the x it is given. Short ScrollTextView text is expected centred in the 400 px width,
 * while text wider than the view moves one pixel left on each draw. A ZoneGridView is expected to
 * wrap its height to its rows and to scale the selected child to 1.1 after repeated transformation
 * calls. It is also expected to draw that child last.
 */
package calnero.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.view.animation.Transformation;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowInstrumentation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewsTest {
    @Test
    public void scrollTextCentresOrScrollsAndGridZoomsTheSelectedItem() {
        // Outside touch mode a focused grid keeps and shows a selected item, which the zoom and
        // drawing-order checks depend on.
        ShadowInstrumentation.getInstrumentation().setInTouchMode(false);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Float> xs = new ArrayList<>();
        Canvas canvas = new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                xs.add(x);
            }
        };
        ScrollTextView text = new ScrollTextView(activity);
        text.setLayoutParams(new ViewGroup.LayoutParams(400, 40));
        text.setVisibility(View.VISIBLE);
        text.layout(0, 0, 400, 40);
        text.setText("short");
        Rect bounds = new Rect();
        text.getPaint().getTextBounds("short", 0, 5, bounds);
        text.draw(canvas);
        text.setText("long".repeat(200));
        text.draw(canvas);
        text.draw(canvas);
        // Expected x values are (400 minus the short text's right bound) divided by 2 for the
        // centred text, then -1 and -2 for the two draws of the long text.
        assertEquals(Arrays.asList((400 - bounds.right) / 2f, -1f, -2f), xs);
        // Shown in a window without a visibility call, then detached and attached again.
        ScrollTextView shown = new ScrollTextView(activity);
        shown.setText("short");
        activity.setContentView(shown);
        ((ViewGroup) shown.getParent()).removeView(shown);
        activity.setContentView(shown);
        // Laying it out at the same 400 px width as the first view is why the same centred x is
        // expected again.
        shown.layout(0, 0, 400, 40);
        xs.clear();
        shown.draw(canvas);
        assertEquals(Arrays.asList((400 - bounds.right) / 2f), xs);

        ZoneGridView grid = new ZoneGridView(activity);
        grid.setNumColumns(2);
        grid.setIS_WRAP_CONTENT(true);
        grid.setAdapter(new ArrayAdapter<String>(activity, 0, new String[]{"a", "b", "c", "d", "e", "f"}) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View item = new View(activity);
                item.setLayoutParams(new AbsListView.LayoutParams(100, 30));
                return item;
            }
        });
        activity.setContentView(grid);
        grid.requestFocus();
        grid.setSelection(2);
        grid.measure(MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(50, MeasureSpec.EXACTLY));
        // Six items in two columns make three rows of 30 px, so the wrapped height is 90 even
        // though the spec asks for exactly 50.
        assertEquals(90, grid.getMeasuredHeight());
        grid.layout(0, 0, 200, 90);

        View selected = grid.getSelectedView();
        Transformation t = new Transformation();
        float[] m = new float[9];
        // The zoom is expected to grow a step on each call; twenty calls are taken as enough to
        // reach the full 1.1 scale.
        for (int i = 0; i < 20; i++) {
            grid.getChildStaticTransformation(selected, t);
        }
        t.getMatrix().getValues(m);
        assertEquals(1.1f, m[Matrix.MSCALE_X], 1e-6f);
        grid.getChildStaticTransformation(grid.getChildAt(0), t);
        // An unselected child keeps the identity matrix.
        assertTrue(t.getMatrix().isIdentity());
        int[] order = new int[grid.getChildCount()];
        for (int i = 0; i < order.length; i++) {
            order[i] = grid.getChildDrawingOrder(order.length, i);
        }
        // The selected child, index 2, moves to the end of the drawing order so it is drawn over
        // its neighbours, while the rest keep their order.
        assertArrayEquals(new int[]{0, 1, 3, 4, 5, 2}, order);
    }
}
