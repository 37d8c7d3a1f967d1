/*
 * Callback contract through which the sniffing web view reports page events. The two intercept
 * methods get a mutable boolean that the implementer sets to answer the caller. onPageFinished
 * delivers the found media address, which is empty on failure, together with optional request
 * headers.
 */
package com.calnero.play.web;

import com.e4a.runtime.parameters.BooleanReferenceParameter;

import java.util.Map;

public interface BrowserResponse {
    /**
     * webView加载完成
     * @param findUrl 得到路径
     * @param protocol 请求头,可能为null
     */
    void onPageFinished(String title, String findUrl, Map<String,String> protocol);
    /**
     * 网页开始加载
     * */
    void onPageStarted();
    /**
     * 加载进度
     * */
    void onProgressChanged(int newProgress);
    /**
     * 拦截个别验证
     * */
    void shouldOverrideUrlLoading(String url, BooleanReferenceParameter referenceParameter);
    /**
     * 拦截个别url
     * */
    void shouldInterceptRequest(String url, BooleanReferenceParameter referenceParameter);
    /**
     * 加载出错
     * */
    void onReceivedError();
    /**
     * 用来获取到网页标题
     * */
    void onReceivedTitle(String title);
    void onReceivedSslError();
}
