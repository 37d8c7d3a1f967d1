/*
 * Drives MainWindow2 under Robolectric against App's server, checking the grid of videos, the tab
 * strip, the search box, paging and how the window handles empty, duplicate or refused answers.
 * Each test begins with start(), which shows the window and waits until the grid holds its first
 * 60 items. Tests then act through views (clicks, key events, selection) or by dispatching E4A
 * events directly, and wait with App.idleUntil for the grid count to settle. Two tests change a
 * static of u516cu7528u6a21u5757 and restore it in finally, so later tests see the normal value.
 */
package com.media.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.GridView;

import com.e4a.runtime.components.impl.android.ViewComponent;
import com.e4a.runtime.events.EventDispatcher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** MainWindow2: the start, tabs, paging, search and the answers it gets wrong. */
@RunWith(RobolectricTestRunner.class)
public class VideoListTest {
    /**
     * Set by start() before every test; the last test replaces it with the window of a second
     * start.
     */
    private MainWindow2 window;
    private GridView grid;

    /** Stands beside the window: its field holds the window's video thread, so it hears that thread's answers. */
    public static class Listener {
        /**
         * Set by a test to the window's thread object; registerEvent is given the same name
         * ("videos" or "producers") as this field.
         */
        public Object videos;
        public Object producers;
        /**
         * Answers in arrival order; tests wait on size() and then read by index.
         */
        public final List<String> answers = new ArrayList<>();

        public void videos$取网页源码2完毕(String content) {
            answers.add(content);
        }

        public void producers$取网页源码完毕(String content) {
            answers.add(content);
        }
    }

    @Before
    public void start() throws Exception {
        window = (MainWindow2) App.start().getWindowShowing();
        grid = (GridView) ((ViewComponent) window.iDDACD6BCD1C0A1FDAFE2219D149EE80).getView();
        // 60 is the size of a first page; waiting for it means the page has reached the adapter,
        // not just the request.
        App.idleUntil("the first page", () -> grid.getCount() == 60);
    }

    private List<String> tabs() {
        return App.texts(((ViewComponent) window.i7F7BC0D2447172DCC8C0B7219D149EE80).getView());
    }

    /** Scrolls to the last row and lets the grid report it. */
    private void scrollToEnd() {
        // Selecting the last index makes the grid report its last row, which the window answers by
        // loading the next page.
        grid.setSelection(grid.getCount() - 1);
        App.idle();
    }

    @Test
    public void startsWithTabsOfTheProducersAndTheFirstSixtyVideos() {
        assertEquals(List.of("全部", "星河影业", "海风传媒", "山谷工作室", "晨曦出品", "北岸映画"), tabs());
        assertTrue(((ViewComponent) window.titleBar).getView().isShown());
        assertEquals(2, grid.getNumColumns());
        // The picture address is the server url plus /img/v1.png, so relative image paths are
        // joined to the server.
        assertEquals(App.server.url() + "/img/v1.png", window.iDDACD6BCD1C0A1FDAFE2219D149EE80.取项目图片(0));
        assertEquals("城市夜色 第1集", window.iDDACD6BCD1C0A1FDAFE2219D149EE80.取项目标题(0));
        // Child views exist only after a layout pass, so the cell's texts can be read only once
        // the grid has children.
        App.idleUntil("the grid drawn", () -> grid.getChildCount() > 0);
        List<String> first = App.texts(grid.getChildAt(0));
        assertEquals(List.of("城市夜色 第1集", "2024-01-01"), first);
        assertEquals("雨后彩虹 第8集", window.iDDACD6BCD1C0A1FDAFE2219D149EE80.取项目标题(59));
    }

    @Test
    public void aTabListsItsProducerAndTheLastRowBringsTheNextPage() {
        // The tab view's first child is the strip; index 0 is "全部", so 1 is the first producer,
        // 星河影业.
        ViewGroup strip = (ViewGroup) ((ViewGroup) ((ViewComponent) window.i7F7BC0D2447172DCC8C0B7219D149EE80).getView()).getChildAt(0);
        strip.getChildAt(1).performClick();
        App.idleUntil("星河影业's first page", () -> grid.getCount() == 60);
        assertEquals("城市夜色 第1集", window.iDDACD6BCD1C0A1FDAFE2219D149EE80.取项目标题(0));
        assertEquals("森林晨雾 第1集", window.iDDACD6BCD1C0A1FDAFE2219D149EE80.取项目标题(1));
        scrollToEnd();
        // This producer's second page adds only 10: 60 + 10 = 70, appended to the first page.
        App.idleUntil("星河影业's second page", () -> grid.getCount() == 70);
    }

