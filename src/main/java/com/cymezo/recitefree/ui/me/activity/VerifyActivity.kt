/*
 * Hosts a JavaScript-enabled WebView that loads Config.verfingUrl for a verification step and
 * reports its result back to the app. The chrome client drives the progress bar, and the view
 * client sets the title and routes non-web links. The page calls smsVerify through the "android"
 * JavaScript interface, and a non-empty response is posted on the "verification" bus before the
 * activity closes. Back presses walk the WebView's history before leaving.
 */
package com.cymezo.recitefree.ui.me.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import cody.bus.ElegantBus
import com.blankj.utilcode.util.LogUtils
import com.cymezo.baselib.base.viewModel.BaseViewModel
import com.cymezo.recitefree.R
import com.cymezo.recitefree.base.BaseActivity
import com.cymezo.recitefree.config.Config
import com.cymezo.recitefree.view.TitleView

class VerifyActivity : BaseActivity<BaseViewModel>() {
    private var mTitle: String? = null
    /**
     * The progress bar is updated on every step and hidden once loading reaches 100.
     */
    private val webChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            LogUtils.d( "progress: $newProgress")
            if (newProgress == 100) {
                //进度完成后，隐藏progressbar
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            } else {
                //设置加载进度
                findViewById<ProgressBar>(R.id.progressBar).progress = newProgress
            }
        }
    }
    private val webViewClient = object : WebViewClient(){

        // Whenever the page title differs from its URL, the title bar is set to a fixed "验证"
        // instead of the page's own title.
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            if(view.title!=url){
                //设置title
                findViewById<TitleView>(R.id.titleView).setTitleText("验证")
            }
           LogUtils.d("view.title:${view.title}")
        }
        // http and https links return false so the WebView loads them itself. tel: links open the
        // dialer, and any other scheme is passed to loadUrl; both of these return true.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return if (URLUtil.isNetworkUrl(url)) {
                false
            } else {
                if (url.startsWith("tel:")) {
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                    // If no app can handle the dial intent, nothing happens, and the link is still
                    // reported as handled.
                    if (intent.resolveActivity(packageManager) != null) startActivity(intent)
                } else {
                    view.loadUrl(url)
                }
                true
            }
        }
    }
    /**
     * JavaScript and DOM storage must be on before the page loads, since the page calls back
     * through the interface registered below.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        findViewById<WebView>(R.id.webView).settings.apply {
            javaScriptEnabled = true
            // 设置webview推荐使用的窗口
            useWideViewPort = true
            // 设置webview加载的页面的模式
            loadWithOverviewMode = true
            // 设置开启本地DOM存储,因为js底层会使用
            domStorageEnabled = true
        }

        // Exposes this activity to page script as "android"; only methods marked
        // @JavascriptInterface, here smsVerify, are callable from it.
        findViewById<WebView>(R.id.webView).apply {
            webViewClient = this@VerifyActivity.webViewClient
            webChromeClient = this@VerifyActivity.webChromeClient
        }.addJavascriptInterface(this, "android")

        // 加载一个网页
        val verifyUrl = Config.verfingUrl
        // When the configured URL is null or empty, nothing is loaded and the WebView stays blank.
        if (!TextUtils.isEmpty(verifyUrl)){
            if (verifyUrl != null) {
                findViewById<WebView>(R.id.webView).loadUrl(verifyUrl)
            }
        }
    }
    override fun createObserver() {
    }

    override fun initData() {
    }

    override fun layoutId(): Int = R.layout.common_activity_webpage

    /**
     * Each back press first steps back through pages visited inside the WebView, and the activity
     * closes only once there is no history left.
     */
    override fun onBackPressed() {
            if (findViewById<WebView>(R.id.webView).canGoBack()) {
                //返回上再个页面
                findViewById<WebView>(R.id.webView).goBack()
            } else {
                super.onBackPressed()
            }
    }
    /**
     * Called from page script, so it runs on the WebView's JavaScript thread rather than the main
     * thread. An empty response is ignored and the page stays open.
     */
    @JavascriptInterface
    fun smsVerify(resp:String){
        LogUtils.d("resp#;$resp")
        if (resp.isNotEmpty()){
            ElegantBus.getDefault("verification").post(resp)
            finish()
        }

    }
}
