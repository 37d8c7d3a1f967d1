// Stand-in for the E4A add-on library sView (a web view: loads addresses and runs javascript: addresses in the page).
package com.e4a.runtime.components.impl.android.sView;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.android.ViewComponent;

public class sViewImpl extends ViewComponent implements sView {
    private static final String JAVASCRIPT = "javascript:";

    public sViewImpl(ComponentContainer container) {
        super(container);
    }

    @Override
    protected View createView() {
        WebView web = new WebView(mainActivity.getContext());
        WebSettings settings = web.getSettings();
        settings.setJavaScriptEnabled(true);
        // 页面在 file:///android_asset/ 下.
        settings.setAllowFileAccess(true);
        // 页面里的链接在这个视图里打开, 不交给浏览器.
        web.setWebViewClient(new WebViewClient());
        return web;
    }

    @Override
    public void tZ(String 地址) {
        WebView web = (WebView) getView();
        if (地址.startsWith(JAVASCRIPT)) {
            web.evaluateJavascript(地址.substring(JAVASCRIPT.length()), null);
        } else {
            web.loadUrl(地址);
        }
    }
}
