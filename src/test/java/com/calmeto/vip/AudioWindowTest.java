/*
 * Robolectric tests of the audio window, opened through the home window's 有声 row, with App.start
 * giving the activity and answers coming from the server at App.server.url(). Helpers click views
 * by their text, read the grid's item tags, raise the grid's scroll event, send Back, and wait
 * until no thread named 多线程 is alive. The tests cover page 1 and the category tabs, and paging one
 * page at a time that stops after an empty page. They also cover the progress box closing on a
 * failed answer and playback of a tapped book. The rest check bottom-bar switching with Back going
 * home and an empty answer leaving only a placeholder tab.
 */
package com.calmeto.vip;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.impl.android.ViewComponent;
import com.e4a.runtime.components.impl.android.n30.u56feu7247u5217u8868u6846;
import com.e4a.runtime.events.EventDispatcher;
import com.e4a.runtime.u5e94u7528u64cdu4f5c;
import com.media.vip.App;
import com.media.vip.iA4A0AFCA4FA4A0AFCA4FC6E7ADF7D3F69D149EE80;
import com.media.vip.u516cu7528u6a21u5757;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The audio window, opened as a user opens it: the home window, then its 有声 row. */
@RunWith(RobolectricTestRunner.class)
public class AudioWindowTest {
    private mainActivity activity;
    private iA4A0AFCA4FA4A0AFCA4FD3B8CFF4C0B1DBA59D149EE80 w;
    private u56feu7247u5217u8868u6846 grid;

    /** Listens to the music player's 播放状态回调 and the list thread's answers beside the window. */
    public static class Listener {
        /**
         * Registration is given these field names, so each must point at its component before
         * registerEvent; the handler names join the field name and the event name with $.
         */
        public Object player;
        public Object list;
        public final List<Integer> states = new ArrayList<>();
        public final List<String> pages = new ArrayList<>();

        /**
         * tappingABookPlaysItsAudio waits for state 1 to appear in this list.
         */
        public void player$播放状态回调(int state) {
            states.add(state);
        }

        /**
         * Empty answers are collected too: registered after page 1, the paging test sees pages 2,
         * 3 and the empty 4, hence its count of 3.
         */
        public void list$发送网络数据完毕(String answer) {
            pages.add(answer);
        }
    }

    @Before
    public void start() throws Exception {
        // Each test starts from a fresh activity before any window is opened.
        activity = App.start();
    }

    /**
     * With false, page 1 may still be loading, so a test can see the progress box or a failed
     * answer; with true, it waits until the grid has items.
     */
    private void open(boolean waitForList) {
        u5e94u7528u64cdu4f5c.打开窗口("iA4A0AFCA4FA4A0AFCA4FC6E7ADF7D3F69D149EE80");
        click("有声");
        w = (iA4A0AFCA4FA4A0AFCA4FD3B8CFF4C0B1DBA59D149EE80) activity.getWindowShowing();
        grid = w.iDDACD6BCD1C0A1FDAFE2219D149EE80;
        if (waitForList) {
            App.idleUntil("page 1", () -> grid.取项目数() > 0);
        }
    }

    /** Clicks the clickable view that shows this text in the showing window. */
    private void click(String text) {
        // Takes the first TextView with that text, depth first, then climbs to the nearest
        // ancestor with a click listener, since a row or tab may take the click instead of its
        // label.
        View v = find(activity.getWindowShowing().getView(), text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        // The instanceof test sits in the loop condition, so a leaf view ends the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View view(Object component) {
        return ((ViewComponent) component).getView();
    }

    /**
     * The bottom bar's label colours mark the current window: white for it, 0xFFD7D7D7 for the
     * others.
     */
    private int colour(String item) {
        return find(view(w.iA5C7A2AFA5ACAAAD219D149EE80), item).getCurrentTextColor();
    }

    private List<String> tags() {
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < grid.取项目数(); i++) {
            tags.add(grid.取项目标记(i));
        }
        return tags;
    }

