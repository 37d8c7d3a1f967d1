/*
 * Loads a page in a WebView and picks a media playback address out of the requests that page
 * makes. loadUrls first tries to resolve the URL directly through AdBlockingUtil.getUniqueUrl.
 * Otherwise it reopens sniffing, clears the candidates, loads the page and starts a timeout
 * thread. Intercepted requests are either reported at once, collected for the timeout to check,
 * offered to the BrowserResponse, or probed asynchronously. One static boolean is both the "still
 * sniffing" state and the lock, so the first path to close it reports and the rest stay silent.
 * The Context constructor must have run and setBrowserResponse must have been called before
 * loadUrls, because both statics are used without null checks.
 */
package com.calnero.play.web;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.e4a.runtime.parameters.BooleanReferenceParameter;
import com.calnero.play.util.AdBlockingUtil;
import com.calnero.util.Log_e4a;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class MyWebView extends WebView{
    /**
     * Refreshed from the settings on each loadUrls, so it holds the desktop string that init sets.
     */
    public static String UA;
    /**
     * 嗅探超时(秒)
     * */
    public static int TIME_OUT = 8;
    /**
     * Id of the newest timeout thread. A thread whose id was overwritten by a later load exits
     * without acting.
     */
    public static String threadName;
    /**
     * Kept as a field so the timeout thread calls onSniffTimeout on the same client that init
     * registers.
     */
    private MyWebViewClient myWebViewClient = new MyWebViewClient();
    /**
     * True while sniffing is open, and also the monitor for every synchronized block. loadUrls
     * sets it true, and the first reporter sets it false.
     */
    public static BooleanReferenceParameter booleanReferenceParameter = new BooleanReferenceParameter(true);
    /**
     * First instance built by the Context constructor; later instances do not replace it.
     */
    public static MyWebView MY_WEB_VIEW;
    private static BrowserResponse browserResponse;
    /**
     * Maps type-2 URLs to the headers of their first request. It is replaced on each load and read
     * by onSniffTimeout.
     */
    private static Map<String,Map<String,String>> candidateUrls = new HashMap<>();
    //最近一次获取到的网页标题
    private static String TITLE = "";

    /**
     * Null until a Context-constructed instance exists.
     */
    public static MyWebView getMyWebView(){
        return MY_WEB_VIEW;
    }

    /**
     * loadUrl对外开放
     * @param url 请求的地址
     */
    public static void loadUrls(String url) {
        // A direct hit reports at once, without loading the page, touching the flag or starting a
        // timeout.
        String findUrl = AdBlockingUtil.getUniqueUrl(url);
        if(findUrl!=null){
                browserResponse.onPageFinished(TITLE,findUrl,null);
        }else{
                // The flag must be true before loadUrl, or the load's earliest requests would see
                // sniffing closed and be passed through unexamined.
                booleanReferenceParameter.set(true);
                candidateUrls = new HashMap<>();
                browserResponse.onPageStarted();
                UA = MY_WEB_VIEW.getSettings().getUserAgentString();
                MY_WEB_VIEW.loadUrl(url);
                // Each load starts its own timeout thread, so overlapping loads each have one
                // sleeping.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            //只有最近一次启动的超时线程才会生效
                            String name = threadName = "" + (System.currentTimeMillis() + this.hashCode());
                            Thread.sleep(TIME_OUT * 1000);
                            // The flag test is repeated under the lock inside onSniffTimeout,
                            // because an interception can close sniffing in between.
                            if (booleanReferenceParameter.get() && name.equals(threadName)) {
                                MY_WEB_VIEW.myWebViewClient.onSniffTimeout();
                            }
                        } catch (InterruptedException e) {
                            // An interrupted thread only prints, so no timeout report comes from
                            // it.
                            e.printStackTrace();
                        }
                    }
                }).start();
                Log_e4a.e("嗅探","准备解析的地址:"+url);
        }
    }
    public MyWebView(Context context) {
        super(context);
        // Only the first instance becomes MY_WEB_VIEW, but every instance built here is
        // configured.
        if(MY_WEB_VIEW ==null)MY_WEB_VIEW = this;
        Log_e4a.i("视频解析服务已启动");
        init();
    }
    /**
     * Neither calls init nor sets MY_WEB_VIEW, so an instance built this way keeps the default
     * settings and clients.
     */
    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Static, so the receiver is shared by all instances and replaced by each call.
     */
    public static void setBrowserResponse(BrowserResponse browserResponse) {
        MyWebView.browserResponse = browserResponse;
    }

    private void init(){

        getSettings().setJavaScriptEnabled(true);
        getSettings().setUseWideViewPort(true);
        getSettings().setLoadWithOverviewMode(true);
        getSettings().setAllowFileAccess(true);
        getSettings().setSupportZoom(true);
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Images from the network are not fetched.
        getSettings().setBlockNetworkImage(true);
        getSettings().setSupportMultipleWindows(true);//多窗口
        // Page media does not start playing by itself.
        getSettings().setMediaPlaybackRequiresUserGesture(true);
        //使用桌面浏览器ua
        getSettings().setUserAgentString("Mozilla/5.0 (Windows NT 5.1) AppleWebKit/537.36 (KHTML, like Gecko) Maxthon/%s Chrome/30.0.1551.0 Safari/537.36");
        // Called by reflection to turn universal file-URL access off. A failure is only printed,
        // and the other settings still apply.
        try {
            Method m = getSettings().getClass().getMethod("setAllowUniversalAccessFromFileURLs", new Class[]{Boolean.TYPE});
            m.invoke(getSettings(), new Object[]{Boolean.valueOf(false)});
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On API 21 and up, HTTP subresources on HTTPS pages are allowed to load.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        setWebViewClient(this.myWebViewClient);
        setWebChromeClient(new MyWebChromeClient());
    }
    /**
     * Client whose interception and timeout logic share the flag and the candidate map of the
     * outer class.
     */
    class MyWebViewClient extends WebViewClient{
        /**
         * 嗅探超时后,从已收集的地址中查找播放地址
         * */
        public void onSniffTimeout(){
            // Only a holder of the lock that still sees the flag true may report, so this cannot
            // race an interception or a probe callback.
            synchronized (booleanReferenceParameter){
                    if(booleanReferenceParameter.get()){
                        // The first candidate that getUniqueUrl resolves is reported with its
                        // stored headers. HashMap order is not insertion order, so with several
                        // matches the winner is not necessarily the earliest.
                        for(String url:candidateUrls.keySet()){
                            String findUrl = AdBlockingUtil.getUniqueUrl(url);
                            if(findUrl!=null){
                                    booleanReferenceParameter.set(false);
                                    Log_e4a.d("嗅探","拦截到播放地址:"+findUrl);
                                    browserResponse.onPageFinished(TITLE,findUrl,candidateUrls.get(url));
                                    return;
                            }
                        }
                        // With no match, sniffing closes and the receiver gets an empty title and
                        // URL as the failure signal.
                        booleanReferenceParameter.set(false);
                        browserResponse.onPageFinished("","",null);
                    }else{
                        // The flag was already false, so another path has reported.
                        Log_e4a.d("嗅探","嗅探完毕");
                    }
            }
        }
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any SSL error cancels that load, and BrowserResponse.onReceivedSslError is not
            // called.
            handler.cancel();
        }
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Only logged; BrowserResponse.onReceivedError is not called.
            Log_e4a.d("嗅探","发生错误"+error);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView navigate to non-jump http or https URLs. Other
                // schemes and jump URLs return true and are not navigated.
                if(url.startsWith("http")){
                    if(!AdBlockingUtil.isJumpUrl(url)){
                        loadurlLocalMethod(view,url);
                        return false;
                    }
                }
            return true;
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // On API 21 and up this overload supplies the request, so its headers can be captured.
            return shouldInterceptRequest(view,request,request.getUrl().toString());
        }
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // On API 21 and up, the request overload already handles every request, so null here
            // leaves the request untouched.
            if(Build.VERSION.SDK_INT<Build.VERSION_CODES.LOLLIPOP){
                return shouldInterceptRequest(view,null,url);
            }else{
                return null;
            }
        }
        /**
         * Runs under the flag lock, so a report cannot come from both here and onSniffTimeout.
         * Once sniffing is closed, every request goes through getWebResourceResponse.
         */
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request,String url) {
            synchronized (booleanReferenceParameter){
                if(booleanReferenceParameter.get()){
                    // Non-http URLs and URLs matching isRequestUrl skip classification and go
                    // straight to getWebResourceResponse.
                    if(url.startsWith("http")){
                        if(!AdBlockingUtil.isRequestUrl(url)){
                            // Type 1 is reported immediately, type 2 is kept for the timeout, and
                            // any other type is offered to the receiver.
                            int type = AdBlockingUtil.discernSuffixUrl(url);
                            if(type==1){
                                //为拦截到播放地址准备关数据
                                booleanReferenceParameter.set(false);
                                browserResponse.onPageFinished(TITLE,url,getRequestHeaders(request));
                                return AdBlockingUtil.getWebResourceResponse(url);
                            }else if(type==2){
                                // A repeated URL keeps the headers of its first request.
                                if (candidateUrls.get(url)==null){
                                    candidateUrls.put(url,getRequestHeaders(request));
                                }
                                return AdBlockingUtil.getWebResourceResponse(url);
                            }else{
                                // Starts false. If the receiver sets it true, the URL is answered
                                // by getWebResourceResponse; otherwise it is probed.
                                BooleanReferenceParameter referenceParameter = new BooleanReferenceParameter(false);
                                browserResponse.shouldInterceptRequest(url,referenceParameter);
                                if(referenceParameter.get()){
                                    return AdBlockingUtil.getWebResourceResponse(url);
                                }else{
                                    // Asynchronous probe. Its callbacks run later and check the
                                    // flag again, under the lock, before reporting.
                                    AdBlockingUtil.sendGet(request,url, new AdBlockingUtil.Callback() {
                                        @Override
                                        public void OnResult(WebResponse webResponse) {
                                            // The response URL is reported itself, not the findUrl
                                            // it resolved to, and only when getUniqueUrl resolves
                                            // it.
                                            if (webResponse != null) {
                                                if (webResponse.getUrl() != null) {
                                                    String findUrl = AdBlockingUtil.getUniqueUrl(webResponse.getUrl());
                                                    if (findUrl != null) {
                                                        synchronized (booleanReferenceParameter) {
                                                            if (booleanReferenceParameter.get()) {
                                                                booleanReferenceParameter.set(false);
                                                                Log_e4a.d("嗅探2", "从响应中获取:" + webResponse.getUrl());
                                                                browserResponse.onPageFinished(TITLE,webResponse.getUrl(),getRequestHeaders(request));
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        @Override
                                        public void OnAbsoluteAddress(WebResponse webResponse) {
                                            // Unlike OnResult, the address is reported without a
                                            // getUniqueUrl check.
                                            if (webResponse != null) {
                                                if (webResponse.getUrl() != null) {
                                                    synchronized (booleanReferenceParameter) {
                                                        if (booleanReferenceParameter.get()) {
                                                            booleanReferenceParameter.set(false);
                                                            Log_e4a.d("嗅探2", "从协议中劫持到:" + webResponse.getUrl());
                                                            browserResponse.onPageFinished(TITLE,webResponse.getUrl(),getRequestHeaders(request));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    });
                                    // Null lets the WebView load the request normally while the
                                    // probe runs.
                                    return null;
                                }
                            }
                        }else{
                            return AdBlockingUtil.getWebResourceResponse(url);
                        }
                    }else{
                        return AdBlockingUtil.getWebResourceResponse(url);
                    }
                }else{
                    // With sniffing closed, nothing more is reported or collected.
                    return AdBlockingUtil.getWebResourceResponse(url);
                }
            }
        }
        /**
         * Returns null below API 21 or for a null request, which is what the pre-21 path passes.
         * The returned map is edited in place.
         */
        private Map<String, String> getRequestHeaders(WebResourceRequest webResourceRequest) {
            Map<String,String> stringMap = null;
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
                if(webResourceRequest!=null){
                    stringMap = webResourceRequest.getRequestHeaders();
                }
            }
            // Both casings of each header are removed. For example, headers {Referer, Range,
            // User-Agent} leave only User-Agent.
            if(stringMap!=null){
               stringMap.remove("Referer");
               stringMap.remove("referer");
               stringMap.remove("Range");
               stringMap.remove("range");
            }
            return stringMap;
        }

        public void loadurlLocalMethod(final WebView webView, final String url){
            new Thread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(url);
                }
            });
        }
    }
    /**
     * Chrome client that forwards progress and titles to the receiver and silences console output
     * and alerts.
     */
    class MyWebChromeClient extends WebChromeClient{
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Progress is forwarded only while sniffing, and 100 becomes 99, so the receiver never
            // gets 100 from here.
            if(booleanReferenceParameter.get()){
                Log_e4a.d("嗅探:","嗅探进度"+newProgress);
                browserResponse.onProgressChanged(newProgress==100?99:newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Empty titles are skipped. A null title is not filtered out and would be stored and
            // forwarded.
            if(!"".equals(title)){
                TITLE = title;
                browserResponse.onReceivedTitle(title);
            }
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Returning true consumes every console message.
            return true;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // The alert is not shown; confirming it lets the page's script go on.
            result.confirm();
            return true;
        }
    }
}