    @Test
    public void enterInTheSearchBoxAndTheSearchButtonSearchTitlesNinetyAPage() {
        // Enter in the search box starts the search just as the search button does later.
        window.iA1F0ACBDAFE2249D149EE80.内容("蓝鲸");
        ((ViewComponent) window.iA1F0ACBDAFE2249D149EE80).getView()
                .dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        App.idleUntil("the search's answer", () -> grid.getCount() == 2);
        assertEquals("蓝鲸迁徙纪录", window.iDDACD6BCD1C0A1FDAFE2219D149EE80.取项目标题(0));
        assertEquals("蓝鲸之歌", window.iDDACD6BCD1C0A1FDAFE2219D149EE80.取项目标题(1));

        window.iA1F0ACBDAFE2249D149EE80.内容("第");
        ((ViewComponent) window.iA1FAD7B9219D149EE80).getView().performClick();
        // Search pages hold 90 rather than 60; the next page brings 37 more, 90 + 37 = 127.
        App.idleUntil("the first 90 matches", () -> grid.getCount() == 90);
        scrollToEnd();
        App.idleUntil("the next page of matches", () -> grid.getCount() == 127);
    }

    @Test
    public void anEmptyProducerAnswerAsksAgain() {
        Listener listener = new Listener();
        listener.producers = window.多线程_tab;
        EventDispatcher.registerEvent(listener, "producers", "取网页源码完毕");
        // An empty answer is dispatched as if from the producers thread; the window asks again, so
        // the listener records this "" and then the real answer, which holds "id":25.
        EventDispatcher.dispatchEvent(window.多线程_tab, "取网页源码完毕", "");
        App.idleUntil("the producers asked again", () -> listener.answers.size() == 2);
        assertTrue(listener.answers.get(1), listener.answers.get(1).contains("\"id\":25"));
    }

    /** Idles until no 多线程 request has been out for a while. */
    private static void quiet() {
        // still counts consecutive checks with no thread named 多线程 alive; any such thread resets
        // it to 0, and more than 20 quiet checks end the wait. An array lets the lambda update it.
        int[] still = {0};
        App.idleUntil("the requests to end", () -> (still[0] = Thread.getAllStackTraces().keySet().stream()
                .anyMatch(t -> t.getName().equals("多线程")) ? 0 : still[0] + 1) > 20);
    }

    @Test
    public void theLastRowReportedTwiceBringsTheNextPageOnce() {
        // 54 and 6 add up to the count 60, the last row; sending it twice must still ask for one
        // page.
        EventDispatcher.dispatchEvent(window.iDDACD6BCD1C0A1FDAFE2219D149EE80, "表项被滚动", 54, 6, 60);
        EventDispatcher.dispatchEvent(window.iDDACD6BCD1C0A1FDAFE2219D149EE80, "表项被滚动", 54, 6, 60);
        App.idleUntil("the second page", () -> grid.getCount() >= 120);
        quiet();
        // Waiting until quiet first proves no second request adds another 60 later.
        assertEquals(120, grid.getCount());
    }

    @Test
    public void withTheServerGoneTheAsksEndAndThePlaceholderTabAndTheEmptyListDoNothing() throws Exception {
        String api = u516cu7528u6a21u5757.apiBaseUrl;
        // The path is not served, so every request fails; the static is restored in finally
        // because later tests share it.
        u516cu7528u6a21u5757.apiBaseUrl = App.server.url() + "/gone/";
        try {
            window = (MainWindow2) App.start().getWindowShowing();
            quiet();
        } finally {
            u516cu7528u6a21u5757.apiBaseUrl = api;
        }
        // With no producers only the placeholder tab "加载" is shown; clicking it and scrolling an
        // empty list must leave the list at 0.
        assertEquals(List.of("加载"), tabs());
        ((ViewGroup) ((ViewGroup) ((ViewComponent) window.i7F7BC0D2447172DCC8C0B7219D149EE80).getView()).getChildAt(0))
                .getChildAt(0).performClick();
        EventDispatcher.dispatchEvent(window.iDDACD6BCD1C0A1FDAFE2219D149EE80, "表项被滚动", 0, 0, 0);
        assertEquals(0, window.iDDACD6BCD1C0A1FDAFE2219D149EE80.取项目数());
    }

    @Test
    public void aRequestWithoutTheTokenIsRefusedAndTheListStaysAsItIs() {
        Listener listener = new Listener();
        listener.videos = window.iA6F0DFCFA3DC219D149EE80;
        EventDispatcher.registerEvent(listener, "videos", "取网页源码2完毕");
        String token = u516cu7528u6a21u5757.authHeader;
        // An empty header makes the server refuse; the thread reports "" and the grid stays at 60.
        u516cu7528u6a21u5757.authHeader = "";
        try {
            scrollToEnd();
            App.idleUntil("the refused answer", () -> !listener.answers.isEmpty());
        } finally {
            u516cu7528u6a21u5757.authHeader = token;
        }
        assertEquals("", listener.answers.get(0));
        assertEquals(60, grid.getCount());
    }
}