    /** Idles until no 多线程 request is out and its answer has landed. */
    private static void answered() {
        // A live thread named 多线程 counts as a request in flight; once none is left, the extra idle
        // runs the answer posted back to the main looper.
        App.idleUntil("the answer", () -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> t.getName().equals("多线程")));
        App.idle();
    }

    /** The grid reports that its last row is in sight. */
    private void end(int items) {
        // Raises the grid's 表项被滚动 event directly with 0 and the item count twice, instead of
        // scrolling the view.
        EventDispatcher.dispatchEvent(grid, "表项被滚动", 0, items, items);
    }

    private void back() {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void entryListsCategoriesAndPageOne() {
        open(false);
        // The progress box shows while page 1 is requested and is expected gone once items arrive.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        App.idleUntil("page 1", () -> grid.取项目数() > 0);
        assertFalse(progress.isShowing());
        View tabs = view(w.i7F7BC0D2447172DCC8C0B7219D149EE80);
        assertEquals(List.of("全部", "悬疑", "历史", "童话", "科幻"), App.texts(tabs));
        assertTrue(((View) find(tabs, "科幻").getParent()).getRight() <= tabs.getWidth());   // all in sight
        assertEquals(List.of("201", "202", "203", "204", "205", "206"), tags());
        assertEquals("雾中来信", grid.取项目标题(0));
        assertEquals(App.server.url() + "/img/b1.png", grid.取项目图片(0));
        assertEquals(List.of("首页", "直播", "热门", "有声"), App.texts(view(w.iA5C7A2AFA5ACAAAD219D149EE80)));
        assertEquals(0xFFFFFFFF, colour("有声"));
        assertEquals(0xFFD7D7D7, colour("首页"));
    }

    @Test
    public void tabListsItsCategoryAndTheLastRowTheNextPage() {
        open(true);
        ((GridView) view(grid)).setSelection(5);
        App.idleUntil("page 2", () -> grid.取项目数() > 6);
        assertEquals(List.of("207", "208", "209", "210", "211", "212"), tags().subList(6, 12));
        click("童话");
        // Switching to 童话 clears the grid at once; its own list, 209 to 211, arrives later.
        assertEquals(0, grid.取项目数());
        App.idleUntil("category 3", () -> grid.取项目数() > 0);
        assertEquals(List.of("209", "210", "211"), tags());
    }

    @Test
    public void theLastRowAsksOnePageAtATimeAndNoneAfterTheLast() {
        open(true);
        Listener listener = new Listener();
        listener.list = w.iA6F0DFCFA3DC229D149EE80;
        EventDispatcher.registerEvent(listener, "list", "发送网络数据完毕");
        end(6);
        end(6);   // reported again before page 2 comes
        // Two end reports caused a single request, so the grid grows from 6 to 12, not 18.
        App.idleUntil("page 2", () -> grid.取项目数() == 12);
        end(12);
        // Page 3 holds only 213 and 214, so 14 items in all.
        App.idleUntil("page 3", () -> grid.取项目数() == 14);
        end(14);
        // Page 4 comes back empty: the listener sees a third answer while the grid stays at 14.
        App.idleUntil("the empty page 4", () -> listener.pages.size() == 3);
        end(14);
        answered();
        // The end report after the empty page sent nothing, so the count stays 3 once every
        // request has settled.
        assertEquals(3, listener.pages.size());
        assertEquals(List.of("201", "202", "203", "204", "205", "206", "207", "208", "209", "210", "211", "212",
                "213", "214"), tags());
    }

    @Test
    public void aFailedListAnswerClosesTheProgressBox() {
        open(true);
        // serverUrl is a static shared by all tests, so it is pointed at a failing path and
        // restored in finally.
        String url = u516cu7528u6a21u5757.serverUrl;
        u516cu7528u6a21u5757.serverUrl = App.server.url() + "/gone";
        try {
            click("童话");
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            answered();
        } finally {
            u516cu7528u6a21u5757.serverUrl = url;
        }
        // After the failed answer the box closes and the grid stays empty.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, grid.取项目数());
    }

    @Test
    public void tappingABookPlaysItsAudio() {
        open(true);
        List<DataSource> sources = new ArrayList<>();
        // Records every data source the media player is given and reports each as 10 000 ms long
        // with no preparation delay, so playback can start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            sources.add(source);
            return new ShadowMediaPlayer.MediaInfo(10_000, 0);
        });
        Listener listener = new Listener();
        listener.player = w.啾啾_音乐播放器1;
        EventDispatcher.registerEvent(listener, "player", "播放状态回调");
        GridView view = (GridView) view(grid);
        // Position 1 is the second item, tag 202, which becomes the current play id.
        view.performItemClick(view.getChildAt(1), 1, 1);
        assertEquals("202", u516cu7528u6a21u5757.播放ID);
        App.idleUntil("playing", () -> listener.states.contains(1));
        // The audio address comes from the server as /audio/tone.wav, not from the tag.
        assertTrue(sources.contains(DataSource.toDataSource(App.server.url() + "/audio/tone.wav")));
    }

    @Test
    public void bottomBarOpensWindowsAndBackGoesHome() {
        open(false);
        click("直播");
        Object live = activity.getWindowShowing();
        assertTrue(live instanceof iA4A0AFCA4FA4A0AFCA4FC6A1A2B59D149EE80);
        back();
        assertTrue(activity.getWindowShowing() instanceof iA4A0AFCA4FA4A0AFCA4FC6E7ADF7D3F69D149EE80);
        click("有声");
        // Windows are created once and reused: returning to 有声, and later to 直播, yields the very
        // same instances.
        assertSame(w, activity.getWindowShowing());
        // Back in the audio window, the bar again marks 有声 and shows 直播 grey.
        assertEquals(0xFFFFFFFF, colour("有声"));
        assertEquals(0xFFD7D7D7, colour("直播"));
        click("直播");
        assertSame(live, activity.getWindowShowing());
        back();
        click("有声");
        click("热门");
        assertTrue(activity.getWindowShowing() instanceof iA4A0AFCA4FA4A0AFCA4FD2F9A6A99D149EE80);
        back();
        click("有声");
        click("首页");
        assertTrue(activity.getWindowShowing() instanceof iA4A0AFCA4FA4A0AFCA4FC6E7ADF7D3F69D149EE80);
        click("有声");
        // Back from the audio window itself also leads home.
        back();
        assertTrue(activity.getWindowShowing() instanceof iA4A0AFCA4FA4A0AFCA4FC6E7ADF7D3F69D149EE80);
    }

    @Test
    public void anEmptyAnswerLeavesTheWindowAsItIs() {
        // Set before open, so the very first requests already fail.
        String url = u516cu7528u6a21u5757.serverUrl;
        // Every /book address answers 404 there, which 多线程 hands on as "".
        u516cu7528u6a21u5757.serverUrl = App.server.url() + "/gone";
        try {
            open(false);
            answered();
        } finally {
            u516cu7528u6a21u5757.serverUrl = url;
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        click("加载");   // the placeholder tab
        // With no categories, the tab strip holds only the placeholder, and clicking it neither
        // fills the grid nor leaves the window.
        assertEquals(List.of("加载"), App.texts(view(w.i7F7BC0D2447172DCC8C0B7219D149EE80)));
        assertEquals(0, grid.取项目数());
        assertSame(w, activity.getWindowShowing());
    }
}
